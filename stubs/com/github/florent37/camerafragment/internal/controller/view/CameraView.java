// Stand-in for camerafragment's com.github.florent37.camerafragment.internal.controller.view.CameraView
// (library not served by any registry): what a camera controller reports to.
package com.github.florent37.camerafragment.internal.controller.view;

import android.view.View;

import com.github.florent37.camerafragment.internal.utils.Size;
import com.github.florent37.camerafragment.listeners.CameraFragmentResultListener;

public interface CameraView {
    void updateCameraPreview(Size size, View cameraPreview);

    void updateUiForMediaAction(int mediaAction);

    void updateCameraSwitcher(int numberOfCameras);

    void onPhotoTaken(byte[] bytes, CameraFragmentResultListener callback);

    void onVideoRecordStop(CameraFragmentResultListener callback);

    void releaseCameraPreview();
}
