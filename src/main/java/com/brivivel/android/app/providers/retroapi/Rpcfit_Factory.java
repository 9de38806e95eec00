/*
 * A Dagger factory that builds an Rpcfit from an event-id provider and a RequestManager provider.
 */
package com.brivivel.android.app.providers.retroapi;

import com.brivivel.android.app.providers.retroapi.management.RequestManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Rpcfit_Factory implements Factory<Rpcfit> {
    private final Provider<String> eventIdProvider;

    private final Provider<RequestManager> requestManagerProvider;

    /**
     * The asserts check for null providers only when Java assertions are enabled.
     */
    public Rpcfit_Factory(Provider<String> eventIdProvider, Provider<RequestManager> requestManagerProvider) {
        assert eventIdProvider != null;
        this.eventIdProvider = eventIdProvider;
        assert requestManagerProvider != null;
        this.requestManagerProvider = requestManagerProvider;
    }

    @Override
    public Rpcfit get() {
        // Each get asks both providers again and returns a new Rpcfit, so nothing is cached here.
        return new Rpcfit(eventIdProvider.get(), requestManagerProvider.get());
    }

    public static Factory<Rpcfit> create(Provider<String> eventIdProvider, Provider<RequestManager> requestManagerProvider) {
        return new Rpcfit_Factory(eventIdProvider, requestManagerProvider);
    }
}
