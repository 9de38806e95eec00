/*
 * Immutable value for AppConfigs' view state: a loading flag, a has-data flag and the time of the
 * last not-modified check, with field-wise equality and a builder. Instances come from the
 * concrete AutoValue_AppConfigs_ViewState subclass, built either from a fresh Builder or through
 * toBuilder. toBuilder copies every field, so a caller can change one value and keep the rest.
 */
package com.brivivel.android.app.data.reductor;

/**
 * Fields, builder and value methods of AppConfigs.ViewState.
 */
abstract class $AutoValue_AppConfigs_ViewState extends AppConfigs.ViewState {

  private final boolean loading;
  private final boolean hasData;
  private final long lastNotModifiedCheck;

  $AutoValue_AppConfigs_ViewState(
      boolean loading,
      boolean hasData,
      long lastNotModifiedCheck) {
    this.loading = loading;
    this.hasData = hasData;
    this.lastNotModifiedCheck = lastNotModifiedCheck;
  }

  @Override
  public boolean loading() {
    return loading;
  }

  @Override
  public boolean hasData() {
    return hasData;
  }

  @Override
  public long lastNotModifiedCheck() {
    return lastNotModifiedCheck;
  }

  @Override
  public String toString() {
    return "ViewState{"
        + "loading=" + loading + ", "
        + "hasData=" + hasData + ", "
        + "lastNotModifiedCheck=" + lastNotModifiedCheck
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the AppConfigs.ViewState accessors, so any implementation of that type
    // holding the same three values counts as equal.
    if (o instanceof AppConfigs.ViewState) {
      AppConfigs.ViewState that = (AppConfigs.ViewState) o;
      return this.loading == that.loading()
           && this.hasData == that.hasData()
           && this.lastNotModifiedCheck == that.lastNotModifiedCheck();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Each field is mixed in by multiplying by 1000003 and then XOR-ing. Booleans contribute 1231
    // for true and 1237 for false, the constants Boolean.hashCode uses.
    h *= 1000003;
    h ^= loading ? 1231 : 1237;
    h *= 1000003;
    h ^= hasData ? 1231 : 1237;
    h *= 1000003;
    // Folds the long into an int the way Long.hashCode does, high 32 bits XOR low 32 bits; e.g.
    // 0x100000002 gives 1 ^ 2 = 3.
    h ^= (int) ((lastNotModifiedCheck >>> 32) ^ lastNotModifiedCheck);
    return h;
  }

  @Override
  public AppConfigs.ViewState.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends AppConfigs.ViewState.Builder {
    /**
     * Boxed so that null means the property was never set, which build checks.
     */
    private Boolean loading;
    private Boolean hasData;
    private Long lastNotModifiedCheck;

    Builder() {
    }

    private Builder(AppConfigs.ViewState source) {
      this.loading = source.loading();
      this.hasData = source.hasData();
      this.lastNotModifiedCheck = source.lastNotModifiedCheck();
    }

    @Override
    public AppConfigs.ViewState.Builder loading(boolean loading) {
      this.loading = loading;
      return this;
    }

    @Override
    public AppConfigs.ViewState.Builder hasData(boolean hasData) {
      this.hasData = hasData;
      return this;
    }

    @Override
    public AppConfigs.ViewState.Builder lastNotModifiedCheck(long lastNotModifiedCheck) {
      this.lastNotModifiedCheck = lastNotModifiedCheck;
      return this;
    }

    @Override
    public AppConfigs.ViewState build() {
      // Gathers every unset name before throwing, so the message lists all of them; e.g. setting
      // only loading gives "Missing required properties: hasData lastNotModifiedCheck".
      String missing = "";
      if (this.loading == null) {
        missing += " loading";
      }
      if (this.hasData == null) {
        missing += " hasData";
      }
      if (this.lastNotModifiedCheck == null) {
        missing += " lastNotModifiedCheck";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_AppConfigs_ViewState(
          this.loading,
          this.hasData,
          this.lastNotModifiedCheck);
    }
  }

}
