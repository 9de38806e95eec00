/*
 * Immutable state wrapper holding only the local events slice, built through AutoValue.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.data.reductor.Events;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class BuilderAppState {

    public abstract Events.LocalEventsState yourEvents();

}
