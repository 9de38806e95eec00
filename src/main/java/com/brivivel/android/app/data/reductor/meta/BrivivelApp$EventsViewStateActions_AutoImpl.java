/*
 * Builds the Reductor actions for the events view: each method returns an action whose type string
 * equals the matching constant in BrivivelApp.EventsViewStateActions, carrying the boxed flag or
 * the ignored Event as its value.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.model.events.Event;
import com.yheriatovych.reductor.Action;

public final class BrivivelApp$EventsViewStateActions_AutoImpl implements BrivivelApp.EventsViewStateActions {
  @Override
  public Action editState(boolean editMode) {
    return Action.create("BRIVIVEL_APP_EVENTS_EDIT", Boolean.valueOf(editMode));
  }

  @Override
  public Action emptyState(boolean empty) {
    return Action.create("BRIVIVEL_APP_EVENTS_EMPTY", Boolean.valueOf(empty));
  }

  @Override
  public Action ignoreSuggestedEvent(Event event) {
    return Action.create("BRIVIVEL_APP_EVENTS_IGNORE", event);
  }
}
