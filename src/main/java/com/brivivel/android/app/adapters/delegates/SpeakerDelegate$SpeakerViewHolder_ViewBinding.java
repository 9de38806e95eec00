/*
 * ButterKnife binding for SpeakerViewHolder. The constructor finds the five required views in the
 * row and stores them on the holder, then reads the large icon size in pixels into dAvatarSize.
 * unbind nulls the five view fields, leaves the int size as it is, and drops its holder reference
 * so a second call throws.
 */
package com.brivivel.android.app.adapters.delegates;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class SpeakerDelegate$SpeakerViewHolder_ViewBinding implements Unbinder {
  private SpeakerDelegate.SpeakerViewHolder target;

  public SpeakerDelegate$SpeakerViewHolder_ViewBinding(SpeakerDelegate.SpeakerViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has another type.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.position = Utils.findRequiredViewAsType(source, R.id.position, "field 'position'", TextView.class);
    target.company = Utils.findRequiredViewAsType(source, R.id.company, "field 'company'", TextView.class);
    target.photoImageView = Utils.findRequiredViewAsType(source, R.id.photo_image_view, "field 'photoImageView'", RoundedImageView.class);
    target.bookmarksButton = Utils.findRequiredViewAsType(source, R.id.bookmark_button, "field 'bookmarksButton'", ImageView.class);
    Context context = source.getContext();
    // getDimensionPixelSize converts the dimension to a whole pixel count, which SpeakerDelegate
    // later uses to resize avatars.
    target.dAvatarSize = context.getResources().getDimensionPixelSize(R.dimen.icon_large_size);
  }

  @Override
  public void unbind() {
    SpeakerDelegate.SpeakerViewHolder target = this.target;
    // The first unbind nulls target, so any second call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.position = null;
    target.company = null;
    target.photoImageView = null;
    target.bookmarksButton = null;
  }
}
