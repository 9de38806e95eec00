/*
 * Binds WebViewFragment's WebView and progress wheel to views in the inflated layout, and clears
 * them again on unbind.
 */
package com.brivivel.android.app.fragments;

import android.view.View;

import android.webkit.WebView;
import com.brivivel.android.app.widget.progress.MaterialProgressView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class WebViewFragment_ViewBinding implements Unbinder {
  private WebViewFragment target;

  public WebViewFragment_ViewBinding(WebViewFragment target, View source) {
    this.target = target;

    // Both views are required: a missing id or a view of another type makes the lookup throw,
    // naming the field in the message.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    target.mProgressView = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'mProgressView'", MaterialProgressView.class);
  }

  @Override
  public void unbind() {
    WebViewFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.mProgressView = null;
  }
}
