/*
 * Fills an EventViewHolder's fields from its item view and releases them again on unbind. The
 * constructor looks up three required views by id and resolves the steel colour into
 * colorCheckout. unbind can succeed only once per binding.
 */
package com.brivivel.android.app.adapters.navigation;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class EventViewHolder_ViewBinding implements Unbinder {
  private EventViewHolder target;

  public EventViewHolder_ViewBinding(EventViewHolder target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.checkoutView = Utils.findRequiredViewAsType(source, R.id.checkout, "field 'checkoutView'", ImageView.class);
    target.colorCheckout = ContextCompat.getColor(source.getContext(), R.color.steel);
  }

  @Override
  public void unbind() {
    EventViewHolder target = this.target;
    // target is nulled just below, so a second unbind lands here and throws instead of failing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared; colorCheckout is a primitive int and keeps its value.
    target.icon = null;
    target.name = null;
    target.checkoutView = null;
  }
}
