/*
 * The intent's gallery flag picks the source: the system content picker for images, or
 * PhotoCameraFragment in the content frame. Both paths lead to showCropper: the picker through
 * onActivityResult, the camera through the public onPhotoTaken. onPhotoReady then returns the path
 * with RESULT_OK and finishes. A cancelled or empty pick finishes without setting a result.
 */
package com.brivivel.android.app.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.SystemModule;
import com.brivivel.android.app.dagger.components.DaggerPhotoComponent;
import com.brivivel.android.app.dagger.components.PhotoComponent;
import com.brivivel.android.app.fragments.camera.CropPhotoFragment;
import com.brivivel.android.app.fragments.camera.PhotoCameraFragment;

/**
 * Takes a photo with the camera, or picks one from the gallery, then crops it (square when asked)
 * and returns the cropped file's path in RESULT_IMAGE_PATH.
 */
public class PhotoActivity extends AppCompatActivity {

    public static final String IMAGE_PARAM_SQUARE_CROP = "com.brivivel.android.app.IMAGE_PARAM_SQUARE_CROP";
    public static final String IMAGE_PICK_FROM_GALLERY = "com.brivivel.android.app.IMAGE_PICK_FROM_GALLERY";
    public static final String RESULT_IMAGE_PATH = "com.brivivel.android.app.RESULT_IMAGE_PATH";

    /**
     * Matched in onActivityResult so that only the picker's answer is handled here.
     */
    private static final int REQUEST_PICK_IMAGE = 1;

    private PhotoComponent photoComponent;

    /**
     * Built lazily, once per activity, from the application context, so each later call returns
     * the same component.
     */
    public PhotoComponent getPhotoComponent() {
        if (photoComponent == null) {
            photoComponent = DaggerPhotoComponent.builder()
                    .systemModule(new SystemModule(getApplicationContext()))
                    .build();
        }
        return photoComponent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fullscreen);

        // Runs only on first creation; after recreation the restored fragment is already on
        // screen, and launching the picker again would open a second one.
        if (savedInstanceState == null) {
            if (getIntent().getBooleanExtra(IMAGE_PICK_FROM_GALLERY, false)) {
                Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
                pick.setType("image/*");
                startActivityForResult(pick, REQUEST_PICK_IMAGE);
            } else {
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.content_frame, new PhotoCameraFragment())
                        .commit();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK_IMAGE) {
            // A cancel or a result without a Uri finishes with no setResult, so the caller gets
            // the default RESULT_CANCELED.
            if (resultCode == RESULT_OK && data != null && data.getData() != null) {
                // A picked gallery image is cropped with replaceFile false, while a camera photo
                // is cropped in place.
                showCropper(data.getData(), false);
            } else {
                finish();
            }
        }
    }

    /**
     * The camera took a photo: crop it in place.
     */
    public void onPhotoTaken(Uri photoUri) {
        showCropper(photoUri, true);
    }

    /**
     * commitAllowingStateLoss lets this run from onActivityResult or a later callback after the
     * state may have been saved, where a plain commit throws IllegalStateException.
     */
    private void showCropper(Uri photoUri, boolean replaceFile) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame, CropPhotoFragment.newInstance(photoUri, replaceFile,
                        getIntent().getBooleanExtra(IMAGE_PARAM_SQUARE_CROP, false)))
                .commitAllowingStateLoss();
    }

    /**
     * The cropped photo is saved: hand its path back.
     */
    public void onPhotoReady(String path) {
        // The caller reads the path under RESULT_IMAGE_PATH.
        Intent result = new Intent();
        result.putExtra(RESULT_IMAGE_PATH, path);
        setResult(RESULT_OK, result);
        finish();
    }
}
