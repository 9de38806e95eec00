/*
 * An immutable value for the leaderboard's loading status: whether a load is running, whether data
 * has been loaded before, and the error from the last attempt. Its Builder requires both flags but
 * leaves error optional, so a null error means there is none. toBuilder() starts a Builder from an
 * existing value, so one field can change while the others carry over.
 */
package com.brivivel.android.app.data.reductor;

/**
 * Immutable leaderboard view state; error is null unless the last load failed.
 */
final class AutoValue_Leaderboard_ViewState extends Leaderboard.ViewState {

  private final boolean isLoading;
  private final boolean isInitialized;
  private final Throwable error;

  private AutoValue_Leaderboard_ViewState(
      boolean isLoading,
      boolean isInitialized,
      Throwable error) {
    this.isLoading = isLoading;
    this.isInitialized = isInitialized;
    this.error = error;
  }

  @Override
  public boolean isLoading() {
    return isLoading;
  }

  @Override
  public boolean isInitialized() {
    return isInitialized;
  }

  @Override
  public Throwable error() {
    return error;
  }

  @Override
  public String toString() {
    return "ViewState{"
        + "isLoading=" + isLoading + ", "
        + "isInitialized=" + isInitialized + ", "
        + "error=" + error
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Leaderboard.ViewState) {
      Leaderboard.ViewState that = (Leaderboard.ViewState) o;
      // error may be null, so it is compared null-safely: two values with no error and matching
      // flags are equal.
      return this.isLoading == that.isLoading()
           && this.isInitialized == that.isInitialized()
           && ((this.error == null) ? (that.error() == null) : this.error.equals(that.error()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Booleans hash as 1231 for true and 1237 for false, the values Boolean.hashCode uses; a null
    // error adds 0 instead of calling hashCode.
    h ^= isLoading ? 1231 : 1237;
    h *= 1000003;
    h ^= isInitialized ? 1231 : 1237;
    h *= 1000003;
    h ^= (error == null) ? 0 : error.hashCode();
    return h;
  }

  @Override
  Leaderboard.ViewState.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends Leaderboard.ViewState.Builder {
    /**
     * These are boxed so that null marks a flag that was never set, which build() rejects; error
     * needs no such marker because null is a legal value for it.
     */
    private Boolean isLoading;
    private Boolean isInitialized;
    private Throwable error;

    Builder() {
    }

    private Builder(Leaderboard.ViewState source) {
      this.isLoading = source.isLoading();
      this.isInitialized = source.isInitialized();
      this.error = source.error();
    }

    @Override
    public Leaderboard.ViewState.Builder isLoading(boolean isLoading) {
      this.isLoading = isLoading;
      return this;
    }

    @Override
    public Leaderboard.ViewState.Builder isInitialized(boolean isInitialized) {
      this.isInitialized = isInitialized;
      return this;
    }

    @Override
    public Leaderboard.ViewState.Builder error(Throwable error) {
      this.error = error;
      return this;
    }

    @Override
    public Leaderboard.ViewState build() {
      // For example, new Builder().isLoading(true).build() throws with "Missing required
      // properties: isInitialized".
      String missing = "";
      if (this.isLoading == null) {
        missing += " isLoading";
      }
      if (this.isInitialized == null) {
        missing += " isInitialized";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Leaderboard_ViewState(
          this.isLoading,
          this.isInitialized,
          this.error);
    }
  }

}
