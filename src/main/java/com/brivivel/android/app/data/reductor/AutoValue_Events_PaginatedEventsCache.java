/*
 * Holds one cached page of events: a required java.util.List of events, a cursor string that may
 * be null and a hasNext flag. The JsonProperty annotations give Jackson the names events, cursor
 * and hasNext for the package-private accessors. equals and hashCode compare by content against
 * any Events.PaginatedEventsCache.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.model.events.Event;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

final class AutoValue_Events_PaginatedEventsCache extends Events.PaginatedEventsCache {
  private final List<Event> events;
  private final String cursor;
  private final boolean hasNext;

  /**
   * events must be non-null; cursor is null after the last page. hasNext is primitive, so it is
   * false unless given.
   */
  AutoValue_Events_PaginatedEventsCache(
      List<Event> events,
      String cursor,
      boolean hasNext) {
    // Only events is checked; cursor may be null, and equals and hashCode handle that case
    // explicitly.
    if (events == null) {
      throw new NullPointerException("Null events");
    }
    this.events = events;
    this.cursor = cursor;
    this.hasNext = hasNext;
  }

  @JsonProperty(value = "events")
  @Override
  List<Event> events() {
    return events;
  }

  @JsonProperty(value = "cursor")
  @Override
  String cursor() {
    return cursor;
  }

  @JsonProperty(value = "hasNext")
  @Override
  boolean hasNext() {
    return hasNext;
  }

  @Override
  public String toString() {
    return "PaginatedEventsCache{"
        + "events=" + events  + ", "
        + "cursor=" + cursor  + ", "
        + "hasNext=" + hasNext
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Events.PaginatedEventsCache) {
      Events.PaginatedEventsCache that = (Events.PaginatedEventsCache) o;
      return this.events.equals(that.events())
          && (this.cursor == null ? that.cursor() == null : this.cursor.equals(that.cursor()))
          && this.hasNext == that.hasNext();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.events.hashCode();
    h *= 1000003;
    // A null cursor contributes 0, so two pages with null cursors still hash alike, which matches
    // the null-aware comparison in equals.
    h ^= (cursor == null) ? 0 : this.cursor.hashCode();
    h *= 1000003;
    h ^= hasNext ? 1231 : 1237;
    return h;
  }

}
