/*
 * Connects an OrganizationCardFragment to its layout. The constructor finds each required view by
 * id, casts it to the field's type and stores it on the fragment. It also routes clicks on the
 * follow button and the try-again view to the fragment's onFollowClick and
 * onReloadOrganizationData. unbind undoes all of this and can run only once for each binding.
 */
package com.brivivel.android.app.fragments.organization;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.BrivivelButton;
import com.brivivel.android.app.widget.header.HeaderView;
import com.brivivel.android.app.widget.progress.MaterialProgressView;
import com.brivivel.android.app.widget.recyclerview.ParentRecyclerView;
import com.makeramen.roundedimageview.RoundedImageView;

public class OrganizationCardFragment_ViewBinding implements Unbinder {
  private OrganizationCardFragment target;

  /**
   * Holds the follow button so unbind can still remove its click listener after it has set the
   * fragment's buttonFollow field to null.
   */
  private View viewButtonFollow;

  /**
   * The try-again view is bound only to a method and has no field on the fragment, so this
   * reference is the only way unbind can reach it to remove its listener.
   */
  private View viewTryAgain;

  public OrganizationCardFragment_ViewBinding(final OrganizationCardFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the quoted field if source has no view with that id
    // or the view is of the wrong type, so the layout must contain every id used here.
    target.toolbarFrame = Utils.findRequiredViewAsType(source, R.id.toolbar_frame, "field 'toolbarFrame'", FrameLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.headerView = Utils.findRequiredViewAsType(source, R.id.header, "field 'headerView'", HeaderView.class);
    // One lookup serves both the field and the click handler, which is why the description names
    // both uses.
    view = Utils.findRequiredView(source, R.id.button_follow, "field 'buttonFollow' and method 'onFollowClick'");
    target.buttonFollow = Utils.castView(view, R.id.button_follow, "field 'buttonFollow'", BrivivelButton.class);
    viewButtonFollow = view;
    // The debouncing listener ignores further clicks until the main thread has run its posted
    // reset, so a quick double tap calls onFollowClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls through the captured constructor argument rather than this.target, which unbind
        // sets to null.
        target.onFollowClick();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", ParentRecyclerView.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressView'", MaterialProgressView.class);
    target.organizationIconView = Utils.findRequiredViewAsType(source, R.id.image_card_icon, "field 'organizationIconView'", RoundedImageView.class);
    target.bottomBar = Utils.findRequiredView(source, R.id.bottom_bar, "field 'bottomBar'");
    target.emptyLayout = Utils.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
    view = Utils.findRequiredView(source, R.id.try_again, "method 'onReloadOrganizationData'");
    viewTryAgain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onReloadOrganizationData();
      }
    });
  }

  @Override
  public void unbind() {
    OrganizationCardFragment target = this.target;
    // The first call sets target to null, so any second call to unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarFrame = null;
    target.toolbar = null;
    target.headerView = null;
    target.buttonFollow = null;
    target.recyclerView = null;
    target.progressView = null;
    target.organizationIconView = null;
    target.bottomBar = null;
    target.emptyLayout = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which capture
    // the fragment.
    viewButtonFollow.setOnClickListener(null);
    viewButtonFollow = null;
    viewTryAgain.setOnClickListener(null);
    viewTryAgain = null;
  }
}
