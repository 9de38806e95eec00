/*
 * Sends each Organizations action to the matching OrganizationsReducer method by its type string.
 * A null incoming state is treated as the initial state, and any unrelated action returns the
 * state unchanged.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.model.organizations.Organization;
import com.brivivel.android.app.persistance.Persister;
import com.yheriatovych.reductor.Action;

import java.util.List;

class OrganizationsReducerImpl extends Organizations.OrganizationsReducer {
  OrganizationsReducerImpl() {
    super();
  }

  @Override
  public Organizations.PaginatedState reduce(Organizations.PaginatedState state, Action action) {
    if(state == null) {
      state = initialState();
    }
    switch (action.type) {
      case "ORGANIZATIONS_RELOAD":
        return reload(state);
      case "ORGANIZATIONS_LOAD_MORE":
        return loadMore(state);
      case "ORGANIZATIONS_LOADED":
        // Values are read by position and cast, so the creator's argument order must match. A null
        // hasNext would fail when it is unboxed.
        return dataLoaded(state, (List<Organization>)action.getValue(0), (String)action.getValue(1), (Boolean)action.getValue(2));
      case "ORGANIZATIONS_LOAD_FAILED":
        return dataLoadFailed(state);
      case "ORGANIZATIONS_CLEAR":
        return clear(state);
      case "META_ACTION_CLEAR":
        return clear(state, (Persister)action.getValue(0));
      default:
        return state;
    }
  }
}
