/*
 * Adds the icon and circle views to the base event card binding: the superclass binds name and
 * date first, then this binds its two fields; unbind clears them and then runs the base unbind.
 */
package com.brivivel.android.app.adapters.events;

import android.view.View;
import android.widget.ImageView;
import butterknife.internal.Utils;
import com.brivivel.android.app.R;

public class SimpleEventCardAdapter$SimpleEventViewHolder_ViewBinding extends BaseEventCardAdapter$EventCardViewHolder_ViewBinding {
  private SimpleEventCardAdapter.SimpleEventViewHolder target;

  public SimpleEventCardAdapter$SimpleEventViewHolder_ViewBinding(SimpleEventCardAdapter.SimpleEventViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.eventCardIcon = Utils.findRequiredViewAsType(source, R.id.event_card_icon, "field 'eventCardIcon'", ImageView.class);
    // Bound as a plain View, since no type is requested for this field.
    target.circlePitView = Utils.findRequiredView(source, R.id.circle_pit_view, "field 'circlePitView'");
  }

  @Override
  public void unbind() {
    SimpleEventCardAdapter.SimpleEventViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eventCardIcon = null;
    target.circlePitView = null;

    // Must follow the clearing above; the base unbind resets name and date and checks its own
    // separate target against a second call.
    super.unbind();
  }
}
