/*
 * ButterKnife binding for RatingFragment. It finds the scroll view, anonymous switch, rating bar,
 * feedback field and tap-star label under the root, wires the submit button to onSubmit and groups
 * two views into starsViews. unbind clears all of these and throws if called twice.
 */
package com.brivivel.android.app.fragments;

import android.view.View;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.ClearableFloatLabelEditText;
import com.brivivel.android.app.widget.SwitchCompatFix;

public class RatingFragment_ViewBinding implements Unbinder {
  private RatingFragment target;

  private View submitButtonView;

  public RatingFragment_ViewBinding(final RatingFragment target, View source) {
    this.target = target;

    View view;
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
    target.anonymouslySwitch = Utils.findRequiredViewAsType(source, R.id.anonymously_switch, "field 'anonymouslySwitch'", SwitchCompatFix.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RatingBar.class);
    target.feedbackEditText = Utils.findRequiredViewAsType(source, R.id.feedback_edit_text, "field 'feedbackEditText'", ClearableFloatLabelEditText.class);
    target.tapStarTextView = Utils.findRequiredViewAsType(source, R.id.tap_star_text_view, "field 'tapStarTextView'", TextView.class);
    // The message names the method, so a missing submit button is reported against onSubmit.
    view = Utils.findRequiredView(source, R.id.submit_button, "method 'onSubmit'");
    submitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubmit();
      }
    });
    // starsViews holds the same label and rating bar already stored in tapStarTextView and
    // ratingBar, in that order, so the fragment can treat both as one list. A missing id throws
    // here just as it does for a single field.
    target.starsViews = Utils.listOf(new View[]{Utils.findRequiredView(source, R.id.tap_star_text_view, "field 'starsViews'"), Utils.findRequiredView(source, R.id.rating_bar, "field 'starsViews'")});
  }

  @Override
  public void unbind() {
    RatingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScrollView = null;
    target.anonymouslySwitch = null;
    target.ratingBar = null;
    target.feedbackEditText = null;
    target.tapStarTextView = null;
    // The list is cleared with the single fields because it also refers to views.
    target.starsViews = null;

    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
  }
}
