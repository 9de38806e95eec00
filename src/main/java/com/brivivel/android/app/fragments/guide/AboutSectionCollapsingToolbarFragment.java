/*
 * Shows an about section inside a collapsing toolbar and keeps the toolbar's colors in step with
 * the appearance colors store. The base fragment loads the section HTML and calls applyTitle; this
 * subclass puts that title on the collapsing layout and names the layout resource. After the base
 * onViewCreated, it subscribes to the colors cursor to tint the back arrow, menu icons, background
 * and title text. The subscription is registered with addSubscription.
 */
package com.brivivel.android.app.fragments.guide;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.utils.MenuTint;
import com.brivivel.android.app.utils.Utils;
import com.yheriatovych.reductor.Cursor;

public class AboutSectionCollapsingToolbarFragment extends BaseAboutSectionFragment {

    /**
     * Set by AboutSectionCollapsingToolbarFragment_MembersInjector, which assigns this
     * package-private field directly. It must be set before onViewCreated subscribes to it.
     */
    Cursor<AppearanceSettings.Colors> colorsCursor;

    @BindView(R.id.appbar) AppBarLayout appbar;
    @BindView(R.id.title) CollapsingToolbarWrapContentLayout collapsingToolbarLayout;
    @BindView(R.id.toolbar) Toolbar toolbar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_about_section_collapsing_toolbar;
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    protected void applyTitle(String title) {
        collapsingToolbarLayout.setTitle(title);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The base call runs first. It calls applyTitle, which relies on collapsingToolbarLayout
        // already being bound.
        super.onViewCreated(view, savedInstanceState);
        addSubscription(
                com.yheriatovych.reductor.rx.RxStore.asObservable(colorsCursor)
                        .subscribe(colors -> {
                            toolbar.setNavigationIcon(Utils.tintedDrawable(getContext(), R.drawable.ic_arrow_back, colors.foreground()));
                            toolbar.setNavigationOnClickListener(v -> closeFragment());
                            MenuTint.colorIcons(toolbar, colors.foreground());
                            collapsingToolbarLayout.setBackgroundColor(colors.background());
                            collapsingToolbarLayout.setCollapsedTitleTextColor(colors.text());
                            // The expanded title takes a ColorStateList, so the single text color
                            // is wrapped to apply in every state.
                            collapsingToolbarLayout.setExpandedTitleTextColor(ColorStateList.valueOf(colors.text()));
                            toolbar.setTitleTextColor(colors.text());
                        })
        );
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

}
