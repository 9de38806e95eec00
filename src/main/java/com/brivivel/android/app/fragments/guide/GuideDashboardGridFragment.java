/*
 * Reuses the whole feature list and overrides only the layout-manager hook, so the same adapter
 * places the features three to a row.
 */
package com.brivivel.android.app.fragments.guide;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.brivivel.android.app.dagger.components.AppStageComponent;

/**
 * The event's features as a grid of three columns.
 */
public class GuideDashboardGridFragment extends GuideDashboardListFragment {

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new GridLayoutManager(getContext(), 3);
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        // Calls the component's overload for the grid type rather than the list's, because Java
        // chooses the inject overload by the static type of this.
        component.inject(this);
    }
}
