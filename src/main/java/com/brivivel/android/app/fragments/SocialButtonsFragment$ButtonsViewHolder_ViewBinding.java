/*
 * ButterKnife binding for one SocialButtonsFragment.ButtonsViewHolder. For each of the four social
 * buttons it finds the view under the given root, stores it in the holder's field and sets a
 * debounced click listener that calls the matching holder method. Lookups start from the root
 * passed in, so two holders bound to different containers each get their own views for the same
 * ids. unbind clears the holder fields and listeners and throws if called twice.
 */
package com.brivivel.android.app.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class SocialButtonsFragment$ButtonsViewHolder_ViewBinding implements Unbinder {
  private SocialButtonsFragment.ButtonsViewHolder target;

  /**
   * These private copies of the four button views let unbind detach the listeners after the
   * holder's fields are nulled.
   */
  private View linkedinButtonView;

  private View facebookButtonView;

  private View twitterButtonView;

  private View googlePlusButtonView;

  public SocialButtonsFragment$ButtonsViewHolder_ViewBinding(
      final SocialButtonsFragment.ButtonsViewHolder target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click method, which is why the message names both.
    view = Utils.findRequiredView(source, R.id.linked_in_button, "field 'linkedinButton' and method 'onLinkedInClick'");
    target.linkedinButton = view;
    linkedinButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLinkedInClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.facebook_button, "field 'facebookButton' and method 'onFacebookClick'");
    target.facebookButton = view;
    facebookButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFacebookClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.twitter_button, "field 'twitterButton' and method 'onTwitterClick'");
    target.twitterButton = view;
    twitterButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTwitterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.google_plus_button, "field 'googlePlusButton' and method 'onGooglePlusClick'");
    target.googlePlusButton = view;
    googlePlusButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGooglePlusClick();
      }
    });
  }

  @Override
  public void unbind() {
    SocialButtonsFragment.ButtonsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared first, and the listeners are then removed through the private copies
    // because the holder's own references are already gone.
    target.linkedinButton = null;
    target.facebookButton = null;
    target.twitterButton = null;
    target.googlePlusButton = null;

    linkedinButtonView.setOnClickListener(null);
    linkedinButtonView = null;
    facebookButtonView.setOnClickListener(null);
    facebookButtonView = null;
    twitterButtonView.setOnClickListener(null);
    twitterButtonView = null;
    googlePlusButtonView.setOnClickListener(null);
    googlePlusButtonView = null;
  }
}
