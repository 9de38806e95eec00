/*
 * Immutable AccessSettings.State holding the access flag, an optional access hash and a required
 * ViewState. The constructor is private, so instances come only from Builder.build(), which checks
 * that access and viewState were set. toBuilder() copies all three fields into a Builder so a
 * reducer can change some of them and rebuild. equals and hashCode cover every field.
 */
package com.brivivel.android.app.data.reductor.meta;

/**
 * Immutable access state; accessHash is null until an access code is set.
 */
final class AutoValue_AccessSettings_State extends AccessSettings.State {

  private final boolean access;
  private final String accessHash;
  private final AccessSettings.ViewState viewState;

  private AutoValue_AccessSettings_State(
      boolean access,
      String accessHash,
      AccessSettings.ViewState viewState) {
    this.access = access;
    this.accessHash = accessHash;
    this.viewState = viewState;
  }

  @Override
  public boolean access() {
    return access;
  }

  @Override
  public String accessHash() {
    return accessHash;
  }

  @Override
  public AccessSettings.ViewState viewState() {
    return viewState;
  }

  @Override
  public String toString() {
    return "State{"
        + "access=" + access + ", "
        + "accessHash=" + accessHash + ", "
        + "viewState=" + viewState
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AccessSettings.State) {
      AccessSettings.State that = (AccessSettings.State) o;
      // accessHash is compared null-safely, but viewState is dereferenced directly because build()
      // never lets it be null.
      return this.access == that.access()
           && ((this.accessHash == null) ? (that.accessHash() == null) : this.accessHash.equals(that.accessHash()))
           && this.viewState.equals(that.viewState());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The fields are mixed in declaration order, each step multiplying by 1000003 and then xoring
    // the field hash. Example: access true gives 1001100 after the first step, and a null
    // accessHash then adds only the multiply.
    int h = 1;
    h *= 1000003;
    h ^= access ? 1231 : 1237;
    h *= 1000003;
    h ^= (accessHash == null) ? 0 : accessHash.hashCode();
    h *= 1000003;
    h ^= viewState.hashCode();
    return h;
  }

  @Override
  AccessSettings.State.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends AccessSettings.State.Builder {
    /**
     * access is boxed so build() can tell unset from false. accessHash is optional and stays null
     * unless set.
     */
    private Boolean access;
    private String accessHash;
    private AccessSettings.ViewState viewState;

    Builder() {
    }

    /**
     * Copies all three fields, so build() on an untouched copy succeeds whenever the source has a
     * viewState.
     */
    private Builder(AccessSettings.State source) {
      this.access = source.access();
      this.accessHash = source.accessHash();
      this.viewState = source.viewState();
    }

    @Override
    public AccessSettings.State.Builder access(boolean access) {
      this.access = access;
      return this;
    }

    @Override
    public AccessSettings.State.Builder accessHash(String accessHash) {
      this.accessHash = accessHash;
      return this;
    }

    @Override
    public AccessSettings.State.Builder viewState(AccessSettings.ViewState viewState) {
      // A null viewState fails immediately at the setter rather than later in build().
      if (viewState == null) {
        throw new NullPointerException("Null viewState");
      }
      this.viewState = viewState;
      return this;
    }

    @Override
    public AccessSettings.State build() {
      // Missing names accumulate. A Builder with neither access nor viewState fails with "Missing
      // required properties: access viewState". Setting both but no hash succeeds, and accessHash
      // is then null.
      String missing = "";
      if (this.access == null) {
        missing += " access";
      }
      if (this.viewState == null) {
        missing += " viewState";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_AccessSettings_State(
          this.access,
          this.accessHash,
          this.viewState);
    }
  }

}
