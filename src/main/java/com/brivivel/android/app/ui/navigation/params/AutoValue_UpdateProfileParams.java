/*
 * Wraps a map of profile attributes, from string keys to string values, as a value object. It is
 * compared and hashed by the map's contents and carried through an Android Parcel as a map.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.Map;

final class AutoValue_UpdateProfileParams extends UpdateProfileParams {

  private final Map<String, String> attributes;

  AutoValue_UpdateProfileParams(
      Map<String, String> attributes) {
    // The map must be non-null, but an empty map is accepted.
    if (attributes == null) {
      throw new NullPointerException("Null attributes");
    }
    // The map passed in is stored by reference, so later changes to it show through attributes().
    this.attributes = attributes;
  }

  @Override
  public Map<String, String> attributes() {
    return attributes;
  }

  @Override
  public String toString() {
    return "UpdateProfileParams{"
        + "attributes=" + attributes
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UpdateProfileParams) {
      UpdateProfileParams that = (UpdateProfileParams) o;
      return (this.attributes.equals(that.attributes()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Map.hashCode sums the entry hashes, so insertion order does not affect the result.
    h ^= this.attributes.hashCode();
    return h;
  }

  public static final Parcelable.Creator<AutoValue_UpdateProfileParams> CREATOR = new Parcelable.Creator<AutoValue_UpdateProfileParams>() {
    @Override
    public AutoValue_UpdateProfileParams createFromParcel(Parcel in) {
      return new AutoValue_UpdateProfileParams(
          (Map<String, String>) in.readHashMap(UpdateProfileParams.class.getClassLoader()));
    }

    @Override
    public AutoValue_UpdateProfileParams[] newArray(int size) {
      return new AutoValue_UpdateProfileParams[size];
    }
  };

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeMap(attributes());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
