/*
 * Parcelable form of an event card. writeToParcel writes the fields in constructor order. Each
 * nullable String, LocalDate and header field is preceded by an int flag, where 0 means a value
 * follows and 1 means null. The images use nested Parcelables, the coordinates are raw doubles,
 * the booleans are 1/0 ints and the feature list uses writeList. CREATOR's single expression reads
 * everything back in exactly that order.
 */
package com.brivivel.android.app.model.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.config.Appearance;
import com.brivivel.android.app.model.config.Image;
import com.brivivel.android.app.model.features.base.Feature;

import java.util.List;

import org.threeten.bp.LocalDate;

final class AutoValue_EventCard extends $AutoValue_EventCard {
  AutoValue_EventCard(
      String name,
      LocalDate startDate,
      LocalDate endDate,
      String venue,
      String address,
      String about,
      Image banner,
      Image cover,
      Image icon,
      double lat,
      double lng,
      Appearance.HeaderType header,
      boolean codeRequired,
      String visibility,
      String buttonLink,
      String buttonTitle,
      boolean isFeatured,
      List<Feature> featuredFeatures) {
    super(name, startDate, endDate, venue, address, about, banner, cover, icon, lat, lng, header, codeRequired, visibility, buttonLink, buttonTitle, isFeatured, featuredFeatures);
  }

  public static final Parcelable.Creator<AutoValue_EventCard> CREATOR = new Parcelable.Creator<AutoValue_EventCard>() {
    @Override
    public AutoValue_EventCard createFromParcel(Parcel in) {
      // This relies on Java's left-to-right argument evaluation: each "readInt() == 0 ?" consumes
      // the flag and then reads a value only when one was written. Example: a null venue writes
      // just 1, so the ternary yields null without reading a string, while venue "Hall A" writes 0
      // and then the string.
      return new AutoValue_EventCard(in.readInt() == 0 ? in.readString() : null, in.readInt() == 0 ? (LocalDate)in.readSerializable() : null, in.readInt() == 0 ? (LocalDate)in.readSerializable() : null, in.readInt() == 0 ? in.readString() : null, in.readInt() == 0 ? in.readString() : null, in.readInt() == 0 ? in.readString() : null, (Image) in.readParcelable(Image.class.getClassLoader()), (Image) in.readParcelable(Image.class.getClassLoader()), (Image) in.readParcelable(Image.class.getClassLoader()), in.readDouble(), in.readDouble(), in.readInt() == 0 ? Appearance.HeaderType.valueOf(in.readString()) : null, in.readInt() == 1, in.readInt() == 0 ? in.readString() : null, in.readInt() == 0 ? in.readString() : null, in.readInt() == 0 ? in.readString() : null, in.readInt() == 1, in.readArrayList(Feature.class.getClassLoader()));
    }

    @Override
    public AutoValue_EventCard[] newArray(int size) {
      return new AutoValue_EventCard[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (name() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(name());
    }
    if (startDate() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // LocalDate goes through Java serialization via writeSerializable and is read back with
      // readSerializable and a cast.
      dest.writeSerializable(startDate());
    }
    if (endDate() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeSerializable(endDate());
    }
    if (venue() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(venue());
    }
    if (address() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(address());
    }
    if (about() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(about());
    }
    dest.writeParcelable(banner(), flags);
    dest.writeParcelable(cover(), flags);
    dest.writeParcelable(icon(), flags);
    // lat and lng are primitive doubles, so no null flag precedes them.
    dest.writeDouble(lat());
    dest.writeDouble(lng());
    if (header() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // The header enum is stored by name() and restored with valueOf. Renaming a HeaderType
      // constant therefore breaks reading of parcels written under the old name.
      dest.writeString(header().name());
    }
    dest.writeInt(codeRequired() ? 1 : 0);
    if (visibility() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(visibility());
    }
    if (buttonLink() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(buttonLink());
    }
    if (buttonTitle() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(buttonTitle());
    }
    dest.writeInt(isFeatured() ? 1 : 0);
    // The list is written with writeList and read with readArrayList using Feature's class loader,
    // so each element must be a value that a Parcel can write.
    dest.writeList(featuredFeatures());
  }
}
