/*
 * Dagger factory that builds a new UserAttendeeProvider on each get() from the dispatcher and
 * attendee-cursor providers, with no members-injection step.
 */
package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.data.reductor.UserAttendee;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserAttendeeProvider_Factory implements Factory<UserAttendeeProvider> {
  private final Provider<Dispatcher> dispatcherProvider;

  private final Provider<Cursor<UserAttendee.State>> userAttendeeCursorProvider;

  public UserAttendeeProvider_Factory(Provider<Dispatcher> dispatcherProvider,
      Provider<Cursor<UserAttendee.State>> userAttendeeCursorProvider) {
    // These checks run only when assertions are enabled; otherwise a null provider surfaces when
    // get() runs.
    assert dispatcherProvider != null;
    this.dispatcherProvider = dispatcherProvider;
    assert userAttendeeCursorProvider != null;
    this.userAttendeeCursorProvider = userAttendeeCursorProvider;
  }

  @Override
  public UserAttendeeProvider get() {
    // Arguments follow the constructor's order: dispatcher, then cursor.
    return new UserAttendeeProvider(dispatcherProvider.get(), userAttendeeCursorProvider.get());
  }

  public static Factory<UserAttendeeProvider> create(Provider<Dispatcher> dispatcherProvider,
      Provider<Cursor<UserAttendee.State>> userAttendeeCursorProvider) {
    return new UserAttendeeProvider_Factory(dispatcherProvider, userAttendeeCursorProvider);
  }
}
