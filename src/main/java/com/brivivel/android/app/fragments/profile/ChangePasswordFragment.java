/*
 * Change-password form built on the base credentials form, with the fields labelled current
 * password, new password and repeat.
 */
package com.brivivel.android.app.fragments.profile;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;

/**
 * Changes the password: current password, new password and its repeat.
 */
public class ChangePasswordFragment extends AbstractCredentialsModifyFragment {

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.change_password);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Unlike the email screens, no field gets setupPlainTextField, so all three keep the base
        // class setup.
        super.onViewCreated(view, savedInstanceState);
        firstEditText.setHint(getString(R.string.current_password));
        secondEditText.setHint(getString(R.string.new_password));
        thirdEditText.setHint(getString(R.string.repeat_password));
    }

    @Override
    protected void performSubmit() {
        // All three texts go straight to the presenter; no match or emptiness check is made here
        // before the call.
        presenter.changePassword(getFieldText(firstEditText), getFieldText(secondEditText), getFieldText(thirdEditText));
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
