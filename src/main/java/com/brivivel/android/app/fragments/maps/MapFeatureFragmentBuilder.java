/*
 * Puts a MapFeatureFragment's feature id and name into its arguments Bundle, and copies them back
 * into the fragment's fields when the fragment is created.
 */
package com.brivivel.android.app.fragments.maps;

import android.os.Bundle;

/**
 * FragmentArgs-style builder for MapFeatureFragment: the map feature's id and name.
 */
public final class MapFeatureFragmentBuilder {
    private static final String ARG_FEATURE_ID = "featureId";
    private static final String ARG_FEATURE_NAME = "featureName";

    private MapFeatureFragmentBuilder() {
    }

    public static MapFeatureFragment newMapFeatureFragment(String featureId, String featureName) {
        MapFeatureFragment fragment = new MapFeatureFragment();
        Bundle args = new Bundle();
        args.putString(ARG_FEATURE_ID, featureId);
        args.putString(ARG_FEATURE_NAME, featureName);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Needs arguments set by newMapFeatureFragment; a fragment without them has a null Bundle here
     * and throws. A missing key gives a null field.
     */
    static void injectArguments(MapFeatureFragment fragment) {
        Bundle args = fragment.getArguments();
        fragment.featureId = args.getString(ARG_FEATURE_ID);
        fragment.featureName = args.getString(ARG_FEATURE_NAME);
    }
}
