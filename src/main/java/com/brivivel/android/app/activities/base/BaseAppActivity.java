package com.brivivel.android.app.activities.base;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.brivivel.android.app.BrivivelApplication;
import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.base.BaseFragment;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.ui.navigation.ContentSwitcher;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.yheriatovych.reductor.Cursor;

/**
 * An activity of one app stage (an app id and an optional event id, both passed in the intent).
 * It injects itself from that stage's component before the fragments it hosts are restored, and
 * swaps fragments in its {@code content_frame}.
 */
public abstract class BaseAppActivity extends BaseActivity implements AppStageInjectable {

    public static final String EXTRA_APP_ID = "com.brivivel.android.app.APP_ID";
    public static final String EXTRA_EVENT_ID = "com.brivivel.android.app.EVENT_ID";

    static final String EXTRA_FRAGMENT_CLASS = "com.brivivel.android.app.FRAGMENT_CLASS";
    static final String EXTRA_FRAGMENT_ARGS = "com.brivivel.android.app.FRAGMENT_ARGS";

    public String appId;

    HoustonProvider mHoustonProvider;
    AppConfigsProvider appConfigsProvider;
    BriefcaseHelper mBriefcaseHelper;
    Cursor<AppearanceSettings.Colors> appColorsCursor;
    SharedPreferences mEventSharedPreferences;
    SharedPreferences mAppSharedPreferences;

    private AppStageComponent appStageComponent;
    private boolean keyboardShown;

    public static void putArgs(Intent intent, String appId, String eventId) {
        intent.putExtra(EXTRA_APP_ID, appId);
        intent.putExtra(EXTRA_EVENT_ID, eventId);
    }

    /**
     * Puts the fragment in the intent as its class name and arguments.
     */
    public static void putFragment(Intent intent, Fragment fragment) {
        intent.putExtra(EXTRA_FRAGMENT_CLASS, fragment.getClass().getName());
        intent.putExtra(EXTRA_FRAGMENT_ARGS, fragment.getArguments());
    }

    /**
     * The fragment named in the intent, or null when it names none.
     */
    protected Fragment fragmentFrom(Intent intent) {
        String fragmentClass = intent.getStringExtra(EXTRA_FRAGMENT_CLASS);
        if (fragmentClass == null) {
            return null;
        }
        return Fragment.instantiate(this, fragmentClass, intent.getBundleExtra(EXTRA_FRAGMENT_ARGS));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        readArgs(getIntent());
        injectMembers(getAppStageComponent());
        super.onCreate(savedInstanceState);
    }

    private void readArgs(Intent intent) {
        appId = intent.getStringExtra(EXTRA_APP_ID);
        if (appId == null) {
            appId = BrivivelApplication.getApp(this).getAppId();
        }
        eventId = intent.getStringExtra(EXTRA_EVENT_ID);
    }

    /**
     * Tells the screen in the content frame when the soft keyboard comes up or goes down (the
     * visible part of the window shrinks by more than a quarter).
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        final View root = getWindow().getDecorView();
        root.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect visible = new Rect();
            root.getWindowVisibleDisplayFrame(visible);
            boolean shown = root.getHeight() - visible.height() > root.getHeight() / 4;
            if (shown != keyboardShown) {
                keyboardShown = shown;
                Fragment current = getCurrentFragment();
                if (current instanceof BaseFragment) {
                    if (shown) {
                        ((BaseFragment) current).onKeyboardShown();
                    } else {
                        ((BaseFragment) current).onKeyboardHidden();
                    }
                }
            }
        });
    }

    /**
     * The component of this activity's stage, made once per activity from the ids it was started
     * with; the application keeps one per app id and event id.
     */
    public AppStageComponent getAppStageComponent() {
        if (appStageComponent == null) {
            if (appId == null) {
                readArgs(getIntent());
            }
            appStageComponent = BrivivelApplication.getApp(this).getOrCreateAppStageComponent(appId, eventId);
        }
        return appStageComponent;
    }

    public ContentSwitcher contentSwitcher() {
        return new ContentSwitcher(this);
    }

    public AppearanceSettings.Colors getAppColors() {
        return appColorsCursor.getState();
    }

    public void switchContent(Fragment fragment) {
        switchContent(fragment, false);
    }

    /**
     * Shows the fragment in the content frame. With clearBackStack it becomes the root of this
     * activity; otherwise back returns to the current one.
     */
    public void switchContent(Fragment fragment, boolean clearBackStack) {
        FragmentManager fm = getSupportFragmentManager();
        if (clearBackStack) {
            fm.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            fm.beginTransaction().replace(R.id.content_frame, fragment).commit();
        } else if (fm.findFragmentById(R.id.content_frame) == null) {
            fm.beginTransaction().add(R.id.content_frame, fragment).commit();
        } else {
            fm.beginTransaction().replace(R.id.content_frame, fragment).addToBackStack(null).commit();
        }
    }

    public void switchInnerFragment(BaseFragment fragment, int enter, int exit, int popEnter, int popExit) {
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(enter, exit, popEnter, popExit)
                .replace(R.id.content_frame, fragment)
                .addToBackStack(null)
                .commit();
    }

    /**
     * Takes the title of the screen in the content frame, and shows or hides the system toolbar (when
     * this activity has one) for it.
     */
    public void onFragmentStarted(BaseAppFragment fragment) {
        if (fragment.getId() != R.id.content_frame) {
            return;
        }
        String title = fragment.getTitle(this);
        if (title == null) {
            title = fragment.getDefaultScreenName();
        }
        // The activity's title is what a screen's own toolbar shows once it is the support action bar.
        if (title != null) {
            setTitle(title);
        }
        Toolbar systemToolbar = (Toolbar) findViewById(R.id.system_toolbar);
        if (systemToolbar != null) {
            systemToolbar.setVisibility(fragment.hideSystemToolbar() ? View.GONE : View.VISIBLE);
            systemToolbar.setTitle(title);
        }
    }

    protected Fragment getCurrentFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /**
     * The shown fragment may take the back press itself (a form that asks before leaving).
     */
    @Override
    public void onBackPressed() {
        Fragment current = getCurrentFragment();
        if (current instanceof BaseFragment && ((BaseFragment) current).onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }
}
