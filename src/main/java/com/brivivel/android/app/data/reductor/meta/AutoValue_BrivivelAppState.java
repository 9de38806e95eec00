/*
 * Holds one immutable snapshot of six pieces of app state: the home state, the upcoming and past
 * event pages, the search view state, the events view state and the followed organizations. The
 * constructor rejects null for every one of them, so the accessors, toString, equals and hashCode
 * can use the fields without null checks. equals compares all six fields by value, and hashCode
 * mixes the same six fields in the same order, so equal objects hash alike.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.data.reductor.Events;
import com.brivivel.android.app.data.reductor.Organizations;

// See BrivivelAppState
final class AutoValue_BrivivelAppState extends BrivivelAppState {

  private final Home.State homeState;
  private final Events.PaginatedEventsState upcomingEvents;
  private final Events.PaginatedEventsState pastEvents;
  private final BrivivelApp.SearchState searchViewState;
  private final BrivivelApp.EventsViewState eventsViewState;
  private final Organizations.PaginatedState followedOrganizations;

  /**
   * Package-private, and the only way to create this class. Fields are checked in declaration
   * order, so when several arguments are null the exception names the first one: a null homeState
   * together with a null pastEvents reports "Null homeState".
   */
  AutoValue_BrivivelAppState(
      Home.State homeState,
      Events.PaginatedEventsState upcomingEvents,
      Events.PaginatedEventsState pastEvents,
      BrivivelApp.SearchState searchViewState,
      BrivivelApp.EventsViewState eventsViewState,
      Organizations.PaginatedState followedOrganizations) {
    if (homeState == null) {
      throw new NullPointerException("Null homeState");
    }
    this.homeState = homeState;
    if (upcomingEvents == null) {
      throw new NullPointerException("Null upcomingEvents");
    }
    this.upcomingEvents = upcomingEvents;
    if (pastEvents == null) {
      throw new NullPointerException("Null pastEvents");
    }
    this.pastEvents = pastEvents;
    if (searchViewState == null) {
      throw new NullPointerException("Null searchViewState");
    }
    this.searchViewState = searchViewState;
    if (eventsViewState == null) {
      throw new NullPointerException("Null eventsViewState");
    }
    this.eventsViewState = eventsViewState;
    if (followedOrganizations == null) {
      throw new NullPointerException("Null followedOrganizations");
    }
    this.followedOrganizations = followedOrganizations;
  }

  @Override
  public Home.State homeState() {
    return homeState;
  }

  @Override
  public Events.PaginatedEventsState upcomingEvents() {
    return upcomingEvents;
  }

  @Override
  public Events.PaginatedEventsState pastEvents() {
    return pastEvents;
  }

  @Override
  public BrivivelApp.SearchState searchViewState() {
    return searchViewState;
  }

  @Override
  public BrivivelApp.EventsViewState eventsViewState() {
    return eventsViewState;
  }

  @Override
  public Organizations.PaginatedState followedOrganizations() {
    return followedOrganizations;
  }

  @Override
  public String toString() {
    return "BrivivelAppState{"
        + "homeState=" + homeState + ", "
        + "upcomingEvents=" + upcomingEvents + ", "
        + "pastEvents=" + pastEvents + ", "
        + "searchViewState=" + searchViewState + ", "
        + "eventsViewState=" + eventsViewState + ", "
        + "followedOrganizations=" + followedOrganizations
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any BrivivelAppState subclass and reads its values through accessors, so equality
    // is by value, not by class.
    if (o instanceof BrivivelAppState) {
      BrivivelAppState that = (BrivivelAppState) o;
      // Reads the other side through its accessors rather than its fields, because that object may
      // be a different subclass. The field order here matches hashCode.
      return (this.homeState.equals(that.homeState()))
           && (this.upcomingEvents.equals(that.upcomingEvents()))
           && (this.pastEvents.equals(that.pastEvents()))
           && (this.searchViewState.equals(that.searchViewState()))
           && (this.eventsViewState.equals(that.eventsViewState()))
           && (this.followedOrganizations.equals(that.followedOrganizations()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in the field's hash,
    // wrapping silently on int overflow. With a single field whose hash is 5, h becomes 1000003
    // and then 1000003 ^ 5 = 1000006.
    int h = 1;
    h *= 1000003;
    h ^= homeState.hashCode();
    h *= 1000003;
    h ^= upcomingEvents.hashCode();
    h *= 1000003;
    h ^= pastEvents.hashCode();
    h *= 1000003;
    h ^= searchViewState.hashCode();
    h *= 1000003;
    h ^= eventsViewState.hashCode();
    h *= 1000003;
    h ^= followedOrganizations.hashCode();
    return h;
  }

}
