/*
 * Wraps a required organization id as an immutable value that is compared by the id and sent
 * through an Android Parcel as one string.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_OrganizationCardParams extends OrganizationCardParams {

  private final String organizationId;

  AutoValue_OrganizationCardParams(
      String organizationId) {
    // The id must be non-null, and the same check applies when createFromParcel reads the string
    // back, so a null in the parcel throws NullPointerException.
    if (organizationId == null) {
      throw new NullPointerException("Null organizationId");
    }
    this.organizationId = organizationId;
  }

  @Override
  public String organizationId() {
    return organizationId;
  }

  @Override
  public String toString() {
    return "OrganizationCardParams{"
        + "organizationId=" + organizationId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OrganizationCardParams) {
      OrganizationCardParams that = (OrganizationCardParams) o;
      // The id is compared directly, with no null test, because the constructor never lets it be
      // null.
      return (this.organizationId.equals(that.organizationId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // For an id whose hash is h0, the result is 1000003 ^ h0.
    h ^= this.organizationId.hashCode();
    return h;
  }

  public static final Parcelable.Creator<AutoValue_OrganizationCardParams> CREATOR = new Parcelable.Creator<AutoValue_OrganizationCardParams>() {
    @Override
    public AutoValue_OrganizationCardParams createFromParcel(Parcel in) {
      return new AutoValue_OrganizationCardParams(
          in.readString());
    }

    @Override
    public AutoValue_OrganizationCardParams[] newArray(int size) {
      return new AutoValue_OrganizationCardParams[size];
    }
  };

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // One string is written, matching the single readString in createFromParcel.
    out.writeString(organizationId());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
