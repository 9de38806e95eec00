/*
 * Immutable holder of one boolean, loading, with value equality. Two instances are equal exactly
 * when their flags match.
 */
package com.brivivel.android.app.data.reductor.meta;

// See ViewState
final class AutoValue_Home_ViewState extends Home.ViewState {

  private final boolean loading;

  AutoValue_Home_ViewState(
      boolean loading) {
    this.loading = loading;
  }

  @Override
  public boolean loading() {
    return loading;
  }

  @Override
  public String toString() {
    return "ViewState{"
        + "loading=" + loading
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Home.ViewState) {
      Home.ViewState that = (Home.ViewState) o;
      return (this.loading == that.loading());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A loading of true XORs 1231 into 1000003 and false XORs 1237, the same values
    // Boolean.hashCode uses.
    h ^= loading ? 1231 : 1237;
    return h;
  }

}
