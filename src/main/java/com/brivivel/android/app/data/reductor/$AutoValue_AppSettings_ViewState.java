/*
 * Immutable value for AppSettings' view state, made of a has-data flag and a loading flag, with
 * field-wise equality and a builder. toBuilder copies both fields into a Builder, so a reducer can
 * flip one flag and build a new instance through AutoValue_AppSettings_ViewState.
 */
package com.brivivel.android.app.data.reductor;

/**
 * Fields, builder and value methods of AppSettings.ViewState.
 */
abstract class $AutoValue_AppSettings_ViewState extends AppSettings.ViewState {

  private final boolean hasData;
  private final boolean loading;

  $AutoValue_AppSettings_ViewState(
      boolean hasData,
      boolean loading) {
    this.hasData = hasData;
    this.loading = loading;
  }

  @Override
  public boolean hasData() {
    return hasData;
  }

  @Override
  public boolean loading() {
    return loading;
  }

  @Override
  public String toString() {
    return "ViewState{"
        + "hasData=" + hasData + ", "
        + "loading=" + loading
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality goes through the AppSettings.ViewState accessors, so any implementation with the
    // same two flags is equal.
    if (o instanceof AppSettings.ViewState) {
      AppSettings.ViewState that = (AppSettings.ViewState) o;
      return this.hasData == that.hasData()
           && this.loading == that.loading();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiply-by-1000003-then-XOR mixing per field; true adds 1231 and false adds 1237, as in
    // Boolean.hashCode.
    int h = 1;
    h *= 1000003;
    h ^= hasData ? 1231 : 1237;
    h *= 1000003;
    h ^= loading ? 1231 : 1237;
    return h;
  }

  @Override
  AppSettings.ViewState.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends AppSettings.ViewState.Builder {
    /**
     * Boxed so that null marks an unset property; the primitive setters can never store null.
     */
    private Boolean hasData;
    private Boolean loading;

    Builder() {
    }

    private Builder(AppSettings.ViewState source) {
      this.hasData = source.hasData();
      this.loading = source.loading();
    }

    @Override
    public AppSettings.ViewState.Builder hasData(boolean hasData) {
      this.hasData = hasData;
      return this;
    }

    @Override
    public AppSettings.ViewState.Builder loading(boolean loading) {
      this.loading = loading;
      return this;
    }

    @Override
    public AppSettings.ViewState build() {
      // Lists every unset property before throwing; e.g. a fresh Builder with nothing set fails
      // with "Missing required properties: hasData loading".
      String missing = "";
      if (this.hasData == null) {
        missing += " hasData";
      }
      if (this.loading == null) {
        missing += " loading";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_AppSettings_ViewState(
          this.hasData,
          this.loading);
    }
  }

}
