package com.brivivel.android.app.mvp.camera;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.Sensor;

import com.github.florent37.camerafragment.configuration.ConfigurationProvider;

/**
 * Keeps the user's camera choices (flash, camera face, guide grid) across screens, and is the
 * camera's configuration: it follows the device orientation from the accelerometer so photos can
 * be turned upright. Flash, face and sensor values are the camera library's constants.
 */
public class CameraConfigurationHelper implements SensorEventListener, ConfigurationProvider {

    public static final int FLASH_MODE_ON = 1;
    public static final int FLASH_MODE_OFF = 2;
    public static final int CAMERA_FACE_FRONT = 0x6;
    public static final int CAMERA_FACE_REAR = 0x7;
    public static final int SENSOR_POSITION_UP = 90;
    public static final int SENSOR_POSITION_UP_SIDE_DOWN = 270;
    public static final int SENSOR_POSITION_LEFT = 0;
    public static final int SENSOR_POSITION_RIGHT = 180;

    private static final String PREFS_NAME = "camera_configuration";
    private static final String KEY_FLASH = "flash_enabled";
    private static final String KEY_FRONT = "front_camera_enabled";
    private static final String KEY_GRID = "guide_grid_enabled";

    private final SharedPreferences preferences;
    private int sensorPosition = SENSOR_POSITION_UP;
    private int degrees;

    public CameraConfigurationHelper(Context context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public ConfigurationProvider getConfigurationProvider() {
        return this;
    }

    public int getSensorPosition() {
        return sensorPosition;
    }

    public int getDegrees() {
        return degrees;
    }

    public int getFlashMode() {
        return isFlashEnabled() ? FLASH_MODE_ON : FLASH_MODE_OFF;
    }

    public int getCameraFace() {
        return isFronCameraEnabled() ? CAMERA_FACE_FRONT : CAMERA_FACE_REAR;
    }

    public boolean isFronCameraEnabled() {
        return preferences.getBoolean(KEY_FRONT, false);
    }

    public void switchCamera() {
        preferences.edit().putBoolean(KEY_FRONT, !isFronCameraEnabled()).apply();
    }

    public boolean isFlashEnabled() {
        return preferences.getBoolean(KEY_FLASH, false);
    }

    public void switchFlash() {
        preferences.edit().putBoolean(KEY_FLASH, !isFlashEnabled()).apply();
    }

    public boolean isGuideGridEnabled() {
        return preferences.getBoolean(KEY_GRID, false);
    }

    public void setGuideGridEnabled(boolean enabled) {
        preferences.edit().putBoolean(KEY_GRID, enabled).apply();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Picks the axis gravity pulls along most: portrait (up or upside down) or landscape
        // (left or right), as the camera needs it to rotate the taken photo.
        float x = event.values[0];
        float y = event.values[1];
        int position;
        int rotation;
        if (Math.abs(x) < Math.abs(y)) {
            position = y >= 0 ? SENSOR_POSITION_UP : SENSOR_POSITION_UP_SIDE_DOWN;
            rotation = y >= 0 ? 0 : 180;
        } else {
            position = x >= 0 ? SENSOR_POSITION_LEFT : SENSOR_POSITION_RIGHT;
            rotation = x >= 0 ? 90 : 270;
        }
        sensorPosition = position;
        degrees = rotation;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
