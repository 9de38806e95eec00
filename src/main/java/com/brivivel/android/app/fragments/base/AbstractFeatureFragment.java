/*
 * Builds guide-feature screens from a Feature parcel kept in the arguments and styles their own
 * toolbar. create packs the feature and instantiates the requested subclass. onViewCreated titles
 * the toolbar and picks the navigation mode from the host activity. onStart reads the current
 * colours and, only in the side-menu mode, attaches the notifications presenter that onStop
 * detaches. The navigationIcon field marks that mode, so these lifecycle methods stay paired
 * through it.
 */
package com.brivivel.android.app.fragments.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseNavigationDrawerActivity;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenter;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.StickyHeaderLayout;
import com.brivivel.android.app.widget.notification.NotificationDrawableWrapper;
import com.github.clans.fab.FloatingActionButton;
import com.yheriatovych.reductor.Cursor;

/**
 * A guide feature's list screen (speakers, sponsors, exhibitors, about sections): its own toolbar
 * titled with the feature's name and tinted with the app colours, a sticky-header list, empty
 * texts and an optional FAB. In the side-menu activity the toolbar opens the menu and shows the
 * unread count; elsewhere it goes back.
 */
public abstract class AbstractFeatureFragment<T extends Feature> extends BaseAppFragment implements AppStageInjectable {

    /**
     * Argument key under which create stores the feature and getFeature reads it back.
     */
    private static final String ARG_FEATURE = "com.brivivel.android.app.FEATURE";

    protected AppConfigsProvider appConfigsProvider;
    protected AppSettingsProvider appSettingsProvider;
    protected Cursor<AppearanceSettings.Colors> appColorsCursor;
    protected NotificationsPresenter notificationsPresenter;
    protected AppMetadataHelper metadataHelper;

    protected Toolbar toolbar;
    protected FloatingActionButton mFab;
    protected TextView mEmptyTextView;
    protected TextView mNoContentTextView;
    protected StickyHeaderLayout mStickyHeaderLayout;
    /**
     * Read in onViewCreated, so a subclass must set it before calling super.onViewCreated; left at
     * 0, it colours the FAB transparent.
     */
    protected int mFabColor;

    /**
     * Set only in the side-menu branch of onViewCreated; onStart and onStop take a non-null value
     * to mean the presenter is attached.
     */
    private NotificationDrawableWrapper navigationIcon;

    /**
     * A fragment of the given class showing the feature.
     */
    @SuppressWarnings("unchecked")
    public static <F extends AbstractFeatureFragment> F create(Feature feature, Class<F> fragmentClass, Activity activity) {
        // Fragment.instantiate builds fragmentClass by name with these arguments, so the class
        // needs a public no-argument constructor; the cast holds because the instance is of that
        // class.
        Bundle args = new Bundle();
        args.putParcelable(ARG_FEATURE, feature);
        return (F) Fragment.instantiate(activity, fragmentClass.getName(), args);
    }

    protected T getFeature() {
        // T is not checked here: the parcel is whatever create stored, so the Feature passed there
        // must match the subclass's T.
        return getArguments().getParcelable(ARG_FEATURE);
    }

    @Override
    public boolean hideSystemToolbar() {
        // The screen draws its own toolbar, so the host hides its own.
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        toolbar.setTitle(getFeature().name());
        if (getActivity() instanceof BaseNavigationDrawerActivity) {
            navigationIcon = Utils.getNavigationDrawerIcon(getBaseActivity());
            toolbar.setNavigationIcon(navigationIcon);
            toolbar.setNavigationOnClickListener(v -> ((BaseNavigationDrawerActivity) getActivity()).openLeftMenu());
        } else {
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
            toolbar.setNavigationOnClickListener(v -> closeFragment());
        }
        if (mFab != null) {
            mFab.setColorNormal(mFabColor);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Colours are read once per start rather than observed, so a change appears the next time
        // the screen starts.
        AppearanceSettings.Colors colors = appColorsCursor.getState();
        toolbar.setBackgroundColor(colors.background());
        toolbar.setTitleTextColor(colors.text());
        if (navigationIcon != null) {
            navigationIcon.setTint(colors.foreground());
            // The presenter reports how many new notifications or messages there are, and the
            // drawer icon shows that number.
            notificationsPresenter.attachView(new NotificationsPresenter.SimpleView() {
                @Override
                public void hasNewNotificationsOrMessages(int amount) {
                    navigationIcon.setNotificationsAmount(amount);
                }
            });
        }
    }

    @Override
    public void onStop() {
        // Same condition as in onStart, so detach only runs when attach did.
        if (navigationIcon != null) {
            notificationsPresenter.detachView();
        }
        super.onStop();
    }

    /**
     * The FAB was tapped; features with a FAB act on it.
     */
    protected void onClick() {
    }
}
