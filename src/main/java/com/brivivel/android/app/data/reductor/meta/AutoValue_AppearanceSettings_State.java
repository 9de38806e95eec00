/*
 * Immutable AppearanceSettings.State made of Colors, an optional Appearance and a hasData flag,
 * built only through its Builder because the constructor is private. Builder.colors rejects null
 * at once, and build() requires both colors and hasData. Appearance may stay unset, leaving it
 * null. toBuilder() is public here and copies every field, so reducers can derive a changed state
 * from an existing one.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.model.config.Appearance;

/**
 * Immutable appearance state; appearance is null until config or cache supplies one.
 */
final class AutoValue_AppearanceSettings_State extends AppearanceSettings.State {

  private final AppearanceSettings.Colors colors;
  private final Appearance appearance;
  private final boolean hasData;

  private AutoValue_AppearanceSettings_State(
      AppearanceSettings.Colors colors,
      Appearance appearance,
      boolean hasData) {
    this.colors = colors;
    this.appearance = appearance;
    this.hasData = hasData;
  }

  @Override
  public AppearanceSettings.Colors colors() {
    return colors;
  }

  @Override
  public Appearance appearance() {
    return appearance;
  }

  @Override
  public boolean hasData() {
    return hasData;
  }

  @Override
  public String toString() {
    return "State{"
        + "colors=" + colors + ", "
        + "appearance=" + appearance + ", "
        + "hasData=" + hasData
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AppearanceSettings.State) {
      AppearanceSettings.State that = (AppearanceSettings.State) o;
      // colors is safe to dereference because the Builder never builds without it. Appearance uses
      // the null-safe comparison, and hasData must match exactly.
      return this.colors.equals(that.colors())
           && ((this.appearance == null) ? (that.appearance() == null) : this.appearance.equals(that.appearance()))
           && this.hasData == that.hasData();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in turn: multiply by 1000003, then xor. Colors goes first, a null
    // appearance adds 0, and hasData ends with 1231 for true or 1237 for false. Two states
    // differing only in hasData therefore differ in their last xor.
    int h = 1;
    h *= 1000003;
    h ^= colors.hashCode();
    h *= 1000003;
    h ^= (appearance == null) ? 0 : appearance.hashCode();
    h *= 1000003;
    h ^= hasData ? 1231 : 1237;
    return h;
  }

  @Override
  public AppearanceSettings.State.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends AppearanceSettings.State.Builder {
    private AppearanceSettings.Colors colors;
    private Appearance appearance;
    /**
     * Boxed so build() can report hasData as missing instead of silently defaulting to false.
     */
    private Boolean hasData;

    Builder() {
    }

    /**
     * Copies all fields, so rebuilding an unchanged copy yields an equal state.
     */
    private Builder(AppearanceSettings.State source) {
      this.colors = source.colors();
      this.appearance = source.appearance();
      this.hasData = source.hasData();
    }

    @Override
    public AppearanceSettings.State.Builder colors(AppearanceSettings.Colors colors) {
      // Fails fast on null so the missing-colors error comes from the setter.
      if (colors == null) {
        throw new NullPointerException("Null colors");
      }
      this.colors = colors;
      return this;
    }

    @Override
    public AppearanceSettings.State.Builder appearance(Appearance appearance) {
      this.appearance = appearance;
      return this;
    }

    @Override
    public AppearanceSettings.State.Builder hasData(boolean hasData) {
      this.hasData = hasData;
      return this;
    }

    @Override
    public AppearanceSettings.State build() {
      // Example: new Builder().colors(c).build() throws IllegalStateException "Missing required
      // properties: hasData". Adding hasData(false) makes it succeed with appearance null.
      String missing = "";
      if (this.colors == null) {
        missing += " colors";
      }
      if (this.hasData == null) {
        missing += " hasData";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_AppearanceSettings_State(
          this.colors,
          this.appearance,
          this.hasData);
    }
  }

}
