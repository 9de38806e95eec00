/*
 * Drives a collapsing toolbar header. After views are bound from a fragment, it listens to the app
 * bar's scroll offset while resumed and tracks whether the header is expanded. Each time that
 * state flips, it swaps the toolbar title, animates the toolbar frame's background and tints the
 * back and overflow icons between white and the theme foreground. onViewCreated must run before
 * any other call, and updateColors before the first flip, because the animation reads the stored
 * colors.
 */
package com.brivivel.android.app.utils.helpers;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.graphics.ColorUtils;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.utils.AnimationUtils;
import com.brivivel.android.app.utils.Utils;

import java.util.concurrent.atomic.AtomicBoolean;

public class CardToolbarAnimationHelper implements AppBarLayout.OnOffsetChangedListener {
    @BindView(R.id.appbar)
    AppBarLayout appBarLayout;
    @BindView(R.id.toolbar_frame)
    FrameLayout toolbarFrame;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindDrawable(R.drawable.fg_event_card_header_top)
    Drawable toolbarBackground;

    private View decorView;

    /**
     * Starts true, so icons are white and the title empty until an offset callback reports a
     * collapse. Written only through compareAndSet, so each flip is handled once.
     */
    private final AtomicBoolean headerExpanded = new AtomicBoolean(true);

    private String toolbarTitle;
    private AppearanceSettings.Colors appColors;

    /**
     * Binds the annotated fields to the fragment's root view, so the fragment must already have a
     * view.
     */
    public void onViewCreated(BaseAppFragment fragment) {
        ButterKnife.bind(this, fragment.getView());
        decorView = fragment.getActivity().getWindow().getDecorView();
    }

    /**
     * Paired with onPause so the listener is attached only while the fragment is resumed.
     */
    public void onResume() {
        appBarLayout.addOnOffsetChangedListener(this);
    }

    public void onPause() {
        appBarLayout.removeOnOffsetChangedListener(this);
    }

    /**
     * Icon tint follows the current header state: white over the expanded header, the theme
     * foreground once collapsed.
     */
    public void updateColors(AppearanceSettings.Colors colors) {
        this.appColors = colors;
        Context context = toolbar.getContext();
        final int iconColor;
        if (headerExpanded.get()) {
            iconColor = Color.WHITE;
        } else {
            iconColor = colors.foreground();
        }
        toolbar.setNavigationIcon(Utils.tintedDrawable(context, R.drawable.ic_arrow_back, iconColor));
        toolbar.setOverflowIcon(Utils.tintedDrawable(context, R.drawable.ic_app_menu, iconColor));
        toolbar.setTitleTextColor(colors.text());
        toolbarLayout.setContentScrimColor(colors.background());
        toolbar.setTitle(headerExpanded.get() ? "" : toolbarTitle);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            updateStatusBarTextColor();
        }
    }

    public void updateTitle(String title) {
        toolbarTitle = title;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Expanded means not fully scrolled. With a total scroll range of 300, offset -299 gives
        // 299 < 300 and counts as expanded, while -300 counts as collapsed.
        final boolean expanded = -verticalOffset < appBarLayout.getTotalScrollRange();
        // Succeeds only when the stored state differs from the new one, so repeated callbacks in
        // the same state start no animation.
        if (headerExpanded.compareAndSet(!expanded, expanded)) {
            toolbar.setTitle(expanded ? "" : toolbarTitle);
            animateToolbar();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                updateStatusBarTextColor();
            }
        }
    }

    private void updateStatusBarTextColor() {
    }

    private void animateToolbar() {
        final int backgroundColor = appColors.background();

        final Animator toolbarColor = createColorAnimator(
                toolbarFrame,
                "backgroundColor",
                backgroundColor, ColorUtils.setAlphaComponent(backgroundColor, 0)
        );
        final Animator cancelIcon = createColorAnimator(
                toolbar.getOverflowIcon(),
                "tint",
                appColors.foreground(), Color.WHITE
        );
        final Animator backIcon = createColorAnimator(
                toolbar.getNavigationIcon(),
                "tint",
                appColors.foreground(), Color.WHITE
        );
        Animator animation = AnimationUtils.together(
                toolbarColor,
                backIcon,
                cancelIcon
        );

        // Only the expanding animation swaps in the header drawable when it ends; the collapsing
        // one leaves the animated color in place.
        if (headerExpanded.get()) {
            animation.addListener(new AnimationUtils.CommonAnimatorListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    toolbarFrame.setBackground(toolbarBackground);
                }
            });
        }
        animation.start();
    }

    /**
     * Runs fromColor to toColor while expanded and the reverse while collapsed. For the frame,
     * that is background to transparent on expand and transparent to background on collapse. Each
     * animator lasts 300 ms.
     */
    private Animator createColorAnimator(Object target, String propertyName, int fromColor, int toColor) {
        return AnimationUtils.changeColor(
                target,
                propertyName,
                headerExpanded.get() ? fromColor : toColor,
                headerExpanded.get() ? toColor : fromColor
        ).setDuration(300);
    }
}
