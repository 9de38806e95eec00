/*
 * Minimal attendee record with id, icon, job details, names, a display name and a creation date.
 * Value equality covers every field except name.
 */
package com.brivivel.android.app.model.attendee;

import java.util.Date;

@SuppressWarnings("unused")
public class AttendeeStripped {
    public String id;
    public String icon;
    public String position;
    public String company;
    public String firstName;
    public String lastName;
    public String name;
    public Date createdAt;

    public String getIconUrl() {
        return icon;
    }

    public String getId() {
        return id;
    }

    /**
     * A null name is returned as an empty string.
     */
    public String getName() {
        return name != null ? name : "";
    }

    /**
     * Compares id, icon, position, company, first and last names and createdAt null-safely. Two
     * records that differ only in name are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AttendeeStripped that = (AttendeeStripped) o;

        if (id != null ? !id.equals(that.id) : that.id != null) return false;
        if (icon != null ? !icon.equals(that.icon) : that.icon != null) return false;
        if (position != null ? !position.equals(that.position) : that.position != null)
            return false;
        if (company != null ? !company.equals(that.company) : that.company != null) return false;
        if (firstName != null ? !firstName.equals(that.firstName) : that.firstName != null)
            return false;
        if (lastName != null ? !lastName.equals(that.lastName) : that.lastName != null)
            return false;
        return createdAt != null ? createdAt.equals(that.createdAt) : that.createdAt == null;

    }

    /**
     * Combines the same fields equals checks, in the same order, with a multiplier of 31 and 0 for
     * null. Equal records therefore get equal hashes.
     */
    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (icon != null ? icon.hashCode() : 0);
        result = 31 * result + (position != null ? position.hashCode() : 0);
        result = 31 * result + (company != null ? company.hashCode() : 0);
        result = 31 * result + (firstName != null ? firstName.hashCode() : 0);
        result = 31 * result + (lastName != null ? lastName.hashCode() : 0);
        result = 31 * result + (createdAt != null ? createdAt.hashCode() : 0);
        return result;
    }
}
