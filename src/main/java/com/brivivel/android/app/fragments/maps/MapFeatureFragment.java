/*
 * Shows a two-page pager for one map feature once the app configuration is available, with two
 * bottom buttons choosing the page. onCreate reads the feature id and name from the arguments.
 * onViewCreated shows a progress state and waits for the first config state whose appConfig is
 * non-null. It then installs the pager adapter, switches to content and selects page 0. select
 * keeps the pager page and the buttons' selected state and opacity in step.
 */
package com.brivivel.android.app.fragments.maps;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.AppConfigs;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.guide.MapListFragment;
import com.brivivel.android.app.fragments.guide.filter.MapsFilteredListFragment;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.widget.NonSwipeableViewPager;
import com.brivivel.android.app.widget.ProgressLayout;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.rx.RxStore;

import rx.android.schedulers.AndroidSchedulers;

/**
 * A map feature with two pages switched by the bottom buttons: "Map" shows the place groups,
 * "List" all places.
 */
public class MapFeatureFragment extends BaseAppFragment implements AppStageInjectable {

    @BindView(R.id.bottom_navigation_container) View bottomNavigationContainer;
    @BindView(R.id.pager) NonSwipeableViewPager mPager;
    @BindView(R.id.map_button) TextView mMapButton;
    @BindView(R.id.list_button) TextView mListButton;
    @BindView(R.id.progress_layout) ProgressLayout mProgressLayout;

    /**
     * Store cursors, each read with getState() at the moment of use: configCursor gates the pager
     * setup, and colorsCursor gives the bar background and the button text colour.
     */
    Cursor<AppConfigs.State> configCursor;
    Cursor<AppearanceSettings.Colors> colorsCursor;

    /**
     * Filled from the arguments in onCreate; featureId goes to both child pages and featureName is
     * the title.
     */
    String featureId;
    String featureName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MapFeatureFragmentBuilder.injectArguments(this);
    }

    @Override
    public String getTitle(Context context) {
        return featureName;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_map_feature;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bottomNavigationContainer.setBackgroundColor(colorsCursor.getState().background());
        mProgressLayout.switchState(ProgressLayout.State.PROGRESS);
        // filter plus first takes only the first state with a non-null appConfig and then
        // completes, so the adapter is installed once per view even if the config changes later.
        // observeOn moves the handler to the main thread because it touches views.
        addSubscription(RxStore.asObservable(configCursor)
                .filter(state -> state.appConfig() != null)
                .first()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(state -> {
                    mPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
                        @Override
                        public Fragment getItem(int position) {
                            // Position 0, chosen by the map button, is the filtered list built
                            // with a null second argument; position 1, chosen by the list button,
                            // is MapListFragment. getCount is 2, so no other position is asked
                            // for.
                            return position == 0
                                    ? MapsFilteredListFragment.newInstance(featureId, null)
                                    : MapListFragment.newInstance(featureId);
                        }

                        @Override
                        public int getCount() {
                            return 2;
                        }
                    });
                    mProgressLayout.switchState(ProgressLayout.State.CONTENT);
                    // Selecting page 0 here sets the first button states, which are otherwise set
                    // only by a tap.
                    onMapClick();
                }));
    }

    @OnClick(R.id.map_button)
    public void onMapClick() {
        select(0);
    }

    @OnClick(R.id.list_button)
    public void onListClick() {
        select(1);
    }

    /**
     * Page 0 gives the map button selected state and full opacity and the list button 0.5; page 1
     * the reverse. Both buttons get the same text colour, so only alpha and selected state mark
     * the active one. false switches pages without scroll animation.
     */
    private void select(int page) {
        mPager.setCurrentItem(page, false);
        int text = colorsCursor.getState().text();
        mMapButton.setSelected(page == 0);
        mListButton.setSelected(page == 1);
        mMapButton.setAlpha(page == 0 ? 1f : 0.5f);
        mListButton.setAlpha(page == 1 ? 1f : 0.5f);
        mMapButton.setTextColor(text);
        mListButton.setTextColor(text);
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
