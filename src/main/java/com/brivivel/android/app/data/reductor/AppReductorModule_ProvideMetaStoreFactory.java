/*
 * Builds the Store<GlobalAppState> for Dagger by handing AppReductorModule.provideMetaStore the
 * current set of GlobalAppEpic instances and the Persister, both read from their providers on
 * every get(). Store construction itself happens in the module; this class only passes the two
 * inputs in and rejects a null result.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.GlobalAppEpic;
import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.brivivel.android.app.persistance.Persister;
import com.yheriatovych.reductor.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class AppReductorModule_ProvideMetaStoreFactory
    implements Factory<Store<GlobalAppState>> {
  private final AppReductorModule module;

  private final Provider<Set<GlobalAppEpic>> globalAppEpicsProvider;

  private final Provider<Persister> persisterProvider;

  public AppReductorModule_ProvideMetaStoreFactory(
      AppReductorModule module,
      Provider<Set<GlobalAppEpic>> globalAppEpicsProvider,
      Provider<Persister> persisterProvider) {
    this.module = module;
    this.globalAppEpicsProvider = globalAppEpicsProvider;
    this.persisterProvider = persisterProvider;
  }

  @Override
  public Store<GlobalAppState> get() {
    // Both providers are read afresh on each call, so a second get() makes a second module call; a
    // null store throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideMetaStore(globalAppEpicsProvider.get(), persisterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Store<GlobalAppState>> create(
      AppReductorModule module,
      Provider<Set<GlobalAppEpic>> globalAppEpicsProvider,
      Provider<Persister> persisterProvider) {
    return new AppReductorModule_ProvideMetaStoreFactory(
        module, globalAppEpicsProvider, persisterProvider);
  }
}
