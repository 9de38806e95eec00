/*
 * Extends the base post binding for a SendMessageFragment. The base constructor runs first and
 * binds the shared fields; then this constructor attaches checked-change listeners to the four
 * social checkboxes, all routed to socialButtonChanged with the box and its new state, plus a
 * click listener on the delete control routed to onDeleteImageClick. unbind detaches these five
 * listeners before handing over to the base unbind, which clears the fields and the photo
 * listener.
 */
package com.brivivel.android.app.fragments.create_post;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class SendMessageFragment_ViewBinding extends BasePostFragment_ViewBinding {
  /**
   * Separate from the base class's private target, so each level clears and checks its own
   * reference.
   */
  private SendMessageFragment target;

  /**
   * These five hold the views that received listeners; this view is a different field from the
   * base class's private view of the same name.
   */
  private View view;
  private View view2;
  private View view3;
  private View view4;
  private View view5;

  public SendMessageFragment_ViewBinding(final SendMessageFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.twitter_checkbox, "method 'socialButtonChanged'");
    this.view = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // castParam checks that the button is a CheckBox before it is passed on with its new
        // checked state.
        target.socialButtonChanged((CheckBox) Utils.castParam(button, "onCheckedChanged", 0, "socialButtonChanged", 0), isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.facebook_checkbox, "method 'socialButtonChanged'");
    this.view2 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.socialButtonChanged((CheckBox) Utils.castParam(button, "onCheckedChanged", 0, "socialButtonChanged", 0), isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.linked_in_checkbox, "method 'socialButtonChanged'");
    this.view3 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.socialButtonChanged((CheckBox) Utils.castParam(button, "onCheckedChanged", 0, "socialButtonChanged", 0), isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.chatter_checkbox, "method 'socialButtonChanged'");
    this.view4 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.socialButtonChanged((CheckBox) Utils.castParam(button, "onCheckedChanged", 0, "socialButtonChanged", 0), isChecked);
      }
    });
    // The same delete view the base stores as deleteImage; only the click handling is added here.
    view = Utils.findRequiredView(source, R.id.delete_image, "method 'onDeleteImageClick'");
    this.view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDeleteImageClick();
      }
    });
  }

  @Override
  public void unbind() {
    SendMessageFragment target = this.target;
    // A repeated unbind throws here, before super.unbind is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    ((CompoundButton) view).setOnCheckedChangeListener(null);
    view = null;
    ((CompoundButton) view2).setOnCheckedChangeListener(null);
    view2 = null;
    ((CompoundButton) view3).setOnCheckedChangeListener(null);
    view3 = null;
    ((CompoundButton) view4).setOnCheckedChangeListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;

    // Runs last, after this level's listeners are gone; the base then clears the fragment fields
    // and its own photo listener.
    super.unbind();
  }
}
