/*
 * Builds ChatReactiveDataset instances for dependency injection from six stored providers and a
 * members injector. The constructor or create() captures the providers. Each get() call then pulls
 * the shared preferences, the Jackson ObjectMapper, the write Handler and the RPC API. It
 * constructs the dataset and runs the members injector on it before returning.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;

import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChatReactiveDataset_Factory implements Factory<ChatReactiveDataset> {
  private final MembersInjector<ChatReactiveDataset> chatReactiveDatasetMembersInjector;
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<ObjectMapper> mapperProvider;
  private final Provider<RpcApi> rpcApiProvider;
  /**
   * Held as a plain Provider and only wrapped lazily in get(), so the BriefcaseHelper is not
   * requested when the dataset is built.
   */
  private final Provider<BriefcaseHelper> briefcaseHelperLazyProvider;
  private final Provider<Handler> writeHandlerProvider;

  /**
   * The parameter order is not the field order: the write Handler provider comes before the RPC
   * API provider. Callers of this constructor or create() must pass arguments in this order.
   */
  public ChatReactiveDataset_Factory(
      MembersInjector<ChatReactiveDataset> chatReactiveDatasetMembersInjector,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ObjectMapper> mapperProvider,
      Provider<Handler> writeHandlerProvider,
      Provider<RpcApi> rpcApiProvider,
      Provider<BriefcaseHelper> briefcaseHelperLazyProvider) {
    // These null checks only run when Java assertions are enabled; otherwise a null provider is
    // stored and fails later, in get().
    assert chatReactiveDatasetMembersInjector != null;
    this.chatReactiveDatasetMembersInjector = chatReactiveDatasetMembersInjector;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert writeHandlerProvider != null;
    this.writeHandlerProvider = writeHandlerProvider;
    assert rpcApiProvider != null;
    this.rpcApiProvider = rpcApiProvider;
    assert briefcaseHelperLazyProvider != null;
    this.briefcaseHelperLazyProvider = briefcaseHelperLazyProvider;
  }

  @Override
  public ChatReactiveDataset get() {
    // The constructor gets its arguments first, then the members injector sets any injected fields
    // on the new object. DoubleCheck.lazy means the BriefcaseHelper provider is asked only when
    // the dataset first calls get() on the Lazy. The result is cached for later calls.
    return MembersInjectors.injectMembers(
        chatReactiveDatasetMembersInjector,
        new ChatReactiveDataset(
            sharedPreferencesProvider.get(),
            mapperProvider.get(),
            writeHandlerProvider.get(),
            rpcApiProvider.get(),
            DoubleCheck.lazy(briefcaseHelperLazyProvider)));
  }

  /**
   * Static entry point that only forwards its arguments to the constructor, in the same order.
   */
  public static Factory<ChatReactiveDataset> create(
      MembersInjector<ChatReactiveDataset> chatReactiveDatasetMembersInjector,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ObjectMapper> mapperProvider,
      Provider<Handler> writeHandlerProvider,
      Provider<RpcApi> rpcApiProvider,
      Provider<BriefcaseHelper> briefcaseHelperLazyProvider) {
    return new ChatReactiveDataset_Factory(
        chatReactiveDatasetMembersInjector,
        sharedPreferencesProvider,
        mapperProvider,
        writeHandlerProvider,
        rpcApiProvider,
        briefcaseHelperLazyProvider);
  }
}
