package com.brivivel.android.app.ui.navigation;

/**
 * A kind of content the app can open, tied to the params class it is opened with. The instances
 * are in ContentTypes.
 */
public final class ContentType<P extends ContentParams> {

    private final ContentLauncher<P> launcher;

    ContentType(ContentLauncher<P> launcher) {
        this.launcher = launcher;
    }

    void launch(P params, Integer requestCode, AndroidContextSwitcher switcher) {
        launcher.launch(params, requestCode, switcher);
    }
}
