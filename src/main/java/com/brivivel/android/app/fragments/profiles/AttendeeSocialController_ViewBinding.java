/*
 * Binds the four social buttons of AttendeeSocialController by id, both as single fields and as
 * one list, and clears them all again on unbind.
 */
package com.brivivel.android.app.fragments.profiles;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class AttendeeSocialController_ViewBinding implements Unbinder {
  private AttendeeSocialController target;

  /**
   * Every lookup is required: if an id is missing from the source view, the lookup throws with the
   * field name in the message instead of leaving the field null.
   */
  public AttendeeSocialController_ViewBinding(final AttendeeSocialController target, View source) {
    this.target = target;

    View view;
    target.mFacebookButton = Utils.findRequiredView(source, R.id.facebook_button, "field 'mFacebookButton'");
    target.mGooglePlusButton = Utils.findRequiredView(source, R.id.google_plus_button, "field 'mGooglePlusButton'");
    target.mLinkedInButton = Utils.findRequiredView(source, R.id.linkedin_button, "field 'mLinkedInButton'");
    target.mTwitterButton = Utils.findRequiredView(source, R.id.twitter_button, "field 'mTwitterButton'");
    // The list holds the same four views as the single fields, in the same order as those fields.
    target.allViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.facebook_button, "field 'allViews'", View.class),
        Utils.findRequiredViewAsType(source, R.id.google_plus_button, "field 'allViews'", View.class),
        Utils.findRequiredViewAsType(source, R.id.linkedin_button, "field 'allViews'", View.class),
        Utils.findRequiredViewAsType(source, R.id.twitter_button, "field 'allViews'", View.class));
  }

  @Override
  public void unbind() {
    AttendeeSocialController target = this.target;
    // A second unbind throws, because the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFacebookButton = null;
    target.mGooglePlusButton = null;
    target.mLinkedInButton = null;
    target.mTwitterButton = null;
    target.allViews = null;
  }
}
