/*
 * Hosts a two-page pager, favourites then notes, under a toolbar coloured from the current
 * appearance colours, plus a sliding panel listing five feature filters. Picking a filter updates
 * the label, saves the type in this fragment's arguments, switches to the favourites page and
 * pushes the type into the live FavoritesFragment, which re-filters itself. The favourites page's
 * reference is captured both when the adapter creates it and when the fragment manager restores
 * it.
 */
package com.brivivel.android.app.fragments.bookmarks;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.guide.SimpleItemsAdapter;
import com.brivivel.android.app.fragments.note.NotesFragment;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.ProgressLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.yheriatovych.reductor.Cursor;

import java.util.Arrays;
import java.util.List;

/**
 * Favourites and notes in two tabs. The sliding panel picks which kind of favourites to show.
 */
public class FavoritesNotesPagerFragment extends BaseAppFragment implements AppStageInjectable {
    private static final String ARG_APP_ID = "appId";
    private static final String ARG_EVENT_ID = "eventId";
    private static final String ARG_FEATURE_TYPE = "featureType";
    /**
     * Parallel to FEATURE_NAMES by index; the null at index 0 means all features, and
     * Arrays.asList accepts it.
     */
    private static final List<String> FEATURE_TYPES = Arrays.asList(null, "schedule", "speakers", "sponsors", "exhibitors");
    /**
     * Label resources in the same order as FEATURE_TYPES; selector rows are indexes 0 to 4 into
     * both, so both must keep five entries.
     */
    private static final int[] FEATURE_NAMES = {R.string.all_favorites, R.string.sessions, R.string.speakers,
            R.string.sponsors, R.string.exhibitors};

    @BindView(R.id.sliding_layout) SlidingUpPanelLayout mSlidingUpPanelLayout;
    @BindView(R.id.progress_layout) ProgressLayout mProgressLayout;
    @BindView(R.id.recycler_view) RecyclerView mRecyclerView;
    @BindView(R.id.toolbar) Toolbar mToolbar;
    @BindView(R.id.tab_layout) TabLayout mTabLayout;
    @BindView(R.id.pager) ViewPager mViewPager;
    @BindView(R.id.feature_selector) View mFeatureSelector;
    @BindView(R.id.feature_name) TextView mFeatureName;
    @BindView(R.id.selector_icon) ImageView mSelectorIcon;

    Context context;
    String briefcaseEventId;
    BriefcaseHelper briefcaseHelper;
    AppConfigsProvider appConfigsProvider;
    AppSettingsProvider appSettingsProvider;
    Cursor<AppearanceSettings.Colors> appColorsCursor;

    /**
     * Null until the pager first builds or restores page 0; selectFeature checks for that before
     * pushing a filter.
     */
    private FavoritesFragment favoritesFragment;

    public static FavoritesNotesPagerFragment newInstance(String appId, String eventId) {
        FavoritesNotesPagerFragment fragment = new FavoritesNotesPagerFragment();
        Bundle args = new Bundle();
        args.putString(ARG_APP_ID, appId);
        args.putString(ARG_EVENT_ID, eventId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Opens on the favourites of one feature type, in the activity's event.
     */
    public static FavoritesNotesPagerFragment newInstance(BaseAppActivity activity, String featureType) {
        // The two-argument newInstance always sets a Bundle, so getArguments here is not null.
        FavoritesNotesPagerFragment fragment = newInstance(activity.appId, activity.eventId);
        fragment.getArguments().putString(ARG_FEATURE_TYPE, featureType);
        return fragment;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.favorites_and_notes);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_favorites_notes_pager;
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reads the colours once; later changes to the cursor's state do not repaint this toolbar.
        AppearanceSettings.Colors colors = appColorsCursor.getState();
        mToolbar.setTitle(getTitle(getContext()));
        mToolbar.setTitleTextColor(colors.text());
        mToolbar.setBackgroundColor(colors.background());
        mToolbar.setNavigationIcon(Utils.tintedDrawable(getContext(), R.drawable.ic_arrow_back, colors.foreground()));
        mToolbar.setNavigationOnClickListener(v -> closeFragment());
        mTabLayout.setBackgroundColor(colors.background());

        // Read from the arguments rather than a field, so after recreation the pager starts with
        // the filter selectFeature last saved.
        final String featureType = getArguments().getString(ARG_FEATURE_TYPE);
        mViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // getItem runs only when the fragment manager holds no fragment for the position,
                // so the reference is also captured in instantiateItem below.
                if (position == 0) {
                    favoritesFragment = FavoritesFragment.newInstance(featureType);
                    return favoritesFragment;
                }
                return new NotesFragment();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // A restored FavoritesFragment comes back from the fragment manager here without
                // getItem, so this path keeps the reference current after recreation.
                Object item = super.instantiateItem(container, position);
                if (position == 0) {
                    favoritesFragment = (FavoritesFragment) item;
                }
                return item;
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(position == 0 ? R.string.favorites : R.string.notes);
            }
        });
        mTabLayout.setupWithViewPager(mViewPager);

        // Each row's value is its index; the label comes from FEATURE_NAMES and a tap calls
        // selectFeature with that index.
        SimpleItemsAdapter<Integer> selectorAdapter = new SimpleItemsAdapter<>(index -> getString(FEATURE_NAMES[index]), this::selectFeature);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(selectorAdapter);
        selectorAdapter.swap(Arrays.asList(0, 1, 2, 3, 4));
        // indexOf returns -1 for a type not in the list, clamped to 0, so an unknown type shows
        // the first label; null finds index 0 directly.
        mFeatureName.setText(FEATURE_NAMES[Math.max(0, FEATURE_TYPES.indexOf(featureType))]);
        // Toggles the panel: expanded goes to collapsed, and every other state, collapsed
        // included, goes to expanded.
        mFeatureSelector.setOnClickListener(v -> mSlidingUpPanelLayout.setPanelState(
                mSlidingUpPanelLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED
                        ? SlidingUpPanelLayout.PanelState.COLLAPSED : SlidingUpPanelLayout.PanelState.EXPANDED));
        // The layout is switched straight to content; no loading step precedes it here.
        mProgressLayout.switchState(ProgressLayout.State.CONTENT);
    }

    private void selectFeature(int index) {
        mFeatureName.setText(FEATURE_NAMES[index]);
        // Saving to the arguments lets a recreated view restart on this filter through
        // onViewCreated.
        getArguments().putString(ARG_FEATURE_TYPE, FEATURE_TYPES.get(index));
        mViewPager.setCurrentItem(0);
        if (favoritesFragment != null) {
            favoritesFragment.setFeatureType(FEATURE_TYPES.get(index));
        }
        onSpaceClicked();
    }

    /**
     * Bound by ButterKnife to the sliding_space view, so a tap there also collapses the panel.
     */
    @OnClick(R.id.sliding_space)
    public void onSpaceClicked() {
        mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
