/*
 * Defines a value with no fields: every Empty is equal to every other, hashes to 1 and writes
 * nothing to a Parcel, so CREATOR rebuilds one without reading.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Empty extends Empty {


  AutoValue_Empty() {
  }

  @Override
  public String toString() {
    return "Empty{"
        + ""
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Empty matches, since there is no field to compare.
    if (o instanceof Empty) {
      Empty that = (Empty) o;
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    return h;
  }

  public static final Parcelable.Creator<AutoValue_Empty> CREATOR = new Parcelable.Creator<AutoValue_Empty>() {
    @Override
    public AutoValue_Empty createFromParcel(Parcel in) {
      return new AutoValue_Empty(
          );
    }

    @Override
    public AutoValue_Empty[] newArray(int size) {
      return new AutoValue_Empty[size];
    }
  };

  /**
   * Nothing is written, so createFromParcel must read nothing to stay in step.
   */
  @Override
  public void writeToParcel(Parcel out, int flags) {

  }

  @Override
  public int describeContents() {
    return 0;
  }
}
