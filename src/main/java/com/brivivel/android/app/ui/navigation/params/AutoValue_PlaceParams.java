/*
 * Wraps one place as an immutable value that compares by that place and is written to and read
 * from an Android Parcel as a single parcelable.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Parcel;
import android.os.Parcelable;
import com.brivivel.android.app.model.features.items.Place;

final class AutoValue_PlaceParams extends PlaceParams {

  private final Place place;

  AutoValue_PlaceParams(
      Place place) {
    // Null is refused, so equals and hashCode call place methods unguarded, and a parcel that
    // reads back null throws here.
    if (place == null) {
      throw new NullPointerException("Null place");
    }
    this.place = place;
  }

  @Override
  public Place place() {
    return place;
  }

  @Override
  public String toString() {
    return "PlaceParams{"
        + "place=" + place
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PlaceParams) {
      PlaceParams that = (PlaceParams) o;
      return (this.place.equals(that.place()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The hash is 1000003 ^ the place's hash, so two equal places give equal params hashes.
    h ^= this.place.hashCode();
    return h;
  }

  public static final Parcelable.Creator<AutoValue_PlaceParams> CREATOR = new Parcelable.Creator<AutoValue_PlaceParams>() {
    @Override
    public AutoValue_PlaceParams createFromParcel(Parcel in) {
      return new AutoValue_PlaceParams(
          (Place) in.readParcelable(Place.class.getClassLoader()));
    }

    @Override
    public AutoValue_PlaceParams[] newArray(int size) {
      return new AutoValue_PlaceParams[size];
    }
  };

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeParcelable(place(), flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
