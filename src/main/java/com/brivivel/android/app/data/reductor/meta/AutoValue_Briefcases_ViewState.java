/*
 * Holds one required boolean, sync, as an immutable value. The nested Builder collects it, and
 * build() creates the value or fails if sync was never set. Equality accepts any
 * Briefcases.ViewState with the same sync, and the hash for true is 1000003 XOR 1231, for false
 * 1000003 XOR 1237.
 */
package com.brivivel.android.app.data.reductor.meta;

/**
 * Immutable briefcase view state.
 */
final class AutoValue_Briefcases_ViewState extends Briefcases.ViewState {

  private final boolean sync;

  private AutoValue_Briefcases_ViewState(
      boolean sync) {
    this.sync = sync;
  }

  @Override
  public boolean sync() {
    return sync;
  }

  @Override
  public String toString() {
    return "ViewState{"
        + "sync=" + sync
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Briefcases.ViewState) {
      Briefcases.ViewState that = (Briefcases.ViewState) o;
      // Compares through the accessor, so an instance of any other Briefcases.ViewState subclass
      // with the same flag is equal too.
      return this.sync == that.sync();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= sync ? 1231 : 1237;
    return h;
  }

  static final class Builder extends Briefcases.ViewState.Builder {
    /**
     * Boxed so that null means "not set yet"; a primitive would default to false and build() could
     * not notice the omission.
     */
    private Boolean sync;

    Builder() {
    }

    @Override
    public Briefcases.ViewState.Builder sync(boolean sync) {
      this.sync = sync;
      return this;
    }

    @Override
    public Briefcases.ViewState build() {
      String missing = "";
      if (this.sync == null) {
        missing += " sync";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Briefcases_ViewState(
          this.sync);
    }
  }

}
