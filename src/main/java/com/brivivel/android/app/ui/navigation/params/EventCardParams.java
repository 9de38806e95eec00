package com.brivivel.android.app.ui.navigation.params;

import android.support.annotation.Nullable;

import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.ui.navigation.ContentParams;
import com.google.auto.value.AutoValue;

/**
 * Opens an event's card. A hidden event is one found by its code; the code is then kept so that
 * joining does not ask for it again.
 */
@AutoValue
public abstract class EventCardParams implements ContentParams {

    public static EventCardParams forSimpleEvent(Event event) {
        return new AutoValue_EventCardParams(event, event.id(), null);
    }

    public static EventCardParams forHiddenEvent(Event event, String code) {
        return new AutoValue_EventCardParams(event, event.id(), code);
    }

    public abstract Event event();
    public abstract String eventId();
    @Nullable
    public abstract String providedEventCode();
}
