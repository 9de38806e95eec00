package com.brivivel.android.app.widget.notification;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.graphics.drawable.DrawableWrapper;

/**
 * Wraps a navigation icon and draws a red badge with the count of unread notifications on its top
 * right corner while the count is above zero.
 */
public class NotificationDrawableWrapper extends DrawableWrapper {

    private final Paint badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private int amount;

    public NotificationDrawableWrapper(Context context, Drawable drawable) {
        super(drawable);
        density = context.getResources().getDisplayMetrics().density;
        badgePaint.setColor(0xFFE53935);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(9 * density);
    }

    public void setNotificationsAmount(int amount) {
        this.amount = amount;
        invalidateSelf();
    }

    public void setTint(int color) {
        DrawableCompat.setTint(getWrappedDrawable(), color);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (amount <= 0) {
            return;
        }
        final Rect b = getBounds();
        final float radius = 7 * density;
        final float cx = b.right - radius;
        final float cy = b.top + radius;
        canvas.drawCircle(cx, cy, radius, badgePaint);
        final String text = amount > 99 ? "99+" : String.valueOf(amount);
        canvas.drawText(text, cx, cy - (textPaint.descent() + textPaint.ascent()) / 2f, textPaint);
    }
}
