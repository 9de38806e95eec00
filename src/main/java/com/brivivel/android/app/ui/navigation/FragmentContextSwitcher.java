/*
 * Launches the screen for a target BaseFragment from inside another fragment. navigate chooses the
 * main screen as a new top, a modal host, or a details screen, and the main and details classes
 * depend on whether the app metadata reports a social app. Launches go through the hosting
 * fragment rather than the activity, so a result requested with a requestCode comes back to that
 * fragment's onActivityResult. The activity is still used to build intents and to cancel the
 * transition animation. The activity, helper and ids are read once in the constructor.
 */
package com.brivivel.android.app.ui.navigation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.brivivel.android.app.activities.BaseMainActivity;
import com.brivivel.android.app.activities.DetailsActivity;
import com.brivivel.android.app.activities.DetailsGuideActivity;
import com.brivivel.android.app.activities.GuideActivity;
import com.brivivel.android.app.activities.MainActivity;
import com.brivivel.android.app.activities.ModalActivity;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.base.BaseFragment;
import com.brivivel.android.app.utils.AppMetadataHelper;

class FragmentContextSwitcher implements AndroidContextSwitcher {

    private final BaseAppFragment fragment;

    private final BaseAppActivity activity;

    private final AppMetadataHelper appMetadataHelper;

    private final String appId;
    private final String eventId;

    /**
     * The fragment must already be attached so that getBaseActivity() returns its activity; if it
     * returns null, the constructor fails at once when the helper is read.
     */
    FragmentContextSwitcher(BaseAppFragment fragment) {
        this.fragment = fragment;
        this.activity = fragment.getBaseActivity();
        this.appMetadataHelper = activity.mAppMetadataHelper;
        this.appId = activity.appId;
        this.eventId = activity.eventId;
    }

    @Override
    public void navigate(BaseFragment fragment, boolean createNewTask, Integer requestCode) {
        if (createNewTask) {
            final Class<? extends Activity> mainActivityClass = appMetadataHelper.isSocial() ? MainActivity.class : GuideActivity.class;
            Intent intent = BaseMainActivity.intent(activity, mainActivityClass, appId, eventId, fragment);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

            if (requestCode != null) {
                this.fragment.startActivityForResult(intent, requestCode);
            } else {
                this.fragment.startActivity(intent);
            }
            // Cancels the enter and exit animations for the main-screen launch; the modal and
            // details paths keep their default transitions.
            activity.overridePendingTransition(0, 0);
        } else {

            if (fragment.startInModalMode()) {
                final Intent modalIntent = ModalActivity.intent(activity, fragment, fragment.navigateUp());
                if (requestCode != null) {
                    this.fragment.startActivityForResult(modalIntent, requestCode);
                } else {
                    this.fragment.startActivity(modalIntent);
                }
            } else {
                final Class<? extends BaseMainActivity> detailsActivityClass = appMetadataHelper.isSocial() ?
                        DetailsActivity.class :
                        DetailsGuideActivity.class;

                final Intent intent = BaseMainActivity.intent(activity, detailsActivityClass, appId, eventId, fragment);

                if (requestCode != null) {
                    this.fragment.startActivityForResult(intent, requestCode);
                } else {
                    this.fragment.startActivity(intent);
                }
            }
        }
    }

    @Override
    public BaseFragment instantiateFragment(String fileName, Bundle args) {
        // Uses the activity as context; the class named by fileName must be a BaseFragment, or the
        // cast throws ClassCastException.
        return (BaseFragment) Fragment.instantiate(activity, fileName, args);
    }
}
