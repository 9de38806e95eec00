/*
 * Holds the hub-settings slice of state: a HubSettings value and its view state, both required.
 * Both setters reject null, and build() rejects a builder missing either one. equals and hashCode
 * can therefore dereference both fields without checks. toBuilder() has package access, so only
 * code in this package can derive modified copies.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.model.requestademo.HubSettings;

/**
 * Immutable hub-settings state.
 */
final class AutoValue_AppSettings_State extends AppSettings.State {

  private final HubSettings settings;
  private final AppSettings.ViewState viewState;

  private AutoValue_AppSettings_State(
      HubSettings settings,
      AppSettings.ViewState viewState) {
    this.settings = settings;
    this.viewState = viewState;
  }

  @Override
  public HubSettings settings() {
    return settings;
  }

  @Override
  public AppSettings.ViewState viewState() {
    return viewState;
  }

  @Override
  public String toString() {
    return "State{"
        + "settings=" + settings + ", "
        + "viewState=" + viewState
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AppSettings.State) {
      AppSettings.State that = (AppSettings.State) o;
      // No null handling is needed because the setters and build() guarantee neither field is
      // null.
      return this.settings.equals(that.settings())
           && this.viewState.equals(that.viewState());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Each field's hash is XOR-ed in after multiplying the running value by 1000003, so equal
    // settings and view states always give equal hashes.
    h ^= settings.hashCode();
    h *= 1000003;
    h ^= viewState.hashCode();
    return h;
  }

  @Override
  AppSettings.State.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends AppSettings.State.Builder {
    private HubSettings settings;
    private AppSettings.ViewState viewState;

    Builder() {
    }

    /**
     * Copies both fields from the source state, so build() succeeds right away unless a setter is
     * later given null, which throws first.
     */
    private Builder(AppSettings.State source) {
      this.settings = source.settings();
      this.viewState = source.viewState();
    }

    @Override
    public AppSettings.State.Builder settings(HubSettings settings) {
      // Fails immediately on null so the error is raised where the bad value is supplied rather
      // than at build().
      if (settings == null) {
        throw new NullPointerException("Null settings");
      }
      this.settings = settings;
      return this;
    }

    @Override
    public AppSettings.State.Builder viewState(AppSettings.ViewState viewState) {
      if (viewState == null) {
        throw new NullPointerException("Null viewState");
      }
      this.viewState = viewState;
      return this;
    }

    @Override
    public AppSettings.State build() {
      // Both properties are required; a fresh Builder with nothing set throws "Missing required
      // properties: settings viewState".
      String missing = "";
      if (this.settings == null) {
        missing += " settings";
      }
      if (this.viewState == null) {
        missing += " viewState";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_AppSettings_State(
          this.settings,
          this.viewState);
    }
  }

}
