/*
 * Carries a person's first and last name, company, position and icon URL between Android
 * components as a Parcelable. Instances come from the public constructor or from a SocialPerson.
 * The parcel methods write and read the five strings in one fixed order.
 */
package com.brivivel.android.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.androidsocialnetworks.lib.SocialPerson;

public class ProfileDataBundle implements Parcelable {
    public String firstName;
    public String lastName;
    public String company;
    public String position;
    public String iconUrl;

    public ProfileDataBundle(String firstName, String lastName,
                             String company, String position, String iconUrl) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.company = company;
        this.position = position;
        this.iconUrl = iconUrl;
    }

    /**
     * The person's firstName, lastName, company, position and avatar URL, in constructor order.
     */
    public static ProfileDataBundle fromSocialPerson(SocialPerson person) {
        // The person's avatarURL becomes iconUrl here.
        return new ProfileDataBundle(person.firstName, person.lastName, person.company, person.position, person.avatarURL);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here must match the private Parcel constructor below. A reorder on one side
     * alone swaps values, for example company and position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
        dest.writeString(this.company);
        dest.writeString(this.position);
        dest.writeString(this.iconUrl);
    }

    private ProfileDataBundle(Parcel in) {
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.company = in.readString();
        this.position = in.readString();
        this.iconUrl = in.readString();
    }

    public static final Creator<ProfileDataBundle> CREATOR = new Creator<ProfileDataBundle>() {
        public ProfileDataBundle createFromParcel(Parcel source) {
            return new ProfileDataBundle(source);
        }

        public ProfileDataBundle[] newArray(int size) {
            return new ProfileDataBundle[size];
        }
    };
}
