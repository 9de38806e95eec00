/*
 * Describes a navigation target as a fragment's class name plus its current arguments and a
 * back-stack flag. The public factories take a live BaseFragment and capture its class name and
 * its argument Bundle. They then funnel into one private factory that builds the value.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Bundle;

import com.brivivel.android.app.fragments.base.BaseFragment;
import com.brivivel.android.app.ui.navigation.ContentParams;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class BaseFragmentParams implements ContentParams {

    private static BaseFragmentParams create(String canonicalName, Bundle args, boolean clearBackStack) {
        return new AutoValue_BaseFragmentParams(canonicalName, args, clearBackStack);
    }

    public static BaseFragmentParams create(BaseFragment fragment, boolean clearBackStack) {
        // getCanonicalName returns null for anonymous and local classes, so only named fragment
        // classes yield a usable name.
        final String canonicalName = fragment.getClass().getCanonicalName();
        // May be null when the fragment was given no arguments; the value keeps whatever is
        // returned.
        final Bundle args = fragment.getArguments();
        return create(canonicalName, args, clearBackStack);
    }

    public static BaseFragmentParams create(BaseFragment fragment) {
        // The back stack is left intact unless the caller asks otherwise.
        return create(fragment, false);
    }

    public abstract String fragmentClassName();
    public abstract Bundle fragmentArgs();
    public abstract boolean clearBackStack();
}
