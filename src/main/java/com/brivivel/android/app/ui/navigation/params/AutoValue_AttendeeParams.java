/*
 * Wraps a single attendee id, which may be null, as an immutable value that is compared by content
 * and written to an Android Parcel as one string.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_AttendeeParams extends AttendeeParams {

  private final String attendeeId;

  AutoValue_AttendeeParams(
      String attendeeId) {
    this.attendeeId = attendeeId;
  }

  @Override
  public String attendeeId() {
    return attendeeId;
  }

  @Override
  public String toString() {
    return "AttendeeParams{"
        + "attendeeId=" + attendeeId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AttendeeParams) {
      AttendeeParams that = (AttendeeParams) o;
      // A null id equals only another null id, so two params with no id compare equal.
      return ((this.attendeeId == null) ? (that.attendeeId() == null) : this.attendeeId.equals(that.attendeeId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // With one field the hash is 1000003 ^ the id's hash, or just 1000003 when the id is null.
    h ^= (attendeeId == null) ? 0 : this.attendeeId.hashCode();
    return h;
  }

  public static final Parcelable.Creator<AutoValue_AttendeeParams> CREATOR = new Parcelable.Creator<AutoValue_AttendeeParams>() {
    @Override
    public AutoValue_AttendeeParams createFromParcel(Parcel in) {
      return new AutoValue_AttendeeParams(
          in.readString());
    }

    @Override
    public AutoValue_AttendeeParams[] newArray(int size) {
      return new AutoValue_AttendeeParams[size];
    }
  };

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // The one string written here is the one string createFromParcel reads back, and a null id
    // comes back as null.
    out.writeString(attendeeId());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
