/*
 * Robolectric tests cover two utilities. darkerColor is checked by converting its result back to
 * HSV: hue 120 and saturation 0.5 stay, and value drops from 0.5 to 0.4.
 * replaceUrlParamsWithContactInfo must fill {email} from the profile badge, percent-encoding @ as
 * %40, and leave the already encoded back parameter unchanged.
 */
package com.brivivel.android.app.utils;

import android.graphics.Color;
import android.net.Uri;

import com.brivivel.android.app.model.profile.Badge;
import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.model.profile.Profile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ColorUtilsTest {
    @Test
    public void darkerColorKeepsEightyPercentOfTheValue() {
        float[] hsv = new float[3];
        // Color ints hold 8 bits per channel, so the HSV round trip loses precision and each
        // component is compared with a tolerance.
        Color.colorToHSV(ColorUtils.darkerColor(Color.HSVToColor(new float[]{120f, 0.5f, 0.5f})), hsv);
        assertEquals(120f, hsv[0], 1f);
        assertEquals(0.5f, hsv[1], 0.01f);
        assertEquals(0.4f, hsv[2], 0.01f);
    }

    @Test
    public void contactPlaceholdersAreFilledAndOtherQueryValuesKeepTheirEncoding() {
        Profile profile = new Profile();
        profile.badge = new Badge();
        profile.badge.attrs = new BadgeAttributes();
        profile.badge.attrs.email = "ada@example.com";
        // back's value already holds %3A, %2F, %3D and %26, which must survive as written rather
        // than being decoded or encoded again.
        Uri uri = Uri.parse("https://forms.example.com/f?email={email}&back=https%3A%2F%2Fa.example%2F%3Fx%3D1%26y%3D2");
        assertEquals("https://forms.example.com/f?email=ada%40example.com&back=https%3A%2F%2Fa.example%2F%3Fx%3D1%26y%3D2",
                Utils.replaceUrlParamsWithContactInfo(profile, uri));
    }
}
