/*
 * An immutable value type for the attendee screen's State, with equals and hashCode based on its
 * values and a Builder for copies with changes. toBuilder() copies all eight properties into a
 * mutable Builder. Callers set the properties that changed, and build() returns a new instance, so
 * a State held by one part of the code never changes under it. The builder stores primitives as
 * boxed types so that null means "never set", and build() reports those as missing. cursor is the
 * only property that may be null, and the query, filter and attendees setters reject null
 * outright.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.support.annotation.Nullable;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.attendee.AttendeeFilter;

import java.util.List;

final class AutoValue_State extends State {

  private final String query;
  private final AttendeeFilter filter;
  /**
   * The list is held by reference; no copy is made here or in the builder.
   */
  private final List<Attendee> attendees;
  private final boolean hasNext;
  private final boolean isRefreshing;
  private final boolean isLoadingMore;
  /**
   * Null until a page response supplies a cursor.
   */
  private final String cursor;
  private final int totalCount;

  /**
   * Private, so instances come only from Builder.build(), after its checks.
   */
  private AutoValue_State(
      String query,
      AttendeeFilter filter,
      List<Attendee> attendees,
      boolean hasNext,
      boolean isRefreshing,
      boolean isLoadingMore,
      @Nullable String cursor,
      int totalCount) {
    this.query = query;
    this.filter = filter;
    this.attendees = attendees;
    this.hasNext = hasNext;
    this.isRefreshing = isRefreshing;
    this.isLoadingMore = isLoadingMore;
    this.cursor = cursor;
    this.totalCount = totalCount;
  }

  @Override
  String query() {
    return query;
  }

  @Override
  AttendeeFilter filter() {
    return filter;
  }

  @Override
  List<Attendee> attendees() {
    return attendees;
  }

  @Override
  boolean hasNext() {
    return hasNext;
  }

  @Override
  boolean isRefreshing() {
    return isRefreshing;
  }

  @Override
  boolean isLoadingMore() {
    return isLoadingMore;
  }

  @Nullable
  @Override
  String cursor() {
    return cursor;
  }

  @Override
  int totalCount() {
    return totalCount;
  }

  @Override
  public String toString() {
    return "State{"
        + "query=" + query + ", "
        + "filter=" + filter + ", "
        + "attendees=" + attendees + ", "
        + "hasNext=" + hasNext + ", "
        + "isRefreshing=" + isRefreshing + ", "
        + "isLoadingMore=" + isLoadingMore + ", "
        + "cursor=" + cursor + ", "
        + "totalCount=" + totalCount
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any State and compares through accessors. cursor is compared with null in mind, so
    // two states without a cursor are equal on that property.
    if (o instanceof State) {
      State that = (State) o;
      return (this.query.equals(that.query()))
           && (this.filter.equals(that.filter()))
           && (this.attendees.equals(that.attendees()))
           && (this.hasNext == that.hasNext())
           && (this.isRefreshing == that.isRefreshing())
           && (this.isLoadingMore == that.isLoadingMore())
           && ((this.cursor == null) ? (that.cursor() == null) : this.cursor.equals(that.cursor()))
           && (this.totalCount == that.totalCount());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003, then XORs in the next property's hash. Booleans use 1231
    // and 1237, as Boolean.hashCode does, and a null cursor adds 0. Equal states therefore always
    // hash alike.
    int h = 1;
    h *= 1000003;
    h ^= this.query.hashCode();
    h *= 1000003;
    h ^= this.filter.hashCode();
    h *= 1000003;
    h ^= this.attendees.hashCode();
    h *= 1000003;
    h ^= this.hasNext ? 1231 : 1237;
    h *= 1000003;
    h ^= this.isRefreshing ? 1231 : 1237;
    h *= 1000003;
    h ^= this.isLoadingMore ? 1231 : 1237;
    h *= 1000003;
    h ^= (cursor == null) ? 0 : this.cursor.hashCode();
    h *= 1000003;
    h ^= this.totalCount;
    return h;
  }

  @Override
  State.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends State.Builder {
    private String query;
    private AttendeeFilter filter;
    private List<Attendee> attendees;
    /**
     * Boxed types so that null can mean "not yet set".
     */
    private Boolean hasNext;
    private Boolean isRefreshing;
    private Boolean isLoadingMore;
    private String cursor;
    private Integer totalCount;
    /**
     * Starts with nothing set, so build() fails until every required property is given.
     */
    Builder() {
    }
    /**
     * Copies every property, so toBuilder().build() with no setters called gives an equal State.
     */
    private Builder(State source) {
      this.query = source.query();
      this.filter = source.filter();
      this.attendees = source.attendees();
      this.hasNext = source.hasNext();
      this.isRefreshing = source.isRefreshing();
      this.isLoadingMore = source.isLoadingMore();
      this.cursor = source.cursor();
      this.totalCount = source.totalCount();
    }
    @Override
    public State.Builder query(String query) {
      // Null is rejected at the setter, so a bad query fails where it is passed rather than later
      // in build().
      if (query == null) {
        throw new NullPointerException("Null query");
      }
      this.query = query;
      return this;
    }
    @Override
    public State.Builder filter(AttendeeFilter filter) {
      if (filter == null) {
        throw new NullPointerException("Null filter");
      }
      this.filter = filter;
      return this;
    }
    @Override
    public State.Builder attendees(List<Attendee> attendees) {
      if (attendees == null) {
        throw new NullPointerException("Null attendees");
      }
      this.attendees = attendees;
      return this;
    }
    @Override
    public State.Builder hasNext(boolean hasNext) {
      this.hasNext = hasNext;
      return this;
    }
    @Override
    public State.Builder isRefreshing(boolean isRefreshing) {
      this.isRefreshing = isRefreshing;
      return this;
    }
    @Override
    public State.Builder isLoadingMore(boolean isLoadingMore) {
      this.isLoadingMore = isLoadingMore;
      return this;
    }
    @Override
    public State.Builder cursor(@Nullable String cursor) {
      this.cursor = cursor;
      return this;
    }
    @Override
    public State.Builder totalCount(int totalCount) {
      this.totalCount = totalCount;
      return this;
    }
    @Override
    public State build() {
      // Collects every missing name before failing. With only query and hasNext set, the message
      // is "Missing required properties: filter attendees isRefreshing isLoadingMore totalCount".
      // cursor is never checked.
      String missing = "";
      if (this.query == null) {
        missing += " query";
      }
      if (this.filter == null) {
        missing += " filter";
      }
      if (this.attendees == null) {
        missing += " attendees";
      }
      if (this.hasNext == null) {
        missing += " hasNext";
      }
      if (this.isRefreshing == null) {
        missing += " isRefreshing";
      }
      if (this.isLoadingMore == null) {
        missing += " isLoadingMore";
      }
      if (this.totalCount == null) {
        missing += " totalCount";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxing here cannot throw, because every boxed property was checked for null above.
      return new AutoValue_State(
          this.query,
          this.filter,
          this.attendees,
          this.hasNext,
          this.isRefreshing,
          this.isLoadingMore,
          this.cursor,
          this.totalCount);
    }
  }
}
