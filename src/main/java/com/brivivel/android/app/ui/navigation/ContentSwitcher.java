package com.brivivel.android.app.ui.navigation;

import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.fragments.base.BaseAppFragment;

/**
 * Opens content by type and params. Made from an activity, results come back to the activity;
 * made from a fragment, to that fragment.
 */
public class ContentSwitcher {

    private final AndroidContextSwitcher contextSwitcher;

    public ContentSwitcher(BaseAppActivity activity) {
        this.contextSwitcher = new ActivityContextSwitcher(activity);
    }

    public ContentSwitcher(BaseAppFragment fragment) {
        this.contextSwitcher = new FragmentContextSwitcher(fragment);
    }

    public <P extends ContentParams> void switchContent(ContentType<P> contentType, P params) {
        contentType.launch(params, null, contextSwitcher);
    }

    public <P extends ContentParams> void switchContentForResult(ContentType<P> contentType, P params, int requestCode) {
        contentType.launch(params, requestCode, contextSwitcher);
    }
}
