package com.brivivel.android.app.mvp.camera;

import android.net.Uri;

import com.brivivel.android.app.mvp.Presenter;
import com.theartofdev.edmodo.cropper.CropImageView;

/**
 * Crops a photo and saves it to a new file or over the original.
 */
public interface CropperPresenter extends Presenter<CropperPresenter.View> {

    interface View {
        void onImageDisplay(Uri photoUri);
        void onFormatNotSupported();
        void onImageCrop(int maxImageDimension);
        void onImageSaved(String path);
        void onImageSaveError();
    }

    void init(Uri photoUri, boolean replaceFile);
    void cropImage();
    void saveImage(CropImageView.CropResult cropResult);
}
