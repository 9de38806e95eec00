/*
 * Dagger factory that builds a new OrganizationsProvider on every get() from the dispatcher
 * provider and the app-state cursor provider. Unlike the dataset factories in this package, it has
 * no members-injection step.
 */
package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.data.reductor.meta.BrivivelAppState;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrganizationsProvider_Factory implements Factory<OrganizationsProvider> {
  private final Provider<Dispatcher> dispatcherProvider;

  private final Provider<Cursor<BrivivelAppState>> brivivelAppStateCursorProvider;

  public OrganizationsProvider_Factory(Provider<Dispatcher> dispatcherProvider,
      Provider<Cursor<BrivivelAppState>> brivivelAppStateCursorProvider) {
    // The asserts fire only when assertions are enabled; otherwise a null provider shows up only
    // when get() runs.
    assert dispatcherProvider != null;
    this.dispatcherProvider = dispatcherProvider;
    assert brivivelAppStateCursorProvider != null;
    this.brivivelAppStateCursorProvider = brivivelAppStateCursorProvider;
  }

  @Override
  public OrganizationsProvider get() {
    // Arguments follow the constructor's order: dispatcher first, then the app-state cursor.
    return new OrganizationsProvider(
        dispatcherProvider.get(), brivivelAppStateCursorProvider.get());
  }

  public static Factory<OrganizationsProvider> create(Provider<Dispatcher> dispatcherProvider,
      Provider<Cursor<BrivivelAppState>> brivivelAppStateCursorProvider) {
    return new OrganizationsProvider_Factory(dispatcherProvider, brivivelAppStateCursorProvider);
  }
}
