package com.brivivel.android.app.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.widget.progress.MaterialProgressView;

/**
 * Shows a web page in a WebView, with a progress wheel while a page loads. Links open in the
 * same view.
 */
public abstract class WebViewFragment extends BaseAppFragment {

    WebView mWebView;
    MaterialProgressView mProgressView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                if (mProgressView != null) {
                    mProgressView.hide();
                }
                onPageLoaded();
            }
        });
    }

    protected void loadUrl(String url) {
        mProgressView.show();
        mWebView.loadUrl(url);
    }

    /**
     * A page finished loading.
     */
    protected void onPageLoaded() {
    }
}
