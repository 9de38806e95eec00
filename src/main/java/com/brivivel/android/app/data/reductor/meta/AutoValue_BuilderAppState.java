/*
 * Immutable wrapper around a single Events.LocalEventsState named yourEvents, which must not be
 * null at construction. Equality and the hash depend only on that value, so two wrappers holding
 * equal states are equal.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.data.reductor.Events;

// See BuilderAppState
final class AutoValue_BuilderAppState extends BuilderAppState {

  private final Events.LocalEventsState yourEvents;

  AutoValue_BuilderAppState(
      Events.LocalEventsState yourEvents) {
    if (yourEvents == null) {
      throw new NullPointerException("Null yourEvents");
    }
    this.yourEvents = yourEvents;
  }

  @Override
  public Events.LocalEventsState yourEvents() {
    return yourEvents;
  }

  @Override
  public String toString() {
    return "BuilderAppState{"
        + "yourEvents=" + yourEvents
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BuilderAppState) {
      BuilderAppState that = (BuilderAppState) o;
      return (this.yourEvents.equals(that.yourEvents()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The result is 1000003 ^ yourEvents.hashCode(). The multiply keeps the same mixing scheme as
    // the multi-field state classes.
    int h = 1;
    h *= 1000003;
    h ^= yourEvents.hashCode();
    return h;
  }

}
