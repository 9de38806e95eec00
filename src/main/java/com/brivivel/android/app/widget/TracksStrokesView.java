/*
 * Draws the current colour array as vertical stripes of equal width that fill the view, and
 * redraws whenever a new array is set.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Equal vertical stripes, one per track colour, side by side.
 */
public class TracksStrokesView extends View {

    private final Paint paint = new Paint();
    private int[] trackColors = new int[0];

    public TracksStrokesView(Context context) {
        super(context);
    }

    public TracksStrokesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTrackColors(int[] trackColors) {
        this.trackColors = trackColors;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // An empty array draws nothing, which also avoids dividing by zero.
        if (trackColors.length == 0) {
            return;
        }
        // Float division lets the stripes fill the width exactly: width 100 with 3 colours gives
        // 33.33 each, and the last stripe ends at 100.
        final float stroke = getWidth() / (float) trackColors.length;
        for (int i = 0; i < trackColors.length; i++) {
            paint.setColor(trackColors[i]);
            canvas.drawRect(i * stroke, 0, (i + 1) * stroke, getHeight(), paint);
        }
    }
}
