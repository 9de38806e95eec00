/*
 * Binds the shared post-composing widgets of a BasePostFragment: photo view, text field,
 * remaining-characters label, delete control and the social checkboxes, and sends photo clicks to
 * onImageClick. It also copies the maximum message length from an integer resource into the
 * fragment at bind time. unbind clears the view fields and the photo click listener, and may run
 * only once per binding.
 */
package com.brivivel.android.app.fragments.create_post;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.BrivivelEditText;

public class BasePostFragment_ViewBinding implements Unbinder {
  private BasePostFragment target;

  private View view;

  public BasePostFragment_ViewBinding(final BasePostFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, so the photo field and the clickable
    // view are the same object.
    view = Utils.findRequiredView(source, R.id.new_photo_image_view, "field 'mPhotoImageView' and method 'onImageClick'");
    target.mPhotoImageView = Utils.castView(view, R.id.new_photo_image_view, "field 'mPhotoImageView'", ImageView.class);
    this.view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onImageClick();
      }
    });
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.message_edit_text, "field 'mEditText'", BrivivelEditText.class);
    target.mCharLeftTextView = Utils.findRequiredViewAsType(source, R.id.chars_left_text_view, "field 'mCharLeftTextView'", TextView.class);
    target.deleteImage = Utils.findRequiredView(source, R.id.delete_image, "field 'deleteImage'");
    target.linkedinCheckbox = Utils.findRequiredViewAsType(source, R.id.linked_in_checkbox, "field 'linkedinCheckbox'", CheckBox.class);
    // Order is twitter, facebook, linked-in, chatter; index 2 is the same view already stored in
    // linkedinCheckbox, so both references point at one widget.
    target.mSocialCheckboxes = Utils.arrayOf(new CheckBox[]{
        Utils.findRequiredViewAsType(source, R.id.twitter_checkbox, "field 'mSocialCheckboxes'", CheckBox.class),
        Utils.findRequiredViewAsType(source, R.id.facebook_checkbox, "field 'mSocialCheckboxes'", CheckBox.class),
        Utils.findRequiredViewAsType(source, R.id.linked_in_checkbox, "field 'mSocialCheckboxes'", CheckBox.class),
        Utils.findRequiredViewAsType(source, R.id.chatter_checkbox, "field 'mSocialCheckboxes'", CheckBox.class)
    });

    Context context = source.getContext();
    // Read through the source view's context, so the value follows the resource configuration that
    // is active when binding happens.
    target.MAX_SYMBOLS_COUNT = context.getResources().getInteger(R.integer.max_message_length);
  }

  @Override
  public void unbind() {
    BasePostFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhotoImageView = null;
    target.mEditText = null;
    target.mCharLeftTextView = null;
    target.deleteImage = null;
    target.linkedinCheckbox = null;
    target.mSocialCheckboxes = null;

    // Only the photo view gets a listener in this class, so it is the only one detached here.
    view.setOnClickListener(null);
    view = null;
  }
}
