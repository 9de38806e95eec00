/*
 * Organization value type with an id, upcoming events count, profile and followed flag; getId
 * exposes id() to the Identifiable interface.
 */
package com.brivivel.android.app.model.organizations;

import android.os.Parcelable;

import com.brivivel.android.app.data.Identifiable;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Organization implements Parcelable, Identifiable {
    @Override
    public String getId() {
        return id();
    }

    public static com.fasterxml.jackson.databind.Module jacksonModule() {
        return new $AutoValue_Organization.JacksonModule();
    }

    public abstract String id();

    public abstract int upcomingEventsCount();

    public abstract OrganizationProfile organizationProfile();

    public abstract boolean followed();
}
