/*
 * Supplies the GlobalAppEpic from BrivivelApp.EpicsModule.search, passing it the RpcApi taken from
 * the provider each time get() is called.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} implementation for epics which delegates to {@link BrivivelApp.EpicsModule#search(RpcApi)}.
 */
public final class BrivivelApp_EpicsModule_SearchFactory implements Factory<GlobalAppEpic> {
    private final BrivivelApp.EpicsModule module;
    /**
     * Resolved lazily inside get(), so the RpcApi is obtained only when an epic is requested.
     */
    private final Provider<RpcApi> rpcApiProvider;

    public BrivivelApp_EpicsModule_SearchFactory(BrivivelApp.EpicsModule module, Provider<RpcApi> rpcApiProvider) {
        this.module = module;
        this.rpcApiProvider = rpcApiProvider;
    }

    @Override
    public GlobalAppEpic get() {
        // A null epic from the module fails with this message rather than being handed out.
        return Preconditions.checkNotNull(module.search(rpcApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<GlobalAppEpic> create(BrivivelApp.EpicsModule module,
                                                Provider<RpcApi> rpcApiProvider) {
        return new BrivivelApp_EpicsModule_SearchFactory(module, rpcApiProvider);
    }

    /**
     * Proxies {@link BrivivelApp.EpicsModule#search(RpcApi)}.
     */
    public static GlobalAppEpic proxySearch(BrivivelApp.EpicsModule instance, RpcApi rpcApi) {
        // Direct call with a caller-supplied RpcApi and no null check.
        return instance.search(rpcApi);
    }
}
