/*
 * Generic immutable page of items: a non-null list plus an int totalCount, which Jackson sees
 * under the keys "items" and "totalCount". totalCount is stored separately from items.size(), so a
 * list of 20 items with a totalCount of 135 is a valid value.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

// See Items
final class AutoValue_Home_Items<T> extends Home.Items<T> {

  private final List<T> items;
  private final int totalCount;

  AutoValue_Home_Items(
      List<T> items,
      int totalCount) {
    if (items == null) {
      throw new NullPointerException("Null items");
    }
    this.items = items;
    this.totalCount = totalCount;
  }

  @JsonProperty("items")
  @Override
  public List<T> items() {
    return items;
  }

  @JsonProperty("totalCount")
  @Override
  public int totalCount() {
    return totalCount;
  }

  @Override
  public String toString() {
    return "Items{"
        + "items=" + items + ", "
        + "totalCount=" + totalCount
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The type argument is erased at runtime. An Items<Event> and an Items<Organization> that hold
    // equal lists (both empty, say) and the same count therefore compare equal.
    if (o instanceof Home.Items) {
      Home.Items<?> that = (Home.Items<?>) o;
      return (this.items.equals(that.items()))
           && (this.totalCount == that.totalCount());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= items.hashCode();
    h *= 1000003;
    // totalCount is XORed in directly, since an int's hash is its own value.
    h ^= totalCount;
    return h;
  }

}
