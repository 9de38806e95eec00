/*
 * An immutable value pairing the current user's attendee record with a reloading flag. The
 * attendee may be null, and equals and hashCode both handle that case; reloading must be set
 * before build(). toBuilder() copies the current values into a Builder, so changing a single field
 * gives a new value.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.model.attendee.Attendee;

/**
 * Immutable user-attendee state; attendee may be null until loaded.
 */
final class AutoValue_UserAttendee_State extends UserAttendee.State {

  private final Attendee attendee;
  private final boolean reloading;

  private AutoValue_UserAttendee_State(
      Attendee attendee,
      boolean reloading) {
    this.attendee = attendee;
    this.reloading = reloading;
  }

  @Override
  public Attendee attendee() {
    return attendee;
  }

  @Override
  public boolean reloading() {
    return reloading;
  }

  @Override
  public String toString() {
    return "State{"
        + "attendee=" + attendee + ", "
        + "reloading=" + reloading
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserAttendee.State) {
      UserAttendee.State that = (UserAttendee.State) o;
      // A null attendee equals only another null attendee; otherwise Attendee.equals decides, and
      // the flags must match as well.
      return ((this.attendee == null) ? (that.attendee() == null) : this.attendee.equals(that.attendee()))
           && this.reloading == that.reloading();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (attendee == null) ? 0 : attendee.hashCode();
    h *= 1000003;
    h ^= reloading ? 1231 : 1237;
    return h;
  }

  @Override
  public UserAttendee.State.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends UserAttendee.State.Builder {
    private Attendee attendee;
    /**
     * Boxed so build() can tell an unset flag from false; attendee has no such check because null
     * is allowed.
     */
    private Boolean reloading;

    Builder() {
    }

    private Builder(UserAttendee.State source) {
      this.attendee = source.attendee();
      this.reloading = source.reloading();
    }

    @Override
    public UserAttendee.State.Builder attendee(Attendee attendee) {
      this.attendee = attendee;
      return this;
    }

    @Override
    public UserAttendee.State.Builder reloading(boolean reloading) {
      this.reloading = reloading;
      return this;
    }

    @Override
    public UserAttendee.State build() {
      String missing = "";
      // Only reloading is required, e.g. new Builder().attendee(a).build() throws "Missing
      // required properties: reloading".
      if (this.reloading == null) {
        missing += " reloading";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_UserAttendee_State(
          this.attendee,
          this.reloading);
    }
  }

}
