/*
 * Creates a SponsoredPostsFragment whose arguments bundle carries the target id, and later copies
 * that id from the arguments into the fragment's targetId field.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;

/**
 * FragmentArgs-style builder: puts the required targetId into the arguments, and reads it back
 * into the fragment.
 */
public final class SponsoredPostsFragmentBuilder {
    private static final String ARG_TARGET_ID = "targetId";

    private final Bundle mArguments = new Bundle();

    public SponsoredPostsFragmentBuilder(String targetId) {
        mArguments.putString(ARG_TARGET_ID, targetId);
    }

    public SponsoredPostsFragment build() {
        SponsoredPostsFragment fragment = new SponsoredPostsFragment();
        fragment.setArguments(mArguments);
        return fragment;
    }

    public static void injectArguments(SponsoredPostsFragment fragment) {
        Bundle args = fragment.getArguments();
        // Missing arguments or a missing key throw. A null id passed to the constructor still
        // counts as present, so targetId can end up null.
        if (args == null || !args.containsKey(ARG_TARGET_ID)) {
            throw new IllegalStateException("required argument targetId is not set");
        }
        fragment.targetId = args.getString(ARG_TARGET_ID);
    }
}
