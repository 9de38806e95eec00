package com.brivivel.android.app.activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseNavigationDrawerActivity;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.EventsHomeFragment;
import com.brivivel.android.app.fragments.TimeLineFragment;

/**
 * Top-level screen of a social app: the hub's events home, or an event's timeline, with the side
 * menu.
 */
public class MainActivity extends BaseNavigationDrawerActivity {

    @Override
    public void injectMembers(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            navigationProvider.selectDefault(eventId);
        }
    }

    @Override
    protected void setupSystemToolbar(Toolbar systemToolbar) {
        systemToolbar.setNavigationIcon(R.drawable.ic_menu);
        systemToolbar.setNavigationOnClickListener(v -> openLeftMenu());
    }

    /**
     * Same choice as the menu's default item: home for the hub, the timeline for an event.
     */
    @Override
    protected Fragment getDefaultFragment() {
        return eventId == null ? EventsHomeFragment.newInstance() : TimeLineFragment.newInstance(this);
    }
}
