/*
 * Organization profile with id, descriptor and features, passable through a Parcel and readable
 * from JSON. Equality and hashing look only at id and descriptor, so profiles differing only in
 * features are equal.
 */
package com.brivivel.android.app.model.organizations;

import android.os.Parcelable;

import com.brivivel.android.app.model.features.base.Feature;
import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.List;

@AutoValue
public abstract class OrganizationProfile implements Parcelable {

  public static com.fasterxml.jackson.databind.Module jacksonModule() {
    return new $AutoValue_OrganizationProfile.JacksonModule()
        .setDefaultFeatures(Collections.emptyList());
  }

  public abstract String id();

  public abstract OrganizationDescriptor descriptor();

  public abstract List<Feature> features();


  @Override
  public int hashCode() {
    int result = id() != null ? id().hashCode() : 0;
    // Uses the descriptor's own hash, which covers name, description and location.
    result = 31 * result + descriptor().hashCode();
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Exact runtime class match is required for equality.
    if (o == null || getClass() != o.getClass()) return false;

    OrganizationProfile profile = (OrganizationProfile) o;

    if (!id().equals(profile.id())) return false;
    return descriptor().equals(profile.descriptor());

  }

}
