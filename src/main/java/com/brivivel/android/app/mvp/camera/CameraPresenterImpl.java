/*
 * Runs a still-photo camera screen on a Camera1Controller, acting both as the screen's presenter
 * and as the controller's CameraView callback target. Attaching a view creates the controller with
 * the helper's flash mode and camera face. Starting and stopping the preview resume and pause the
 * controller and register the helper as an accelerometer listener. An atomic flag lets only one
 * flash change, camera switch or capture run at a time.
 */
package com.brivivel.android.app.mvp.camera;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.MediaActionSound;
import android.net.Uri;

import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.utils.PhotoUtils;
import com.github.florent37.camerafragment.internal.controller.CameraController;
import com.github.florent37.camerafragment.internal.controller.impl.Camera1Controller;
import com.github.florent37.camerafragment.internal.controller.view.CameraView;
import com.github.florent37.camerafragment.internal.utils.Size;
import com.github.florent37.camerafragment.listeners.CameraFragmentResultListener;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

import rx.subscriptions.CompositeSubscription;

public class CameraPresenterImpl extends BasePresenter<CameraPresenter.View> implements CameraPresenter, CameraView {

    private final Context applicationContext;
    private final SensorManager sensorManager;
    private final CameraConfigurationHelper cameraConfigurationHelper;

    /**
     * Busy flag, taken with compareAndSet(false, true) before a camera operation, so a second
     * request made while it is set is dropped rather than queued.
     */
    private AtomicBoolean cameraStateUpdate;
    private CompositeSubscription innerSubscription;
    private CameraController cameraController;
    private MediaActionSound mediaActionSound;

    public CameraPresenterImpl(Context context) {
        applicationContext = context;
        sensorManager = (SensorManager) applicationContext.getSystemService(Context.SENSOR_SERVICE);
        cameraConfigurationHelper = new CameraConfigurationHelper(applicationContext);
        cameraStateUpdate = new AtomicBoolean();
    }

    @Override
    protected void subscribeView(final View view, CompositeSubscription compositeSubscription) {
        this.innerSubscription = new CompositeSubscription();

        createCameraController();
    }

    private void createCameraController() {
        cameraController = new Camera1Controller(
                applicationContext,
                this,
                cameraConfigurationHelper.getConfigurationProvider());

        // The controller must exist before isFrontCameraEnabled runs, because that check asks it
        // for the camera count.
        cameraController.onCreate(null);

        cameraController.setFlashMode(cameraConfigurationHelper.getFlashMode());

        // The saved face is applied only when the device reports more than one camera and the
        // helper has the front camera enabled.
        if (isFrontCameraEnabled()) {
            cameraController.switchCamera(cameraConfigurationHelper.getCameraFace());
        }
    }

    private boolean isFrontCameraEnabled() {
        return isFrontCameraExists() && cameraConfigurationHelper.isFronCameraEnabled();
    }

    private boolean isFrontCameraExists() {
        return cameraController.getNumberOfCameras() > 1;
    }

    @Override
    public void enableFlash(boolean enable) {
        // If another operation holds the flag, this request is ignored.
        if (cameraStateUpdate.compareAndSet(false, true)) {
            CameraPresenter.CameraFlashState cameraFlashState = getFlashState();

            // The flash toggles only when the request changes its state: IN_USE with enable false,
            // or AVAILABLE with enable true. UNAVAILABLE, or a request that matches the current
            // state, changes nothing.
            if ((cameraFlashState == CameraPresenter.CameraFlashState.IN_USE && !enable)
                    || (cameraFlashState == CameraPresenter.CameraFlashState.AVAILABLE && enable)) {
                cameraConfigurationHelper.switchFlash();
                cameraController.setFlashMode(cameraConfigurationHelper.getFlashMode());
                withView(view -> view.onFlashStateUpdated(getFlashState()));
            }

            // Cleared at once, unlike switchCamera and takePhoto, which leave the flag for
            // updateCameraPreview or onPhotoTaken to clear.
            cameraStateUpdate.set(false);
        }
    }

    private CameraPresenter.CameraFlashState getFlashState() {
        // While the front camera is active the flash is reported UNAVAILABLE, whatever the
        // helper's flash setting.
        if (isFrontCameraEnabled()) {
            return CameraPresenter.CameraFlashState.UNAVAILABLE;
        }

        return cameraConfigurationHelper.isFlashEnabled()
                ? CameraPresenter.CameraFlashState.IN_USE
                : CameraPresenter.CameraFlashState.AVAILABLE;
    }

    @Override
    public void showGuideGrid(boolean show) {
        if (cameraConfigurationHelper.isGuideGridEnabled() != show) {
            cameraConfigurationHelper.setGuideGridEnabled(show);
            withView(view -> view.onGuideGridEnabled(show));
        }
    }

    @Override
    public void switchCamera() {
        // The flag stays set after the switch, so flash changes, captures and further switches are
        // ignored until updateCameraPreview or stopCameraPreview clears it.
        if (cameraStateUpdate.compareAndSet(false, true)) {
            cameraConfigurationHelper.switchCamera();
            cameraController.switchCamera(cameraConfigurationHelper.getCameraFace());
        }
    }

    @Override
    public void startCameraPreview() {
        cameraController.onResume();
        sensorManager.registerListener(cameraConfigurationHelper,
                sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_NORMAL);

        // Sends grid, camera-count and flash state on each resume so the view's controls match the
        // helper's saved settings.
        withView(view -> {
            view.onGuideGridEnabled(cameraConfigurationHelper.isGuideGridEnabled());
            view.onFrontCamera(isFrontCameraExists());
            view.onFlashStateUpdated(getFlashState());
        });
    }

    @Override
    public void stopCameraPreview() {
        innerSubscription.clear();
        cameraController.onPause();
        sensorManager.unregisterListener(cameraConfigurationHelper);
        cameraStateUpdate.set(false);
    }

    @Override
    public void releaseCameraPreview() {}

    @Override
    public void updateCameraSwitcher(int numberOfCameras) {}

    @Override
    public void takePhoto() {
        // Saves to the default photo directory under a new default name; the flag stays set until
        // onPhotoTaken clears it.
        if (cameraStateUpdate.compareAndSet(false, true)) {
            cameraController.takePhoto(null,
                    PhotoUtils.getDefaultPhotoDirectory().getAbsolutePath(),
                    PhotoUtils.createDefaultPhotoName());
        }
    }

    @Override
    public void detachView() {
        super.detachView();

        // Destroyed on each detach; createCameraController makes a new one when a view subscribes
        // again.
        cameraController.onDestroy();

        if (mediaActionSound != null) {
            mediaActionSound.release();
            mediaActionSound = null;
        }
    }

    @Override
    public void onPhotoTaken(byte[] bytes, CameraFragmentResultListener cameraFragmentResultListener) {
        if (mediaActionSound == null) {
            mediaActionSound = new MediaActionSound();
        }
        mediaActionSound.play(MediaActionSound.SHUTTER_CLICK);

        File photoFile = cameraController.getOutputFile();

        PhotoUtils.scanFile(applicationContext, photoFile.getAbsolutePath());

        // The view gets a file Uri for the controller's output file before the busy flag is
        // cleared.
        withView(view -> view.onPhotoCaptured(Uri.fromFile(cameraController.getOutputFile())));
        cameraStateUpdate.set(false);
    }

    public void onVideoRecordStart(int i, int i1) {}

    @Override
    public void onVideoRecordStop(CameraFragmentResultListener cameraFragmentResultListener) {}

    @Override
    public void updateUiForMediaAction(int i) {}

    @Override
    public void updateCameraPreview(Size size, android.view.View view) {
        // The double cast avoids integer division. Example: width 1920 and height 1080 give 1.777…,
        // not 1.
        double aspectRatio = (double) size.getWidth() / size.getHeight();

        withView(presenterView -> {
            presenterView.onCameraViewUpdated(view, aspectRatio, isFrontCameraEnabled());
            presenterView.onFlashStateUpdated(getFlashState());
        });
        // Clearing here releases a switch started by switchCamera, since that method never clears
        // the flag itself.
        cameraStateUpdate.set(false);
    }
}
