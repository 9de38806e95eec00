/*
 * Fills the three dependency fields of a RatingFragment from javax.inject Providers, as a Dagger
 * MembersInjector. The constructor or create keeps one Provider per field, and injectMembers calls
 * get() on each and writes the value straight into the fragment's package-visible fields. The
 * static inject methods set one field each. eventId is a plain String, so which value it gets
 * depends entirely on how that Provider is bound.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.providers.HoustonProvider;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RatingFragment_MembersInjector implements MembersInjector<RatingFragment> {
  private final Provider<HoustonProvider> houstonProviderProvider;
  private final Provider<Cursor<HubSettings>> hubSettingsCursorProvider;
  private final Provider<String> eventIdProvider;

  /**
   * These asserts only run with assertions enabled; otherwise a null Provider is stored and throws
   * later, when get() is called on it.
   */
  public RatingFragment_MembersInjector(
      Provider<HoustonProvider> houstonProviderProvider,
      Provider<Cursor<HubSettings>> hubSettingsCursorProvider,
      Provider<String> eventIdProvider) {
    assert houstonProviderProvider != null;
    this.houstonProviderProvider = houstonProviderProvider;
    assert hubSettingsCursorProvider != null;
    this.hubSettingsCursorProvider = hubSettingsCursorProvider;
    assert eventIdProvider != null;
    this.eventIdProvider = eventIdProvider;
  }

  public static MembersInjector<RatingFragment> create(
      Provider<HoustonProvider> houstonProviderProvider,
      Provider<Cursor<HubSettings>> hubSettingsCursorProvider,
      Provider<String> eventIdProvider) {
    // Same arguments and order as the constructor.
    return new RatingFragment_MembersInjector(houstonProviderProvider, hubSettingsCursorProvider, eventIdProvider);
  }

  @Override
  public void injectMembers(RatingFragment instance) {
    // Stops before any Provider runs when the target is null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.houstonProvider = houstonProviderProvider.get();
    instance.hubSettingsCursor = hubSettingsCursorProvider.get();
    // The String is read once, at injection time; a later change to the bound value does not reach
    // a fragment that was already injected.
    instance.eventId = eventIdProvider.get();
  }

  /**
   * No null check: a null instance throws on the field write, after get() has already run.
   */
  public static void injectHoustonProvider(RatingFragment instance, Provider<HoustonProvider> houstonProviderProvider) {
    instance.houstonProvider = houstonProviderProvider.get();
  }

  public static void injectHubSettingsCursor(RatingFragment instance, Provider<Cursor<HubSettings>> hubSettingsCursorProvider) {
    instance.hubSettingsCursor = hubSettingsCursorProvider.get();
  }

  public static void injectEventId(RatingFragment instance, Provider<String> eventIdProvider) {
    instance.eventId = eventIdProvider.get();
  }
}
