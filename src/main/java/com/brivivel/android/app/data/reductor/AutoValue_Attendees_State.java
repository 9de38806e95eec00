/*
 * Holds the attendee-list state: an immutable dexx list of attendees, an optional paging cursor,
 * the sorting, the available filters and the view state. Instances are produced by the nested
 * Builder, which checks for nulls on the four required properties. toBuilder() seeds a Builder
 * from an existing state, so a reducer can change one property and rebuild. equals and hashCode
 * cover all five fields, and only the cursor is treated as nullable.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.attendee.AttendeeAvailableFilters;
import com.brivivel.android.app.model.attendee.AttendeesConfig;

/**
 * Immutable attendee-list state; cursor is null when there is no next page.
 */
final class AutoValue_Attendees_State extends Attendees.State {

  /**
   * An immutable dexx collection list rather than java.util.List, so the state's contents cannot
   * be changed through this reference.
   */
  private final com.github.andrewoma.dexx.collection.List<Attendee> attendees;
  private final String cursor;
  private final AttendeesConfig.Sorting sorting;
  private final AttendeeAvailableFilters attendeeAvailableFilters;
  private final Attendees.ViewState viewState;

  /**
   * No checks here; the Builder setters and build() are the only path in, and they guarantee the
   * four required fields are non-null.
   */
  private AutoValue_Attendees_State(
      com.github.andrewoma.dexx.collection.List<Attendee> attendees,
      String cursor,
      AttendeesConfig.Sorting sorting,
      AttendeeAvailableFilters attendeeAvailableFilters,
      Attendees.ViewState viewState) {
    this.attendees = attendees;
    this.cursor = cursor;
    this.sorting = sorting;
    this.attendeeAvailableFilters = attendeeAvailableFilters;
    this.viewState = viewState;
  }

  @Override
  public com.github.andrewoma.dexx.collection.List<Attendee> attendees() {
    return attendees;
  }

  @Override
  public String cursor() {
    return cursor;
  }

  @Override
  public AttendeesConfig.Sorting sorting() {
    return sorting;
  }

  @Override
  public AttendeeAvailableFilters attendeeAvailableFilters() {
    return attendeeAvailableFilters;
  }

  @Override
  public Attendees.ViewState viewState() {
    return viewState;
  }

  @Override
  public String toString() {
    return "State{"
        + "attendees=" + attendees + ", "
        + "cursor=" + cursor + ", "
        + "sorting=" + sorting + ", "
        + "attendeeAvailableFilters=" + attendeeAvailableFilters + ", "
        + "viewState=" + viewState
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Attendees.State) {
      Attendees.State that = (Attendees.State) o;
      // Compares the dexx list, then the cursor null-safely, then the remaining required fields,
      // stopping at the first difference.
      return this.attendees.equals(that.attendees())
           && ((this.cursor == null) ? (that.cursor() == null) : this.cursor.equals(that.cursor()))
           && this.sorting.equals(that.sorting())
           && this.attendeeAvailableFilters.equals(that.attendeeAvailableFilters())
           && this.viewState.equals(that.viewState());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the five field hashes with multiply-by-1000003 and XOR in declaration order; a null
    // cursor contributes 0 so states equal under equals hash alike.
    int h = 1;
    h *= 1000003;
    h ^= attendees.hashCode();
    h *= 1000003;
    h ^= (cursor == null) ? 0 : cursor.hashCode();
    h *= 1000003;
    h ^= sorting.hashCode();
    h *= 1000003;
    h ^= attendeeAvailableFilters.hashCode();
    h *= 1000003;
    h ^= viewState.hashCode();
    return h;
  }

  @Override
  Attendees.State.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends Attendees.State.Builder {
    private com.github.andrewoma.dexx.collection.List<Attendee> attendees;
    private String cursor;
    private AttendeesConfig.Sorting sorting;
    private AttendeeAvailableFilters attendeeAvailableFilters;
    private Attendees.ViewState viewState;

    Builder() {
    }

    /**
     * Copies all five fields, including a null cursor, so the copy passes build() without further
     * setters.
     */
    private Builder(Attendees.State source) {
      this.attendees = source.attendees();
      this.cursor = source.cursor();
      this.sorting = source.sorting();
      this.attendeeAvailableFilters = source.attendeeAvailableFilters();
      this.viewState = source.viewState();
    }

    @Override
    public Attendees.State.Builder attendees(com.github.andrewoma.dexx.collection.List<Attendee> attendees) {
      // Fails at the call site rather than at build(), so the stack trace shows which update
      // supplied null.
      if (attendees == null) {
        throw new NullPointerException("Null attendees");
      }
      this.attendees = attendees;
      return this;
    }

    @Override
    public Attendees.State.Builder cursor(String cursor) {
      // Accepts null, unlike the other setters; cursor is the only optional property.
      this.cursor = cursor;
      return this;
    }

    @Override
    public Attendees.State.Builder sorting(AttendeesConfig.Sorting sorting) {
      if (sorting == null) {
        throw new NullPointerException("Null sorting");
      }
      this.sorting = sorting;
      return this;
    }

    @Override
    public Attendees.State.Builder attendeeAvailableFilters(AttendeeAvailableFilters attendeeAvailableFilters) {
      if (attendeeAvailableFilters == null) {
        throw new NullPointerException("Null attendeeAvailableFilters");
      }
      this.attendeeAvailableFilters = attendeeAvailableFilters;
      return this;
    }

    @Override
    public Attendees.State.Builder viewState(Attendees.ViewState viewState) {
      if (viewState == null) {
        throw new NullPointerException("Null viewState");
      }
      this.viewState = viewState;
      return this;
    }

    @Override
    public Attendees.State build() {
      // Collects every missing required property into one message. For example, new
      // Builder().viewState(v).build() throws "Missing required properties: attendees sorting
      // attendeeAvailableFilters".
      String missing = "";
      if (this.attendees == null) {
        missing += " attendees";
      }
      if (this.sorting == null) {
        missing += " sorting";
      }
      if (this.attendeeAvailableFilters == null) {
        missing += " attendeeAvailableFilters";
      }
      if (this.viewState == null) {
        missing += " viewState";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Attendees_State(
          this.attendees,
          this.cursor,
          this.sorting,
          this.attendeeAvailableFilters,
          this.viewState);
    }
  }

}
