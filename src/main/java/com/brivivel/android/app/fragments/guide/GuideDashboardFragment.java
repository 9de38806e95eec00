/*
 * Builds the guide home screen. It has its own toolbar, titled with the app name and tinted from
 * the activity's appearance colours, above a child GuideDashboardListFragment that shows the
 * features. Every time its view is created, it also asks the injected configs provider to reload.
 */
package com.brivivel.android.app.fragments.guide;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.yheriatovych.reductor.Cursor;

/**
 * The guide app's home: a toolbar with the app name over the list of the event's features.
 */
public class GuideDashboardFragment extends BaseAppFragment implements AppStageInjectable {

    AppConfigsProvider appConfigsProvider;
    Cursor<AppearanceSettings.State> appearanceCursor;

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.app_name);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_guide_dashboard;
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        toolbar.setTitle(getTitle(getContext()));
        // The activity may not have colours yet. When colours is null, the toolbar keeps its
        // layout's default colours.
        AppearanceSettings.Colors colors = getBaseActivity().getAppColors();
        if (colors != null) {
            toolbar.setBackgroundColor(colors.background());
            toolbar.setTitleTextColor(colors.text());
        }
        // On recreation the child fragment manager restores the list on its own. Replacing it
        // again would drop the restored list and create a new one.
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.dashboard_container, new GuideDashboardListFragment())
                    .commit();
        }
        // Runs on every view creation, including after a restore, not only on first launch.
        appConfigsProvider.reload();
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
