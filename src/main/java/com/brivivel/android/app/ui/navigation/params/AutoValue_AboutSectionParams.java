/*
 * Lets AboutSectionParams cross process or saved-state boundaries as a Parcelable. writeToParcel
 * writes the section and then the flag. The CREATOR reads them back in that same order.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.features.items.AboutSection;

@SuppressWarnings("all")
final class AutoValue_AboutSectionParams extends $AutoValue_AboutSectionParams {
    /**
     * The static CREATOR field is what Parcel uses to rebuild instances of this class.
     */
    public static final Parcelable.Creator<AutoValue_AboutSectionParams> CREATOR
            = new Parcelable.Creator<AutoValue_AboutSectionParams>() {
        @Override
        public AutoValue_AboutSectionParams createFromParcel(Parcel in) {
            return readFromParcel(in);
        }

        @Override
        public AutoValue_AboutSectionParams[] newArray(int size) {
            return newTypedArray(size);
        }

        // Reads fields in exactly the order writeToParcel wrote them. Swapping either side would
        // hand the int to the wrong field.
        public AutoValue_AboutSectionParams readFromParcel(Parcel in) {
            return new AutoValue_AboutSectionParams(
                    (AboutSection) in.readParcelable(AboutSection.class.getClassLoader()),(in.readInt()==1)
            );
        }

        public AutoValue_AboutSectionParams[] newTypedArray(int size) {
            return new AutoValue_AboutSectionParams[size];
        }
    };

    AutoValue_AboutSectionParams(AboutSection aboutSection, boolean openingAsFeature) {
        super(aboutSection, openingAsFeature);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(aboutSection(), flags);
        // The boolean is stored as 1 or 0 because it is written with writeInt; the reader turns 1
        // back into true.
        out.writeInt(openingAsFeature() ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
