/*
 * Holds one immutable snapshot of a paged organization list: reload and load flags, the
 * organizations gathered so far, whether more pages exist and the cursor for the next request. Its
 * fields, toString output and equality checks run in the same order, with hasNext placed before
 * cursor. Values come only from Builder.build, and toBuilder seeds a Builder from an existing
 * value so a caller can change some properties and build a new one.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.model.organizations.Organization;
import com.github.andrewoma.dexx.collection.List;

/**
 * As in Events.PaginatedEventsState, cursor is null after the last page. hasNext comes before cursor, and the hash follows that order.
 */
final class AutoValue_Organizations_PaginatedState extends Organizations.PaginatedState {
  private final boolean isReloading;
  private final boolean isLoading;
  private final List<Organization> organizations;
  private final boolean hasNext;
  private final String cursor;

  /**
   * The constructor is private and unchecked; the Builder is its only caller and has already
   * rejected null organizations and unset flags.
   */
  private AutoValue_Organizations_PaginatedState(
      boolean isReloading,
      boolean isLoading,
      List<Organization> organizations,
      boolean hasNext,
      String cursor) {
    this.isReloading = isReloading;
    this.isLoading = isLoading;
    this.organizations = organizations;
    this.hasNext = hasNext;
    this.cursor = cursor;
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
  public List<Organization> organizations() {
    return organizations;
  }

  @Override
  public boolean hasNext() {
    return hasNext;
  }

  @Override
  public String cursor() {
    return cursor;
  }

  @Override
  public String toString() {
    return "PaginatedState{"
        + "isReloading=" + isReloading  + ", "
        + "isLoading=" + isLoading  + ", "
        + "organizations=" + organizations  + ", "
        + "hasNext=" + hasNext  + ", "
        + "cursor=" + cursor
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Organizations.PaginatedState) {
      Organizations.PaginatedState that = (Organizations.PaginatedState) o;
      // Equality is by content against any Organizations.PaginatedState, and a null cursor matches
      // only another null cursor.
      return this.isReloading == that.isReloading()
          && this.isLoading == that.isLoading()
          && this.organizations.equals(that.organizations())
          && this.hasNext == that.hasNext()
          && (this.cursor == null ? that.cursor() == null : this.cursor.equals(that.cursor()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // h starts at 1, and each property is mixed in by setting h = h * 1000003 and then XOR-ing its
    // hash. Flags give 1231 for true and 1237 for false, and a null cursor gives 0, which keeps
    // the hash consistent with equals.
    int h = 1;
    h *= 1000003;
    h ^= isReloading ? 1231 : 1237;
    h *= 1000003;
    h ^= isLoading ? 1231 : 1237;
    h *= 1000003;
    h ^= this.organizations.hashCode();
    h *= 1000003;
    h ^= hasNext ? 1231 : 1237;
    h *= 1000003;
    h ^= (cursor == null) ? 0 : this.cursor.hashCode();
    return h;
  }

  @Override
  public Organizations.PaginatedState.Builder toBuilder() {
    return new Builder(this);
  }

  /**
   * The Boolean fields start as null, so build can tell a flag that was never set from one set to
   * false.
   */
  static final class Builder extends Organizations.PaginatedState.Builder {
    private Boolean isReloading;
    private Boolean isLoading;
    private List<Organization> organizations;
    private Boolean hasNext;
    private String cursor;

    Builder() {
    }

    /**
     * Every property is copied from source, including a null cursor, so an immediate build returns
     * a value equal to source. The organizations list is shared, not copied.
     */
    private Builder(Organizations.PaginatedState source) {
      this.isReloading = source.isReloading();
      this.isLoading = source.isLoading();
      this.organizations = source.organizations();
      this.hasNext = source.hasNext();
      this.cursor = source.cursor();
    }

    @Override
    public Organizations.PaginatedState.Builder isReloading(boolean isReloading) {
      this.isReloading = isReloading;
      return this;
    }

    @Override
    public Organizations.PaginatedState.Builder isLoading(boolean isLoading) {
      this.isLoading = isLoading;
      return this;
    }

    @Override
    public Organizations.PaginatedState.Builder organizations(List<Organization> organizations) {
      // Because null is rejected here, the null check on organizations in build fires only when
      // this setter was never called.
      if (organizations == null) {
        throw new NullPointerException("Null organizations");
      }
      this.organizations = organizations;
      return this;
    }

    @Override
    public Organizations.PaginatedState.Builder hasNext(boolean hasNext) {
      this.hasNext = hasNext;
      return this;
    }

    @Override
    public Organizations.PaginatedState.Builder cursor(String cursor) {
      this.cursor = cursor;
      return this;
    }

    @Override
    public Organizations.PaginatedState build() {
      // All missing names are collected before throwing; if only hasNext was never set, the
      // message is "Missing required properties: hasNext". cursor is not checked, so a built value
      // may carry a null cursor.
      String missing = "";
      if (isReloading == null) {
        missing += " isReloading";
      }
      if (isLoading == null) {
        missing += " isLoading";
      }
      if (organizations == null) {
        missing += " organizations";
      }
      if (hasNext == null) {
        missing += " hasNext";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Organizations_PaginatedState(
          this.isReloading,
          this.isLoading,
          this.organizations,
          this.hasNext,
          this.cursor);
    }
  }

}
