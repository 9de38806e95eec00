/*
 * Builds the Organizations action objects. Each method wraps a fixed type string, matching the
 * constants in OrganizationsActions, into an Action. Only dataLoaded carries values, stored in the
 * order organizations, cursor, hasNext, which is the order the reducer reads back by index.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.model.organizations.Organization;
import com.yheriatovych.reductor.Action;

import java.util.List;

public final class Organizations$OrganizationsActions_AutoImpl implements Organizations.OrganizationsActions {
  @Override public Action reload() {
    return Action.create("ORGANIZATIONS_RELOAD");
  }

  @Override public Action loadMore() {
    return Action.create("ORGANIZATIONS_LOAD_MORE");
  }

  @Override public Action dataLoaded(List<Organization> organizations, String cursor, boolean hasNext) {
    return Action.create("ORGANIZATIONS_LOADED", organizations, cursor, hasNext);
  }

  @Override public Action dataLoadFailed() {
    return Action.create("ORGANIZATIONS_LOAD_FAILED");
  }

  @Override public Action clear() {
    return Action.create("ORGANIZATIONS_CLEAR");
  }
}
