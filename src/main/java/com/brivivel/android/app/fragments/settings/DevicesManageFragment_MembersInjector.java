/*
 * Injects a DevicesManageFragment with only the base logout fragment's three fields: app id, RPC
 * API and user profile provider. Each one is passed to BaseLogoutFragment_MembersInjector's static
 * helpers, together with the provider this injector holds. Callers build it once through create
 * and call injectMembers per fragment instance. No state is kept besides the three provider
 * references.
 */
package com.brivivel.android.app.fragments.settings;

import com.brivivel.android.app.fragments.base.BaseLogoutFragment_MembersInjector;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DevicesManageFragment_MembersInjector implements MembersInjector<DevicesManageFragment> {
  private final Provider<String> appIdProvider;

  private final Provider<RpcApi> rpcApiProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  public DevicesManageFragment_MembersInjector(
      Provider<String> appIdProvider, 
      Provider<RpcApi> rpcApiProvider, 
      Provider<UserProfileProvider> userProfileProvider) {  
    // These asserts run only with assertions enabled. Otherwise a null provider is kept and
    // surfaces at the first injectMembers call.
    assert appIdProvider != null;
    this.appIdProvider = appIdProvider;
    assert rpcApiProvider != null;
    this.rpcApiProvider = rpcApiProvider;
    assert userProfileProvider != null;
    this.userProfileProvider = userProfileProvider;
  }

  /**
   * Static factory with the same arguments as the constructor, returned as the MembersInjector
   * interface type.
   */
  public static MembersInjector<DevicesManageFragment> create(
      Provider<String> appIdProvider, 
      Provider<RpcApi> rpcApiProvider, 
      Provider<UserProfileProvider> userProfileProvider) {  
      return new DevicesManageFragment_MembersInjector(
          appIdProvider, 
          rpcApiProvider, 
          userProfileProvider);
  }

  @Override
  public void injectMembers(DevicesManageFragment instance) {
    // A null target fails here, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the base class fields are written. Unlike the settings fragment's injector, no extra
    // userProfile field is filled.
    BaseLogoutFragment_MembersInjector.injectAppId(instance, appIdProvider);
    BaseLogoutFragment_MembersInjector.injectRpcApi(instance, rpcApiProvider);
    BaseLogoutFragment_MembersInjector.injectUserProfileProvider(instance, userProfileProvider);
  }
}
