/*
 * Turns Attendees.EpicsModule#restoreFromCache into a Dagger Factory. get() pulls a Persister from
 * persisterProvider, hands it to the module and rejects a null epic. proxyRestoreFromCache()
 * performs the same module call on an explicit Persister, skipping the provider lookup and the
 * null check.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.persistance.Persister;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} implementation which delegates to {@link Attendees.EpicsModule#restoreFromCache}. Each get() calls the
 * module again.
 */
public final class Attendees_EpicsModule_RestoreFromCacheFactory implements Factory<AppStageEpic> {
  private final Attendees.EpicsModule module;

  private final Provider<Persister> persisterProvider;

  public Attendees_EpicsModule_RestoreFromCacheFactory(Attendees.EpicsModule module, Provider<Persister> persisterProvider) {
    this.module = module;
    this.persisterProvider = persisterProvider;
  }

  @Override
  public AppStageEpic get() {
    // Each get() repeats both the provider lookup and the module call, so the Persister passed in
    // is whatever the provider returns at that moment.
    return Preconditions.checkNotNull(
        module.restoreFromCache(persisterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppStageEpic> create(Attendees.EpicsModule module, Provider<Persister> persisterProvider) {
    return new Attendees_EpicsModule_RestoreFromCacheFactory(module, persisterProvider);
  }

  /** Proxies {@link Attendees.EpicsModule#restoreFromCache}. */
  public static AppStageEpic proxyRestoreFromCache(Attendees.EpicsModule instance, Persister persister) {
    return instance.restoreFromCache(persister);
  }
}
