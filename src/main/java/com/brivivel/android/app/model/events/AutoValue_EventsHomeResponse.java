/*
 * Immutable EventsHomeResponse holding two non-null ListResponse fields. Equality, hashing and
 * toString are all derived from joinedEvents and organizations.
 */
package com.brivivel.android.app.model.events;

import com.brivivel.android.app.model.ListResponse;
import com.brivivel.android.app.model.organizations.Organization;

final class AutoValue_EventsHomeResponse extends EventsHomeResponse {
  private final ListResponse<Event> joinedEvents;
  private final ListResponse<Organization> organizations;

  AutoValue_EventsHomeResponse(
      ListResponse<Event> joinedEvents,
      ListResponse<Organization> organizations) {
    // Null arguments are rejected here, so the accessors never return null and equals and hashCode
    // can call methods on the fields directly.
    if (joinedEvents == null) {
      throw new NullPointerException("Null joinedEvents");
    }
    this.joinedEvents = joinedEvents;
    if (organizations == null) {
      throw new NullPointerException("Null organizations");
    }
    this.organizations = organizations;
  }

  @Override
  public ListResponse<Event> joinedEvents() {
    return joinedEvents;
  }

  @Override
  public ListResponse<Organization> organizations() {
    return organizations;
  }

  @Override
  public String toString() {
    return "EventsHomeResponse{"
        + "joinedEvents=" + joinedEvents + ", "
        + "organizations=" + organizations
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any EventsHomeResponse through its accessors, not only against this class.
    if (o instanceof EventsHomeResponse) {
      EventsHomeResponse that = (EventsHomeResponse) o;
      return (this.joinedEvents.equals(that.joinedEvents()))
           && (this.organizations.equals(that.organizations()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field's hash is XORed in after multiplying the running value by 1000003, so swapping
    // the two fields' values normally changes the result.
    int h = 1;
    h *= 1000003;
    h ^= joinedEvents.hashCode();
    h *= 1000003;
    h ^= organizations.hashCode();
    return h;
  }
}
