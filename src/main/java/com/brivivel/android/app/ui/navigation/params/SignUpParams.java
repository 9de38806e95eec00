/*
 * Carries an optional email into sign-up, which can be absent.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.ui.navigation.ContentParams;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class SignUpParams implements ContentParams {

    public static SignUpParams create() {
        // Leaves the email null when there is none to pass in.
        return create(null);
    }

    public static SignUpParams create(String email) {
        return new AutoValue_SignUpParams(email);
    }

    public abstract String email();
}
