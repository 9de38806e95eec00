/*
 * Builds the Reductor actions for search, one method per operation in
 * BrivivelApp.SearchStateActions: each returns an action whose type is the matching constant
 * string and whose values are the method's arguments, or no value for the plain signals. The type
 * strings must stay identical to those constants, because the search epics filter incoming actions
 * by comparing against them.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.model.StreamResponse;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.model.organizations.Organization;
import com.yheriatovych.reductor.Action;

public final class BrivivelApp$SearchStateActions_AutoImpl implements BrivivelApp.SearchStateActions {
  @Override
  public Action search(String query) {
    return Action.create("BRIVIVEL_APP_SEARCH", query);
  }

  @Override
  public Action searchType(BrivivelApp.SearchType argument) {
    return Action.create("BRIVIVEL_APP_SEARCH_TYPE", argument);
  }

  @Override
  public Action searchClear() {
    return Action.create("BRIVIVEL_APP_SEARCH_CLEAR");
  }

  @Override
  public Action searchClose() {
    return Action.create("BRIVIVEL_APP_SEARCH_CLOSE");
  }

  @Override
  public Action searchLoadMore() {
    return Action.create("BRIVIVEL_APP_SEARCH_LOAD_MORE");
  }

  @Override
  public Action searchLoaded() {
    return Action.create("BRIVIVEL_APP_SEARCH_LOADED");
  }

  @Override
  public Action searchOrganizationsResult(StreamResponse<Organization> response) {
    return Action.create("BRIVIVEL_APP_SEARCH_ORGANIZATIONS_RESULT", response);
  }

  @Override
  public Action searchEventsResult(StreamResponse<Event> response) {
    return Action.create("BRIVIVEL_APP_SEARCH_EVENTS_RESULT", response);
  }

  @Override
  public Action searchError(Throwable throwable, BrivivelApp.SearchType searchType) {
    // Carries two values in order, the error first and then the search type of the source that
    // failed.
    return Action.create("BRIVIVEL_APP_SEARCH_ERROR", throwable, searchType);
  }
}
