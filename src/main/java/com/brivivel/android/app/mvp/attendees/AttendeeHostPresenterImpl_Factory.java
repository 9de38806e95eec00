/*
 * Dagger factory for AttendeeHostPresenterImpl that holds a members injector and one provider for
 * each constructor dependency. get() resolves the dispatcher, the settings provider and both
 * cursors, constructs the presenter with them in constructor order, and then applies member
 * injection to it. create is a static shortcut to the constructor.
 */
package com.brivivel.android.app.mvp.attendees;

import com.brivivel.android.app.data.reductor.Attendees;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AttendeeHostPresenterImpl_Factory implements Factory<AttendeeHostPresenterImpl> {
  private final MembersInjector<AttendeeHostPresenterImpl> attendeeHostPresenterImplMembersInjector;

  private final Provider<Dispatcher> dispatcherProvider;

  private final Provider<AppSettingsProvider> appSettingsProvider;

  private final Provider<Cursor<Attendees.State>> attendeeStateCursorProvider;

  private final Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider;

  public AttendeeHostPresenterImpl_Factory(
      MembersInjector<AttendeeHostPresenterImpl> attendeeHostPresenterImplMembersInjector,
      Provider<Dispatcher> dispatcherProvider,
      Provider<AppSettingsProvider> appSettingsProvider,
      Provider<Cursor<Attendees.State>> attendeeStateCursorProvider,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider) {
    // Each dependency is checked for null only when Java assertions are enabled; otherwise a null
    // provider surfaces as a NullPointerException when get() calls it.
    assert attendeeHostPresenterImplMembersInjector != null;
    this.attendeeHostPresenterImplMembersInjector = attendeeHostPresenterImplMembersInjector;
    assert dispatcherProvider != null;
    this.dispatcherProvider = dispatcherProvider;
    assert appSettingsProvider != null;
    this.appSettingsProvider = appSettingsProvider;
    assert attendeeStateCursorProvider != null;
    this.attendeeStateCursorProvider = attendeeStateCursorProvider;
    assert appColorsCursorProvider != null;
    this.appColorsCursorProvider = appColorsCursorProvider;
  }

  @Override
  public AttendeeHostPresenterImpl get() {
    // Each get() builds a new presenter and queries every provider again, so whether the
    // dispatcher, settings provider and cursors are shared between presenters depends on how those
    // providers are scoped.
    return MembersInjectors.injectMembers(
        attendeeHostPresenterImplMembersInjector,
        new AttendeeHostPresenterImpl(
            dispatcherProvider.get(),
            appSettingsProvider.get(),
            attendeeStateCursorProvider.get(),
            appColorsCursorProvider.get()));
  }

  /**
   * Builds a factory from the same five inputs as the constructor, in the same order.
   */
  public static Factory<AttendeeHostPresenterImpl> create(
      MembersInjector<AttendeeHostPresenterImpl> attendeeHostPresenterImplMembersInjector,
      Provider<Dispatcher> dispatcherProvider,
      Provider<AppSettingsProvider> appSettingsProvider,
      Provider<Cursor<Attendees.State>> attendeeStateCursorProvider,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider) {
    return new AttendeeHostPresenterImpl_Factory(
        attendeeHostPresenterImplMembersInjector,
        dispatcherProvider,
        appSettingsProvider,
        attendeeStateCursorProvider,
        appColorsCursorProvider);
  }
}
