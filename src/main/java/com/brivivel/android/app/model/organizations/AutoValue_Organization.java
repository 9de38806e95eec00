/*
 * Concrete Organization that can travel in an Android Parcel. writeToParcel and CREATOR must
 * handle the same four values in the same order: id, followed, upcomingEventsCount and
 * organizationProfile.
 */
package com.brivivel.android.app.model.organizations;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Organization extends $AutoValue_Organization {
    public static final Parcelable.Creator<AutoValue_Organization> CREATOR
            = new Parcelable.Creator<AutoValue_Organization>() {
        @Override
        public AutoValue_Organization createFromParcel(final Parcel in) {
            // Arguments are evaluated left to right, so the reads follow the order writeToParcel
            // wrote them.
            return new AutoValue_Organization(
                    in.readString(),
                    in.readInt() == 1,
                    in.readInt(),
                    (OrganizationProfile) in.readParcelable(OrganizationProfile.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_Organization[] newArray(final int size) {
            return new AutoValue_Organization[size];
        }
    };

    AutoValue_Organization(
            final String id,
            final boolean followed,
            final int upcomingEventsCount,
            final OrganizationProfile organizationProfile) {
        super(id, followed, upcomingEventsCount, organizationProfile);
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(id());
        dest.writeInt(followed() ? 1 : 0);
        dest.writeInt(upcomingEventsCount());
        dest.writeParcelable(organizationProfile(), flags);
    }

    @Override
    public int describeContents() {
        // 0 declares no special contents such as file descriptors.
        return 0;
    }
}
