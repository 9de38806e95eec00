/*
 * Holds the shown attributes of a badge and gives them value equality and a compact parcel form.
 * values() lists the eleven string fields in one fixed order, and equals, hashCode and
 * writeToParcel all use it. The creator unpacks that array by index in the same order, and tags
 * travel as a separate string list.
 */
package com.brivivel.android.app.model.profile;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * What a badge shows; also the argument of profile.save. name is the full name; tags are the ids of
 * the badge tags the person picked.
 */
public class BadgeAttributes implements Parcelable {
    @JsonProperty("name")
    public String name;
    @JsonProperty("firstName")
    public String firstName;
    @JsonProperty("lastName")
    public String lastName;
    @JsonProperty("company")
    public String company;
    @JsonProperty("position")
    public String position;
    @JsonProperty("icon")
    public String icon;
    @JsonProperty("email")
    public String email;
    @JsonProperty("phone")
    public String phone;
    @JsonProperty("address")
    public String address;
    @JsonProperty("website")
    public String website;
    @JsonProperty("bio")
    public String bio;
    @JsonProperty("tags")
    public List<String> tags;

    public BadgeAttributes() {
    }

    private String[] values() {
        // Each field's position here is its index in createFromParcel, so a field added or moved
        // must be placed to match there, or values land in the wrong fields.
        return new String[]{name, firstName, lastName, company, position, icon, email, phone, address, website, bio};
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass, not instanceof, so an instance of a subclass never equals a plain
        // BadgeAttributes.
        if (o == null || getClass() != o.getClass()) return false;
        // Tags are compared as whole lists, so a null tags list does not equal an empty one, and
        // the same tags in a different order do not match.
        return java.util.Arrays.equals(values(), ((BadgeAttributes) o).values())
                && java.util.Objects.equals(tags, ((BadgeAttributes) o).tags);
    }

    @Override
    public int hashCode() {
        // Combines the same values that equals compares, so equal objects get equal hashes.
        return 31 * java.util.Arrays.hashCode(values()) + java.util.Objects.hashCode(tags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringArray(values());
        dest.writeStringList(tags);
    }

    public static final Parcelable.Creator<BadgeAttributes> CREATOR = new Parcelable.Creator<BadgeAttributes>() {
        @Override
        public BadgeAttributes createFromParcel(Parcel in) {
            // The array holds the eleven entries that values() wrote, and a null string stays
            // null.
            final String[] v = in.createStringArray();
            BadgeAttributes a = new BadgeAttributes();
            a.name = v[0];
            a.firstName = v[1];
            a.lastName = v[2];
            a.company = v[3];
            a.position = v[4];
            a.icon = v[5];
            a.email = v[6];
            a.phone = v[7];
            a.address = v[8];
            a.website = v[9];
            a.bio = v[10];
            a.tags = in.createStringArrayList();
            return a;
        }

        @Override
        public BadgeAttributes[] newArray(int size) {
            return new BadgeAttributes[size];
        }
    };
}
