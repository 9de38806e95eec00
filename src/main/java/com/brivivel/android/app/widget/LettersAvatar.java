/*
 * Drawable that fills its bounds' shape with the given colour and centres the letters over it in
 * white, scaling the text to the bounds. Its intrinsic size starts at 40dp and can be changed with
 * setSize; setShape and setSize both call invalidateSelf so the hosting view redraws.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Avatar placeholder: the initials in white on a coloured square (shape 0) or circle (shape 1).
 */
public class LettersAvatar extends Drawable {

    public static final int SHAPE_SQUARE = 0;
    public static final int SHAPE_CIRCLE = 1;

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final String letters;
    private int shape = SHAPE_SQUARE;
    private int size;

    public LettersAvatar(Context context, int color, String letters) {
        // Null letters become an empty string so draw never passes null to drawText.
        this.letters = letters == null ? "" : letters;
        backgroundPaint.setColor(color);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // 40dp in pixels, e.g. 80px at density 2.
        size = Math.round(40 * context.getResources().getDisplayMetrics().density);
    }

    public void setShape(int shape) {
        this.shape = shape;
        invalidateSelf();
    }

    public void setSize(int size) {
        this.size = size;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        final Rect b = getBounds();
        // Any shape value other than SHAPE_CIRCLE draws the full-bounds square. The circle's
        // radius is half the shorter side, so non-square bounds get a centred circle inside them.
        if (shape == SHAPE_CIRCLE) {
            canvas.drawCircle(b.exactCenterX(), b.exactCenterY(), Math.min(b.width(), b.height()) / 2f, backgroundPaint);
        } else {
            canvas.drawRect(b, backgroundPaint);
        }
        // Text size follows the current bounds: 100 by 80 bounds give a 32px text size.
        textPaint.setTextSize(Math.min(b.width(), b.height()) * 0.4f);
        // ascent is negative, so subtracting the mean of descent and ascent moves the baseline
        // down until the glyphs sit centred vertically.
        final float y = b.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(letters, b.exactCenterX(), y, textPaint);
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    @Override
    public void setAlpha(int alpha) {
        backgroundPaint.setAlpha(alpha);
        textPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        backgroundPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the circle leaves the corners transparent and alpha can
        // be lowered.
        return PixelFormat.TRANSLUCENT;
    }
}
