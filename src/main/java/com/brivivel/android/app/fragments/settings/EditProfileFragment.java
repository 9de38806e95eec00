/*
 * Shows the profile editor in one of three scenarios chosen by the factory methods: the two
 * "complete profile" scenarios are mandatory and the edit scenario is optional. onViewCreated
 * builds the avatar, social and info helpers. onStart attaches both presenters and starts loading,
 * and their View callbacks then fill those helpers. Saving, avatar uploads and social
 * connect/disconnect go through the presenters. Results come back as callbacks that hide the
 * progress view, finish the activity or report errors. Presenters are attached in onStart and
 * detached in onStop, so callbacks only arrive between those two calls.
 */
package com.brivivel.android.app.fragments.settings;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;

import com.androidsocialnetworks.lib.SocialPerson;
import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.AccessCodeActivity;
import com.brivivel.android.app.analytic.rating.Rater;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.SocialNetwork;
import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.model.profile.tags.BadgeTag;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.mvp.settings.ProfileEditingPresenter;
import com.brivivel.android.app.mvp.settings.ProfileSocialNetworksPresenter;
import com.brivivel.android.app.providers.SecurityApiException;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.MenuTint;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.progress.MaterialProgressView;
import com.yheriatovych.reductor.Cursor;

import java.util.List;

public class EditProfileFragment extends BaseAppFragment
        implements ProfileEditingPresenter.View, ProfileSocialNetworksPresenter.View, AppStageInjectable {
    private static final int SCENARIO_SE_COMPLETE = 1;
    private static final int SCENARIO_ME_COMPLETE = 2;
    private static final int SCENARIO_EDIT_PROFILE = 3;

    private static final String PARAM_SCENARIO = "PARAM_SCENARIO";

    /**
     * Filled by the dependency injector through injectMembers. These are package-private so the
     * generated injector can assign them directly.
     */
    ProfileEditingPresenter profileEditingPresenter;
    ProfileSocialNetworksPresenter profileSocialNetworksPresenter;
    Cursor<AppearanceSettings.Colors> colorsCursor;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.content_editing) View contentEditingView;
    @BindView(R.id.progress_wheel) MaterialProgressView progressView;
    private EditProfileAvatarHelper editAvatarHelper;
    private EditSocialProfileHelper socialViewHelper;
    private EditProfileInfoHelper editViewHelper;
    private int scenario;

    public static EditProfileFragment newInstanceCompleteProfileSE() {
        EditProfileFragment fragment = new EditProfileFragment();
        Bundle args = new Bundle();
        args.putInt(PARAM_SCENARIO, SCENARIO_SE_COMPLETE);
        fragment.setArguments(args);
        return fragment;
    }

    public static EditProfileFragment newInstanceCompleteProfileME() {
        EditProfileFragment fragment = new EditProfileFragment();
        Bundle args = new Bundle();
        args.putInt(PARAM_SCENARIO, SCENARIO_ME_COMPLETE);
        fragment.setArguments(args);
        return fragment;
    }

    public static EditProfileFragment newInstanceEditProfile() {
        EditProfileFragment fragment = new EditProfileFragment();
        Bundle args = new Bundle();
        args.putInt(PARAM_SCENARIO, SCENARIO_EDIT_PROFILE);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments set by one of the factory methods. The scenario decides the toolbar
        // title, back-press behaviour, rating event and error log text.
        scenario = getArguments().getInt(PARAM_SCENARIO);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupToolbar();

        // The avatar helper's dialog selections are routed to onAvatarPickAction. Saved state is
        // restored only after setupBio has prepared the bio field.
        editAvatarHelper = new EditProfileAvatarHelper(view, this::onAvatarPickAction);
        socialViewHelper = new EditSocialProfileHelper(view);
        editViewHelper = new EditProfileInfoHelper(view);
        editViewHelper.setupBio();

        if (savedInstanceState != null) {
            editViewHelper.restoreState(savedInstanceState);
        }
    }

    private void setupToolbar() {
        // Reads colorsCursor, so injection must have happened before the view is created.
        toolbar.setNavigationIcon(Utils.tintedDrawable(getContext(), R.drawable.ic_close, colorsCursor.getState().foreground()));
        toolbar.setNavigationOnClickListener(view1 -> closeFragment());
        toolbar.setBackgroundColor(colorsCursor.getState().background());
        toolbar.setTitleTextColor(colorsCursor.getState().text());

        boolean complete = scenario == SCENARIO_SE_COMPLETE || scenario == SCENARIO_ME_COMPLETE;
        toolbar.setTitle(complete ? R.string.complete_profile : R.string.profile_settings);
        toolbar.inflateMenu(R.menu.menu_save);
        toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.submit) {
                save(editViewHelper.getEditedInfo());
                return true;
            }

            return false;
        });
        MenuTint.colorIcons(toolbar, colorsCursor.getState().foreground());
    }

    /**
     * The progress view disables the submit item, so a save cannot be sent twice while one is
     * pending. onUserDataSaved or onUserDataSavingFailed hides the progress again.
     */
    private void save(BadgeAttributes attrsToSave) {
        showProgress(true);
        profileEditingPresenter.save(attrsToSave);
    }

    /**
     * Camera and gallery picks return through onActivityResult. For SOCIAL_NETWORK the key from
     * the profile is converted with valueOf, so it must exactly match a SocialNetwork constant
     * name; otherwise valueOf throws IllegalArgumentException.
     */
    private void onAvatarPickAction(EditProfileAvatarHelper.PickerAction action, String networkName) {
        switch (action) {
            case CAMERA:
                editAvatarHelper.pickPhoto(this, false);
                break;
            case GALLERY:
                editAvatarHelper.pickPhoto(this, true);
                break;
            case DELETE:
                profileEditingPresenter.uploadAvatar(Uri.parse(""), true);
                break;
            case SOCIAL_NETWORK:
                profileSocialNetworksPresenter.getUserAvatar(SocialNetwork.valueOf(networkName));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        profileEditingPresenter.attachView(this);
        profileSocialNetworksPresenter.attachView(this);
        // Progress is shown on every start. It stays up until onUserInfoReceived or
        // onUserDataLoadingError hides it.
        profileEditingPresenter.loadTags();
        showProgress(true);
    }

    private void showProgress(boolean show) {
        if (show) {
            progressView.show();
            // INVISIBLE rather than GONE keeps the form's layout space while loading.
            contentEditingView.setVisibility(View.INVISIBLE);
            MenuItem menuItem = toolbar.getMenu().findItem(R.id.submit);
            menuItem.setEnabled(false);
        } else {
            progressView.hide();
            contentEditingView.setVisibility(View.VISIBLE);
            MenuItem menuItem = toolbar.getMenu().findItem(R.id.submit);
            menuItem.setEnabled(true);
        }
    }

    @Override
    public void onSocialNetworkManagerInitialized() {
        // Hands the inherited social network manager to the presenter once the base class reports
        // it is ready.
        profileSocialNetworksPresenter.attachSocialManager(socialNetworkManager);
    }

    @Override
    public void onStop() {
        super.onStop();
        profileEditingPresenter.detachView();
        profileSocialNetworksPresenter.detachView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Helper state is written before the superclass saves its own state.
        editViewHelper.saveState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public boolean startInModalMode() {
        return true;
    }

    /**
     * Returning true consumes the back press. In mandatory scenarios "leave" finishes the whole
     * activity, and "stay" just dismisses the dialog. In the edit scenario a prompt appears only
     * when the presenter reports changes; otherwise false allows the default back handling.
     */
    @Override
    public boolean onBackPressed() {
        if (scenario != SCENARIO_EDIT_PROFILE) {
            // mandatory scenario
            new AlertDialog.Builder(getContext())
                    .setMessage(R.string.uncompleted_profile_message)
                    .setPositiveButton(R.string.stay_here, null)
                    .setNegativeButton(R.string.leave, (dialog, which) -> getBaseActivity().finish())
                    .create()
                    .show();
            return true;
        } else {
            // optional scenario
            BadgeAttributes editedInfo = editViewHelper.getEditedInfo();
            if (profileEditingPresenter.isUserDataChanged(editedInfo)) {
                AlertDialog.Builder dialog = new AlertDialog.Builder(getContext())
                        .setMessage(getString(R.string.want_to_save_changes))
                        .setPositiveButton(getString(R.string.save),
                                (dialog1, which) -> save(editedInfo))
                        .setNegativeButton(getString(R.string.discard),
                                (dialog12, which) -> getBaseActivity().finish());

                dialog.create().show();
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void onUserInfoReceived(BadgeAttributes profile, HubSettings settings) {
        // The layout is configured from hub settings before the profile values are filled into it.
        editViewHelper.setupBasicInfoLayout(settings);
        editViewHelper.updateBasicInfo(profile);
        showProgress(false);
    }

    @Override
    public void onUserAvatarReceived(String avatarUrl) {
        editAvatarHelper.updateIcon(avatarUrl);
        editViewHelper.updateAvatar(avatarUrl);
    }

    @Override
    public void onUserTagsReceived(List<BadgeTag> tags) {
        editViewHelper.setupTags(tags);
    }


    @Override
    public void onUserDataLoadingError(Throwable throwable) {
        showProgress(false);
        Utils.userError(getActivity(),
                throwable,
                getString(R.string.couldnt_proceed_now_error_message),
                "Unable to load user info.");
    }

    @Override
    public void onAvatarUpdateError(Throwable throwable) {
        Utils.showAlert(getActivity(),
                getString(R.string.sorry_image_loadin_error));
    }

    @Override
    public void onUserDataSaved() {
        // The rating event depends on the scenario: an edit versus a first-time profile
        // completion.
        if (scenario == SCENARIO_EDIT_PROFILE) {
            Rater.profileEdit();
        } else {
            Rater.profileCreate();
        }
        showProgress(false);
        getActivity().finish();
    }

    @Override
    public void onUserDataSavingFailed(Throwable throwable) {
        showProgress(false);
        // IllegalStateException is treated as a missing name and flagged on the form.
        // SecurityApiException sends the user to the access code screen. Any other error gets a
        // generic message with a scenario-specific log text.
        if (throwable instanceof IllegalStateException) {
            editViewHelper.setNameIsEmpty();
        } else if (throwable instanceof SecurityApiException) {
            startActivity(AccessCodeActivity.intent(getBaseActivity(), false));
        } else {
            String logErr = (scenario == SCENARIO_EDIT_PROFILE) ? "save profile failed" : "unable to create profile";
            Utils.userError(getActivity(),
                    throwable,
                    getString(R.string.couldnt_proceed_now_error_message),
                    logErr);
        }
    }

    @Override
    public void onSocialDataUpdated(HubSettings settings, Profile profile) {
        editAvatarHelper.updateSocialNetworks(profile);

        // The first SocialNetwork constant is skipped, and constant i is gated by flag i - 1. The
        // array order must therefore follow the enum order from its second constant on. Example: i
        // = 1 reads twitterLogin and i = 5 reads chatterSharing. The enum may have at most six
        // constants, or the array index runs past its end.
        boolean[] supportedNetworks =
                {settings.twitterLogin, settings.facebookLogin, settings.googleLogin, settings.linkedinLogin, settings.chatterSharing};
        for (int i = 1; i < SocialNetwork.values().length; i++) {
            SocialNetwork network = SocialNetwork.values()[i];
            if (supportedNetworks[i - 1]) {
                String socialId = network.name();
                String brivivelId = profile.social.get(socialId);
                // A network counts as connected when the profile holds a non-empty id under the
                // constant's name. Connected buttons show the name from the presenter and are
                // marked selected.
                boolean connected = !TextUtils.isEmpty(brivivelId);

                final String socialName;
                if (connected) {
                    socialName = profileSocialNetworksPresenter.getSocialNetworkName(profile, socialId);
                } else {
                    socialName = Utils.getSocialNetworkName(socialId);
                }
                Button button = socialViewHelper.enable(network, socialName);
                button.setSelected(connected);
                button.setOnClickListener(view -> handleSocialButtonClick(view, network, brivivelId));
            } else {
                socialViewHelper.disable(network);
            }
        }
        socialViewHelper.updateButtonGroupVisibility();
    }

    private void handleSocialButtonClick(View view, SocialNetwork network, String brivivelId) {
        // Unconnected networks connect on click. Connected ones open a menu where any item
        // disconnects with the stored id.
        if (TextUtils.isEmpty(brivivelId)) {
            // brivivelId is always empty or null here.
            profileSocialNetworksPresenter.connectToNetwork(network, brivivelId);
        } else {
            socialViewHelper.showSocialMenu(view, item -> {
                profileSocialNetworksPresenter.disconnectFromNetwork(network, brivivelId);
                return true;
            });
        }
    }

    @Override
    public void onSocialNetworkConnected(SocialPerson socialPerson) {
        // Profile fields are filled from the social account. Its avatar is uploaded with false as
        // the second argument, unlike the other uploadAvatar calls here, which pass true.
        editViewHelper.updateBasicInfo(socialPerson);
        if (!TextUtils.isEmpty(socialPerson.avatarURL)) {
            profileEditingPresenter.uploadAvatar(Uri.parse(socialPerson.avatarURL), false);
        }
        Toast.makeText(getActivity(), getString(R.string.profile_updated), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSocialNetworkDisconnected(SocialNetwork socialNetwork) {
        Toast.makeText(getActivity(), R.string.profile_updated, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSocialAvatarReceived(SocialNetwork network, Uri uri) {
        profileEditingPresenter.uploadAvatar(uri, true);
    }

    @Override
    public void onSocialCommunicationError(Throwable throwable) {
        Utils.userError(getActivity(),
                throwable,
                getString(R.string.can_not_login),
                "SN connect/disconnect error");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The helper returns a Uri only for its own photo request. Every other result is passed to
        // the superclass unchanged.
        Uri uri = editAvatarHelper.handleImagePickResult(requestCode, resultCode, data);
        if (uri == null) {
            super.onActivityResult(requestCode, resultCode, data);
        } else {
            profileEditingPresenter.uploadAvatar(uri, true);
        }
    }

    @Override
    public void injectMembers(AppStageComponent daggerAppComponent) {
        daggerAppComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_profile_edit;
    }
}
