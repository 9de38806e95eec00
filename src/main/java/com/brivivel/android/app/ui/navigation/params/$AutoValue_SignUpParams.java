/*
 * Wraps one optional email address for the sign-up screen as an immutable value. Equality and
 * hashing treat a null email as a legitimate value.
 */
package com.brivivel.android.app.ui.navigation.params;

abstract class $AutoValue_SignUpParams extends SignUpParams {

    private final String email;

    $AutoValue_SignUpParams(
            String email) {
        this.email = email;
    }

    @Override
    public String email() {
        return email;
    }

    @Override
    public String toString() {
        return "SignUpParams{"
                + "email=" + email
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SignUpParams) {
            SignUpParams that = (SignUpParams) o;
            // Two null emails are equal. A null email never equals a non-null one.
            return ((this.email == null) ? (that.email() == null) : this.email.equals(that.email()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Worked case: with a null email, h = 1 * 1000003 ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (email == null) ? 0 : email.hashCode();
        return h;
    }

}
