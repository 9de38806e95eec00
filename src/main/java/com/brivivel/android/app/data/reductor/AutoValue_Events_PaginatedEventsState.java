/*
 * Holds one immutable snapshot of a paged event list: reload and load flags, the events gathered
 * so far, the cursor for the next request and whether more pages exist. Values come only from
 * Builder.build. toBuilder copies a snapshot into a new Builder so a caller can change a few
 * properties and build the next snapshot. cursor is the only property allowed to be null, and
 * equals and hashCode allow for that.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.model.events.Event;
import com.github.andrewoma.dexx.collection.List;

final class AutoValue_Events_PaginatedEventsState extends Events.PaginatedEventsState {
  private final boolean isReloading;
  private final boolean isLoading;
  private final List<Event> events;
  private final String cursor;
  private final boolean hasNext;

  /**
   * No checks are made here, because build has already rejected a null events list and any unset
   * flag.
   */
  private AutoValue_Events_PaginatedEventsState(
      boolean isReloading,
      boolean isLoading,
      List<Event> events,
      String cursor,
      boolean hasNext) {
    this.isReloading = isReloading;
    this.isLoading = isLoading;
    this.events = events;
    this.cursor = cursor;
    this.hasNext = hasNext;
  }

  @Override
  public boolean isReloading() {
    return isReloading;
  }

  @Override
  public boolean isLoading() {
    return isLoading;
  }

  @Override
  public List<Event> events() {
    return events;
  }

  @Override
  public String cursor() {
    return cursor;
  }

  @Override
  public boolean hasNext() {
    return hasNext;
  }

  @Override
  public String toString() {
    return "PaginatedEventsState{"
        + "isReloading=" + isReloading  + ", "
        + "isLoading=" + isLoading  + ", "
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
    if (o instanceof Events.PaginatedEventsState) {
      Events.PaginatedEventsState that = (Events.PaginatedEventsState) o;
      // This compares against any Events.PaginatedEventsState through its accessors; cursors match
      // when both are null or when String.equals holds.
      return this.isReloading == that.isReloading()
          && this.isLoading == that.isLoading()
          && this.events.equals(that.events())
          && (this.cursor == null ? that.cursor() == null : this.cursor.equals(that.cursor()))
          && this.hasNext == that.hasNext();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Properties are mixed in declaration order: multiply by 1000003, then XOR 1231 or 1237 for a
    // flag, the list's hash for events, or 0 for a null cursor. int overflow simply wraps around.
    int h = 1;
    h *= 1000003;
    h ^= isReloading ? 1231 : 1237;
    h *= 1000003;
    h ^= isLoading ? 1231 : 1237;
    h *= 1000003;
    h ^= this.events.hashCode();
    h *= 1000003;
    h ^= (cursor == null) ? 0 : this.cursor.hashCode();
    h *= 1000003;
    h ^= hasNext ? 1231 : 1237;
    return h;
  }

  @Override
  public Events.PaginatedEventsState.Builder toBuilder() {
    return new Builder(this);
  }

  /**
   * The fields are boxed so build can tell a flag that was never set from one set to false. cursor
   * is a plain reference that may stay null.
   */
  static final class Builder extends Events.PaginatedEventsState.Builder {
    private Boolean isReloading;
    private Boolean isLoading;
    private List<Event> events;
    private String cursor;
    private Boolean hasNext;

    Builder() {
    }

    private Builder(Events.PaginatedEventsState source) {
      this.isReloading = source.isReloading();
      this.isLoading = source.isLoading();
      this.events = source.events();
      this.cursor = source.cursor();
      this.hasNext = source.hasNext();
    }

    @Override
    public Events.PaginatedEventsState.Builder isReloading(boolean isReloading) {
      this.isReloading = isReloading;
      return this;
    }

    @Override
    public Events.PaginatedEventsState.Builder isLoading(boolean isLoading) {
      this.isLoading = isLoading;
      return this;
    }

    @Override
    public Events.PaginatedEventsState.Builder events(List<Event> events) {
      if (events == null) {
        throw new NullPointerException("Null events");
      }
      this.events = events;
      return this;
    }

    /**
     * Unlike events, this accepts null, because a null cursor is a valid value in a built
     * snapshot.
     */
    @Override
    public Events.PaginatedEventsState.Builder cursor(String cursor) {
      this.cursor = cursor;
      return this;
    }

    @Override
    public Events.PaginatedEventsState.Builder hasNext(boolean hasNext) {
      this.hasNext = hasNext;
      return this;
    }

    @Override
    public Events.PaginatedEventsState build() {
      // build requires both flags, events and hasNext, but not cursor. For example, a new Builder
      // given only events(...) fails with "Missing required properties: isReloading isLoading
      // hasNext".
      String missing = "";
      if (isReloading == null) {
        missing += " isReloading";
      }
      if (isLoading == null) {
        missing += " isLoading";
      }
      if (events == null) {
        missing += " events";
      }
      if (hasNext == null) {
        missing += " hasNext";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Events_PaginatedEventsState(
          this.isReloading,
          this.isLoading,
          this.events,
          this.cursor,
          this.hasNext);
    }
  }

}
