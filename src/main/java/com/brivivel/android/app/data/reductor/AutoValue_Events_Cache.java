/*
 * Concrete immutable Events.Cache holding a list of events, a list of featured order strings and a
 * hasHidden flag, with value-based equals and hashCode; the JsonProperty annotations on the
 * accessors name the serialized fields.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.model.events.Event;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

final class AutoValue_Events_Cache extends Events.Cache {

  private final List<Event> events;
  private final List<String> featuredOrder;
  private final boolean hasHidden;

  AutoValue_Events_Cache(
      List<Event> events,
      List<String> featuredOrder,
      boolean hasHidden) {
    // Both lists must be non-null; a null fails construction with a NullPointerException naming
    // the field, while hasHidden needs no check.
    if (events == null) {
      throw new NullPointerException("Null events");
    }
    this.events = events;
    if (featuredOrder == null) {
      throw new NullPointerException("Null featuredOrder");
    }
    this.featuredOrder = featuredOrder;
    this.hasHidden = hasHidden;
  }

  @Override
  @JsonProperty("events")
  List<Event> events() {
    return events;
  }

  @Override
  @JsonProperty("featuredOrder")
  List<String> featuredOrder() {
    return featuredOrder;
  }

  @Override
  @JsonProperty("hasHidden")
  boolean hasHidden() {
    return hasHidden;
  }

  @Override
  public String toString() {
    return "Cache{"
        + "events=" + events + ", "
        + "featuredOrder=" + featuredOrder + ", "
        + "hasHidden=" + hasHidden
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality accepts any Events.Cache and compares through its accessors, so an instance of
    // another subclass with the same values compares equal.
    if (o instanceof Events.Cache) {
      Events.Cache that = (Events.Cache) o;
      return (this.events.equals(that.events()))
           && (this.featuredOrder.equals(that.featuredOrder()))
           && (this.hasHidden == that.hasHidden());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Each field is mixed in by multiplying by 1000003 and then XOR-ing its hash; the boolean uses
    // 1231 for true and 1237 for false, the same values Boolean.hashCode returns.
    h *= 1000003;
    h ^= this.events.hashCode();
    h *= 1000003;
    h ^= this.featuredOrder.hashCode();
    h *= 1000003;
    h ^= this.hasHidden ? 1231 : 1237;
    return h;
  }

}
