package com.brivivel.android.app.ui.navigation;

import android.os.Bundle;

import com.brivivel.android.app.fragments.base.BaseFragment;

/**
 * Builds the fragment for some content directly, for callers that host fragments themselves.
 */
public final class ContentSwitcherCompat {

    private ContentSwitcherCompat() {
    }

    /**
     * A new fragmentClass instance with params in its arguments under BaseFragment.ARG_PARAMS,
     * where getParams reads them.
     */
    public static <F extends BaseFragment> F asFragment(ContentParams params, Class<F> fragmentClass) {
        final F fragment;
        try {
            fragment = fragmentClass.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalArgumentException("Can't instantiate " + fragmentClass, e);
        }
        final Bundle args = new Bundle();
        args.putParcelable(BaseFragment.ARG_PARAMS, params);
        fragment.setArguments(args);
        return fragment;
    }
}
