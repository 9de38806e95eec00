/*
 * Shows the event's features. onViewCreated subscribes to the application config from the injected
 * provider. On each emission it swaps the features into a SimpleItemsAdapter, labelled by name,
 * and toggles the empty text. A tap turns the feature into navigation params and asks the
 * activity's content switcher to show it. Subclasses change only the layout, through
 * createLayoutManager.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.ui.navigation.NavigationParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.yheriatovych.reductor.Cursor;

import rx.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

/**
 * The event's features as a list; a tap opens the feature.
 */
public class GuideDashboardListFragment extends BaseAppFragment implements AppStageInjectable {

    HoustonProvider houstonProvider;
    Cursor<AppearanceSettings.State> appearanceCursor;

    /**
     * Hook for subclasses: the grid version returns three columns, while this one returns a single
     * vertical list.
     */
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_simple_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SimpleItemsAdapter<Feature> adapter = new SimpleItemsAdapter<>(Feature::name, this::openFeature);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(createLayoutManager());
        recyclerView.setAdapter(adapter);
        View emptyView = view.findViewById(R.id.empty_text);
        // Results are moved to the main thread before the adapter and views are touched, because
        // Android views may only be changed there. Errors are logged through Timber and leave the
        // list as it was.
        addSubscription(houstonProvider.getApplicationConfig()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(config -> {
                    // Each new config replaces the whole list rather than merging into it.
                    // config.data.features must be non-null.
                    adapter.swap(config.data.features);
                    emptyView.setVisibility(config.data.features.isEmpty() ? View.VISIBLE : View.GONE);
                }, Timber::e));
    }

    private void openFeature(Feature feature) {
        // The feature determines both the content type and the parameters; this method only passes
        // them on.
        NavigationParams params = NavigationParams.fromFeature(getBaseActivity(), feature);
        getBaseActivity().contentSwitcher().switchContent(params.contentType(), params.contentParams());
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
