package com.brivivel.android.app.transformation;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.squareup.picasso.Transformation;

/**
 * Makes an image square without cutting it: the whole image is centered in a square as large as
 * its longer side, leaving transparent insets along the shorter one. Square images pass through.
 */
public final class SquareInsetsTransformation implements Transformation {

    public static final SquareInsetsTransformation instance = new SquareInsetsTransformation();

    private SquareInsetsTransformation() {
    }

    @Override
    public Bitmap transform(Bitmap source) {
        final int width = source.getWidth();
        final int height = source.getHeight();
        if (width == height) {
            return source;
        }
        final int side = Math.max(width, height);
        final Bitmap result = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        new Canvas(result).drawBitmap(source, (side - width) / 2f, (side - height) / 2f, null);
        source.recycle();
        return result;
    }

    @Override
    public String key() {
        return "square-insets";
    }
}
