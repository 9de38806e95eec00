/*
 * Fills an EventsFragment's injected fields from five Providers stored at construction.
 * injectMembers rejects a null fragment with NullPointerException, then calls get() on each
 * provider in turn, so each injection receives whatever instance that provider returns at that
 * moment. The static inject methods each set one field from a given provider, with no explicit
 * null check on the fragment.
 */
package com.brivivel.android.app.fragments;

import android.content.SharedPreferences;

import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.mvp.ColorsPresenter;
import com.brivivel.android.app.mvp.events.EventsLocalListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventsFragment_MembersInjector implements MembersInjector<EventsFragment> {
  private final Provider<String> appIdProvider;
  private final Provider<ColorsPresenter> colorsPresenterProvider;
  private final Provider<EventsLocalListPresenter> eventsListPresenterProvider;
  private final Provider<SharedPreferences> mGlobalPrefsProvider;
  private final Provider<KeenHelper> keenHelperProvider;

  public EventsFragment_MembersInjector(
      Provider<String> appIdProvider,
      Provider<ColorsPresenter> colorsPresenterProvider,
      Provider<EventsLocalListPresenter> eventsListPresenterProvider,
      Provider<SharedPreferences> mGlobalPrefsProvider,
      Provider<KeenHelper> keenHelperProvider) {  
    // These asserts only run when the JVM has assertions enabled. Otherwise a null provider is
    // stored, and the NullPointerException comes later, when injectMembers calls get() on it.
    assert appIdProvider != null;
    this.appIdProvider = appIdProvider;
    assert colorsPresenterProvider != null;
    this.colorsPresenterProvider = colorsPresenterProvider;
    assert eventsListPresenterProvider != null;
    this.eventsListPresenterProvider = eventsListPresenterProvider;
    assert mGlobalPrefsProvider != null;
    this.mGlobalPrefsProvider = mGlobalPrefsProvider;
    assert keenHelperProvider != null;
    this.keenHelperProvider = keenHelperProvider;
  }

  /**
   * A static factory that does the same as calling the constructor.
   */
  public static MembersInjector<EventsFragment> create(
      Provider<String> appIdProvider,
      Provider<ColorsPresenter> colorsPresenterProvider,
      Provider<EventsLocalListPresenter> eventsListPresenterProvider,
      Provider<SharedPreferences> mGlobalPrefsProvider,
      Provider<KeenHelper> keenHelperProvider) {  
    return new EventsFragment_MembersInjector(appIdProvider, colorsPresenterProvider, eventsListPresenterProvider, mGlobalPrefsProvider, keenHelperProvider);
  }

  @Override
  public void injectMembers(EventsFragment instance) {
    // Checked before any get(), so a null fragment triggers no provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.appId = appIdProvider.get();
    instance.colorsPresenter = colorsPresenterProvider.get();
    instance.eventsListPresenter = eventsListPresenterProvider.get();
    // The fragment's globalPrefs field is fed by the provider named mGlobalPrefsProvider;
    // injectMGlobalPrefs uses the same pairing.
    instance.globalPrefs = mGlobalPrefsProvider.get();
    instance.keenHelper = keenHelperProvider.get();
  }

  /**
   * Sets only appId. Unlike injectMembers, it has no explicit null check on the fragment.
   */
  public static void injectAppId(EventsFragment instance, Provider<String> appIdProvider) {
    instance.appId = appIdProvider.get();
  }

  public static void injectColorsPresenter(EventsFragment instance, Provider<ColorsPresenter> colorsPresenterProvider) {
    instance.colorsPresenter = colorsPresenterProvider.get();
  }

  public static void injectEventsListPresenter(EventsFragment instance, Provider<EventsLocalListPresenter> eventsListPresenterProvider) {
    instance.eventsListPresenter = eventsListPresenterProvider.get();
  }

  public static void injectMGlobalPrefs(EventsFragment instance, Provider<SharedPreferences> mGlobalPrefsProvider) {
    instance.globalPrefs = mGlobalPrefsProvider.get();
  }

  public static void injectKeenHelper(EventsFragment instance, Provider<KeenHelper> keenHelperProvider) {
    instance.keenHelper = keenHelperProvider.get();
  }
}
