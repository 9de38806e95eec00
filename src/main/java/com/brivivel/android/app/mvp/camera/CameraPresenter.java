/*
 * Contract between the camera screen and its presenter. The view asks the presenter to start or
 * stop the preview, toggle flash, grid or camera, and take a photo. Results come back as flash
 * state, grid and camera updates, the camera view with its aspect ratio, and the captured photo's
 * Uri.
 */
package com.brivivel.android.app.mvp.camera;

import android.net.Uri;

import com.brivivel.android.app.mvp.Presenter;

/**
 * Camera capture: preview, flash, front/back camera, guide grid and the shutter.
 */
public interface CameraPresenter extends Presenter<CameraPresenter.View> {

    /**
     * UNAVAILABLE covers a camera with no flash, kept apart from flash that is only switched off.
     */
    enum CameraFlashState {
        IN_USE,
        AVAILABLE,
        UNAVAILABLE
    }

    interface View {
        void onFlashStateUpdated(CameraFlashState state);
        void onGuideGridEnabled(boolean enabled);
        void onFrontCamera(boolean frontCameraExists);
        void onPhotoCaptured(Uri photoUri);
        /**
         * Hands over the preview view, its aspect ratio, and whether it shows the front camera.
         */
        void onCameraViewUpdated(android.view.View cameraView, double aspectRatio, boolean frontCamera);
    }

    void enableFlash(boolean enable);
    void showGuideGrid(boolean show);
    void switchCamera();
    void startCameraPreview();
    void stopCameraPreview();
    void takePhoto();
}
