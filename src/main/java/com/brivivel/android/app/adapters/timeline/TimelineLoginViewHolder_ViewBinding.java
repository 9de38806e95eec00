/*
 * Connects a TimelineLoginViewHolder to its item view. The constructor finds the create-profile
 * button and forwards its clicks to the holder's onClick. unbind later removes that listener and
 * drops both references.
 */
package com.brivivel.android.app.adapters.timeline;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class TimelineLoginViewHolder_ViewBinding implements Unbinder {
  private TimelineLoginViewHolder target;

  private View createProfileButton;

  public TimelineLoginViewHolder_ViewBinding(TimelineLoginViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the source has no view with this id; the quoted text only names
    // the member in that error message.
    view = Utils.findRequiredView(source, R.id.create_profile_button, "method 'onClick'");
    createProfileButton = view;
    // The debouncing listener ignores further clicks until the current one has been handled on the
    // main thread, so rapid taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, so each binding must be unbound exactly once.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the listener stops later clicks from reaching the holder after unbinding.
    createProfileButton.setOnClickListener(null);
    createProfileButton = null;
  }
}
