/*
 * Binds the single progress wheel of a progress row holder by id and releases it on unbind. The
 * view with id progress_wheel must exist and be a MaterialProgressView. Calling unbind twice
 * throws IllegalStateException.
 */
package com.brivivel.android.app.adapters.delegates;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.progress.MaterialProgressView;

public class ProgressDelegate$ProgressViewHolder_ViewBinding implements Unbinder {
  private ProgressDelegate.ProgressViewHolder target;

  public ProgressDelegate$ProgressViewHolder_ViewBinding(ProgressDelegate.ProgressViewHolder target, View source) {
    this.target = target;

    target.progressView = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressView'", MaterialProgressView.class);
  }

  @Override
  public void unbind() {
    ProgressDelegate.ProgressViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressView = null;
  }
}
