/*
 * Contract for the credentials settings screen: the view calls loadProfile, connectEmail,
 * changeEmail or changePassword, and the presenter answers through View with the profile, a local
 * validation failure, a success, or a failure sorted into a CredentialError.
 */
package com.brivivel.android.app.mvp.settings;

import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.mvp.ColoredAppView;
import com.brivivel.android.app.mvp.Presenter;

/**
 * Adds an email login to a profile, or changes its email or password.
 */
public interface CredentialsModificationPresenter extends Presenter<CredentialsModificationPresenter.View> {

    /**
     * These are the categories a failed modification is reported under, always passed together
     * with the underlying Throwable.
     */
    enum CredentialError {
        SECURITY_ERROR,
        PERMISSION_ERROR,
        EMAIL_ALREADY_USED_ERROR,
        UNKNOWN_ERROR
    }

    interface View extends ColoredAppView {
        void setProfile(Profile profile);
        void onCredentialsValidationFailed(CredentialsValidator.ValidationResult result);
        void onCredentialsModified();
        void onCredentialsModificationFailed(CredentialError credentialError, Throwable error);
    }

    void loadProfile();
    void connectEmail(String email, String password, String repeat);
    void changeEmail(String newEmail, String currentPassword);
    void changePassword(String currentPassword, String newPassword, String repeat);
}
