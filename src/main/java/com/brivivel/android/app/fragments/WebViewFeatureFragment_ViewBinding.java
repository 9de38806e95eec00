/*
 * Binds the navigation bar and the back, forward, share and refresh image buttons of a
 * WebViewFeatureFragment to its fields, on top of what the WebViewFragment_ViewBinding superclass
 * binds on the same target and source. The constructor finds each view by id, casts it to
 * ImageButton, stores it and gives it a debouncing click listener that calls the matching handler
 * on the fragment. unbind may run only once: it clears the fragment fields and the listeners, then
 * hands over to the superclass.
 */
package com.brivivel.android.app.fragments;

import android.view.View;
import android.widget.ImageButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class WebViewFeatureFragment_ViewBinding extends WebViewFragment_ViewBinding {
  /**
   * Set by the constructor and nulled by unbind; a null value is how a second unbind call is
   * detected.
   */
  private WebViewFeatureFragment target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View goBackView;

  private View goForwardView;

  private View shareView;

  private View refreshView;

  public WebViewFeatureFragment_ViewBinding(final WebViewFeatureFragment target, View source) {
    // The superclass binds its own fields first, so they are in place before this class adds the
    // navigation views.
    super(target, source);

    this.target = target;

    target.mNavigationBarContainer = Utils.findRequiredView(source, R.id.navigation_bar, "field 'mNavigationBarContainer'");
    View view;
    // findRequiredView throws when the id is absent from the source; the text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.go_back, "field 'mGoBack' and method 'onBackClick'");
    target.mGoBack = Utils.castView(view, R.id.go_back, "field 'mGoBack'", ImageButton.class);
    goBackView = view;
    // ButterKnife's debouncing listener ignores a repeated click that comes in before the previous
    // one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.go_forward, "field 'mGoForward' and method 'onForwardClick'");
    target.mGoForward = Utils.castView(view, R.id.go_forward, "field 'mGoForward'", ImageButton.class);
    goForwardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForwardClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onShareClick'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", ImageButton.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.refresh, "field 'refresh' and method 'onRefreshClick'");
    target.refresh = Utils.castView(view, R.id.refresh, "field 'refresh'", ImageButton.class);
    refreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRefreshClick();
      }
    });
  }

  @Override
  public void unbind() {
    WebViewFeatureFragment target = this.target;
    // The next line nulls target, so a second unbind ends up here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavigationBarContainer = null;
    target.mGoBack = null;
    target.mGoForward = null;
    target.share = null;
    target.refresh = null;

    goBackView.setOnClickListener(null);
    goBackView = null;
    goForwardView.setOnClickListener(null);
    goForwardView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    refreshView.setOnClickListener(null);
    refreshView = null;

    // Runs last, after this class has released its own views and listeners.
    super.unbind();
  }
}
