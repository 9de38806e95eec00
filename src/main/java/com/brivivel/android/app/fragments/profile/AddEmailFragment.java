/*
 * Screen that attaches an email login to the current profile, reusing the three-field credentials
 * form of its base class with the fields labelled email, password and repeat.
 */
package com.brivivel.android.app.fragments.profile;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;

/**
 * Adds an email login to a profile made through a social network: email, password and its repeat.
 */
public class AddEmailFragment extends AbstractCredentialsModifyFragment {

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.add_email);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        firstEditText.setHint(getString(R.string.email));
        // Only the email field gets setupPlainTextField; the two password fields keep the base
        // class setup.
        setupPlainTextField(firstEditText);
        secondEditText.setHint(getString(R.string.password));
        thirdEditText.setHint(getString(R.string.repeat_password));
    }

    @Override
    protected void performSubmit() {
        // No local check is made here: all three texts, the repeat included, go to the presenter
        // as typed.
        presenter.connectEmail(getFieldText(firstEditText), getFieldText(secondEditText), getFieldText(thirdEditText));
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
