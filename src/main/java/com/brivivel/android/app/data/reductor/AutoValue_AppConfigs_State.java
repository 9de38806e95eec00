/*
 * Holds the app-config slice of state as an immutable pair of an optional AppStageConfig and a
 * required view state, with value-based equals and hashCode. The constructor is private, so
 * instances come from the nested Builder. The Builder starts either empty or seeded from an
 * existing state via toBuilder(). build() refuses to produce a state without a view state.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.model.config.AppStageConfig;

/**
 * Immutable app-config state; appConfig is null until a config is loaded or restored.
 */
final class AutoValue_AppConfigs_State extends AppConfigs.State {

  private final AppStageConfig appConfig;
  private final AppConfigs.ViewState viewState;

  private AutoValue_AppConfigs_State(
      AppStageConfig appConfig,
      AppConfigs.ViewState viewState) {
    this.appConfig = appConfig;
    this.viewState = viewState;
  }

  @Override
  public AppStageConfig appConfig() {
    return appConfig;
  }

  @Override
  public AppConfigs.ViewState viewState() {
    return viewState;
  }

  @Override
  public String toString() {
    return "State{"
        + "appConfig=" + appConfig + ", "
        + "viewState=" + viewState
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AppConfigs.State) {
      AppConfigs.State that = (AppConfigs.State) o;
      // appConfig may be null, so it is compared null-safely; viewState cannot be null after
      // build(), so it is dereferenced directly.
      return ((this.appConfig == null) ? (that.appConfig() == null) : this.appConfig.equals(that.appConfig()))
           && this.viewState.equals(that.viewState());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field in declaration order multiplies by 1000003 and XORs in the
    // field's hash; a null appConfig contributes 0. Equal states therefore hash equally, since the
    // same fields and null rule feed equals.
    int h = 1;
    h *= 1000003;
    h ^= (appConfig == null) ? 0 : appConfig.hashCode();
    h *= 1000003;
    h ^= viewState.hashCode();
    return h;
  }

  @Override
  public AppConfigs.State.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends AppConfigs.State.Builder {
    private AppStageConfig appConfig;
    private AppConfigs.ViewState viewState;

    Builder() {
    }

    /**
     * Copies both fields so a reducer can change one property and rebuild, while the source state
     * stays untouched.
     */
    private Builder(AppConfigs.State source) {
      this.appConfig = source.appConfig();
      this.viewState = source.viewState();
    }

    @Override
    public AppConfigs.State.Builder appConfig(AppStageConfig appConfig) {
      this.appConfig = appConfig;
      return this;
    }

    @Override
    public AppConfigs.State.Builder viewState(AppConfigs.ViewState viewState) {
      // Rejects null at the call site so the exception points at the caller; build() separately
      // catches a viewState that was never set.
      if (viewState == null) {
        throw new NullPointerException("Null viewState");
      }
      this.viewState = viewState;
      return this;
    }

    @Override
    public AppConfigs.State build() {
      // Gathers the name of every unset required property so one exception lists them all. Here
      // only viewState is required, so a fresh Builder with just appConfig set throws "Missing
      // required properties: viewState".
      String missing = "";
      if (this.viewState == null) {
        missing += " viewState";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_AppConfigs_State(
          this.appConfig,
          this.viewState);
    }
  }

}
