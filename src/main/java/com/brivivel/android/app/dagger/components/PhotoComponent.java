/*
 * Dagger component that builds the dependencies from SystemModule and injects them into the photo
 * camera and crop fragments; each fragment must be passed to its inject method before it uses
 * those fields.
 */
package com.brivivel.android.app.dagger.components;

import com.brivivel.android.app.dagger.SystemModule;
import com.brivivel.android.app.fragments.camera.CropPhotoFragment;
import com.brivivel.android.app.fragments.camera.PhotoCameraFragment;

import dagger.Component;

@Component(modules = SystemModule.class)
public interface PhotoComponent {
    void inject(PhotoCameraFragment photoCameraFragment);

    void inject(CropPhotoFragment cropPhotoFragment);
}
