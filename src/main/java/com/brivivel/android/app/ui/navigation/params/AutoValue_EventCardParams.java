/*
 * Holds an event, its id and an optional event code as an immutable value that compares by content
 * and goes through an Android Parcel. The event and id must be non-null. The code is null for
 * simple events and set for hidden ones, so only the code gets null-safe handling in equals and
 * hashCode.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Parcel;
import android.os.Parcelable;
import com.brivivel.android.app.model.events.Event;

final class AutoValue_EventCardParams extends EventCardParams {

  private final Event event;
  private final String eventId;
  private final String providedEventCode;

  AutoValue_EventCardParams(
      Event event,
      String eventId,
      String providedEventCode) {
    // These checks also run when createFromParcel rebuilds the value, so a parcel holding a null
    // event or id throws NullPointerException.
    if (event == null) {
      throw new NullPointerException("Null event");
    }
    this.event = event;
    if (eventId == null) {
      throw new NullPointerException("Null eventId");
    }
    this.eventId = eventId;
    this.providedEventCode = providedEventCode;
  }

  @Override
  public Event event() {
    return event;
  }

  @Override
  public String eventId() {
    return eventId;
  }

  @Override
  public String providedEventCode() {
    return providedEventCode;
  }

  @Override
  public String toString() {
    return "EventCardParams{"
        + "event=" + event + ", "
        + "eventId=" + eventId + ", "
        + "providedEventCode=" + providedEventCode
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EventCardParams) {
      EventCardParams that = (EventCardParams) o;
      // All three fields must match, and the code is compared null-safe, so a simple card and a
      // hidden card for the same event are not equal.
      return (this.event.equals(that.event()))
          && (this.eventId.equals(that.eventId()))
          && ((this.providedEventCode == null) ? (that.providedEventCode() == null) : this.providedEventCode.equals(that.providedEventCode()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.event.hashCode();
    h *= 1000003;
    h ^= this.eventId.hashCode();
    h *= 1000003;
    // A null code adds 0 to the hash.
    h ^= (providedEventCode == null) ? 0 : this.providedEventCode.hashCode();
    return h;
  }

  public static final Parcelable.Creator<AutoValue_EventCardParams> CREATOR = new Parcelable.Creator<AutoValue_EventCardParams>() {
    @Override
    public AutoValue_EventCardParams createFromParcel(Parcel in) {
      return new AutoValue_EventCardParams(
          (Event) in.readParcelable(Event.class.getClassLoader()),
          in.readString(),
          in.readString());
    }

    @Override
    public AutoValue_EventCardParams[] newArray(int size) {
      return new AutoValue_EventCardParams[size];
    }
  };

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // Fields are written as event, id, code, the order createFromParcel reads them in, with two
    // readString calls after the event.
    out.writeParcelable(event(), flags);
    out.writeString(eventId());
    out.writeString(providedEventCode());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
