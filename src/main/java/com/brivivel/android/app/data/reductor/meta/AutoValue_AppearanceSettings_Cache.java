/*
 * Value object for persisted Colors plus an optional Appearance. The constructor rejects null
 * colors with NullPointerException, so equals and hashCode can call colors directly and only need
 * to guard appearance.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.model.config.Appearance;

/**
 * Persisted colors and appearance; appearance may be null.
 */
final class AutoValue_AppearanceSettings_Cache extends AppearanceSettings.Cache {

  private final AppearanceSettings.Colors colors;
  private final Appearance appearance;

  AutoValue_AppearanceSettings_Cache(
      AppearanceSettings.Colors colors,
      Appearance appearance) {
    // Required field: without this check equals and hashCode would dereference null colors.
    if (colors == null) {
      throw new NullPointerException("Null colors");
    }
    this.colors = colors;
    this.appearance = appearance;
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
  public String toString() {
    return "Cache{"
        + "colors=" + colors + ", "
        + "appearance=" + appearance
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AppearanceSettings.Cache) {
      AppearanceSettings.Cache that = (AppearanceSettings.Cache) o;
      // Colors must be equal, and appearance matches when both are null or when equals holds.
      return this.colors.equals(that.colors())
           && ((this.appearance == null) ? (that.appearance() == null) : this.appearance.equals(that.appearance()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= colors.hashCode();
    h *= 1000003;
    // A null appearance contributes 0, consistent with equals treating two nulls as equal.
    h ^= (appearance == null) ? 0 : appearance.hashCode();
    return h;
  }

}
