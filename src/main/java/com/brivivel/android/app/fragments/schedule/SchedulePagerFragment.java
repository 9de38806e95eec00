/*
 * Shows a schedule feature as a pager with one tab for each calendar day that has at least one
 * session, plus a button that opens the favourites pager. onCreate reads the feature id and name
 * from the arguments. onViewCreated colours the toolbar and tabs from the appearance cursor and
 * subscribes to configuration updates. Each update looks the feature up by id, and showDays
 * rebuilds the day list and the pager adapter on the main thread. The selected tab index is saved
 * in shared preferences under a key for each feature and restored after each rebuild when it still
 * fits.
 */
package com.brivivel.android.app.fragments.schedule;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.bookmarks.FavoritesNotesPagerFragment;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenter;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.SchedulePagerTabStripView;
import com.github.clans.fab.FloatingActionButton;
import com.yheriatovych.reductor.Cursor;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import rx.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

/**
 * A schedule feature: one tab per day with sessions. The FAB opens "my schedule" (the favourite
 * sessions). The last shown day is remembered.
 */
public class SchedulePagerFragment extends BaseAppFragment implements AppStageInjectable {
    /**
     * Prefix of the preference key; the feature id is appended, so each schedule feature keeps its
     * own last tab.
     */
    private static final String PREF_LAST_DAY = "schedule_last_day_";

    @BindView(R.id.toolbar) Toolbar mToolbar;
    @BindView(R.id.tabs) SchedulePagerTabStripView mTabs;
    @BindView(R.id.pager) ViewPager mViewPager;
    @BindView(R.id.fab) FloatingActionButton mFab;
    @BindView(R.id.no_content) View mNoContentView;

    SharedPreferences preferences;
    AppConfigsProvider appConfigsProvider;
    NotificationsPresenter notificationsPresenter;
    Cursor<AppearanceSettings.Colors> appColorsCursor;

    String featureId;
    String featureName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments must be read here, before onViewCreated, because featureId and featureName
        // feed the toolbar title, the preference key and the feature lookup.
        SchedulePagerFragmentBuilder.injectArguments(this);
    }

    @Override
    public String getTitle(Context context) {
        return featureName;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_schedule_pager;
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppearanceSettings.Colors colors = appColorsCursor.getState();
        mToolbar.setTitle(featureName);
        mToolbar.setTitleTextColor(colors.text());
        mToolbar.setBackgroundColor(colors.background());
        mToolbar.setNavigationIcon(Utils.tintedDrawable(getContext(), R.drawable.ic_arrow_back, colors.foreground()));
        mToolbar.setNavigationOnClickListener(v -> closeFragment());
        mTabs.setBackgroundColor(colors.background());
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Saving on every page change, including the change made by setCurrentItem in
                // showDays, keeps the stored index equal to the tab on screen.
                preferences.edit().putInt(PREF_LAST_DAY + featureId, position).apply();
            }
        });

        // Every configuration emission rebuilds the pager, so the tabs follow changes to the
        // feature's sessions; an error is only logged, and in RxJava it ends the subscription.
        addSubscription(appConfigsProvider.appStageConfigUpdates()
                .map(config -> config.data.getFeatureById(featureId))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showDays, Timber::e));
    }

    private void showDays(Feature feature) {
        // The TreeSet drops duplicate days and keeps them in ascending order, so sessions on days
        // B, A and B give the tabs A then B. A null or non-schedule feature, and sessions with no
        // start time, add no day.
        TreeSet<LocalDate> days = new TreeSet<>();
        if (feature instanceof ScheduleFeature) {
            for (Session session : ((ScheduleFeature) feature).sessions) {
                if (session.startTime != null) {
                    days.add(session.startTime.toLocalDate());
                }
            }
        }
        final List<LocalDate> dayList = new ArrayList<>(days);
        // With no days the adapter has zero pages, and the no-content view is shown in their
        // place.
        mNoContentView.setVisibility(dayList.isEmpty() ? View.VISIBLE : View.GONE);
        mViewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // The day is passed as LocalDate.toString(), the ISO year-month-day text.
                return DayFragment.newInstance(featureId, dayList.get(position).toString());
            }

            @Override
            public int getCount() {
                return dayList.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return dayList.get(position).format(DateTimeFormatter.ofPattern("EEE, MMM d"));
            }
        });
        mTabs.setupWithViewPager(mViewPager);
        // The saved index is applied only while the new list still has that many days; after
        // sessions are removed, a stored index of 4 with 3 days is ignored.
        int lastDay = preferences.getInt(PREF_LAST_DAY + featureId, 0);
        if (lastDay < dayList.size()) {
            mViewPager.setCurrentItem(lastDay);
        }
    }

    @OnClick(R.id.fab)
    public void onMyScheduleFabClick() {
        switchToFragment(FavoritesNotesPagerFragment.newInstance(getBaseActivity(), "schedule"));
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
