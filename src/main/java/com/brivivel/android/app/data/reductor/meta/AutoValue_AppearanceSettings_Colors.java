/*
 * Immutable holder of the three colour ints, with value-based equals and hashCode so that
 * distinctUntilChanged in cacheAppearance can detect unchanged colours.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_AppearanceSettings_Colors extends AppearanceSettings.Colors {

  private final int background;

  private final int foreground;

  private final int text;

  AutoValue_AppearanceSettings_Colors(
      int background,
      int foreground,
      int text) {
    this.background = background;
    this.foreground = foreground;
    this.text = text;
  }

  @JsonProperty("background")
  @Override public int background() {
    return background;
  }

  @JsonProperty("foreground")
  @Override public int foreground() {
    return foreground;
  }

  @JsonIgnore
  @Override public int text() {
    return text;
  }

  @Override
  public String toString() {
    // Includes text even though it is not serialized.
    return "Colors{"
        + "background=" + background
        + ", foreground=" + foreground
        + ", text=" + text
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any Colors implementation and compares through its accessors, so two instances with
    // equal ints are equal whatever their concrete class.
    if (o instanceof AppearanceSettings.Colors) {
      AppearanceSettings.Colors that = (AppearanceSettings.Colors) o;
      return (this.background == that.background())
          && (this.foreground == that.foreground())
          && (this.text == that.text());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs in each field in turn, so field order shapes the result; for
    // background 0 the first step leaves h at 1000003.
    int h = 1;
    h *= 1000003;
    h ^= background;
    h *= 1000003;
    h ^= foreground;
    h *= 1000003;
    h ^= text;
    return h;
  }

}
