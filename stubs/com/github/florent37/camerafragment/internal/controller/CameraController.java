// Stand-in for camerafragment's com.github.florent37.camerafragment.internal.controller.CameraController
// (library not served by any registry): drives a camera through the host's lifecycle.
package com.github.florent37.camerafragment.internal.controller;

import android.os.Bundle;

import com.github.florent37.camerafragment.listeners.CameraFragmentResultListener;

import java.io.File;

public interface CameraController {
    void onCreate(Bundle savedInstanceState);

    void onResume();

    void onPause();

    void onDestroy();

    void setFlashMode(int flashMode);

    void switchCamera(int cameraFace);

    int getNumberOfCameras();

    void takePhoto(CameraFragmentResultListener callback, String directoryPath, String fileName);

    File getOutputFile();
}
