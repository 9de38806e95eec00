/*
 * Immutable value that pairs an optional Profile with a required reloading flag. A Builder starts
 * either empty or, through toBuilder(), with both fields copied from an existing state, so a
 * caller can change one field and build a new state. build() fails only when reloading was never
 * set, while profile may stay null. equals and hashCode treat a null profile as a value of its
 * own.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.model.profile.Profile;

/**
 * Immutable user-profile state; profile is null until loaded.
 */
final class AutoValue_UserProfile_State extends UserProfile.State {

  private final Profile profile;
  private final boolean reloading;

  private AutoValue_UserProfile_State(
      Profile profile,
      boolean reloading) {
    this.profile = profile;
    this.reloading = reloading;
  }

  @Override
  public Profile profile() {
    return profile;
  }

  @Override
  public boolean reloading() {
    return reloading;
  }

  @Override
  public String toString() {
    return "State{"
        + "profile=" + profile + ", "
        + "reloading=" + reloading
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserProfile.State) {
      UserProfile.State that = (UserProfile.State) o;
      // Null-aware comparison: two null profiles match, and a null never matches a non-null
      // profile.
      return ((this.profile == null) ? (that.profile() == null) : this.profile.equals(that.profile()))
           && this.reloading == that.reloading();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null profile adds 0, so two states with null profiles and the same flag hash alike.
    h ^= (profile == null) ? 0 : profile.hashCode();
    h *= 1000003;
    h ^= reloading ? 1231 : 1237;
    return h;
  }

  @Override
  public UserProfile.State.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends UserProfile.State.Builder {
    private Profile profile;
    /**
     * Boxed so build() can tell an unset flag from false; profile gets no such check and may be
     * left null.
     */
    private Boolean reloading;

    Builder() {
    }

    /**
     * Copies both fields, so a builder made from an existing state always passes the reloading
     * check in build().
     */
    private Builder(UserProfile.State source) {
      this.profile = source.profile();
      this.reloading = source.reloading();
    }

    @Override
    public UserProfile.State.Builder profile(Profile profile) {
      this.profile = profile;
      return this;
    }

    @Override
    public UserProfile.State.Builder reloading(boolean reloading) {
      this.reloading = reloading;
      return this;
    }

    @Override
    public UserProfile.State build() {
      String missing = "";
      if (this.reloading == null) {
        missing += " reloading";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_UserProfile_State(
          this.profile,
          this.reloading);
    }
  }

}
