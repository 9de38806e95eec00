/*
 * Change-email form built on the base credentials form. It checks that the two email entries
 * agree, then sends the new email and the current password to the presenter. On success it
 * replaces itself with a confirmation screen carrying the new address.
 */
package com.brivivel.android.app.fragments.profile;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.ui.navigation.ContentSwitcherCompat;
import com.brivivel.android.app.ui.navigation.params.SignUpParams;

/**
 * Changes the login email: new email, its repeat and the current password. On success
 * ChangeEmailConfirmationFragment with the new email takes its place.
 */
public class ChangeEmailFragment extends AbstractCredentialsModifyFragment {

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.change_email);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        firstEditText.setHint(getString(R.string.new_email));
        setupPlainTextField(firstEditText);
        secondEditText.setHint(getString(R.string.repeat_email));
        setupPlainTextField(secondEditText);
        thirdEditText.setHint(getString(R.string.current_password));
    }

    @Override
    protected void performSubmit() {
        if (!getFieldText(firstEditText).equals(getFieldText(secondEditText))) {
            secondEditText.setError(getString(R.string.emails_do_not_match));
            onCredentialsValidationFailed(null);
            return;
        }
        presenter.changeEmail(getFieldText(firstEditText), getFieldText(thirdEditText));
    }

    @Override
    public void onCredentialsModified() {
        // Closes this screen first, then opens the confirmation screen with SignUpParams holding
        // the email that is still read from the first field.
        closeFragment();
        switchToFragment(ContentSwitcherCompat.asFragment(SignUpParams.create(getFieldText(firstEditText)),
                ChangeEmailConfirmationFragment.class));
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
