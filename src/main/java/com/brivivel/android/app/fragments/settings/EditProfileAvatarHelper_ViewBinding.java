/*
 * Connects an EditProfileAvatarHelper to its views. The constructor finds the avatar image, the
 * add-photo view and the edit-photo layout in source, stores them on the target, and routes avatar
 * clicks to onAvatarClick. unbind clears all of this and may run only once.
 */
package com.brivivel.android.app.fragments.settings;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class EditProfileAvatarHelper_ViewBinding implements Unbinder {
  private EditProfileAvatarHelper target;

  /**
   * Kept only so that unbind can remove the click listener from the avatar view.
   */
  private View viewAvatarImageView;

  public EditProfileAvatarHelper_ViewBinding(final EditProfileAvatarHelper target, View source) {
    this.target = target;

    View view;
    // If the id is missing from the layout, the lookup throws with this description, which names
    // the field and the method that need it.
    view = Utils.findRequiredView(source, R.id.avatar_image_view, "field 'avatarImageView' and method 'onAvatarClick'");
    target.avatarImageView = Utils.castView(view, R.id.avatar_image_view, "field 'avatarImageView'", RoundedImageView.class);
    viewAvatarImageView = view;
    // The debouncing listener turns rapid repeat taps into a single onAvatarClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAvatarClick();
      }
    });
    target.addPhotoView = Utils.findRequiredView(source, R.id.add_photo, "field 'addPhotoView'");
    target.editPhotoLayout = Utils.findRequiredView(source, R.id.edit_photo_layout, "field 'editPhotoLayout'");
  }

  @Override
  public void unbind() {
    EditProfileAvatarHelper target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatarImageView = null;
    target.addPhotoView = null;
    target.editPhotoLayout = null;
    viewAvatarImageView.setOnClickListener(null);
    viewAvatarImageView = null;
  }
}
