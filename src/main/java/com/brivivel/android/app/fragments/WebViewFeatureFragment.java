/*
 * Shows the page named by its arguments and keeps the back and forward buttons in step with the
 * WebView's history. newInstance stores the name, used as the title, and the URL. onViewCreated
 * loads that URL on a first start or restores the saved history otherwise. Each finished page,
 * reported through WebViewFragment's onPageLoaded, re-checks the buttons.
 */
package com.brivivel.android.app.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppStageInjectable;

/**
 * A web page feature: the page under a bar with back, forward, share and reload.
 */
public class WebViewFeatureFragment extends WebViewFragment implements AppStageInjectable {

    /**
     * Argument keys written by newInstance and read by getTitle and onViewCreated; the title and
     * URL are only there when the fragment was made through newInstance.
     */
    private static final String ARG_NAME = "name";
    private static final String ARG_URL = "url";

    ProfileReactiveDataset profileReactiveDataset;
    HoustonProvider houstonProvider;
    SharedPreferences appPrefs;

    View mNavigationBarContainer;
    ImageButton mGoBack;
    ImageButton mGoForward;
    ImageButton share;
    ImageButton refresh;

    public static WebViewFeatureFragment newInstance(String name, String url) {
        WebViewFeatureFragment fragment = new WebViewFeatureFragment();
        Bundle args = new Bundle();
        args.putString(ARG_NAME, name);
        args.putString(ARG_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_web_view_feature;
    }

    @Override
    public String getTitle(Context context) {
        return getArguments().getString(ARG_NAME);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // super runs first, so JavaScript and the client that reports finished pages are set on
        // the WebView before anything loads.
        super.onViewCreated(view, savedInstanceState);
        updateNavigation();
        // A null bundle means a first start; otherwise restoreState brings back the history saved
        // in onSaveInstanceState instead of loading the URL again.
        if (savedInstanceState == null) {
            loadUrl(getArguments().getString(ARG_URL));
        } else {
            mWebView.restoreState(savedInstanceState);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The view may already be gone, since unbinding in onDestroyView clears mWebView, while
        // state can still be saved afterwards.
        if (mWebView != null) {
            mWebView.saveState(outState);
        }
    }

    @Override
    protected void onPageLoaded() {
        updateNavigation();
    }

    private void updateNavigation() {
        // Runs before the first load too, when a fresh WebView has no history and both buttons end
        // up disabled, and again after every finished page.
        mGoBack.setEnabled(mWebView.canGoBack());
        mGoForward.setEnabled(mWebView.canGoForward());
    }

    /**
     * Back goes back in the page's history first.
     */
    @Override
    public boolean onBackPressed() {
        // Returning false hands the press to the host once the page has no history left or the
        // view is gone.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    void onBackClick() {
        mWebView.goBack();
    }

    void onForwardClick() {
        mWebView.goForward();
    }

    void onShareClick() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // Shares the address of the page currently shown, as plain text, through a chooser.
        intent.putExtra(Intent.EXTRA_TEXT, mWebView.getUrl());
        startActivity(Intent.createChooser(intent, getString(R.string.share)));
    }

    void onRefreshClick() {
        // The progress wheel is hidden again by the client's onPageFinished that WebViewFragment
        // installs.
        mProgressView.show();
        mWebView.reload();
    }

    @Override
    public void injectMembers(AppStageComponent appStageComponent) {
        // BaseAppFragment.onAttach calls this with the activity's stage component, so the injected
        // fields are set before the view is created.
        appStageComponent.inject(this);
    }
}
