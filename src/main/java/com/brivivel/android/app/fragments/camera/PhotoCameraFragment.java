/*
 * Runs the camera screen as the view half of a CameraPresenter: button clicks become presenter
 * calls, and the presenter's callbacks update the flash button, switch button, guide grid and
 * preview. The lifecycle fixes the order of calls. Injection happens in onCreate through the
 * hosting PhotoActivity's component. Views are bound and the view is attached in onViewCreated.
 * The preview runs between onResume and onPause, and the view is detached in onDestroyView. The
 * last reported flash state is kept so that a flash click can ask for the opposite.
 */
package com.brivivel.android.app.fragments.camera;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.PhotoActivity;
import com.brivivel.android.app.fragments.base.BaseFragment;
import com.brivivel.android.app.mvp.camera.CameraPresenter;

/**
 * The camera: its preview, and buttons to take the photo, switch camera, toggle the flash and the
 * guide grid. A taken photo goes to the hosting PhotoActivity.
 */
public class PhotoCameraFragment extends BaseFragment implements CameraPresenter.View {

    CameraPresenter presenter;

    private FrameLayout previewContainer;
    private View flashButton;
    private View switchCameraButton;
    private View gridView;
    /**
     * Holds the value from the last onFlashStateUpdated call. Until the presenter reports one, it
     * stays UNAVAILABLE, so an early click asks for the flash to be turned on.
     */
    private CameraPresenter.CameraFlashState flashState = CameraPresenter.CameraFlashState.UNAVAILABLE;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The cast requires the host activity to be a PhotoActivity. Injection must run here so
        // that presenter is set before onViewCreated uses it.
        super.onCreate(savedInstanceState);
        ((PhotoActivity) getActivity()).getPhotoComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_photo_camera, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        previewContainer = (FrameLayout) view.findViewById(R.id.camera_preview_container);
        flashButton = view.findViewById(R.id.flash_button);
        switchCameraButton = view.findViewById(R.id.switch_camera_button);
        gridView = view.findViewById(R.id.guide_grid);

        view.findViewById(R.id.take_photo_button).setOnClickListener(v -> presenter.takePhoto());
        switchCameraButton.setOnClickListener(v -> presenter.switchCamera());
        // Acts as a toggle: any state other than IN_USE, UNAVAILABLE included, requests the flash
        // on, and IN_USE requests it off.
        flashButton.setOnClickListener(v -> presenter.enableFlash(flashState != CameraPresenter.CameraFlashState.IN_USE));
        // The toggle reads the grid's current visibility, so a grid that is GONE or INVISIBLE asks
        // to be shown.
        view.findViewById(R.id.grid_button).setOnClickListener(v -> presenter.showGuideGrid(gridView.getVisibility() != View.VISIBLE));
        // The view is attached only after every view field is bound, since callbacks such as
        // onFlashStateUpdated write to those fields.
        presenter.attachView(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.startCameraPreview();
    }

    @Override
    public void onPause() {
        // The preview stops before super.onPause, mirroring onResume, where it starts after
        // super.onResume.
        presenter.stopCameraPreview();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onFlashStateUpdated(CameraPresenter.CameraFlashState state) {
        flashState = state;
        // UNAVAILABLE hides the button entirely; the selected state marks a flash that is in use.
        flashButton.setVisibility(state == CameraPresenter.CameraFlashState.UNAVAILABLE ? View.GONE : View.VISIBLE);
        flashButton.setSelected(state == CameraPresenter.CameraFlashState.IN_USE);
    }

    @Override
    public void onGuideGridEnabled(boolean enabled) {
        gridView.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFrontCamera(boolean frontCameraExists) {
        switchCameraButton.setVisibility(frontCameraExists ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPhotoCaptured(Uri photoUri) {
        ((PhotoActivity) getActivity()).onPhotoTaken(photoUri);
    }

    @Override
    public void onCameraViewUpdated(View cameraView, double aspectRatio, boolean frontCamera) {
        // The old camera view is removed so only one preview fills the container; aspectRatio and
        // frontCamera are ignored here.
        previewContainer.removeAllViews();
        previewContainer.addView(cameraView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
