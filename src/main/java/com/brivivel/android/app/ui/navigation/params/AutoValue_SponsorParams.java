/*
 * Wraps one sponsor as an immutable value that is compared by that sponsor and carried through an
 * Android Parcel as a single parcelable.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Parcel;
import android.os.Parcelable;
import com.brivivel.android.app.model.features.items.Sponsor;

final class AutoValue_SponsorParams extends SponsorParams {

  private final Sponsor sponsor;

  AutoValue_SponsorParams(
      Sponsor sponsor) {
    // Because null is refused, equals and hashCode use the sponsor without a guard, and a parcel
    // that yields null throws here too.
    if (sponsor == null) {
      throw new NullPointerException("Null sponsor");
    }
    this.sponsor = sponsor;
  }

  @Override
  public Sponsor sponsor() {
    return sponsor;
  }

  @Override
  public String toString() {
    return "SponsorParams{"
        + "sponsor=" + sponsor
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SponsorParams) {
      SponsorParams that = (SponsorParams) o;
      // Any SponsorParams with an equal sponsor matches, whatever its concrete class.
      return (this.sponsor.equals(that.sponsor()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The hash is 1000003 ^ the sponsor's hash.
    h ^= this.sponsor.hashCode();
    return h;
  }

  public static final Parcelable.Creator<AutoValue_SponsorParams> CREATOR = new Parcelable.Creator<AutoValue_SponsorParams>() {
    @Override
    public AutoValue_SponsorParams createFromParcel(Parcel in) {
      return new AutoValue_SponsorParams(
          (Sponsor) in.readParcelable(Sponsor.class.getClassLoader()));
    }

    @Override
    public AutoValue_SponsorParams[] newArray(int size) {
      return new AutoValue_SponsorParams[size];
    }
  };

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // The one parcelable written here is the one createFromParcel reads with the Sponsor class
    // loader.
    out.writeParcelable(sponsor(), flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
