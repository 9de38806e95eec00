/*
 * Wraps one exhibitor as an immutable value that compares by that exhibitor and is written to and
 * read from an Android Parcel as a single parcelable.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Parcel;
import android.os.Parcelable;
import com.brivivel.android.app.model.features.items.Exhibitor;

final class AutoValue_ExhibitorParams extends ExhibitorParams {

  private final Exhibitor exhibitor;

  AutoValue_ExhibitorParams(
      Exhibitor exhibitor) {
    // This check lets equals and hashCode call exhibitor methods without guarding for null; a
    // parcel that yields null also throws here.
    if (exhibitor == null) {
      throw new NullPointerException("Null exhibitor");
    }
    this.exhibitor = exhibitor;
  }

  @Override
  public Exhibitor exhibitor() {
    return exhibitor;
  }

  @Override
  public String toString() {
    return "ExhibitorParams{"
        + "exhibitor=" + exhibitor
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ExhibitorParams) {
      ExhibitorParams that = (ExhibitorParams) o;
      return (this.exhibitor.equals(that.exhibitor()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The hash is 1000003 ^ the exhibitor's own hash, so it follows Exhibitor.hashCode.
    h ^= this.exhibitor.hashCode();
    return h;
  }

  public static final Parcelable.Creator<AutoValue_ExhibitorParams> CREATOR = new Parcelable.Creator<AutoValue_ExhibitorParams>() {
    @Override
    public AutoValue_ExhibitorParams createFromParcel(Parcel in) {
      return new AutoValue_ExhibitorParams(
          (Exhibitor) in.readParcelable(Exhibitor.class.getClassLoader()));
    }

    @Override
    public AutoValue_ExhibitorParams[] newArray(int size) {
      return new AutoValue_ExhibitorParams[size];
    }
  };

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeParcelable(exhibitor(), flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
