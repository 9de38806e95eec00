/*
 * Builds a list of starred guide items by crossing two sources: bookmark briefcases from
 * BriefcaseHelper give the starred target ids, and the app stage config's features give the items
 * themselves. A briefcase subscription re-renders on every emission, and setFeatureType re-renders
 * at once from the helper's current list. The feature type lives both in a field and in the
 * arguments, so a recreated view restores the last filter.
 */
package com.brivivel.android.app.fragments.bookmarks;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.Bookmarkable;
import com.brivivel.android.app.data.reductor.meta.Briefcases;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.guide.SimpleItemsAdapter;
import com.brivivel.android.app.fragments.slidingmenu.SearchFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.briefcase.Briefcase;
import com.brivivel.android.app.model.briefcase.bookmarks.BookmarkBriefcase;
import com.brivivel.android.app.model.briefcase.bookmarks.BookmarkType;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.HasItems;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;
import com.brivivel.android.app.widget.controller.SessionReminderController;
import com.yheriatovych.reductor.Cursor;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

/**
 * The guide items the user starred (followed speakers, sponsors, exhibitors, favourite sessions),
 * optionally only those of one feature type. A tap opens the item.
 */
public class FavoritesFragment extends BaseAppFragment implements AppStageInjectable {
    /**
     * Key under which both newInstance and setFeatureType store the filter in the arguments
     * bundle.
     */
    private static final String ARG_FEATURE_TYPE = "featureType";

    KeenHelper keenHelper;
    ProfileReactiveDataset profileReactiveDataset;
    AppMetadataHelper appMetadataHelper;
    String briefcaseEventId;
    BriefcaseHelper briefcaseHelper;
    FollowBookmarkController bookmarkController;
    SessionReminderController sessionReminderController;
    Cursor<HubSettings> hubSettingsCursor;
    AppConfigsProvider appConfigsProvider;
    Cursor<Briefcases.State> briefcasesStateCursor;

    private String featureType;
    /**
     * Null until onViewCreated; setFeatureType uses it as its sign that the view exists and show
     * can run.
     */
    private SimpleItemsAdapter<Bookmarkable> adapter;
    private View emptyView;

    public static FavoritesFragment newInstance(String featureType) {
        FavoritesFragment fragment = new FavoritesFragment();
        Bundle args = new Bundle();
        args.putString(ARG_FEATURE_TYPE, featureType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.favorites);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_simple_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments the field keeps whatever setFeatureType already set.
        if (getArguments() != null) {
            featureType = getArguments().getString(ARG_FEATURE_TYPE);
        }
        // Rows show each item's title; a tap hands the item to SearchFragment.openItem together
        // with this fragment.
        adapter = new SimpleItemsAdapter<>(Bookmarkable::getTitle, item -> SearchFragment.openItem(this, item));
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        emptyView = view.findViewById(R.id.empty_text);
        // Every briefcase emission rebuilds the list on the main thread, since show touches the
        // adapter and views; errors are only logged through Timber.
        addSubscription(briefcaseHelper.getBriefcaseObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::show, Timber::e));
    }

    /**
     * Shows only the favourites of features whose type starts with the given one; null shows all.
     */
    public void setFeatureType(String featureType) {
        this.featureType = featureType;
        // Writing the arguments too keeps the filter if the view is later recreated, because
        // onViewCreated reads it from there.
        if (getArguments() != null) {
            getArguments().putString(ARG_FEATURE_TYPE, featureType);
        }
        // Before the view exists only the filter is stored; the next onViewCreated subscription
        // renders with it.
        if (adapter != null) {
            show(briefcaseHelper.getBriefcases());
        }
    }

    private void show(List<Briefcase> briefcases) {
        // A set, so a target bookmarked by several briefcases counts once and the lookups below
        // stay fast.
        Set<String> starredIds = new HashSet<>();
        for (Briefcase briefcase : briefcases) {
            // Hidden briefcases and note bookmarks are skipped, so a note alone never makes an
            // item a favourite.
            if (briefcase instanceof BookmarkBriefcase && !briefcase.isBriefcaseHidden()
                    && ((BookmarkBriefcase<?>) briefcase).getBookmarkType() != BookmarkType.note) {
                starredIds.add(((BookmarkBriefcase<?>) briefcase).getTargetId());
            }
        }
        List<Bookmarkable> items = new ArrayList<>();
        AppStageConfig config = appConfigsProvider.getAppStageConfig();
        // With no config yet the list stays empty and the empty view is shown.
        if (config != null) {
            for (Feature feature : config.data.features) {
                // Prefix match on the type's string form: with featureType "schedule", a feature
                // whose type prints as "schedule" passes and one printing as "speakers" is
                // skipped; features without items are always skipped.
                if (!(feature instanceof HasItems) || (featureType != null && !String.valueOf(feature.type()).startsWith(featureType))) {
                    continue;
                }
                for (Object item : ((HasItems<?>) feature).getItems()) {
                    // Order follows the config's features and their items, not the order of
                    // bookmarking.
                    if (item instanceof Bookmarkable && starredIds.contains(((Bookmarkable) item).getId())) {
                        items.add((Bookmarkable) item);
                    }
                }
            }
        }
        adapter.swap(items);
        emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
