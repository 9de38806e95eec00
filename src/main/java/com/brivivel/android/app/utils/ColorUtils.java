package com.brivivel.android.app.utils;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.support.v7.graphics.Palette;

import java.util.List;

/**
 * Static class which contains methods for working with the Color class
 */
public final class ColorUtils {
    private ColorUtils() {
    }

    /**
     * Keeps 80% of the HSV value, so a value of 0.5 becomes 0.4.
     */
    public static int darkerColor(int color) {
        return dimmedColor(color, 0.2f);
    }

    /**
     * Scales only the HSV value, so hue and saturation stay the same.
     */
    public static int dimmedColor(int color, float percent) {
        if (percent < 0 && percent > 1) {
            throw new IllegalArgumentException("Percent value has to be in bounds [0;1]");
        }

        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] *= 1.f - percent;
        return Color.HSVToColor(hsv);
    }

    /**
     * Method for detecting if bitmap has mostly dark colors
     *
     * @param bitmap Bitmap to check for color darkness
     * @param area   Area in bitmap to check, if rect is greater then actual boundaries,
     *               they will be used instead
     * @return True if most of the colors in the given area of provided bitmap are dark,
     * otherwise false
     */
    public static boolean isDark(Bitmap bitmap, Rect area) {
        // Clamps the area into the bitmap. For a bitmap 100 wide, left 150 and width 50 become
        // left 99 and width 1.
        int areaLeft = Math.min(bitmap.getWidth() - 1, area.left);
        int areaTop = Math.min(bitmap.getHeight() - 1, area.top);
        area = new Rect(areaLeft,
                areaTop,
                areaLeft + Math.min(area.width(), bitmap.getWidth() - areaLeft),
                areaTop + Math.min(area.height(), bitmap.getHeight() - areaTop));


        return isDark(Bitmap.createBitmap(bitmap, area.left, area.top, area.width(), area.height()));
    }

    public static boolean isDark(Bitmap bitmap) {
        return isDark(bitmap, new Point(bitmap.getWidth() / 2, bitmap.getHeight() / 2));
    }

    /**
     * Uses up to three palette swatches. Only when the palette has none does it fall back to the
     * single pixel at the given point.
     */
    public static boolean isDark(Bitmap bitmap, Point pointInBitmap) {
        final Palette palette = Palette.from(bitmap)
                .maximumColorCount(3)
                .generate();

        if (palette.getSwatches().size() > 0) {
            return isDark(palette);
        } else {
            int pixelColor = bitmap.getPixel(Math.min(pointInBitmap.x, bitmap.getWidth()),
                    Math.min(pointInBitmap.y, bitmap.getHeight()));
            return isDark(pixelColor);
        }
    }

    /**
     * Weighs each swatch's luminance by its pixel count. For 0.2 × 3 and 0.8 × 1, the total is 5
     * and the sum is 0.12 + 0.16 = 0.28, which counts as dark.
     */
    private static boolean isDark(Palette palette) {
        if (palette == null) {
            return false;
        }

        final List<Palette.Swatch> swatches = palette.getSwatches();
        final double[] luminance = new double[swatches.size()];
        final int[] population = new int[swatches.size()];

        // Starting at 1 keeps the divisor nonzero even when there are no swatches.
        int totalPopulation = 1;
        for (int i = 0; i < swatches.size(); i++) {
            Palette.Swatch swatch = swatches.get(i);
            luminance[i] = android.support.v4.graphics.ColorUtils.calculateLuminance(swatch.getRgb());
            population[i] = swatch.getPopulation();
            totalPopulation += population[i];
        }

        double averageLuminance = 0;
        for (int i = 0; i < population.length; i++) {
            averageLuminance += (luminance[i] * population[i]) / totalPopulation;
        }

        return averageLuminance < 0.5;
    }

    public static boolean isDark(int rgbColor) {
        return android.support.v4.graphics.ColorUtils.calculateLuminance(rgbColor) < 0.5;
    }

    public static int alpha(int color, int alpha) {
        return android.support.v4.graphics.ColorUtils.setAlphaComponent(color, alpha);
    }
}
