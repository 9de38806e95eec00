/*
 * Checks credential input in order and returns the first failing ValidationResult: the email must
 * be non-empty and match Android's Patterns.EMAIL_ADDRESS, the password must be non-empty, and in
 * the three-argument form the repeat must equal the password.
 */
package com.brivivel.android.app.mvp.settings;

import android.text.TextUtils;
import android.util.Patterns;

/**
 * Checks credentials before they are sent: a well-formed email, a non-empty password and a
 * matching repeat.
 */
public class CredentialsValidator {

    public enum ValidationResult {
        SUCCESS,
        INVALID_EMAIL,
        EMPTY_PASSWORD,
        PASSWORDS_DO_NOT_MATCH
    }

    public ValidationResult validate(String email, String password, String repeat) {
        ValidationResult result = validate(email, password);
        return result != ValidationResult.SUCCESS ? result : validatePassword(password, repeat);
    }

    public ValidationResult validate(String email, String password) {
        if (TextUtils.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            return ValidationResult.INVALID_EMAIL;
        }
        if (TextUtils.isEmpty(password)) {
            return ValidationResult.EMPTY_PASSWORD;
        }
        return ValidationResult.SUCCESS;
    }

    public ValidationResult validatePassword(String password, String repeat) {
        if (TextUtils.isEmpty(password)) {
            return ValidationResult.EMPTY_PASSWORD;
        }
        // password is known to be non-empty here, so a null repeat simply counts as a mismatch.
        if (!password.equals(repeat)) {
            return ValidationResult.PASSWORDS_DO_NOT_MATCH;
        }
        return ValidationResult.SUCCESS;
    }
}
