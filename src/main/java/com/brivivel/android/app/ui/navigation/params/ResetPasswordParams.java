package com.brivivel.android.app.ui.navigation.params;

import android.support.annotation.Nullable;

import com.brivivel.android.app.ui.navigation.ContentParams;
import com.google.auto.value.AutoValue;

/**
 * Opens the password reset, pre-filled with the email typed so far.
 */
@AutoValue
public abstract class ResetPasswordParams implements ContentParams {

    public static ResetPasswordParams firstStep(String email) {
        return new AutoValue_ResetPasswordParams(email);
    }

    @Nullable
    public abstract String email();
}
