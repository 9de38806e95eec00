/*
 * Routes each UserAttendee action type to the matching StateReducer method. A null incoming state
 * is replaced with initial(), and any other type leaves the state unchanged.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.persistance.Persister;
import com.yheriatovych.reductor.Action;

class StateReducerImpl extends UserAttendee.StateReducer {
  StateReducerImpl() {
    super();
  }

  @Override
  public UserAttendee.State reduce(UserAttendee.State state, Action action) {
    if(state == null) {
      state = initial();
    }
    switch (action.type) {
      case "META_ACTION_REHYDRATE":
        // Rehydrate keeps the current state when nothing is stored under the attendee key.
        return rehydrate(state, (Persister)action.getValue(0));
      case "USER_ATTENDEE_RELOAD":
        return reload(state);
      case "USER_ATTENDEE_UPDATE":
        // The cast reads the single argument of the update creator.
        return update(state, (Attendee)action.getValue(0));
      case "USER_ATTENDEE_ERROR":
        return error(state, (Throwable)action.getValue(0));
      case "META_ACTION_CLEAR":
        // The user's attendee record of this event is dropped on logout.
        return initial();
      default:
        return state;
    }
  }
}
