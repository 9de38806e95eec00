/*
 * ButterKnife binding for PoweredByBrivivelFragment. The constructor looks up each annotated view
 * under the given root, writes it into the fragment's fields and wires the request-a-demo button
 * to onRequestADemoClick. unbind reverses this, so the order is the constructor, then at most one
 * unbind; a second unbind throws.
 */
package com.brivivel.android.app.fragments;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.brivivel.android.app.widget.progress.MaterialProgressView;

public class PoweredByBrivivelFragment_ViewBinding implements Unbinder {
  private PoweredByBrivivelFragment target;

  /**
   * Kept only so unbind can detach the click listener; the button has no field on the fragment.
   */
  private View requestADemoButton;

  public PoweredByBrivivelFragment_ViewBinding(final PoweredByBrivivelFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field from the message string, so layout mistakes show up at bind time.
    target.mAppIDView = Utils.findRequiredViewAsType(source, R.id.app_id, "field 'mAppIDView'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressView'", MaterialProgressView.class);
    // The form is only shown or hidden, so a plain View lookup with no cast is enough.
    target.formLayout = Utils.findRequiredView(source, R.id.request_a_demo_form, "field 'formLayout'");
    target.mNameEditText = Utils.findRequiredViewAsType(source, R.id.name_edit_text, "field 'mNameEditText'", FloatLabelEditText.class);
    target.mEmailEditText = Utils.findRequiredViewAsType(source, R.id.email_edit_text, "field 'mEmailEditText'", FloatLabelEditText.class);
    target.mCompanyEditText = Utils.findRequiredViewAsType(source, R.id.company_edit_text, "field 'mCompanyEditText'", FloatLabelEditText.class);
    view = Utils.findRequiredView(source, R.id.request_a_demo_button, "method 'onRequestADemoClick'");
    requestADemoButton = view;
    // DebouncingOnClickListener drops repeat taps that land before it re-enables itself, so a
    // quick double tap sends one demo request rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRequestADemoClick();
      }
    });
  }

  @Override
  public void unbind() {
    PoweredByBrivivelFragment target = this.target;
    // Clearing target first lets a repeated unbind be detected and drops this binding's hold on
    // the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The view fields are nulled so the fragment stops referencing the old view tree.
    target.mAppIDView = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.collapsingToolbarLayout = null;
    target.progressView = null;
    target.formLayout = null;
    target.mNameEditText = null;
    target.mEmailEditText = null;
    target.mCompanyEditText = null;

    // The listener captures target, so it is removed before the last reference to the button is
    // dropped.
    requestADemoButton.setOnClickListener(null);
    requestADemoButton = null;
  }
}
