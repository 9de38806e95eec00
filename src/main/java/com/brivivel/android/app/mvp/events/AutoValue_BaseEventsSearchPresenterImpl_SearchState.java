/*
 * An immutable BaseEventsSearchPresenterImpl.SearchState: the events found, the query, the paging
 * cursor, whether more pages exist, and the reload and load flags. Instances come only from the
 * nested Builder, and its build() rejects any required property still unset; query and cursor may
 * stay null. equals, hashCode and toString cover all six properties. toBuilder copies a state into
 * a Builder, so one property can be changed to make a new instance.
 */
package com.brivivel.android.app.mvp.events;

import android.support.annotation.Nullable;

import com.brivivel.android.app.model.events.Event;

import java.util.List;


final class AutoValue_BaseEventsSearchPresenterImpl_SearchState extends BaseEventsSearchPresenterImpl.SearchState {

  /**
   * The list is stored as given, without copying.
   */
  private final List<Event> events;
  private final String query;
  private final boolean hasNext;
  private final String cursor;
  private final boolean isReloading;
  private final boolean isLoading;

  /**
   * Private, so every instance passes through Builder.build() and events is never null.
   */
  private AutoValue_BaseEventsSearchPresenterImpl_SearchState(
      List<Event> events,
      @Nullable String query,
      boolean hasNext,
      @Nullable String cursor,
      boolean isReloading,
      boolean isLoading) {
    this.events = events;
    this.query = query;
    this.hasNext = hasNext;
    this.cursor = cursor;
    this.isReloading = isReloading;
    this.isLoading = isLoading;
  }

  @Override
  public List<Event> events() {
    return events;
  }

  @Nullable
  @Override
  public String query() {
    return query;
  }

  @Override
  public boolean hasNext() {
    return hasNext;
  }

  @Nullable
  @Override
  public String cursor() {
    return cursor;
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
  public String toString() {
    // Prints every property; events uses the list's own toString.
    return "SearchState{"
        + "events=" + events + ", "
        + "query=" + query + ", "
        + "hasNext=" + hasNext + ", "
        + "cursor=" + cursor + ", "
        + "isReloading=" + isReloading + ", "
        + "isLoading=" + isLoading
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any SearchState and compares through its accessors, so two implementations holding
    // equal values are equal.
    if (o instanceof BaseEventsSearchPresenterImpl.SearchState) {
      BaseEventsSearchPresenterImpl.SearchState that = (BaseEventsSearchPresenterImpl.SearchState) o;
      // events needs no null check, since build() never lets it be null; query and cursor can be
      // null and are compared null-safely.
      return (this.events.equals(that.events()))
           && ((this.query == null) ? (that.query() == null) : this.query.equals(that.query()))
           && (this.hasNext == that.hasNext())
           && ((this.cursor == null) ? (that.cursor() == null) : this.cursor.equals(that.cursor()))
           && (this.isReloading == that.isReloading())
           && (this.isLoading == that.isLoading());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in one property. With an empty events list
    // (hashCode 1) the first steps give 1 * 1000003 = 1000003, then 1000003 ^ 1 = 1000002. Later
    // products overflow int and wrap, which is harmless for a hash.
    int h = 1;
    h *= 1000003;
    h ^= this.events.hashCode();
    h *= 1000003;
    h ^= (query == null) ? 0 : this.query.hashCode();
    h *= 1000003;
    // 1231 and 1237 match Boolean.hashCode for true and false.
    h ^= this.hasNext ? 1231 : 1237;
    h *= 1000003;
    h ^= (cursor == null) ? 0 : this.cursor.hashCode();
    h *= 1000003;
    h ^= this.isReloading ? 1231 : 1237;
    h *= 1000003;
    h ^= this.isLoading ? 1231 : 1237;
    return h;
  }

  @Override
  public BaseEventsSearchPresenterImpl.SearchState.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends BaseEventsSearchPresenterImpl.SearchState.Builder {
    private List<Event> events;
    private String query;
    /**
     * A boxed Boolean, so null can mean "not set"; a primitive would default to false and hide a
     * missing value.
     */
    private Boolean hasNext;
    private String cursor;
    private Boolean isReloading;
    private Boolean isLoading;
    Builder() {
    }
    /**
     * Copies every property, so build() on a toBuilder() result passes its checks at once.
     */
    Builder(BaseEventsSearchPresenterImpl.SearchState source) {
      this.events = source.events();
      this.query = source.query();
      this.hasNext = source.hasNext();
      this.cursor = source.cursor();
      this.isReloading = source.isReloading();
      this.isLoading = source.isLoading();
    }
    @Override
    public BaseEventsSearchPresenterImpl.SearchState.Builder events(List<Event> events) {
      // Rejects null right away, so a missing list fails at the call that passed it rather than
      // later.
      if (events == null) {
        throw new NullPointerException("Null events");
      }
      this.events = events;
      return this;
    }
    @Override
    public BaseEventsSearchPresenterImpl.SearchState.Builder query(@Nullable String query) {
      this.query = query;
      return this;
    }
    @Override
    public BaseEventsSearchPresenterImpl.SearchState.Builder hasNext(boolean hasNext) {
      this.hasNext = hasNext;
      return this;
    }
    @Override
    public BaseEventsSearchPresenterImpl.SearchState.Builder cursor(@Nullable String cursor) {
      this.cursor = cursor;
      return this;
    }
    @Override
    public BaseEventsSearchPresenterImpl.SearchState.Builder isReloading(boolean isReloading) {
      this.isReloading = isReloading;
      return this;
    }
    @Override
    public BaseEventsSearchPresenterImpl.SearchState.Builder isLoading(boolean isLoading) {
      this.isLoading = isLoading;
      return this;
    }
    @Override
    public BaseEventsSearchPresenterImpl.SearchState build() {
      // Gathers the name of every unset required property, not just the first. A builder with only
      // events and hasNext set fails with "Missing required properties: isReloading isLoading".
      String missing = "";
      if (this.events == null) {
        missing += " events";
      }
      if (this.hasNext == null) {
        missing += " hasNext";
      }
      if (this.isReloading == null) {
        missing += " isReloading";
      }
      if (this.isLoading == null) {
        missing += " isLoading";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_BaseEventsSearchPresenterImpl_SearchState(
          this.events,
          this.query,
          this.hasNext,
          this.cursor,
          this.isReloading,
          this.isLoading);
    }
  }
}
