/*
 * Describes an organization with name, images, description and location. Equality and hashing use
 * only name, description and location, so two descriptors with different logo or cover are equal.
 */
package com.brivivel.android.app.model.organizations;

import android.os.Parcelable;

import com.brivivel.android.app.model.config.Image;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class OrganizationDescriptor implements Parcelable {
    public static com.fasterxml.jackson.databind.Module jacksonModule() {
        return new $AutoValue_OrganizationDescriptor.JacksonModule();
    }

    public abstract String name();

    public abstract Image logo();

    public abstract Image cover();

    public abstract String description();

    public abstract String location();


    @Override
    public int hashCode() {
        // Combines the three hashes as 31*(31*h(name)+h(description))+h(location), with null
        // counting as 0; all three null gives 0.
        int result = name() != null ? name().hashCode() : 0;
        result = 31 * result + (description() != null ? description().hashCode() : 0);
        result = 31 * result + (location() != null ? location().hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The runtime classes must match exactly, so an instance never equals an object of another
        // subclass.
        if (o == null || getClass() != o.getClass()) return false;

        OrganizationDescriptor descriptor = (OrganizationDescriptor) o;

        if (name() != null ? !name().equals(descriptor.name()) : descriptor.name() != null)
            return false;
        if (description() != null ? !description().equals(descriptor.description()) : descriptor.description() != null)
            return false;
        // Two null locations count as equal.
        return location() != null ? location().equals(descriptor.location()) : descriptor.location() == null;
    }
}
