/*
 * Dagger factory for EventsPresenterImpl: it keeps one provider per constructor argument plus a
 * members injector, and builds a fresh presenter on every get().
 */
package com.brivivel.android.app.mvp.events;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.EventsProvider;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EventsPresenterImpl_Factory implements Factory<EventsPresenterImpl> {
  private final MembersInjector<EventsPresenterImpl> eventsPresenterImplMembersInjector;

  private final Provider<EventsProvider> eventsProvider;

  private final Provider<AppSettingsProvider> appSettingsProvider;

  private final Provider<AppConfigsProvider> appConfigsProvider;

  /**
   * The cursor is obtained through its provider at each get(), so each presenter gets whatever
   * cursor the provider returns then.
   */
  private final Provider<Cursor<AppearanceSettings.State>> appearanceCursorProvider;

  public EventsPresenterImpl_Factory(
      MembersInjector<EventsPresenterImpl> eventsPresenterImplMembersInjector,
      Provider<EventsProvider> eventsProvider,
      Provider<AppSettingsProvider> appSettingsProvider,
      Provider<AppConfigsProvider> appConfigsProvider,
      Provider<Cursor<AppearanceSettings.State>> appearanceCursorProvider) {
    // Assertions run only with JVM assertions enabled; without them a null argument is stored and
    // fails later when get() dereferences it.
    assert eventsPresenterImplMembersInjector != null;
    this.eventsPresenterImplMembersInjector = eventsPresenterImplMembersInjector;
    assert eventsProvider != null;
    this.eventsProvider = eventsProvider;
    assert appSettingsProvider != null;
    this.appSettingsProvider = appSettingsProvider;
    assert appConfigsProvider != null;
    this.appConfigsProvider = appConfigsProvider;
    assert appearanceCursorProvider != null;
    this.appearanceCursorProvider = appearanceCursorProvider;
  }

  @Override
  public EventsPresenterImpl get() {
    // Constructor arguments are fetched in the constructor's order: events, settings, configs,
    // then the appearance cursor; the members injector then runs on the new instance, which is
    // returned.
    return MembersInjectors.injectMembers(
        eventsPresenterImplMembersInjector,
        new EventsPresenterImpl(
            eventsProvider.get(),
            appSettingsProvider.get(),
            appConfigsProvider.get(),
            appearanceCursorProvider.get()));
  }

  /**
   * Static shortcut for the constructor, with the same five arguments in the same order.
   */
  public static Factory<EventsPresenterImpl> create(
      MembersInjector<EventsPresenterImpl> eventsPresenterImplMembersInjector,
      Provider<EventsProvider> eventsProvider,
      Provider<AppSettingsProvider> appSettingsProvider,
      Provider<AppConfigsProvider> appConfigsProvider,
      Provider<Cursor<AppearanceSettings.State>> appearanceCursorProvider) {
    return new EventsPresenterImpl_Factory(
        eventsPresenterImplMembersInjector,
        eventsProvider,
        appSettingsProvider,
        appConfigsProvider,
        appearanceCursorProvider);
  }
}
