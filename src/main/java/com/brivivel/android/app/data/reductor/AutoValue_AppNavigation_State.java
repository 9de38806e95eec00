/*
 * Holds the navigation slice of state: an optional selected feature id and two required display
 * flags. Values are built only through the nested Builder, or through toBuilder() to derive a
 * changed copy. equals and hashCode compare all three fields, treating a null id as equal only to
 * another null id.
 */
package com.brivivel.android.app.data.reductor;

/**
 * Immutable navigation state; selectedFeatureId is null until a feature is selected.
 */
final class AutoValue_AppNavigation_State extends AppNavigation.State {

  private final String selectedFeatureId;
  private final boolean showEventCode;
  private final boolean showContactScan;

  private AutoValue_AppNavigation_State(
      String selectedFeatureId,
      boolean showEventCode,
      boolean showContactScan) {
    this.selectedFeatureId = selectedFeatureId;
    this.showEventCode = showEventCode;
    this.showContactScan = showContactScan;
  }

  @Override
  public String selectedFeatureId() {
    return selectedFeatureId;
  }

  @Override
  public boolean showEventCode() {
    return showEventCode;
  }

  @Override
  public boolean showContactScan() {
    return showContactScan;
  }

  @Override
  public String toString() {
    return "State{"
        + "selectedFeatureId=" + selectedFeatureId + ", "
        + "showEventCode=" + showEventCode + ", "
        + "showContactScan=" + showContactScan
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AppNavigation.State) {
      AppNavigation.State that = (AppNavigation.State) o;
      // Null-safe comparison of the optional id; the two flags are primitives and compare with ==.
      return ((this.selectedFeatureId == null) ? (that.selectedFeatureId() == null) : this.selectedFeatureId.equals(that.selectedFeatureId()))
           && this.showEventCode == that.showEventCode()
           && this.showContactScan == that.showContactScan();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same multiply-by-1000003, XOR scheme as the other states. Booleans contribute 1231 for true
    // and 1237 for false, the values Boolean.hashCode uses, and a null id contributes 0.
    int h = 1;
    h *= 1000003;
    h ^= (selectedFeatureId == null) ? 0 : selectedFeatureId.hashCode();
    h *= 1000003;
    h ^= showEventCode ? 1231 : 1237;
    h *= 1000003;
    h ^= showContactScan ? 1231 : 1237;
    return h;
  }

  @Override
  public AppNavigation.State.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends AppNavigation.State.Builder {
    private String selectedFeatureId;
    /**
     * Boxed so that null can mean "never assigned". build() relies on this to reject unset flags,
     * while false remains a legitimate value.
     */
    private Boolean showEventCode;
    private Boolean showContactScan;

    Builder() {
    }

    private Builder(AppNavigation.State source) {
      this.selectedFeatureId = source.selectedFeatureId();
      // The source's primitive flags are boxed here, so a builder made by toBuilder() always has
      // both flags set and passes build().
      this.showEventCode = source.showEventCode();
      this.showContactScan = source.showContactScan();
    }

    @Override
    public AppNavigation.State.Builder selectedFeatureId(String selectedFeatureId) {
      this.selectedFeatureId = selectedFeatureId;
      return this;
    }

    @Override
    public AppNavigation.State.Builder showEventCode(boolean showEventCode) {
      this.showEventCode = showEventCode;
      return this;
    }

    @Override
    public AppNavigation.State.Builder showContactScan(boolean showContactScan) {
      this.showContactScan = showContactScan;
      return this;
    }

    @Override
    public AppNavigation.State build() {
      // Lists every unassigned flag in one message. For example, a fresh Builder given only
      // selectedFeatureId throws "Missing required properties: showEventCode showContactScan".
      String missing = "";
      if (this.showEventCode == null) {
        missing += " showEventCode";
      }
      if (this.showContactScan == null) {
        missing += " showContactScan";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_AppNavigation_State(
          this.selectedFeatureId,
          this.showEventCode,
          this.showContactScan);
    }
  }

}
