/*
 * Binds ChangeEmailConfirmationFragment's toolbar, title, message and icon views from the created
 * view, and sends clicks on the back-to-settings button to onBackToSettings. unbind clears those
 * fields and removes the listener, and can run only once.
 */
package com.brivivel.android.app.fragments.profile;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class ChangeEmailConfirmationFragment_ViewBinding implements Unbinder {
  private ChangeEmailConfirmationFragment target;

  /**
   * The button has no field on the fragment, so this reference is the only way unbind can reach it
   * to remove its listener.
   */
  private View viewButtonBackToSettings;

  public ChangeEmailConfirmationFragment_ViewBinding(
      final ChangeEmailConfirmationFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is missing or the view has the
    // wrong type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", TextView.class);
    target.messageTextView = Utils.findRequiredViewAsType(source, R.id.message, "field 'messageTextView'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.icon, "field 'imageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.button_back_to_settings, "method 'onBackToSettings'");
    viewButtonBackToSettings = view;
    // Debounced, so a double tap calls onBackToSettings, and therefore closeFragment, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackToSettings();
      }
    });
  }

  @Override
  public void unbind() {
    ChangeEmailConfirmationFragment target = this.target;
    // The first call sets target to null, so any second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.titleTextView = null;
    target.messageTextView = null;
    target.imageView = null;

    viewButtonBackToSettings.setOnClickListener(null);
    viewButtonBackToSettings = null;
  }
}
