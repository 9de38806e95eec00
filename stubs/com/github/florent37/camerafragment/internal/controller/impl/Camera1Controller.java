// Stand-in for camerafragment's com.github.florent37.camerafragment.internal.controller.impl.Camera1Controller
// (library not served by any registry). There is no camera device here: the preview is a plain grey
// view, and taking a photo writes a small solid-colour placeholder JPEG and reports it, so the photo
// flow goes on.
package com.github.florent37.camerafragment.internal.controller.impl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.github.florent37.camerafragment.configuration.ConfigurationProvider;
import com.github.florent37.camerafragment.internal.controller.CameraController;
import com.github.florent37.camerafragment.internal.controller.view.CameraView;
import com.github.florent37.camerafragment.internal.utils.Size;
import com.github.florent37.camerafragment.listeners.CameraFragmentResultListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Camera1Controller implements CameraController {
    private static final Size PICTURE_SIZE = new Size(640, 480);
    private static final int PLACEHOLDER_COLOR = Color.rgb(0x60, 0x7D, 0x8B);

    private final Context context;
    private final CameraView cameraView;
    private View preview;
    private File outputFile;

    public Camera1Controller(Context context, CameraView cameraView, ConfigurationProvider configurationProvider) {
        this.context = context;
        this.cameraView = cameraView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    }

    @Override
    public void onResume() {
        cameraView.updateCameraSwitcher(getNumberOfCameras());
        showPreview();
    }

    @Override
    public void onPause() {
        preview = null;
        cameraView.releaseCameraPreview();
    }

    @Override
    public void onDestroy() {
        preview = null;
    }

    /** The placeholder camera has no flash; the mode is accepted and has no effect. */
    @Override
    public void setFlashMode(int flashMode) {
    }

    /** The placeholder camera is the only one; switching re-opens its preview. */
    @Override
    public void switchCamera(int cameraFace) {
        if (preview != null) {
            showPreview();
        }
    }

    @Override
    public int getNumberOfCameras() {
        return 1;
    }

    @Override
    public void takePhoto(CameraFragmentResultListener callback, String directoryPath, String fileName) {
        final Bitmap bitmap = Bitmap.createBitmap(PICTURE_SIZE.getWidth(), PICTURE_SIZE.getHeight(), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(PLACEHOLDER_COLOR);
        final ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        bitmap.recycle();
        final byte[] bytes = jpeg.toByteArray();

        final File directory = new File(directoryPath);
        directory.mkdirs();
        final File file = new File(directory, fileName.contains(".") ? fileName : fileName + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write photo " + file, e);
        }
        outputFile = file;
        cameraView.onPhotoTaken(bytes, callback);
    }

    @Override
    public File getOutputFile() {
        return outputFile;
    }

    private void showPreview() {
        preview = new View(context);
        preview.setBackgroundColor(Color.DKGRAY);
        cameraView.updateCameraPreview(PICTURE_SIZE, preview);
    }
}
