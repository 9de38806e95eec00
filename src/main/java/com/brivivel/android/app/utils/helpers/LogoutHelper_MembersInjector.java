/*
 * Sets the five injected fields of LogoutHelper from providers. The constructor keeps one provider
 * per field. injectMembers pulls one value from each provider per call and assigns appId,
 * dispatcher, persister, events provider and preferences in that order. The static inject methods
 * each assign a single field from a given provider, for callers that set members one at a time.
 */
package com.brivivel.android.app.utils.helpers;

import android.content.SharedPreferences;

import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.providers.datasets.EventsProvider;
import com.yheriatovych.reductor.Dispatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogoutHelper_MembersInjector implements MembersInjector<LogoutHelper> {
  private final Provider<String> appIdProvider;
  private final Provider<Dispatcher> dispatcherProvider;
  private final Provider<Persister> persisterProvider;
  private final Provider<EventsProvider> eventsProvider;
  private final Provider<SharedPreferences> appPrefsProvider;

  public LogoutHelper_MembersInjector(
      Provider<String> appIdProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<Persister> persisterProvider,
      Provider<EventsProvider> eventsProvider,
      Provider<SharedPreferences> appPrefsProvider) {  
    // These checks run only when Java assertions are enabled; otherwise a null provider is
    // accepted here and fails on its first get in injectMembers.
    assert appIdProvider != null;
    this.appIdProvider = appIdProvider;  
    assert dispatcherProvider != null;
    this.dispatcherProvider = dispatcherProvider;  
    assert persisterProvider != null;
    this.persisterProvider = persisterProvider;  
    assert eventsProvider != null;
    this.eventsProvider = eventsProvider;  
    assert appPrefsProvider != null;
    this.appPrefsProvider = appPrefsProvider;
  }

  public static MembersInjector<LogoutHelper> create(
      Provider<String> appIdProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<Persister> persisterProvider,
      Provider<EventsProvider> eventsProvider,
      Provider<SharedPreferences> appPrefsProvider) {  
    return new LogoutHelper_MembersInjector(appIdProvider, dispatcherProvider, persisterProvider, eventsProvider, appPrefsProvider);
  }

  @Override
  public void injectMembers(LogoutHelper instance) {
    // A null instance is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The injector keeps none of the values; whether get returns a new or shared value depends on
    // the provider.
    instance.appId = appIdProvider.get();
    instance.dispatcher = dispatcherProvider.get();
    instance.persister = persisterProvider.get();
    instance.eventsProvider = eventsProvider.get();
    instance.appPrefs = appPrefsProvider.get();
  }

  public static void injectAppId(LogoutHelper instance, Provider<String> appIdProvider) {
    instance.appId = appIdProvider.get();
  }

  public static void injectDispatcher(LogoutHelper instance, Provider<Dispatcher> dispatcherProvider) {
    instance.dispatcher = dispatcherProvider.get();
  }

  public static void injectPersister(LogoutHelper instance, Provider<Persister> persisterProvider) {
    instance.persister = persisterProvider.get();
  }

  public static void injectEventsProvider(LogoutHelper instance, Provider<EventsProvider> eventsProvider) {
    instance.eventsProvider = eventsProvider.get();
  }

  public static void injectAppPrefs(LogoutHelper instance, Provider<SharedPreferences> appPrefsProvider) {
    instance.appPrefs = appPrefsProvider.get();
  }
}
