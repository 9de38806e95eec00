/*
 * Value object pairing the access flag with its hash. equals and hashCode both cover both fields
 * and treat two null hashes as equal. The package-private constructor stores its arguments without
 * checks.
 */
package com.brivivel.android.app.data.reductor.meta;

/**
 * Persisted access flag and hash; the hash may be null.
 */
final class AutoValue_AccessSettings_AccessCache extends AccessSettings.AccessCache {

  private final boolean access;
  private final String accessHash;

  AutoValue_AccessSettings_AccessCache(
      boolean access,
      String accessHash) {
    this.access = access;
    this.accessHash = accessHash;
  }

  @Override
  boolean access() {
    return access;
  }

  @Override
  String accessHash() {
    return accessHash;
  }

  @Override
  public String toString() {
    return "AccessCache{"
        + "access=" + access + ", "
        + "accessHash=" + accessHash
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AccessSettings.AccessCache) {
      AccessSettings.AccessCache that = (AccessSettings.AccessCache) o;
      // Null-safe on the hash: null matches only null, and otherwise String.equals decides.
      return this.access == that.access()
           && ((this.accessHash == null) ? (that.accessHash() == null) : this.accessHash.equals(that.accessHash()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // As in the other value classes, 1231 or 1237 is the Boolean hash of the flag, mixed after h
    // has been multiplied by 1000003.
    h ^= access ? 1231 : 1237;
    h *= 1000003;
    // A null hash adds 0, which keeps equal objects with null hashes at equal hash codes.
    h ^= (accessHash == null) ? 0 : accessHash.hashCode();
    return h;
  }

}
