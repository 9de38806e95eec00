/*
 * Holds the single checkAccess flag of AccessSettings.ViewState and gives it value semantics:
 * equals compares the flag with any ViewState, hashCode mixes it, and toString prints it. The
 * nested Builder keeps the flag as a nullable Boolean so build() can tell a flag that was never
 * set from false. toBuilder() seeds a Builder from an existing value so a copy can be changed.
 * build() returns the concrete AutoValue_AccessSettings_ViewState.
 */
package com.brivivel.android.app.data.reductor.meta;

/**
 * Fields, builder and value methods of AccessSettings.ViewState.
 */
abstract class $AutoValue_AccessSettings_ViewState extends AccessSettings.ViewState {

  private final boolean checkAccess;

  $AutoValue_AccessSettings_ViewState(
      boolean checkAccess) {
    this.checkAccess = checkAccess;
  }

  @Override
  public boolean checkAccess() {
    return checkAccess;
  }

  @Override
  public String toString() {
    return "ViewState{"
        + "checkAccess=" + checkAccess
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Works against any ViewState implementation through its accessor, not only against this
    // class.
    if (o instanceof AccessSettings.ViewState) {
      AccessSettings.ViewState that = (AccessSettings.ViewState) o;
      return this.checkAccess == that.checkAccess();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // 1231 and 1237 are what Boolean.hashCode gives for true and false. After h becomes 1000003,
    // true yields 1001100 and false yields 1001110.
    h ^= checkAccess ? 1231 : 1237;
    return h;
  }

  @Override
  AccessSettings.ViewState.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends AccessSettings.ViewState.Builder {
    /**
     * Boxed so that null means the flag was never set.
     */
    private Boolean checkAccess;

    Builder() {
    }

    private Builder(AccessSettings.ViewState source) {
      this.checkAccess = source.checkAccess();
    }

    @Override
    public AccessSettings.ViewState.Builder checkAccess(boolean checkAccess) {
      this.checkAccess = checkAccess;
      return this;
    }

    @Override
    public AccessSettings.ViewState build() {
      // Example: new Builder().build() without checkAccess(...) throws IllegalStateException
      // "Missing required properties: checkAccess". Calling checkAccess(false) first lets it pass.
      String missing = "";
      if (this.checkAccess == null) {
        missing += " checkAccess";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_AccessSettings_ViewState(
          this.checkAccess);
    }
  }

}
