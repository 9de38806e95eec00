/*
 * Immutable home state: a page of events, a page of organizations and a Home.ViewState. Instances
 * come only from the nested Builder, which rejects null in each setter and reports all unset
 * properties in build. toBuilder copies an existing state so that one part can be replaced.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.model.organizations.Organization;

// See State
final class AutoValue_Home_State extends Home.State {

  private final Home.Items<Event> events;
  private final Home.Items<Organization> organizations;
  private final Home.ViewState viewState;

  /**
   * Does no checks of its own, because Builder.build guarantees that all three arguments are
   * non-null.
   */
  private AutoValue_Home_State(
      Home.Items<Event> events,
      Home.Items<Organization> organizations,
      Home.ViewState viewState) {
    this.events = events;
    this.organizations = organizations;
    this.viewState = viewState;
  }

  @Override
  public Home.Items<Event> events() {
    return events;
  }

  @Override
  public Home.Items<Organization> organizations() {
    return organizations;
  }

  @Override
  public Home.ViewState viewState() {
    return viewState;
  }

  @Override
  public String toString() {
    return "State{"
        + "events=" + events + ", "
        + "organizations=" + organizations + ", "
        + "viewState=" + viewState
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Home.State) {
      Home.State that = (Home.State) o;
      return (this.events.equals(that.events()))
           && (this.organizations.equals(that.organizations()))
           && (this.viewState.equals(that.viewState()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= events.hashCode();
    h *= 1000003;
    h ^= organizations.hashCode();
    h *= 1000003;
    h ^= viewState.hashCode();
    return h;
  }

  @Override
  public Home.State.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends Home.State.Builder {
    /**
     * None of these fields is primitive, so null serves as the "unset" marker that build checks.
     */
    private Home.Items<Event> events;
    private Home.Items<Organization> organizations;
    private Home.ViewState viewState;
    Builder() {
    }
    /**
     * Copies all three parts of source, so the builder starts complete and build succeeds unless a
     * part is replaced.
     */
    private Builder(Home.State source) {
      this.events = source.events();
      this.organizations = source.organizations();
      this.viewState = source.viewState();
    }
    @Override
    public Home.State.Builder events(Home.Items<Event> events) {
      if (events == null) {
        throw new NullPointerException("Null events");
      }
      this.events = events;
      return this;
    }
    @Override
    public Home.State.Builder organizations(Home.Items<Organization> organizations) {
      if (organizations == null) {
        throw new NullPointerException("Null organizations");
      }
      this.organizations = organizations;
      return this;
    }
    @Override
    public Home.State.Builder viewState(Home.ViewState viewState) {
      if (viewState == null) {
        throw new NullPointerException("Null viewState");
      }
      this.viewState = viewState;
      return this;
    }
    @Override
    public Home.State build() {
      // Reports every unset part at once. A new Builder given only events throws "Missing required
      // properties: organizations viewState".
      String missing = "";
      if (events == null) {
        missing += " events";
      }
      if (organizations == null) {
        missing += " organizations";
      }
      if (viewState == null) {
        missing += " viewState";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The builder keeps its values after build, so calling build again returns an equal but
      // separate State.
      return new AutoValue_Home_State(
          this.events,
          this.organizations,
          this.viewState);
    }
  }

}
