/*
 * Assigns an EventPasswordFragment's rpcApi and eventsProvider fields from two providers, calling
 * get on each at every injection. The static methods set one field at a time.
 */
package com.brivivel.android.app.fragments.event;

import com.brivivel.android.app.providers.datasets.EventsProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventPasswordFragment_MembersInjector implements MembersInjector<EventPasswordFragment> {
  private final Provider<RpcApi> rpcApiProvider;
  private final Provider<EventsProvider> eventsProvider;

  public EventPasswordFragment_MembersInjector(Provider<RpcApi> rpcApiProvider, Provider<EventsProvider> eventsProviderProvider) {  
    // Null providers are rejected here only when assertions are enabled. Otherwise the failure
    // shows up on the first injection.
    assert rpcApiProvider != null;
    this.rpcApiProvider = rpcApiProvider;
    assert eventsProviderProvider != null;
    this.eventsProvider = eventsProviderProvider;
  }

  public static MembersInjector<EventPasswordFragment> create(Provider<RpcApi> rpcApiProvider, Provider<EventsProvider> eventsProviderProvider) {  
      return new EventPasswordFragment_MembersInjector(rpcApiProvider, eventsProviderProvider);
  }

  @Override
  public void injectMembers(EventPasswordFragment instance) {  
    // A null fragment fails fast with an explicit message instead of on the first field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.rpcApi = rpcApiProvider.get();
    instance.eventsProvider = eventsProvider.get();
  }

  /**
   * Sets only rpcApi and leaves eventsProvider untouched.
   */
  public static void injectRpcApi(EventPasswordFragment instance, Provider<RpcApi> rpcApiProvider) {
    instance.rpcApi = rpcApiProvider.get();
  }

  public static void injectEventsProvider(EventPasswordFragment instance, Provider<EventsProvider> eventsProviderProvider) {
    instance.eventsProvider = eventsProviderProvider.get();
  }
}
