/*
 * Wraps one speaker as an immutable value that compares by that speaker and is written to and read
 * from an Android Parcel as a single parcelable.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Parcel;
import android.os.Parcelable;
import com.brivivel.android.app.model.features.items.Speaker;

final class AutoValue_SpeakerParams extends SpeakerParams {

  private final Speaker speaker;

  AutoValue_SpeakerParams(
      Speaker speaker) {
    // Null is refused, so equals and hashCode call speaker methods unguarded; this check also runs
    // for a value rebuilt from a parcel.
    if (speaker == null) {
      throw new NullPointerException("Null speaker");
    }
    this.speaker = speaker;
  }

  @Override
  public Speaker speaker() {
    return speaker;
  }

  @Override
  public String toString() {
    return "SpeakerParams{"
        + "speaker=" + speaker
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SpeakerParams) {
      SpeakerParams that = (SpeakerParams) o;
      return (this.speaker.equals(that.speaker()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The hash is 1000003 ^ the speaker's hash, so it changes whenever Speaker.hashCode does.
    h ^= this.speaker.hashCode();
    return h;
  }

  public static final Parcelable.Creator<AutoValue_SpeakerParams> CREATOR = new Parcelable.Creator<AutoValue_SpeakerParams>() {
    @Override
    public AutoValue_SpeakerParams createFromParcel(Parcel in) {
      return new AutoValue_SpeakerParams(
          (Speaker) in.readParcelable(Speaker.class.getClassLoader()));
    }

    @Override
    public AutoValue_SpeakerParams[] newArray(int size) {
      return new AutoValue_SpeakerParams[size];
    }
  };

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeParcelable(speaker(), flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
