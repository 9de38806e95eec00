/*
 * Shows a photo in a cropping view and leaves each step to CropperPresenter: after init with the
 * URI and replace flag, the presenter asks this view to display the image, to crop at a maximum
 * size, and reports the saved path or an error. The crop button starts a crop through the
 * presenter, and the view's completion listener returns the result to it for saving. The presenter
 * is attached when the view is created and detached before it is destroyed.
 */
package com.brivivel.android.app.fragments.camera;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.PhotoActivity;
import com.brivivel.android.app.fragments.base.BaseFragment;
import com.brivivel.android.app.mvp.camera.CropperPresenter;
import com.theartofdev.edmodo.cropper.CropImageView;

/**
 * Crops a photo (square when asked) and saves the result; the saved file's path goes to the
 * hosting PhotoActivity.
 */
public class CropPhotoFragment extends BaseFragment implements CropperPresenter.View {

    private static final String ARG_PHOTO_URI = "photo_uri";
    private static final String ARG_REPLACE_FILE = "replace_file";
    private static final String ARG_SQUARE = "square";

    CropperPresenter presenter;

    private CropImageView cropImageView;

    /**
     * @param replaceFile the photo is the app's own (just taken), so the crop overwrites it
     */
    public static CropPhotoFragment newInstance(Uri photoUri, boolean replaceFile, boolean square) {
        CropPhotoFragment fragment = new CropPhotoFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PHOTO_URI, photoUri);
        args.putBoolean(ARG_REPLACE_FILE, replaceFile);
        args.putBoolean(ARG_SQUARE, square);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection needs the host to be a PhotoActivity, since the cast fails otherwise, and runs
        // before onViewCreated uses the presenter.
        super.onCreate(savedInstanceState);
        ((PhotoActivity) getActivity()).getPhotoComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_crop_photo, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        cropImageView = (CropImageView) view.findViewById(R.id.crop_image_view);
        // A square crop fixes the aspect ratio at 1:1 so the user cannot stretch the frame.
        if (getArguments().getBoolean(ARG_SQUARE)) {
            cropImageView.setFixedAspectRatio(true);
            cropImageView.setAspectRatio(1, 1);
        }
        cropImageView.setOnCropImageCompleteListener((v, result) -> presenter.saveImage(result));
        view.findViewById(R.id.crop_button).setOnClickListener(v -> presenter.cropImage());

        // Attached before init so the presenter's first callbacks, such as onImageDisplay, reach
        // this view.
        presenter.attachView(this);
        presenter.init(getArguments().getParcelable(ARG_PHOTO_URI), getArguments().getBoolean(ARG_REPLACE_FILE));
    }

    @Override
    public void onDestroyView() {
        // Detached before super so the presenter stops calling into this view as it goes away.
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onImageDisplay(Uri photoUri) {
        cropImageView.setImageUriAsync(photoUri);
    }

    @Override
    public void onFormatNotSupported() {
        Toast.makeText(getContext(), R.string.photo_format_not_supported, Toast.LENGTH_SHORT).show();
        // An unsupported photo ends the whole host activity, not just this screen.
        getActivity().finish();
    }

    @Override
    public void onImageCrop(int maxImageDimension) {
        // The same bound is passed for width and height.
        cropImageView.getCroppedImageAsync(maxImageDimension, maxImageDimension);
    }

    @Override
    public void onImageSaved(String path) {
        ((PhotoActivity) getActivity()).onPhotoReady(path);
    }

    @Override
    public void onImageSaveError() {
        Toast.makeText(getContext(), R.string.photo_save_error, Toast.LENGTH_SHORT).show();
    }
}
