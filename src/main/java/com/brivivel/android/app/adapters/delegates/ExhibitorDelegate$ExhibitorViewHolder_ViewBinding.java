/*
 * Binds an exhibitor row holder's photo, name, booth and bookmark views by id when it is
 * constructed, and nulls them in unbind. Every lookup is required, so a layout that lacks any of
 * these ids fails at construction. A second unbind throws, because the first one clears target.
 */
package com.brivivel.android.app.adapters.delegates;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.brivivel.android.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ExhibitorDelegate$ExhibitorViewHolder_ViewBinding implements Unbinder {
  private ExhibitorDelegate.ExhibitorViewHolder target;

  public ExhibitorDelegate$ExhibitorViewHolder_ViewBinding(ExhibitorDelegate.ExhibitorViewHolder target, View source) {
    this.target = target;

    // photo_image_view must be a RoundedImageView, not just any ImageView, or the typed lookup
    // fails.
    target.photoImageView = Utils.findRequiredViewAsType(source, R.id.photo_image_view, "field 'photoImageView'", RoundedImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.booth = Utils.findRequiredViewAsType(source, R.id.booth, "field 'booth'", TextView.class);
    target.bookmarkButton = Utils.findRequiredViewAsType(source, R.id.bookmark_btn, "field 'bookmarkButton'", ImageView.class);
  }

  @Override
  public void unbind() {
    ExhibitorDelegate.ExhibitorViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoImageView = null;
    target.name = null;
    target.booth = null;
    target.bookmarkButton = null;
  }
}
