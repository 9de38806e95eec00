/*
 * Binds the three view fields of SocialActionHelper from a source view and clears them again. The
 * constructor looks up the like, reply and more views by id and fails if any of them is missing;
 * unbind sets them back to null.
 */
package com.brivivel.android.app.mvp.timeline;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckedTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class SocialActionHelper_ViewBinding implements Unbinder {
  private SocialActionHelper target;

  @UiThread
  public SocialActionHelper_ViewBinding(SocialActionHelper target, View source) {
    this.target = target;

    // The two buttons must be CheckedTextView instances, while moreButton can be any View.
    target.likeButton = Utils.findRequiredViewAsType(source, R.id.like_button, "field 'likeButton'", CheckedTextView.class);
    target.replyButton = Utils.findRequiredViewAsType(source, R.id.reply_button, "field 'replyButton'", CheckedTextView.class);
    target.moreButton = Utils.findRequiredView(source, R.id.more_button, "field 'moreButton'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SocialActionHelper target = this.target;
    // A second unbind throws, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.likeButton = null;
    target.replyButton = null;
    target.moreButton = null;
  }
}
