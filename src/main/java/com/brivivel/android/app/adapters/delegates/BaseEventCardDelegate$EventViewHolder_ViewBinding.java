/*
 * Looks up an event card holder's views by id, stores them in its fields, and clears them again on
 * unbind. The constructor fills every field at once, and a required id missing from the layout
 * makes the lookup throw, with the field named in the message. unbind works only once per
 * instance, since it nulls target and a second call throws IllegalStateException.
 */
package com.brivivel.android.app.adapters.delegates;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.brivivel.android.app.R;

public class BaseEventCardDelegate$EventViewHolder_ViewBinding implements Unbinder {
  private BaseEventCardDelegate.EventViewHolder target;

  public BaseEventCardDelegate$EventViewHolder_ViewBinding(BaseEventCardDelegate.EventViewHolder target, View source) {
    this.target = target;

    target.eventCardName = Utils.findRequiredViewAsType(source, R.id.event_card_name, "field 'eventCardName'", TextView.class);
    target.eventCardDate = Utils.findRequiredViewAsType(source, R.id.event_card_date, "field 'eventCardDate'", TextView.class);
    target.eventCardIcon = Utils.findRequiredViewAsType(source, R.id.event_card_icon, "field 'eventCardIcon'", ImageView.class);
    // These two are kept as plain Views, without a cast to a narrower type.
    target.eventCardCheckout = Utils.findRequiredView(source, R.id.event_card_checkout, "field 'eventCardCheckout'");
    target.circlePitView = Utils.findRequiredView(source, R.id.circle_pit_view, "field 'circlePitView'");
  }

  @Override
  public void unbind() {
    BaseEventCardDelegate.EventViewHolder target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eventCardName = null;
    target.eventCardDate = null;
    target.eventCardIcon = null;
    target.eventCardCheckout = null;
    target.circlePitView = null;
  }
}
