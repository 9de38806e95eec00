package com.brivivel.android.app.utils;

import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ColorUtilsTest {
    @Test
    public void darkerColorKeepsEightyPercentOfTheValue() {
        float[] hsv = new float[3];
        Color.colorToHSV(ColorUtils.darkerColor(Color.HSVToColor(new float[]{120f, 0.5f, 0.5f})), hsv);
        assertEquals(120f, hsv[0], 1f);
        assertEquals(0.5f, hsv[1], 0.01f);
        assertEquals(0.4f, hsv[2], 0.01f);
    }
}
