/*
 * Concrete Event value that adds Parcelable support. writeToParcel writes the id, then the three
 * booleans as 1/0 ints, then attendee, hidden, card and organization as nested Parcelables.
 * CREATOR reads them back in that same order and passes them straight into the constructor.
 */
package com.brivivel.android.app.model.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.Hidden;
import com.brivivel.android.app.model.attendee.Attendee;

final class AutoValue_Event extends $AutoValue_Event {
  AutoValue_Event(
      String id,
      boolean attended,
      boolean access,
      boolean suggested,
      Attendee attendee,
      Hidden hidden,
      EventCard card,
      EventOrganizer organization) {
    super(id, attended, access, suggested, attendee, hidden, card, organization);
  }

  public static final Parcelable.Creator<AutoValue_Event> CREATOR = new Parcelable.Creator<AutoValue_Event>() {
    @Override
    public AutoValue_Event createFromParcel(Parcel in) {
      // Java evaluates the arguments left to right, so this read sequence must stay in step with
      // writeToParcel. Any int other than 1 reads back as false.
      return new AutoValue_Event(in.readString(), in.readInt() == 1, in.readInt() == 1, in.readInt() == 1, (Attendee) in.readParcelable(Attendee.class.getClassLoader()), (Hidden) in.readParcelable(Hidden.class.getClassLoader()), (EventCard) in.readParcelable(EventCard.class.getClassLoader()), (EventOrganizer) in.readParcelable(EventOrganizer.class.getClassLoader()));
    }

    @Override
    public AutoValue_Event[] newArray(int size) {
      return new AutoValue_Event[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(id());
    // true is written as 1 and false as 0, to match the == 1 checks on read.
    dest.writeInt(attended() ? 1 : 0);
    dest.writeInt(access() ? 1 : 0);
    dest.writeInt(suggested() ? 1 : 0);
    dest.writeParcelable(attendee(), flags);
    dest.writeParcelable(hidden(), flags);
    dest.writeParcelable(card(), flags);
    dest.writeParcelable(organization(), flags);
  }
}
