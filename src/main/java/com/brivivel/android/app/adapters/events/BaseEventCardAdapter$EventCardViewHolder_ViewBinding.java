/*
 * Connects the name and date fields of an EventCardViewHolder to their views under the given root
 * through ButterKnife's Utils, and clears them again on unbind.
 */
package com.brivivel.android.app.adapters.events;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.brivivel.android.app.R;

public class BaseEventCardAdapter$EventCardViewHolder_ViewBinding implements Unbinder {
  private BaseEventCardAdapter.EventCardViewHolder target;

  public BaseEventCardAdapter$EventCardViewHolder_ViewBinding(BaseEventCardAdapter.EventCardViewHolder target, View source) {
    this.target = target;

    target.eventCardName = Utils.findRequiredViewAsType(source, R.id.event_card_name, "field 'eventCardName'", TextView.class);
    target.eventCardDate = Utils.findRequiredViewAsType(source, R.id.event_card_date, "field 'eventCardDate'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseEventCardAdapter.EventCardViewHolder target = this.target;
    // Clearing the target first makes a second unbind throw, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eventCardName = null;
    target.eventCardDate = null;
  }
}
