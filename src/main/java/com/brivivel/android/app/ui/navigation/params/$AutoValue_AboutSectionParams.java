/*
 * Holds an about section and the openingAsFeature flag as an immutable value. Equality, hashing
 * and the text form are built from both fields. The class is abstract, so a subclass finishes it.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.model.features.items.AboutSection;

abstract class $AutoValue_AboutSectionParams extends AboutSectionParams {

  private final AboutSection aboutSection;
  private final boolean openingAsFeature;

  $AutoValue_AboutSectionParams(
      AboutSection aboutSection,
      boolean openingAsFeature) {
    // A null section is refused here, which is why equals and hashCode can call it without a
    // check.
    if (aboutSection == null) {
      throw new NullPointerException("Null aboutSection");
    }
    this.aboutSection = aboutSection;
    this.openingAsFeature = openingAsFeature;
  }

  @Override
  public AboutSection aboutSection() {
    return aboutSection;
  }

  @Override
  public boolean openingAsFeature() {
    return openingAsFeature;
  }

  @Override
  public String toString() {
    return "AboutSectionParams{"
        + "aboutSection=" + aboutSection + ", "
        + "openingAsFeature=" + openingAsFeature
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AboutSectionParams) {
      AboutSectionParams that = (AboutSectionParams) o;
      return (this.aboutSection.equals(that.aboutSection()))
          && (this.openingAsFeature == that.openingAsFeature());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.aboutSection.hashCode();
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so with the same
    // section the two flags hash differently.
    h ^= this.openingAsFeature ? 1231 : 1237;
    return h;
  }

}
