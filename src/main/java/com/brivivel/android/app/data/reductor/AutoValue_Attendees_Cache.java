/*
 * Holds a snapshot of the attendee list for persistence: a java.util.List of attendees, a paging
 * cursor, the sorting and the available filters. Only the cursor may be null; the constructor
 * rejects null for the other three. The accessors have package access, so only code in this
 * package reads the snapshot back.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.attendee.AttendeeAvailableFilters;
import com.brivivel.android.app.model.attendee.AttendeesConfig;
import java.util.List;

/**
 * Persisted attendee list; the cursor may be null after the last page.
 */
final class AutoValue_Attendees_Cache extends Attendees.Cache {

  /**
   * The list reference is kept exactly as passed, without a copy. Later changes to that list
   * therefore show through attendees(), equals and hashCode.
   */
  private final List<Attendee> attendees;
  private final String cursor;
  private final AttendeesConfig.Sorting sorting;
  private final AttendeeAvailableFilters filters;

  AutoValue_Attendees_Cache(
      List<Attendee> attendees,
      String cursor,
      AttendeesConfig.Sorting sorting,
      AttendeeAvailableFilters filters) {
    // Each required field is checked before assignment, so a failed construction reports the first
    // null in parameter order: attendees, then sorting, then filters.
    if (attendees == null) {
      throw new NullPointerException("Null attendees");
    }
    this.attendees = attendees;
    this.cursor = cursor;
    if (sorting == null) {
      throw new NullPointerException("Null sorting");
    }
    this.sorting = sorting;
    if (filters == null) {
      throw new NullPointerException("Null filters");
    }
    this.filters = filters;
  }

  @Override
  List<Attendee> attendees() {
    return attendees;
  }

  @Override
  String cursor() {
    return cursor;
  }

  @Override
  AttendeesConfig.Sorting sorting() {
    return sorting;
  }

  @Override
  AttendeeAvailableFilters filters() {
    return filters;
  }

  @Override
  public String toString() {
    return "Cache{"
        + "attendees=" + attendees + ", "
        + "cursor=" + cursor + ", "
        + "sorting=" + sorting + ", "
        + "filters=" + filters
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Attendees.Cache) {
      Attendees.Cache that = (Attendees.Cache) o;
      // List equality is element-wise and order-sensitive under the java.util.List contract, so
      // the same attendees in another order make the caches unequal.
      return this.attendees.equals(that.attendees())
           && ((this.cursor == null) ? (that.cursor() == null) : this.cursor.equals(that.cursor()))
           && this.sorting.equals(that.sorting())
           && this.filters.equals(that.filters());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= attendees.hashCode();
    h *= 1000003;
    // A null cursor hashes as 0, matching the null-safe comparison in equals.
    h ^= (cursor == null) ? 0 : cursor.hashCode();
    h *= 1000003;
    h ^= sorting.hashCode();
    h *= 1000003;
    h ^= filters.hashCode();
    return h;
  }

}
