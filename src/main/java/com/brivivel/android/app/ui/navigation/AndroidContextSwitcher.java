package com.brivivel.android.app.ui.navigation;

import android.os.Bundle;

import com.brivivel.android.app.fragments.base.BaseFragment;

/**
 * Starts the screen that hosts a fragment, from an activity or from a fragment.
 */
interface AndroidContextSwitcher {
    /**
     * createNewTask opens the fragment as the new top-level screen. requestCode may be null; a
     * non-null code starts the screen for a result.
     */
    void navigate(BaseFragment fragment, boolean createNewTask, Integer requestCode);

    BaseFragment instantiateFragment(String className, Bundle args);
}
