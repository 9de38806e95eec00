package com.brivivel.android.app.transformation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.squareup.picasso.Transformation;

/**
 * Blurs an image for use as a header background: the image is scaled down, box-blurred and
 * scaled back. With dim set, a translucent black layer is drawn over it so light text on top
 * stays readable.
 */
public class BlurTransformation implements Transformation {

    private static final int DOWNSCALE = 4;
    private static final int RADIUS = 6;
    private static final int DIM_COLOR = Color.argb(0x55, 0, 0, 0);

    private final boolean dim;

    public BlurTransformation(boolean dim) {
        this.dim = dim;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        final int width = Math.max(1, source.getWidth() / DOWNSCALE);
        final int height = Math.max(1, source.getHeight() / DOWNSCALE);
        final Bitmap small = Bitmap.createScaledBitmap(source, width, height, true);

        final int[] pixels = new int[width * height];
        small.getPixels(pixels, 0, width, 0, 0, width, height);
        // Two passes of a horizontal and a vertical box blur come close to a gaussian blur.
        for (int pass = 0; pass < 2; pass++) {
            boxBlur(pixels, width, height, true);
            boxBlur(pixels, width, height, false);
        }
        final Bitmap blurred = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        blurred.setPixels(pixels, 0, width, 0, 0, width, height);
        if (small != source) {
            small.recycle();
        }

        final Bitmap result = Bitmap.createScaledBitmap(blurred, source.getWidth(), source.getHeight(), true);
        if (result != blurred) {
            blurred.recycle();
        }
        if (dim) {
            new Canvas(result).drawColor(DIM_COLOR);
        }
        source.recycle();
        return result;
    }

    /**
     * Averages each pixel with its RADIUS neighbours on each side, along rows or columns.
     */
    private static void boxBlur(int[] pixels, int width, int height, boolean horizontal) {
        final int lines = horizontal ? height : width;
        final int length = horizontal ? width : height;
        final int[] line = new int[length];
        for (int l = 0; l < lines; l++) {
            for (int i = 0; i < length; i++) {
                line[i] = pixels[horizontal ? l * width + i : i * width + l];
            }
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, count = 0;
                for (int k = Math.max(0, i - RADIUS); k <= Math.min(length - 1, i + RADIUS); k++) {
                    final int c = line[k];
                    a += Color.alpha(c);
                    r += Color.red(c);
                    g += Color.green(c);
                    b += Color.blue(c);
                    count++;
                }
                pixels[horizontal ? l * width + i : i * width + l] =
                        Color.argb(a / count, r / count, g / count, b / count);
            }
        }
    }

    @Override
    public String key() {
        return "blur(dim=" + dim + ")";
    }
}
