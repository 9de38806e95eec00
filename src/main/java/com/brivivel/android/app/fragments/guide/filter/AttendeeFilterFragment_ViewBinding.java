/*
 * Wires an AttendeeFilterFragment to its inflated layout. The constructor looks up each required
 * view under source, stores it in the fragment's fields, and routes events to fragment methods:
 * five social checkboxes pass on their new checked state, and apply and reset call showResults and
 * reset through debounced click listeners. The views that carry listeners are also kept in this
 * object's fields so unbind can detach exactly those listeners. unbind may run only once after
 * construction; it clears the fragment's view fields and every listener set here.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.BrivivelButton;

import org.apmem.tools.layouts.FlowLayout;

public class AttendeeFilterFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null here means the bindings were already cleared.
   */
  private AttendeeFilterFragment target;

  /**
   * This and the following view fields hold, in binding order, the views that get a listener, so
   * unbind can remove them without looking the views up again.
   */
  private View view2131297045;

  private View view2131296656;

  private View view2131296558;

  private View view2131296586;

  private View view2131296419;

  private View view2131296318;

  private View view2131296858;

  public AttendeeFilterFragment_ViewBinding(final AttendeeFilterFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView-style lookups throw if the view is absent from source, so a layout missing
    // any of these views fails at bind time instead of leaving a null field.
    target.mInterestsLayout = Utils.findRequiredViewAsType(source, R.id.interests_layout, "field 'mInterestsLayout'", FlowLayout.class);
    // The view is fetched once untyped and then cast for the field, so the same instance gets the
    // listener below; the description names both the field and the method so a lookup error points
    // at either.
    view = Utils.findRequiredView(source, R.id.twitter_checkbox, "field 'mTwitterCheckbox' and method 'onTwitterChecked'");
    target.mTwitterCheckbox = Utils.castView(view, R.id.twitter_checkbox, "field 'mTwitterCheckbox'", CheckBox.class);
    view2131297045 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the new checked state is passed on, not the button, which is why each checkbox gets
        // its own listener.
        target.onTwitterChecked(isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.linked_in_checkbox, "field 'mLinkedInCheckbox' and method 'onLinkedinhecked'");
    target.mLinkedInCheckbox = Utils.castView(view, R.id.linked_in_checkbox, "field 'mLinkedInCheckbox'", CheckBox.class);
    view2131296656 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // onLinkedinhecked is called exactly by this name, matching the fragment method.
        target.onLinkedinhecked(isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.facebook_checkbox, "field 'mFacebookCheckbox' and method 'onFacebookChecked'");
    target.mFacebookCheckbox = Utils.castView(view, R.id.facebook_checkbox, "field 'mFacebookCheckbox'", CheckBox.class);
    view2131296558 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onFacebookChecked(isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.google_checkbox, "field 'mGoogleCheckbox' and method 'onGoogleChecked'");
    target.mGoogleCheckbox = Utils.castView(view, R.id.google_checkbox, "field 'mGoogleCheckbox'", CheckBox.class);
    view2131296586 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onGoogleChecked(isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.chatter_checkbox, "field 'mChatterCheckbox' and method 'onChatterChecked'");
    target.mChatterCheckbox = Utils.castView(view, R.id.chatter_checkbox, "field 'mChatterCheckbox'", CheckBox.class);
    view2131296419 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onChatterChecked(isChecked);
      }
    });
    // The two headers are bound as plain View, with no cast and no listener.
    target.mInterestsHeader = Utils.findRequiredView(source, R.id.interests_category_text_view, "field 'mInterestsHeader'");
    target.mSocialsHeader = Utils.findRequiredView(source, R.id.social_category_text_view, "field 'mSocialsHeader'");
    view = Utils.findRequiredView(source, R.id.apply_button, "field 'mApplyButton' and method 'showResults'");
    target.mApplyButton = Utils.castView(view, R.id.apply_button, "field 'mApplyButton'", BrivivelButton.class);
    view2131296318 = view;
    // The debouncing listener collapses rapid repeated clicks, so a double tap does not run
    // showResults twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showResults();
      }
    });
    // Reset has no fragment field; its view is held only here, for its listener.
    view = Utils.findRequiredView(source, R.id.reset_button, "method 'reset'");
    view2131296858 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.reset();
      }
    });
    // smallMargin is read in pixels from the source view's context; for example, if margin_small
    // were 8dp on a density 2.0 screen, it would be 16.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.smallMargin = res.getDimensionPixelSize(R.dimen.margin_small);
  }

  @Override
  public void unbind() {
    AttendeeFilterFragment target = this.target;
    // A second unbind throws here instead of dereferencing view fields that the first call already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment holds no references to these views; smallMargin is an int and is
    // left unchanged.
    target.mInterestsLayout = null;
    target.mTwitterCheckbox = null;
    target.mLinkedInCheckbox = null;
    target.mFacebookCheckbox = null;
    target.mGoogleCheckbox = null;
    target.mChatterCheckbox = null;
    target.mInterestsHeader = null;
    target.mSocialsHeader = null;
    target.mApplyButton = null;

    ((CompoundButton) view2131297045).setOnCheckedChangeListener(null);
    view2131297045 = null;
    ((CompoundButton) view2131296656).setOnCheckedChangeListener(null);
    view2131296656 = null;
    ((CompoundButton) view2131296558).setOnCheckedChangeListener(null);
    view2131296558 = null;
    ((CompoundButton) view2131296586).setOnCheckedChangeListener(null);
    view2131296586 = null;
    ((CompoundButton) view2131296419).setOnCheckedChangeListener(null);
    view2131296419 = null;
    // The buttons carry plain click listeners, so unlike the checkboxes they need no
    // CompoundButton cast.
    view2131296318.setOnClickListener(null);
    view2131296318 = null;
    view2131296858.setOnClickListener(null);
    view2131296858 = null;
  }
}
