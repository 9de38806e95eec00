/*
 * Immutable pair of required Home.Items pages, one of events and one of organizations. The
 * JsonProperty annotations fix the JSON keys Jackson uses as "events" and "organizations". There
 * is no builder; the package-private constructor is the only way to create an instance.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.model.organizations.Organization;
import com.fasterxml.jackson.annotation.JsonProperty;

// See Cache
final class AutoValue_Home_Cache extends Home.Cache {

  private final Home.Items<Event> events;
  private final Home.Items<Organization> organizations;

  AutoValue_Home_Cache(
      Home.Items<Event> events,
      Home.Items<Organization> organizations) {
    if (events == null) {
      throw new NullPointerException("Null events");
    }
    this.events = events;
    if (organizations == null) {
      throw new NullPointerException("Null organizations");
    }
    this.organizations = organizations;
  }

  /**
   * The JSON key comes from this string, not from the method name. Renaming the accessor leaves
   * the JSON unchanged, while changing the string changes the key Jackson writes and expects.
   */
  @JsonProperty("events")
  @Override
  public Home.Items<Event> events() {
    return events;
  }

  @JsonProperty("organizations")
  @Override
  public Home.Items<Organization> organizations() {
    return organizations;
  }

  @Override
  public String toString() {
    return "Cache{"
        + "events=" + events + ", "
        + "organizations=" + organizations
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Home.Cache) {
      Home.Cache that = (Home.Cache) o;
      return (this.events.equals(that.events()))
           && (this.organizations.equals(that.organizations()));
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
    return h;
  }

}
