/*
 * Recolors toolbar and menu icons by tinting a mutated, wrapped copy of each drawable and setting
 * that copy back on its owner; null icons are skipped.
 */
package com.brivivel.android.app.utils;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

/**
 * Tints the icons of a toolbar or menu with the app's foreground color.
 */
public final class MenuTint {

    private MenuTint() {
    }

    /**
     * Tints the toolbar's menu icons and its overflow icon.
     */
    public static void colorIcons(Toolbar toolbar, int color) {
        colorIcons(toolbar.getMenu(), color);
        final Drawable overflowIcon = toolbar.getOverflowIcon();
        if (overflowIcon != null) {
            // The tinted drawable is a wrapper, not the original object, so it has to be set back
            // on the toolbar to take effect.
            toolbar.setOverflowIcon(tint(overflowIcon, color));
        }
    }

    public static void colorIcons(Activity activity, Menu menu, int color) {
        colorIcons(menu, color);
    }

    private static void colorIcons(Menu menu, int color) {
        for (int i = 0; i < menu.size(); i++) {
            final MenuItem item = menu.getItem(i);
            final Drawable icon = item.getIcon();
            if (icon != null) {
                item.setIcon(tint(icon, color));
            }
        }
    }

    private static Drawable tint(Drawable drawable, int color) {
        // mutate stops the tint from spreading to other users of the same drawable state, and wrap
        // lets DrawableCompat apply the tint on older platform versions.
        final Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(wrapped, color);
        return wrapped;
    }
}
