/*
 * Adds the header view to the base event card binding: the superclass binds name and date first,
 * then this binds eventCardHeader; unbind clears the header and then runs the base unbind.
 */
package com.brivivel.android.app.adapters.events;

import android.view.View;
import butterknife.internal.Utils;
import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.header.HeaderView;

public class FeaturedEventCardAdapter$FeaturedEventViewHolder_ViewBinding extends BaseEventCardAdapter$EventCardViewHolder_ViewBinding {
  /**
   * Typed as the featured holder so the header field can be set; the superclass keeps its own
   * target for its own unbind.
   */
  private FeaturedEventCardAdapter.FeaturedEventViewHolder target;

  public FeaturedEventCardAdapter$FeaturedEventViewHolder_ViewBinding(FeaturedEventCardAdapter.FeaturedEventViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.eventCardHeader = Utils.findRequiredViewAsType(source, R.id.event_card_header, "field 'eventCardHeader'", HeaderView.class);
  }

  @Override
  public void unbind() {
    FeaturedEventCardAdapter.FeaturedEventViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eventCardHeader = null;

    // Runs after the header is cleared; the base unbind resets name and date and guards its own
    // target against a second call.
    super.unbind();
  }
}
