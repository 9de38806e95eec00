/*
 * Adds Parcel support to the fragment params value. The fragment class name, its argument Bundle
 * and the back-stack flag are written in that order and read back in the same order through
 * CREATOR.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("all")
final class AutoValue_BaseFragmentParams extends $AutoValue_BaseFragmentParams {
    public static final Parcelable.Creator<AutoValue_BaseFragmentParams> CREATOR
            = new Parcelable.Creator<AutoValue_BaseFragmentParams>() {
        @Override
        public AutoValue_BaseFragmentParams createFromParcel(Parcel in) {
            return new AutoValue_BaseFragmentParams(
                    in.readString(),
                    in.readBundle(BaseFragmentParams.class.getClassLoader()),
                    in.readInt() == 1);
        }

        @Override
        public AutoValue_BaseFragmentParams[] newArray(int size) {
            return new AutoValue_BaseFragmentParams[size];
        }
    };

    AutoValue_BaseFragmentParams(String fragmentClassName, Bundle fragmentArgs, boolean clearBackStack) {
        super(fragmentClassName, fragmentArgs, clearBackStack);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(fragmentClassName());
        // writeBundle also takes a null bundle, and readBundle gives null back.
        out.writeBundle(fragmentArgs());
        // The flag is stored as 1 or 0, and createFromParcel turns only 1 back into true.
        out.writeInt(clearBackStack() ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
