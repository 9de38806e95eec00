/*
 * Makes the immutable organization descriptor Parcelable. writeToParcel writes name, description
 * and location as strings and then the logo and cover images, and CREATOR rebuilds the object from
 * those five values through the package constructor.
 */
package com.brivivel.android.app.model.organizations;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.config.Image;

final class AutoValue_OrganizationDescriptor extends $AutoValue_OrganizationDescriptor {
  public static final Parcelable.Creator<AutoValue_OrganizationDescriptor> CREATOR = new Parcelable.Creator<AutoValue_OrganizationDescriptor>() {
    @Override
    public AutoValue_OrganizationDescriptor createFromParcel(Parcel p) {
      // Read in writeToParcel's order: the three strings, then logo and cover.
      return new AutoValue_OrganizationDescriptor(
          p.readString(),
          p.readString(),
          p.readString(),
          (Image) p.readParcelable(Image.class.getClassLoader()),
          (Image) p.readParcelable(Image.class.getClassLoader())
      );
    }

    @Override
    public AutoValue_OrganizationDescriptor[] newArray(int size) {
      return new AutoValue_OrganizationDescriptor[size];
    }
  };

  AutoValue_OrganizationDescriptor(
      String name,
      String description,
      String location,
      Image logo,
      Image cover) {
    // Passes the five values to the parent constructor in the same order in which the creator
    // reads them.
    super(name, description, location, logo, cover);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(name());
    dest.writeString(description());
    dest.writeString(location());
    // writeParcelable stores each image's class with it; a null image is written as a null marker,
    // and readParcelable turns it back into null.
    dest.writeParcelable(logo(), flags);
    dest.writeParcelable(cover(), flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
