/*
 * Immutable search state: paginated organization results, paginated event results, the query text,
 * the search type, and two flags, reloading and loading. Values are built through the nested
 * Builder. Its setters reject null objects immediately, and its build lists every property still
 * unset. toBuilder seeds a Builder from an existing value, so a caller can replace one property
 * and keep the others. equals and hashCode cover all six properties in the same order.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.data.reductor.Events;
import com.brivivel.android.app.data.reductor.Organizations;

// See SearchState
final class AutoValue_BrivivelApp_SearchState extends BrivivelApp.SearchState {

  private final Organizations.PaginatedState organizationsState;
  private final Events.PaginatedEventsState eventsState;
  private final String query;
  private final BrivivelApp.SearchType type;
  private final boolean reloading;
  private final boolean loading;

  /**
   * Private, so callers reach it only through Builder.build. build guarantees the four object
   * fields are non-null, which is why equals and hashCode call methods on them directly.
   */
  private AutoValue_BrivivelApp_SearchState(
      Organizations.PaginatedState organizationsState,
      Events.PaginatedEventsState eventsState,
      String query,
      BrivivelApp.SearchType type,
      boolean reloading,
      boolean loading) {
    this.organizationsState = organizationsState;
    this.eventsState = eventsState;
    this.query = query;
    this.type = type;
    this.reloading = reloading;
    this.loading = loading;
  }

  @Override
  public Organizations.PaginatedState organizationsState() {
    return organizationsState;
  }

  @Override
  public Events.PaginatedEventsState eventsState() {
    return eventsState;
  }

  @Override
  public String query() {
    return query;
  }

  @Override
  public BrivivelApp.SearchType type() {
    return type;
  }

  @Override
  public boolean reloading() {
    return reloading;
  }

  @Override
  public boolean loading() {
    return loading;
  }

  @Override
  public String toString() {
    return "SearchState{"
        + "organizationsState=" + organizationsState + ", "
        + "eventsState=" + eventsState + ", "
        + "query=" + query + ", "
        + "type=" + type + ", "
        + "reloading=" + reloading + ", "
        + "loading=" + loading
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BrivivelApp.SearchState) {
      BrivivelApp.SearchState that = (BrivivelApp.SearchState) o;
      return (this.organizationsState.equals(that.organizationsState()))
           && (this.eventsState.equals(that.eventsState()))
           && (this.query.equals(that.query()))
           && (this.type.equals(that.type()))
           && (this.reloading == that.reloading())
           && (this.loading == that.loading());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= organizationsState.hashCode();
    h *= 1000003;
    h ^= eventsState.hashCode();
    h *= 1000003;
    h ^= query.hashCode();
    h *= 1000003;
    h ^= type.hashCode();
    h *= 1000003;
    // 1231 and 1237 match Boolean.hashCode for true and false.
    h ^= reloading ? 1231 : 1237;
    h *= 1000003;
    h ^= loading ? 1231 : 1237;
    return h;
  }

  @Override
  public BrivivelApp.SearchState.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends BrivivelApp.SearchState.Builder {
    private Organizations.PaginatedState organizationsState;
    private Events.PaginatedEventsState eventsState;
    private String query;
    private BrivivelApp.SearchType type;
    /**
     * The flags are boxed so that null marks "not set". A plain boolean would default to false,
     * and a forgotten flag could then not be detected.
     */
    private Boolean reloading;
    private Boolean loading;
    Builder() {
    }
    /**
     * Copies all six properties, so the builder starts complete. Any setter called afterwards
     * overrides just that one property.
     */
    private Builder(BrivivelApp.SearchState source) {
      this.organizationsState = source.organizationsState();
      this.eventsState = source.eventsState();
      this.query = source.query();
      this.type = source.type();
      this.reloading = source.reloading();
      this.loading = source.loading();
    }
    @Override
    public BrivivelApp.SearchState.Builder organizationsState(Organizations.PaginatedState organizationsState) {
      if (organizationsState == null) {
        throw new NullPointerException("Null organizationsState");
      }
      this.organizationsState = organizationsState;
      return this;
    }
    @Override
    public BrivivelApp.SearchState.Builder eventsState(Events.PaginatedEventsState eventsState) {
      if (eventsState == null) {
        throw new NullPointerException("Null eventsState");
      }
      this.eventsState = eventsState;
      return this;
    }
    @Override
    public BrivivelApp.SearchState.Builder query(String query) {
      if (query == null) {
        throw new NullPointerException("Null query");
      }
      this.query = query;
      return this;
    }
    @Override
    public BrivivelApp.SearchState.Builder type(BrivivelApp.SearchType type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public BrivivelApp.SearchState.Builder reloading(boolean reloading) {
      this.reloading = reloading;
      return this;
    }
    @Override
    public BrivivelApp.SearchState.Builder loading(boolean loading) {
      this.loading = loading;
      return this;
    }
    @Override
    public BrivivelApp.SearchState build() {
      // Checks run in declaration order and all names are collected. A builder with only query and
      // type set throws "Missing required properties: organizationsState eventsState reloading
      // loading".
      String missing = "";
      if (organizationsState == null) {
        missing += " organizationsState";
      }
      if (eventsState == null) {
        missing += " eventsState";
      }
      if (query == null) {
        missing += " query";
      }
      if (type == null) {
        missing += " type";
      }
      if (reloading == null) {
        missing += " reloading";
      }
      if (loading == null) {
        missing += " loading";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxing reloading and loading here cannot fail, because the check above proved both are
      // non-null.
      return new AutoValue_BrivivelApp_SearchState(
          this.organizationsState,
          this.eventsState,
          this.query,
          this.type,
          this.reloading,
          this.loading);
    }
  }

}
