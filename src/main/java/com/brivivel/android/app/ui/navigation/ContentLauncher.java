package com.brivivel.android.app.ui.navigation;

/**
 * Interface for navigating to different activities/fragments in the app
 */
interface ContentLauncher<P extends ContentParams> {
    /**
     * Opens the content described by contentParams through startAction. requestCode may be null,
     * and the switchers start for a result only when it is non-null.
     */
    void launch(P contentParams, Integer requestCode, AndroidContextSwitcher startAction);
}
