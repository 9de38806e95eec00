/*
 * Injects an AppSettingsFragment in two steps. It reuses the base logout fragment's static
 * injectors for the app id, RPC API and user profile provider. It then also fills the fragment's
 * own userProfile field from the same provider. Callers get the injector through create and call
 * injectMembers on each fragment instance.
 */
package com.brivivel.android.app.fragments.settings;

import com.brivivel.android.app.fragments.base.BaseLogoutFragment_MembersInjector;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppSettingsFragment_MembersInjector implements MembersInjector<AppSettingsFragment> {
  private final Provider<String> appIdProvider;

  private final Provider<RpcApi> rpcApiProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  public AppSettingsFragment_MembersInjector(
      Provider<String> appIdProvider, 
      Provider<RpcApi> rpcApiProvider, 
      Provider<UserProfileProvider> userProfileProvider) {  
    // These asserts run only with assertions enabled. Otherwise a null provider is kept and fails
    // at the first injectMembers call.
    assert appIdProvider != null;
    this.appIdProvider = appIdProvider;
    assert rpcApiProvider != null;
    this.rpcApiProvider = rpcApiProvider;
    assert userProfileProvider != null;
    this.userProfileProvider = userProfileProvider;
  }

  public static MembersInjector<AppSettingsFragment> create(
      Provider<String> appIdProvider, 
      Provider<RpcApi> rpcApiProvider, 
      Provider<UserProfileProvider> userProfileProvider) {  
      return new AppSettingsFragment_MembersInjector(
          appIdProvider, 
          rpcApiProvider, 
          userProfileProvider);
  }

  @Override
  public void injectMembers(AppSettingsFragment instance) {
    // A null fragment fails here, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The three base fields are set through the base class's static helpers, so they are written
    // the same way as in the other logout-based fragments' injectors.
    BaseLogoutFragment_MembersInjector.injectAppId(instance, appIdProvider);
    BaseLogoutFragment_MembersInjector.injectRpcApi(instance, rpcApiProvider);
    BaseLogoutFragment_MembersInjector.injectUserProfileProvider(instance, userProfileProvider);
    // The same provider is asked again, so get() runs one more time for this field. Whether both
    // fields end up with one object depends on that provider.
    instance.userProfile = userProfileProvider.get();
  }

  /**
   * Writes only this fragment's userProfile field. The base class's field is set by the base
   * injector's own method.
   */
  public static void injectUserProfileProvider(
      AppSettingsFragment instance, Provider<UserProfileProvider> userProfileProvider) {
    instance.userProfile = userProfileProvider.get();
  }
}
