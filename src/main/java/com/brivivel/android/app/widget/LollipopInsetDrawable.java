package com.brivivel.android.app.widget;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

/**
 * InsetDrawable that reports the inset size as its intrinsic size on every platform version, so
 * an image view scales it with the insets.
 */
public class LollipopInsetDrawable extends InsetDrawable {

    private final int insetWidth;
    private final int insetHeight;

    public LollipopInsetDrawable(Drawable drawable, int left, int top, int right, int bottom) {
        super(drawable, left, top, right, bottom);
        insetWidth = left + right;
        insetHeight = top + bottom;
    }

    @Override
    public int getIntrinsicWidth() {
        final Drawable d = getDrawable();
        return (d == null ? 0 : d.getIntrinsicWidth()) + insetWidth;
    }

    @Override
    public int getIntrinsicHeight() {
        final Drawable d = getDrawable();
        return (d == null ? 0 : d.getIntrinsicHeight()) + insetHeight;
    }
}
