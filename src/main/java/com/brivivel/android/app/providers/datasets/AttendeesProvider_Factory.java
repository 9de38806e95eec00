/*
 * Creates a new AttendeesProvider for dependency injection each time get() is called, taking the
 * attendees cursor and the dispatcher from their providers. The argument order is cursor first,
 * then dispatcher, which matches AttendeesProvider's constructor and differs from the other
 * dataset factories.
 */
package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.data.reductor.Attendees;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttendeesProvider_Factory implements Factory<AttendeesProvider> {
  private final Provider<Cursor<Attendees.State>> attendeesCursorProvider;
  private final Provider<Dispatcher> dispatcherProvider;

  public AttendeesProvider_Factory(
      Provider<Cursor<Attendees.State>> attendeesCursorProvider,
      Provider<Dispatcher> dispatcherProvider) {
    // These null checks are asserts and only fire with JVM assertions enabled.
    assert attendeesCursorProvider != null;
    this.attendeesCursorProvider = attendeesCursorProvider;
    assert dispatcherProvider != null;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AttendeesProvider get() {
    return new AttendeesProvider(
        attendeesCursorProvider.get(), dispatcherProvider.get());
  }

  public static Factory<AttendeesProvider> create(
      Provider<Cursor<Attendees.State>> attendeesCursorProvider,
      Provider<Dispatcher> dispatcherProvider) {
    return new AttendeesProvider_Factory(attendeesCursorProvider, dispatcherProvider);
  }
}
