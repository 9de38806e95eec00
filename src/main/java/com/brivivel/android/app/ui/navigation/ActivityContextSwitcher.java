/*
 * Turns a request to show a BaseFragment into an Android activity launch started from an activity.
 * navigate picks one of three targets: the main screen as a fresh top when createNewTask is set, a
 * modal host when the fragment asks for modal mode, or otherwise a details screen. The main and
 * details classes both depend on whether the app metadata reports a social app. The helper, appId
 * and eventId are read once from the activity in the constructor and reused for every launch.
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
import com.brivivel.android.app.fragments.base.BaseFragment;
import com.brivivel.android.app.utils.AppMetadataHelper;

class ActivityContextSwitcher implements AndroidContextSwitcher {

    private final BaseAppActivity activity;
    private final AppMetadataHelper appMetadataHelper;
    public final String appId;
    public final String eventId;

    /**
     * Copies the activity's references once at construction, so if the activity's appId or eventId
     * fields are later reassigned, this switcher keeps the old values.
     */
    ActivityContextSwitcher(BaseAppActivity activity) {
        this.activity = activity;
        this.appMetadataHelper = activity.mAppMetadataHelper;
        this.appId = activity.appId;
        this.eventId = activity.eventId;
    }

    @Override
    public void navigate(BaseFragment fragment, boolean createNewTask, Integer requestCode) {
        if (createNewTask) {
            final Class<? extends Activity> mainActivityClass = appMetadataHelper.isSocial() ? MainActivity.class : GuideActivity.class;
            Intent intent = BaseMainActivity.intent(activity, mainActivityClass, appId, eventId, fragment);
            // CLEAR_TOP with SINGLE_TOP makes an existing main activity in the task receive the
            // intent, with the activities above it cleared, instead of a second copy being
            // stacked. NO_ANIMATION and the overridePendingTransition(0, 0) below both suppress
            // the transition.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

            // A null requestCode means no result is expected; any non-null value, including 0,
            // goes through startActivityForResult.
            if (requestCode != null) {
                activity.startActivityForResult(intent, requestCode);
            } else {
                activity.startActivity(intent);
            }

            activity.overridePendingTransition(0, 0);
        } else {

            if (fragment.startInModalMode()) {
                // The modal host is built from the target fragment and its own navigateUp() value;
                // unlike the other two paths, no app or event id is passed here.
                final Intent modalIntent = ModalActivity.intent(activity, fragment, fragment.navigateUp());
                if (requestCode != null) {
                    activity.startActivityForResult(modalIntent, requestCode);
                } else {
                    activity.startActivity(modalIntent);
                }
            } else {
                final Class<? extends BaseMainActivity> detailsActivityClass = appMetadataHelper.isSocial() ?
                        DetailsActivity.class :
                        DetailsGuideActivity.class;

                final Intent intent = BaseMainActivity.intent(activity, detailsActivityClass, appId, eventId, fragment);

                if (requestCode != null) {
                    activity.startActivityForResult(intent, requestCode);
                } else {
                    activity.startActivity(intent);
                }

            }
        }
    }

    @Override
    public BaseFragment instantiateFragment(final String fileName, final Bundle args) {
        // Builds the fragment from the class named by fileName with the given args; a class that
        // is not a BaseFragment fails here with ClassCastException.
        return (BaseFragment) Fragment.instantiate(activity, fileName, args);
    }
}
