package com.brivivel.android.app.data.reductor.meta;

/**
 * Final value class; implements the with-methods of AccessSettings.ViewState over the fields of $AutoValue_AccessSettings_ViewState.
 */
final class AutoValue_AccessSettings_ViewState extends $AutoValue_AccessSettings_ViewState {
  AutoValue_AccessSettings_ViewState(
      boolean checkAccess) {
    super(checkAccess);
  }

  @Override
  AccessSettings.ViewState withCheckAccess(boolean value) {
    return new AutoValue_AccessSettings_ViewState(value);
  }

}
