/*
 * Wraps the email, which may be null, as an immutable value that is compared by content and
 * written to an Android Parcel as one string.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ResetPasswordParams extends ResetPasswordParams {

  private final String email;

  AutoValue_ResetPasswordParams(
      String email) {
    // There is no null check, since firstStep may be given no email and the value keeps that null.
    this.email = email;
  }

  @Override
  public String email() {
    return email;
  }

  @Override
  public String toString() {
    return "ResetPasswordParams{"
        + "email=" + email
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ResetPasswordParams) {
      ResetPasswordParams that = (ResetPasswordParams) o;
      // Two params with null emails are equal, but a null on only one side is not.
      return ((this.email == null) ? (that.email() == null) : this.email.equals(that.email()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null email adds 0, leaving the hash at 1000003.
    h ^= (email == null) ? 0 : this.email.hashCode();
    return h;
  }

  public static final Parcelable.Creator<AutoValue_ResetPasswordParams> CREATOR = new Parcelable.Creator<AutoValue_ResetPasswordParams>() {
    @Override
    public AutoValue_ResetPasswordParams createFromParcel(Parcel in) {
      return new AutoValue_ResetPasswordParams(
          in.readString());
    }

    @Override
    public AutoValue_ResetPasswordParams[] newArray(int size) {
      return new AutoValue_ResetPasswordParams[size];
    }
  };

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // readString in createFromParcel gives a null email back as null, so the round trip keeps the
    // same value.
    out.writeString(email());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
