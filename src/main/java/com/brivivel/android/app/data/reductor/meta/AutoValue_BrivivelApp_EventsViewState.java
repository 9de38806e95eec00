/*
 * Immutable view state for an events screen: a Set<String> of ignored events plus an editState
 * flag and an empty flag. Instances are made only through the nested Builder, either fresh or
 * seeded from an existing value by toBuilder, so a caller can change one property and copy the
 * rest. The Builder keeps the flags as Boolean so that build can tell an unset flag from false and
 * report every missing property at once.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.github.andrewoma.dexx.collection.Set;

// See EventsViewState
final class AutoValue_BrivivelApp_EventsViewState extends BrivivelApp.EventsViewState {

  private final Set<String> ignoredEvents;
  private final boolean editState;
  private final boolean empty;

  /**
   * Does no null checks of its own; a non-null ignoredEvents is enforced by the Builder setter and
   * by build.
   */
  private AutoValue_BrivivelApp_EventsViewState(
      Set<String> ignoredEvents,
      boolean editState,
      boolean empty) {
    this.ignoredEvents = ignoredEvents;
    this.editState = editState;
    this.empty = empty;
  }

  @Override
  public Set<String> ignoredEvents() {
    return ignoredEvents;
  }

  @Override
  public boolean editState() {
    return editState;
  }

  @Override
  public boolean empty() {
    return empty;
  }

  @Override
  public String toString() {
    return "EventsViewState{"
        + "ignoredEvents=" + ignoredEvents + ", "
        + "editState=" + editState + ", "
        + "empty=" + empty
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BrivivelApp.EventsViewState) {
      BrivivelApp.EventsViewState that = (BrivivelApp.EventsViewState) o;
      return (this.ignoredEvents.equals(that.ignoredEvents()))
           && (this.editState == that.editState())
           && (this.empty == that.empty());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= ignoredEvents.hashCode();
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
    h ^= editState ? 1231 : 1237;
    h *= 1000003;
    h ^= empty ? 1231 : 1237;
    return h;
  }

  @Override
  public BrivivelApp.EventsViewState.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends BrivivelApp.EventsViewState.Builder {
    private Set<String> ignoredEvents;
    /**
     * Boxed so that null means "not set yet". The values are unboxed in build only after the
     * missing-property check passes.
     */
    private Boolean editState;
    private Boolean empty;
    Builder() {
    }
    /**
     * Copies every property from source, so the new builder is already complete and build succeeds
     * without any further setter calls.
     */
    private Builder(BrivivelApp.EventsViewState source) {
      this.ignoredEvents = source.ignoredEvents();
      this.editState = source.editState();
      this.empty = source.empty();
    }
    @Override
    public BrivivelApp.EventsViewState.Builder ignoredEvents(Set<String> ignoredEvents) {
      if (ignoredEvents == null) {
        throw new NullPointerException("Null ignoredEvents");
      }
      this.ignoredEvents = ignoredEvents;
      return this;
    }
    @Override
    public BrivivelApp.EventsViewState.Builder editState(boolean editState) {
      this.editState = editState;
      return this;
    }
    @Override
    public BrivivelApp.EventsViewState.Builder empty(boolean empty) {
      this.empty = empty;
      return this;
    }
    @Override
    public BrivivelApp.EventsViewState build() {
      // Gathers the names of all unset properties before failing. A fresh builder with only
      // editState set throws "Missing required properties: ignoredEvents empty".
      String missing = "";
      if (ignoredEvents == null) {
        missing += " ignoredEvents";
      }
      if (editState == null) {
        missing += " editState";
      }
      if (empty == null) {
        missing += " empty";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_BrivivelApp_EventsViewState(
          this.ignoredEvents,
          this.editState,
          this.empty);
    }
  }

}
