package com.brivivel.android.app.data.reductor;

/**
 * Final value class; implements the with-methods of AppConfigs.ViewState over the fields of $AutoValue_AppConfigs_ViewState.
 */
final class AutoValue_AppConfigs_ViewState extends $AutoValue_AppConfigs_ViewState {
  AutoValue_AppConfigs_ViewState(
      boolean loading,
      boolean hasData,
      long lastNotModifiedCheck) {
    super(loading, hasData, lastNotModifiedCheck);
  }

  @Override
  public AppConfigs.ViewState withLoading(boolean value) {
    return new AutoValue_AppConfigs_ViewState(value, hasData(), lastNotModifiedCheck());
  }

}
