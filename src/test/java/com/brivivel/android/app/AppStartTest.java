package com.brivivel.android.app;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The start: the backend stand-in on this machine, then the manifest's launcher activity under Robolectric.
 * Prints the texts on the first screen it opens and saves a PNG of it (target/start.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON) // the Application starts with the launcher, once the backend runs
public class AppStartTest {
    @Rule
    public final Journey.Backend backend = new Journey.Backend();

    @Test
    public void launcherActivityShowsItsFirstScreen() throws Exception {
        Activity shown = Journey.launch();
        List<String> texts = Journey.texts(shown);
        System.out.println("Screen " + shown.getClass().getSimpleName() + ": " + texts);
        View decor = shown.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertFalse("the first screen shows text", texts.isEmpty());
        String reports = backend.server.analyticsEvents().toString();
        assertTrue(reports, reports.contains("\"install\"") && reports.contains("\"session\""));
    }
}
