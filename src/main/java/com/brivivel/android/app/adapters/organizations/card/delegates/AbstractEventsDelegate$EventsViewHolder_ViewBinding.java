/*
 * Fills an EventsViewHolder's title view and start padding from the item view and its resources,
 * and on unbind clears the view reference while leaving the plain int padding as it is.
 */
package com.brivivel.android.app.adapters.organizations.card.delegates;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class AbstractEventsDelegate$EventsViewHolder_ViewBinding implements Unbinder {
  private AbstractEventsDelegate.EventsViewHolder target;

  public AbstractEventsDelegate$EventsViewHolder_ViewBinding(AbstractEventsDelegate.EventsViewHolder target,
      View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
    // getDimensionPixelSize rounds the dimension to a whole number of pixels.
    target.titlePaddingStart = source.getContext().getResources().getDimensionPixelSize(R.dimen.margin_extra_tiny);
  }

  @Override
  public void unbind() {
    AbstractEventsDelegate.EventsViewHolder target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
  }
}
