/*
 * Prepares a photo for cropping and saves the result. init checks whether the image format is
 * supported and then shows either the image or a format error. cropImage asks the view to crop,
 * passing MAX_IMAGE_DIMENSION. saveImage writes the cropped bitmap through PhotoUtils and reports
 * the saved path or an error on the main thread. subscribeView must run before init or saveImage,
 * because it creates the inner subscription that both use.
 */
package com.brivivel.android.app.mvp.camera;

import rx.android.schedulers.AndroidSchedulers;
import android.content.Context;
import android.net.Uri;

import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.utils.PhotoUtils;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;

import rx.subscriptions.CompositeSubscription;

public class CropperPresenterImpl extends BasePresenter<CropperPresenter.View> implements CropperPresenter {

    private static final int MAX_IMAGE_DIMENSION = 4096;

    private final Context applicationContext;
    private CompositeSubscription innerSubscription;
    private Uri originPhotoUri;
    /**
     * When true, the cropped image overwrites the source file instead of going to a new default
     * path.
     */
    private boolean replaceFile;

    public CropperPresenterImpl(Context context) {
        applicationContext = context;
    }

    @Override
    protected void subscribeView(final View view, CompositeSubscription compositeSubscription) {
        this.innerSubscription = new CompositeSubscription();

        compositeSubscription.add(innerSubscription);
    }

    @Override
    public void init(Uri photoUri, boolean replaceFile) {
        this.originPhotoUri = photoUri;
        this.replaceFile = replaceFile;

        innerSubscription.add(PhotoUtils.checkFormatSupport(applicationContext, originPhotoUri)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onImageFormatSupport));
    }

    private void onImageFormatSupport(boolean formatSupported) {
        // A replace request shows the image even when the format check fails.
        if (formatSupported || replaceFile) {
            withView(view -> view.onImageDisplay(originPhotoUri));
        } else {
            withView(View::onFormatNotSupported);
        }
    }

    @Override
    public void cropImage() {
        withView(view -> view.onImageCrop(MAX_IMAGE_DIMENSION));
    }

    @Override
    public void saveImage(CropImageView.CropResult cropResult) {
        // When cropResult.isSuccessful() is false, the view gets onImageSaveError.
        if (cropResult.isSuccessful()) {
            String photoFile = getCroppedFilePath();

            innerSubscription.add(
                    PhotoUtils.savePhoto(applicationContext, photoFile, cropResult.getBitmap())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(this::onPhotoSaved, this::onPhotoSaveError));
        } else {
            withView(View::onImageSaveError);
        }
    }

    private String getCroppedFilePath() {
        // For example, replaceFile true with a file Uri whose path is /x/a.jpg saves back to
        // /x/a.jpg, while false saves to a new default path.
        if (replaceFile) {
            // overwrite the original photo
            return originPhotoUri.getPath();
        } else {
            // create new file
            return PhotoUtils.createDefaultPhotoPath();
        }
    }

    private void onPhotoSaved(File file) {
        // The view receives the absolute path of the File that the save emits.
        withView(view -> view.onImageSaved(file.getAbsolutePath()));
    }

    private void onPhotoSaveError(Throwable throwable) {
        withView(View::onImageSaveError);
    }
}
