/*
 * Edits the user's profile on a modal screen with its own toolbar. ProfileEditingPresenter does
 * the loading and saving: the fragment attaches as its view in onStart and detaches in onStop, and
 * results come back through the ProfileEditingPresenter.View callbacks. Loaded badge data fills
 * EditProfileInfoHelper and EditProfileAvatarHelper, and AugmentedProfileInfoHelper watches the
 * fields against the attributes from the navigation params. Save sends the info helper's edited
 * badge to the presenter. A progress view covers the form from onStart until data or an error
 * arrives, and again while saving.
 */
package com.brivivel.android.app.fragments.settings;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.model.profile.tags.BadgeTag;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.mvp.settings.ProfileEditingPresenter;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.UpdateProfileParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.MenuTint;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.progress.MaterialProgressView;
import com.yheriatovych.reductor.Cursor;

import java.util.List;

/**
 * The profile form pre-filled with the fields an event suggests (UpdateProfileParams). Each
 * suggested field gets a revert button; Save stores the result.
 */
public class UpdateProfileFragment extends BaseAppFragment
        implements ParametrizedFragment<UpdateProfileParams>, ProfileEditingPresenter.View, AppStageInjectable {

    ProfileEditingPresenter profileEditingPresenter;
    Cursor<AppearanceSettings.Colors> appColorsCursor;

    private Toolbar toolbar;
    private View contentEditingView;
    private MaterialProgressView progressView;
    private EditProfileInfoHelper infoHelper;
    private EditProfileAvatarHelper avatarHelper;
    private AugmentedProfileInfoHelper augmentedHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_profile_edit;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        contentEditingView = view.findViewById(R.id.content_editing);
        progressView = (MaterialProgressView) view.findViewById(R.id.progress_wheel);
        // Social connect buttons are not offered here, so the whole group stays hidden.
        view.findViewById(R.id.social_buttons_layout).setVisibility(View.GONE);

        // Colors are read once from the cursor's current state; the toolbar is tinted only here.
        AppearanceSettings.Colors colors = appColorsCursor.getState();
        toolbar.setNavigationIcon(Utils.tintedDrawable(getContext(), R.drawable.ic_close, colors.foreground()));
        toolbar.setNavigationOnClickListener(v -> closeFragment());
        toolbar.setBackgroundColor(colors.background());
        toolbar.setTitleTextColor(colors.text());
        toolbar.setTitle(R.string.update_profile);
        toolbar.inflateMenu(R.menu.menu_save);
        toolbar.setOnMenuItemClickListener(item -> {
            // Only the submit item is handled; any other item returns false. Progress shows before
            // saving, and onUserDataSaved or onUserDataSavingFailed hides it.
            if (item.getItemId() == R.id.submit) {
                showProgress(true);
                profileEditingPresenter.save(infoHelper.getEditedInfo());
                return true;
            }
            return false;
        });
        MenuTint.colorIcons(toolbar, colors.foreground());

        // The callback reads the avatarHelper field when an action fires, which is after this
        // assignment completes. CAMERA and GALLERY differ only in the boolean passed to pickPhoto;
        // other actions are ignored.
        avatarHelper = new EditProfileAvatarHelper(view, (action, network) -> {
            switch (action) {
                case CAMERA:
                    avatarHelper.pickPhoto(this, false);
                    break;
                case GALLERY:
                    avatarHelper.pickPhoto(this, true);
                    break;
                default:
                    break;
            }
        });
        infoHelper = new EditProfileInfoHelper(view);
        infoHelper.setupBio();
        // Built after both helpers, because it is given them.
        augmentedHelper = new AugmentedProfileInfoHelper(infoHelper, avatarHelper);
        // State is restored only when the fragment is recreated with saved state.
        if (savedInstanceState != null) {
            infoHelper.restoreState(savedInstanceState);
            augmentedHelper.restoreState(savedInstanceState);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The view is attached before loading, because results arrive through its callbacks.
        // Progress stays up until onUserInfoReceived or onUserDataLoadingError.
        profileEditingPresenter.attachView(this);
        profileEditingPresenter.loadTags();
        showProgress(true);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Detached on every stop; the next onStart attaches again and reloads the tags.
        profileEditingPresenter.detachView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The helpers write into outState before the super call.
        infoHelper.saveState(outState);
        augmentedHelper.saveState(outState);
        super.onSaveInstanceState(outState);
    }

    private void showProgress(boolean show) {
        progressView.setVisibility(show ? View.VISIBLE : View.GONE);
        // INVISIBLE keeps the form's space in the layout. Disabling submit blocks a second save
        // while one is running.
        contentEditingView.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
        toolbar.getMenu().findItem(R.id.submit).setEnabled(!show);
    }

    @Override
    public void onUserInfoReceived(BadgeAttributes attributes, HubSettings settings) {
        infoHelper.setupBasicInfoLayout(settings);
        infoHelper.updateBasicInfo(attributes);
        avatarHelper.updateIcon(attributes.icon);
        // Called after the form is filled with the loaded badge; getParams(this).attributes()
        // supplies the suggested values to compare with.
        augmentedHelper.watchFields(attributes, getParams(this).attributes());
        showProgress(false);
    }

    @Override
    public void onUserAvatarReceived(String avatarUrl) {
        avatarHelper.updateIcon(avatarUrl);
        // Both helpers take the uploaded URL: one shows the picture, and the other makes the saved
        // badge carry it.
        infoHelper.updateAvatar(avatarUrl);
    }

    @Override
    public void onUserTagsReceived(List<BadgeTag> tags) {
        infoHelper.setupTags(tags);
    }

    @Override
    public void onUserDataLoadingError(Throwable throwable) {
        showProgress(false);
        Utils.userError(getActivity(), throwable, getString(R.string.couldnt_proceed_now_error_message), "Unable to load user info.");
    }

    @Override
    public void onAvatarUpdateError(Throwable throwable) {
        // Shows an alert and nothing else; the progress state is not touched.
        Utils.showAlert(getActivity(), getString(R.string.sorry_image_loadin_error));
    }

    @Override
    public void onUserDataSaved() {
        showProgress(false);
        closeFragment();
    }

    @Override
    public void onUserDataSavingFailed(Throwable throwable) {
        showProgress(false);
        // An IllegalStateException is treated as the empty-name case and marks the name field; any
        // other error shows the generic message.
        if (throwable instanceof IllegalStateException) {
            infoHelper.setNameIsEmpty();
        } else {
            Utils.userError(getActivity(), throwable, getString(R.string.couldnt_proceed_now_error_message), "update profile failed");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        // A null uri means the result was not an image pick this helper handles, so it goes to
        // super. Otherwise the picked image is uploaded.
        android.net.Uri uri = avatarHelper.handleImagePickResult(requestCode, resultCode, data);
        if (uri == null) {
            super.onActivityResult(requestCode, resultCode, data);
        } else {
            profileEditingPresenter.uploadAvatar(uri, true);
        }
    }

    /**
     * The screen draws its own toolbar in onViewCreated, so the system one is hidden.
     */
    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public boolean startInModalMode() {
        return true;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
