/*
 * Supplies the GlobalAppEpic from BrivivelApp.EpicsModule.saveIgnoredEvents, taking the Persister
 * from its provider and invoking the module on every get() call.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.persistance.Persister;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} implementation for epics which delegates to {@link BrivivelApp.EpicsModule#saveIgnoredEvents(Persister)}.
 */
public final class BrivivelApp_EpicsModule_SaveIgnoredEventsFactory implements Factory<GlobalAppEpic> {
    private final BrivivelApp.EpicsModule module;
    /**
     * Held as a provider and resolved only inside get(), so the Persister is fetched when the epic
     * is requested rather than when this factory is created.
     */
    private final Provider<Persister> persisterProvider;

    public BrivivelApp_EpicsModule_SaveIgnoredEventsFactory(BrivivelApp.EpicsModule module, Provider<Persister> persisterProvider) {
        this.module = module;
        this.persisterProvider = persisterProvider;
    }

    @Override
    public GlobalAppEpic get() {
        // Nothing is cached here; a null epic from the module fails with this message instead of
        // being returned.
        return Preconditions.checkNotNull(module.saveIgnoredEvents(persisterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<GlobalAppEpic> create(BrivivelApp.EpicsModule module,
                                                Provider<Persister> persisterProvider) {
        return new BrivivelApp_EpicsModule_SaveIgnoredEventsFactory(module, persisterProvider);
    }

    /**
     * Proxies {@link BrivivelApp.EpicsModule#saveIgnoredEvents(Persister)}.
     */
    public static GlobalAppEpic proxySaveIgnoredEvents(BrivivelApp.EpicsModule instance,
                                                       Persister persister) {
        // Takes the Persister directly and skips the null check done by get().
        return instance.saveIgnoredEvents(persister);
    }
}
