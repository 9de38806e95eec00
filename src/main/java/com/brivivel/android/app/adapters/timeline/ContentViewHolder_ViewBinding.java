/*
 * Connects the like and reply views of a ContentViewHolder row to its fields by id, failing on a
 * missing or mistyped view. unbind clears them; a second unbind throws because target is already
 * null.
 */
package com.brivivel.android.app.adapters.timeline;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class ContentViewHolder_ViewBinding implements Unbinder {
  private ContentViewHolder target;

  public ContentViewHolder_ViewBinding(ContentViewHolder target, View source) {
    this.target = target;

    // The like field gets the view with id like_button, which ContentViewHolder casts to
    // CheckedTextView when a like changes.
    target.likesTextView = Utils.findRequiredViewAsType(source, R.id.like_button, "field 'likesTextView'", TextView.class);
    target.repliesTextView = Utils.findRequiredViewAsType(source, R.id.reply_button, "field 'repliesTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ContentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.likesTextView = null;
    target.repliesTextView = null;
  }
}
