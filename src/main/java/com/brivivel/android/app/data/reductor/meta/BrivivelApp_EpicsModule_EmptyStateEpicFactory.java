/*
 * Supplies a GlobalAppEpic by calling BrivivelApp.EpicsModule.emptyStateEpic() on the module
 * passed in, once for each get() call.
 */
package com.brivivel.android.app.data.reductor.meta;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} implementation for epics which delegates to {@link BrivivelApp.EpicsModule#emptyStateEpic()}.
 */
public final class BrivivelApp_EpicsModule_EmptyStateEpicFactory implements Factory<GlobalAppEpic> {
    private final BrivivelApp.EpicsModule module;

    public BrivivelApp_EpicsModule_EmptyStateEpicFactory(BrivivelApp.EpicsModule module) {
        this.module = module;
    }

    @Override
    public GlobalAppEpic get() {
        // No result is cached, so each call asks the module again; a null result fails with the
        // message given here.
        return Preconditions.checkNotNull(module.emptyStateEpic(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<GlobalAppEpic> create(BrivivelApp.EpicsModule module) {
        return new BrivivelApp_EpicsModule_EmptyStateEpicFactory(module);
    }

    /**
     * Proxies {@link BrivivelApp.EpicsModule#emptyStateEpic()}.
     */
    public static GlobalAppEpic proxyEmptyStateEpic(BrivivelApp.EpicsModule instance) {
        // Calls the module directly, without the null check that get() adds.
        return instance.emptyStateEpic();
    }
}
