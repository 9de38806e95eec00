package com.brivivel.android.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import org.threeten.bp.Duration;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;

/**
 * Thin bar shown only while a session is running, filled by the part of it already past.
 */
public class SessionNowView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float fraction;

    public SessionNowView(Context context) {
        this(context, null);
    }

    public SessionNowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFE53935);
    }

    /**
     * start and end are local times in zoneId. A null part hides the view.
     */
    public void setInterval(LocalDateTime start, LocalDateTime end, ZoneId zoneId) {
        if (start == null || end == null || zoneId == null) {
            setVisibility(GONE);
            return;
        }
        final LocalDateTime now = LocalDateTime.now(zoneId);
        if (now.isBefore(start) || !now.isBefore(end)) {
            setVisibility(GONE);
            return;
        }
        final long total = Duration.between(start, end).getSeconds();
        fraction = total <= 0 ? 1f : Duration.between(start, now).getSeconds() / (float) total;
        setVisibility(VISIBLE);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth() * fraction, getHeight(), paint);
    }
}
