/*
 * Dagger members injector that fills the two injectable fields of an AccessCodeFragment,
 * settingsProvider and accessCursor, from providers it holds since construction. injectMembers
 * takes a new value from each provider per call and assigns both. The static inject methods each
 * set one field from a provider passed in.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccessCodeFragment_MembersInjector implements MembersInjector<AccessCodeFragment> {
  private final Provider<AppSettingsProvider> settingsProviderProvider;
  private final Provider<Cursor<AccessSettings.State>> accessCursorProvider;

  public AccessCodeFragment_MembersInjector(
      Provider<AppSettingsProvider> settingsProviderProvider,
      Provider<Cursor<AccessSettings.State>> accessCursorProvider) {
    // These are Java assert statements, so they run only when assertions are enabled; otherwise a
    // null provider fails later, in injectMembers.
    assert settingsProviderProvider != null;
    this.settingsProviderProvider = settingsProviderProvider;
    assert accessCursorProvider != null;
    this.accessCursorProvider = accessCursorProvider;
  }

  public static MembersInjector<AccessCodeFragment> create(
      Provider<AppSettingsProvider> settingsProviderProvider,
      Provider<Cursor<AccessSettings.State>> accessCursorProvider) {
    return new AccessCodeFragment_MembersInjector(settingsProviderProvider, accessCursorProvider);
  }

  @Override
  public void injectMembers(AccessCodeFragment instance) {
    // A null instance fails at once with a message, before either provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // settingsProvider is set first; if its provider throws, neither field is set, and if the
    // cursor provider throws, only settingsProvider is.
    instance.settingsProvider = settingsProviderProvider.get();
    instance.accessCursor = accessCursorProvider.get();
  }

  public static void injectSettingsProvider(AccessCodeFragment instance, Provider<AppSettingsProvider> settingsProviderProvider) {
    instance.settingsProvider = settingsProviderProvider.get();
  }

  public static void injectAccessCursor(AccessCodeFragment instance, Provider<Cursor<AccessSettings.State>> accessCursorProvider) {
    instance.accessCursor = accessCursorProvider.get();
  }
}
