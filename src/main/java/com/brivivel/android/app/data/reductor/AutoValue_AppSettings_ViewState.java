package com.brivivel.android.app.data.reductor;

/**
 * Final value class; implements the with-methods of AppSettings.ViewState over the fields of $AutoValue_AppSettings_ViewState.
 */
final class AutoValue_AppSettings_ViewState extends $AutoValue_AppSettings_ViewState {
  AutoValue_AppSettings_ViewState(
      boolean hasData,
      boolean loading) {
    super(hasData, loading);
  }

  @Override
  public AppSettings.ViewState withLoading(boolean value) {
    return new AutoValue_AppSettings_ViewState(hasData(), value);
  }

}
