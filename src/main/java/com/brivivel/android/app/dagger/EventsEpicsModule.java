package com.brivivel.android.app.dagger;

import dagger.Module;

/**
 * Empty; the event epics live in Events.EventsEpics.
 */
@Deprecated
@Module
public class EventsEpicsModule {
}
