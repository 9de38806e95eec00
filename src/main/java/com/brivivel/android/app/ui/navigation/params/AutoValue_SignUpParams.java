/*
 * Makes the sign-up params parcelable: CREATOR rebuilds a value from one string, the email, and
 * writeToParcel writes that string back out.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("all")
final class AutoValue_SignUpParams extends $AutoValue_SignUpParams {
    public static final Parcelable.Creator<AutoValue_SignUpParams> CREATOR
            = new Parcelable.Creator<AutoValue_SignUpParams>() {
        @Override
        public AutoValue_SignUpParams createFromParcel(Parcel in) {
            // One readString here matches the one writeString below.
            return new AutoValue_SignUpParams(in.readString());
        }

        @Override
        public AutoValue_SignUpParams[] newArray(int size) {
            return new AutoValue_SignUpParams[size];
        }
    };

    AutoValue_SignUpParams(String email) {
        // The email is handed to the parent class, and this class adds only the Parcel code.
        super(email);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // writeString takes null, and readString gives null back.
        out.writeString(email());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
