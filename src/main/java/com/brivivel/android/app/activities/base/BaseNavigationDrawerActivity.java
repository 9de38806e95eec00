/*
 * Gives the drawer layout as the content view. After base creation it looks up the DrawerLayout
 * and, on first creation, puts NavigationFragment into the drawer frame. A feature picked in the
 * menu closes the drawer and goes to a new ContentSwitcher as a content type and its params. Back
 * closes an open drawer before doing anything else.
 */
package com.brivivel.android.app.activities.base;

import android.os.Bundle;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.BaseMainActivity;
import com.brivivel.android.app.fragments.slidingmenu.NavigationFragment;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.ui.navigation.NavigationParams;

/**
 * A main activity with the side menu (NavigationFragment) in a left drawer.
 */
public abstract class BaseNavigationDrawerActivity extends BaseMainActivity {

    private DrawerLayout drawerLayout;

    /**
     * This layout must contain drawer_layout and navigation_drawer_frame, which onCreate looks up.
     */
    @Override
    protected int getContentViewId() {
        return R.layout.activity_navigation_drawer;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // drawerLayout is null before this line, and openLeftMenu, closeLeftMenu and onBackPressed
        // all use it.
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);

        // On recreation the fragment manager restores the menu fragment, so it is added only once.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.navigation_drawer_frame, new NavigationFragment())
                    .commit();
        }
    }

    public void openLeftMenu() {
        drawerLayout.openDrawer(GravityCompat.START);
    }

    public void closeLeftMenu() {
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    /**
     * Opens a feature picked in the side menu and closes the menu.
     */
    public void onShowFeature(Feature feature) {
        closeLeftMenu();
        NavigationParams params = NavigationParams.fromFeature(this, feature);
        // contentSwitcher() returns a new switcher on each call.
        contentSwitcher().switchContent(params.contentType(), params.contentParams());
    }

    @Override
    public void onBackPressed() {
        // An open drawer takes the back press; otherwise BaseAppActivity lets the shown fragment
        // take it before the default.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            closeLeftMenu();
            return;
        }
        super.onBackPressed();
    }
}
