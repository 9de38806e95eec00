/*
 * Dependency-injection factory for BriefcaseHelper. It holds one Provider for each constructor
 * argument, and on every get it asks each provider once and builds a fresh BriefcaseHelper. create
 * is a static shorthand for the constructor.
 */
package com.brivivel.android.app.persistance;

import com.brivivel.android.app.data.reductor.meta.Briefcases;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BriefcaseHelper_Factory implements Factory<BriefcaseHelper> {
  private final Provider<Cursor<Briefcases.State>> cursorProvider;

  private final Provider<Dispatcher> dispatcherProvider;

  private final Provider<AppMetadataHelper> appMetadataHelperProvider;

  public BriefcaseHelper_Factory(
      Provider<Cursor<Briefcases.State>> cursorProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider) {
    // These null checks are Java assertions, so they run only when assertions are enabled. Without
    // them, a null provider fails later, inside get.
    assert cursorProvider != null;
    this.cursorProvider = cursorProvider;
    assert dispatcherProvider != null;
    this.dispatcherProvider = dispatcherProvider;
    assert appMetadataHelperProvider != null;
    this.appMetadataHelperProvider = appMetadataHelperProvider;
  }

  @Override
  public BriefcaseHelper get() {
    // Nothing is cached here, so whether instances are shared depends only on the providers passed
    // in.
    return new BriefcaseHelper(
        cursorProvider.get(), dispatcherProvider.get(), appMetadataHelperProvider.get());
  }

  public static Factory<BriefcaseHelper> create(
      Provider<Cursor<Briefcases.State>> cursorProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider) {
    return new BriefcaseHelper_Factory(cursorProvider, dispatcherProvider, appMetadataHelperProvider);
  }
}
