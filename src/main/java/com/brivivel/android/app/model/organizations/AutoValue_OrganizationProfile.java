/*
 * Lets OrganizationProfile values travel through an Android Parcel by writing and reading the id,
 * descriptor and feature list in one fixed order. CREATOR rebuilds an instance from that stream.
 */
package com.brivivel.android.app.model.organizations;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.features.base.Feature;

import java.util.List;

final class AutoValue_OrganizationProfile extends $AutoValue_OrganizationProfile {
  public static final Parcelable.Creator<AutoValue_OrganizationProfile> CREATOR = new Parcelable.Creator<AutoValue_OrganizationProfile>() {
    @Override
    public AutoValue_OrganizationProfile createFromParcel(Parcel p) {
      return new AutoValue_OrganizationProfile(
          p.readString(), 
          (OrganizationDescriptor) p.readParcelable(OrganizationDescriptor.class.getClassLoader()),
          p.readArrayList(Feature.class.getClassLoader())
      );
    }

    @Override
    public AutoValue_OrganizationProfile[] newArray(int size) {
      return new AutoValue_OrganizationProfile[size];
    }
  };

  AutoValue_OrganizationProfile(
      String id,
      OrganizationDescriptor descriptor,
      List<Feature> features) {
    super(id, descriptor, features);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The write order of id, descriptor and features must match the read order in
    // createFromParcel, or fields are read into the wrong slots.
    dest.writeString(id());
    dest.writeParcelable(descriptor(), flags);
    dest.writeList(features());
  }

  @Override
  public int describeContents() {
    // Zero means the parcel holds no file descriptors.
    return 0;
  }
}
