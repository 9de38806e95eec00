/*
 * Builds a SchedulePagerFragment with its feature id and name stored in the argument bundle, and
 * copies them back into the fragment's fields when asked.
 */
package com.brivivel.android.app.fragments.schedule;

import android.os.Bundle;

/**
 * FragmentArgs-style builder for SchedulePagerFragment: the schedule feature's id and name.
 */
public final class SchedulePagerFragmentBuilder {
    static final String ARG_FEATURE_ID = "featureId";
    static final String ARG_FEATURE_NAME = "featureName";

    private SchedulePagerFragmentBuilder() {
    }

    public static SchedulePagerFragment newSchedulePagerFragment(String featureId, String featureName) {
        SchedulePagerFragment fragment = new SchedulePagerFragment();
        Bundle args = new Bundle();
        args.putString(ARG_FEATURE_ID, featureId);
        args.putString(ARG_FEATURE_NAME, featureName);
        fragment.setArguments(args);
        return fragment;
    }

    static void injectArguments(SchedulePagerFragment fragment) {
        // Expects the arguments set by newSchedulePagerFragment; a fragment with no arguments
        // bundle throws a NullPointerException here, and a missing key leaves its field null.
        Bundle args = fragment.getArguments();
        fragment.featureId = args.getString(ARG_FEATURE_ID);
        fragment.featureName = args.getString(ARG_FEATURE_NAME);
    }
}
