/*
 * Builds EventCardPresenterImpl for Dagger. It holds one Provider per constructor argument plus a
 * members injector. Each get() pulls a value from every provider, calls the constructor in its
 * parameter order, and passes the new instance through the members injector before returning it.
 * create is a static shortcut taking the same arguments as the constructor. Providers are read
 * only in get(), so dependencies are resolved when a presenter is requested rather than when the
 * factory is built.
 */
package com.brivivel.android.app.mvp.events;

import android.content.Context;
import android.content.SharedPreferences;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.providers.datasets.EventsProvider;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.FlowUtils;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EventCardPresenterImpl_Factory implements Factory<EventCardPresenterImpl> {
  /**
   * Applied after construction to fill any member-injected fields or methods of the presenter.
   */
  private final MembersInjector<EventCardPresenterImpl> eventCardPresenterImplMembersInjector;
  private final Provider<SharedPreferences> appSharedPreferencesProvider;
  private final Provider<Context> contextProvider;
  private final Provider<RpcApi> rpcApiProvider;
  private final Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider;
  private final Provider<EventsProvider> eventsProvider;
  private final Provider<ProfileReactiveDataset> profileReactiveDatasetProvider;
  private final Provider<FlowUtils> flowUtilsProvider;

  public EventCardPresenterImpl_Factory(
      MembersInjector<EventCardPresenterImpl> eventCardPresenterImplMembersInjector,
      Provider<SharedPreferences> appSharedPreferencesProvider,
      Provider<Context> contextProvider,
      Provider<RpcApi> rpcApiProvider,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider,
      Provider<EventsProvider> eventsProvider,
      Provider<ProfileReactiveDataset> profileReactiveDatasetProvider,
      Provider<FlowUtils> flowUtilsProvider) {
    // These checks run only when assertions are enabled; otherwise a null provider is noticed only
    // when get() calls it.
    assert eventCardPresenterImplMembersInjector != null;
    this.eventCardPresenterImplMembersInjector = eventCardPresenterImplMembersInjector;
    assert appSharedPreferencesProvider != null;
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert rpcApiProvider != null;
    this.rpcApiProvider = rpcApiProvider;
    assert appColorsCursorProvider != null;
    this.appColorsCursorProvider = appColorsCursorProvider;
    assert eventsProvider != null;
    this.eventsProvider = eventsProvider;
    assert profileReactiveDatasetProvider != null;
    this.profileReactiveDatasetProvider = profileReactiveDatasetProvider;
    assert flowUtilsProvider != null;
    this.flowUtilsProvider = flowUtilsProvider;
  }

  @Override
  public EventCardPresenterImpl get() {
    // injectMembers runs the injector on the new instance and returns it; argument order must
    // match the constructor: preferences, context, API, colours cursor, events provider, profile
    // dataset, flow utils.
    return MembersInjectors.injectMembers(
        eventCardPresenterImplMembersInjector,
        new EventCardPresenterImpl(
            appSharedPreferencesProvider.get(),
            contextProvider.get(),
            rpcApiProvider.get(),
            appColorsCursorProvider.get(),
            eventsProvider.get(),
            profileReactiveDatasetProvider.get(),
            flowUtilsProvider.get()));
  }

  /**
   * Returns a new factory typed as Dagger's Factory interface; it takes the same arguments in the
   * same order as the constructor.
   */
  public static Factory<EventCardPresenterImpl> create(
      MembersInjector<EventCardPresenterImpl> eventCardPresenterImplMembersInjector,
      Provider<SharedPreferences> appSharedPreferencesProvider,
      Provider<Context> contextProvider,
      Provider<RpcApi> rpcApiProvider,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider,
      Provider<EventsProvider> eventsProvider,
      Provider<ProfileReactiveDataset> profileReactiveDatasetProvider,
      Provider<FlowUtils> flowUtilsProvider) {
    return new EventCardPresenterImpl_Factory(
        eventCardPresenterImplMembersInjector,
        appSharedPreferencesProvider,
        contextProvider,
        rpcApiProvider,
        appColorsCursorProvider,
        eventsProvider,
        profileReactiveDatasetProvider,
        flowUtilsProvider);
  }
}
