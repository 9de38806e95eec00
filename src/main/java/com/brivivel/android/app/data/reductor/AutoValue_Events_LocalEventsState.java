/*
 * Holds an immutable value with four properties: a list of events, a list of featured-order
 * strings and two flags. It is exposed only through the abstract Events.LocalEventsState type.
 * Instances come only from Builder.build, which rejects null lists and unset flags, so every
 * accessor returns a set value. toBuilder copies a state back into a Builder so a caller can
 * change one property and build a new value, and equals and hashCode compare by content.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.model.events.Event;
import com.github.andrewoma.dexx.collection.List;

final class AutoValue_Events_LocalEventsState extends Events.LocalEventsState {
  private final List<Event> events;
  private final List<String> featuredOrder;
  private final boolean hasHidden;
  private final boolean loading;

  /**
   * The constructor is private and has no null checks, because the Builder setters and build have
   * already rejected null lists and unset flags.
   */
  private AutoValue_Events_LocalEventsState(
      List<Event> events,
      List<String> featuredOrder,
      boolean hasHidden,
      boolean loading) {
    this.events = events;
    this.featuredOrder = featuredOrder;
    this.hasHidden = hasHidden;
    this.loading = loading;
  }

  @Override
  public List<Event> events() {
    return events;
  }

  @Override
  public List<String> featuredOrder() {
    return featuredOrder;
  }

  @Override
  public boolean hasHidden() {
    return hasHidden;
  }

  @Override
  public boolean loading() {
    return loading;
  }

  @Override
  public String toString() {
    return "LocalEventsState{"
        + "events=" + events  + ", "
        + "featuredOrder=" + featuredOrder  + ", "
        + "hasHidden=" + hasHidden  + ", "
        + "loading=" + loading
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // This accepts any Events.LocalEventsState and reads both sides through accessors, so two
    // values are equal by their four properties whatever class built them.
    if (o instanceof Events.LocalEventsState) {
      Events.LocalEventsState that = (Events.LocalEventsState) o;
      return this.events().equals(that.events())
          && this.featuredOrder().equals(that.featuredOrder())
          && this.hasHidden() == that.hasHidden()
          && this.loading() == that.loading();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starting from 1, each property is mixed in declaration order by multiplying by 1000003 and
    // then XOR-ing its hash, so the first step gives 1000003 before the events hash. Flags
    // contribute 1231 for true and 1237 for false, as Boolean.hashCode does.
    int h = 1;
    h *= 1000003;
    h ^= this.events().hashCode();
    h *= 1000003;
    h ^= this.featuredOrder().hashCode();
    h *= 1000003;
    h ^= hasHidden ? 1231 : 1237;
    h *= 1000003;
    h ^= loading ? 1231 : 1237;
    return h;
  }

  @Override
  public Events.LocalEventsState.Builder toBuilder() {
    return new Builder(this);
  }

  /**
   * The flag fields are boxed so null can mean "not yet set"; a primitive would default to false
   * and build could not report it.
   */
  static final class Builder extends Events.LocalEventsState.Builder {
    private List<Event> events;
    private List<String> featuredOrder;
    private Boolean hasHidden;
    private Boolean loading;

    Builder() {
    }

    /**
     * Every property is copied, so calling build with no further changes gives a state equal to
     * source. The lists are shared by reference.
     */
    private Builder(Events.LocalEventsState source) {
      this.events = source.events();
      this.featuredOrder = source.featuredOrder();
      this.hasHidden = source.hasHidden();
      this.loading = source.loading();
    }

    @Override
    public Events.LocalEventsState.Builder events(List<Event> events) {
      if (events == null) {
        throw new NullPointerException("Null events");
      }
      this.events = events;
      return this;
    }

    @Override
    public Events.LocalEventsState.Builder featuredOrder(List<String> featuredOrder) {
      if (featuredOrder == null) {
        throw new NullPointerException("Null featuredOrder");
      }
      this.featuredOrder = featuredOrder;
      return this;
    }

    @Override
    public Events.LocalEventsState.Builder hasHidden(boolean hasHidden) {
      this.hasHidden = hasHidden;
      return this;
    }

    @Override
    public Events.LocalEventsState.Builder loading(boolean loading) {
      this.loading = loading;
      return this;
    }

    @Override
    public Events.LocalEventsState build() {
      // Every unset name is gathered before failing, so one exception reports all of them. For
      // example, with only events and loading unset, the message is "Missing required properties:
      // events loading".
      String missing = "";
      if (events == null) {
        missing += " events";
      }
      if (featuredOrder == null) {
        missing += " featuredOrder";
      }
      if (hasHidden == null) {
        missing += " hasHidden";
      }
      if (loading == null) {
        missing += " loading";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Events_LocalEventsState(
          this.events,
          this.featuredOrder,
          this.hasHidden,
          this.loading);
    }
  }

}
