/*
 * Binds the web view of a BaseAboutSectionFragment and clears it again on unbind.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class BaseAboutSectionFragment_ViewBinding implements Unbinder {
  private BaseAboutSectionFragment target;

  public BaseAboutSectionFragment_ViewBinding(final BaseAboutSectionFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks web_view or if that view isn't a WebView.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    BaseAboutSectionFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
