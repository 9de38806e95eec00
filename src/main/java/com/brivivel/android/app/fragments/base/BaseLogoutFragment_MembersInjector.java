/*
 * Fills BaseLogoutFragment's appId, rpcApi and userProfileProvider, each from its own Provider,
 * with no shared state or call order.
 */
package com.brivivel.android.app.fragments.base;

import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;

import javax.inject.Provider;

/**
 * Static setters for the fields BaseLogoutFragment declares, used by the injectors of its subclasses.
 */
public final class BaseLogoutFragment_MembersInjector {
  private BaseLogoutFragment_MembersInjector() {
  }

  /**
   * This String provider is the only source of appId, which logout later passes on to
   * LogoutActivity.
   */
  public static void injectAppId(BaseLogoutFragment instance, Provider<String> appIdProvider) {
    instance.appId = appIdProvider.get();
  }

  public static void injectRpcApi(BaseLogoutFragment instance, Provider<RpcApi> rpcApiProvider) {
    instance.rpcApi = rpcApiProvider.get();
  }

  public static void injectUserProfileProvider(BaseLogoutFragment instance, Provider<UserProfileProvider> userProfileProvider) {
    instance.userProfileProvider = userProfileProvider.get();
  }
}
