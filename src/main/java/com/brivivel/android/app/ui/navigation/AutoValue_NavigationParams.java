/*
 * Immutable value holder created by NavigationParams.create. It rejects a null content type or
 * null params with NullPointerException at construction, and it bases equality and hashing on both
 * fields, so two instances with equal content type and equal params are equal.
 */
package com.brivivel.android.app.ui.navigation;

final class AutoValue_NavigationParams<P extends ContentParams> extends NavigationParams<P> {
  private final ContentType<P> contentType;
  private final P contentParams;

  AutoValue_NavigationParams(
      ContentType<P> contentType,
      P contentParams) {
    if (contentType == null) {
      throw new NullPointerException("Null contentType");
    }
    this.contentType = contentType;
    if (contentParams == null) {
      throw new NullPointerException("Null contentParams");
    }
    this.contentParams = contentParams;
  }

  @Override
  public ContentType<P> contentType() {
    return contentType;
  }

  @Override
  public P contentParams() {
    return contentParams;
  }

  @Override
  public String toString() {
    return "NavigationParams{"
        + "contentType=" + contentType + ", "
        + "contentParams=" + contentParams
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the accessors of any NavigationParams, not just this class, so the check
    // also works against other implementations of the abstract type.
    if (o instanceof NavigationParams) {
      NavigationParams<?> that = (NavigationParams<?>) o;
      return (this.contentType.equals(that.contentType()))
           && (this.contentParams.equals(that.contentParams()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs in each field's hash in turn, so field order affects the
    // result; the int arithmetic wraps silently on overflow.
    int h = 1;
    h *= 1000003;
    h ^= contentType.hashCode();
    h *= 1000003;
    h ^= contentParams.hashCode();
    return h;
  }

}
