/*
 * Sets a NotificationSettingsFragment's rpcApi, userProfileProvider and appSharedPreferences from
 * three providers. injectMembers fills all three at once, and each static inject method sets just
 * one field. Providers are stored at construction and asked for a value on every injection.
 */
package com.brivivel.android.app.fragments.settings;

import android.content.SharedPreferences;

import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationSettingsFragment_MembersInjector implements MembersInjector<NotificationSettingsFragment> {
  /**
   * There is one provider per injected field. get() runs each time a fragment is injected, so
   * whether instances are shared depends on the provider.
   */
  private final Provider<RpcApi> rpcApiProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<SharedPreferences> provideAppSharedPrefsProvider;

  public NotificationSettingsFragment_MembersInjector(Provider<RpcApi> rpcApiProvider, Provider<UserProfileProvider> userProfileProvider, Provider<SharedPreferences> provideAppSharedPrefsProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails at its first get().
    assert rpcApiProvider != null;
    this.rpcApiProvider = rpcApiProvider;
    assert userProfileProvider != null;
    this.userProfileProvider = userProfileProvider;
    assert provideAppSharedPrefsProvider != null;
    this.provideAppSharedPrefsProvider = provideAppSharedPrefsProvider;
  }

  /**
   * Static factory that just calls the constructor.
   */
  public static MembersInjector<NotificationSettingsFragment> create(Provider<RpcApi> rpcApiProvider, Provider<UserProfileProvider> userProfileProvider, Provider<SharedPreferences> provideAppSharedPrefsProvider) {
    return new NotificationSettingsFragment_MembersInjector(rpcApiProvider, userProfileProvider, provideAppSharedPrefsProvider);
  }

  @Override
  public void injectMembers(NotificationSettingsFragment instance) {
    // A null instance fails at once with an explicit message, before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.rpcApi = rpcApiProvider.get();
    instance.userProfileProvider = userProfileProvider.get();
    instance.appSharedPreferences = provideAppSharedPrefsProvider.get();
  }

  /**
   * Sets only rpcApi; unlike injectMembers, this does not check instance for null.
   */
  public static void injectRpcApi(NotificationSettingsFragment instance, Provider<RpcApi> rpcApiProvider) {
    instance.rpcApi = rpcApiProvider.get();
  }

  public static void injectUserProfileProvider(NotificationSettingsFragment instance, Provider<UserProfileProvider> userProfileProvider) {
    instance.userProfileProvider = userProfileProvider.get();
  }

  /**
   * Sets only the preferences field, with the same missing null check.
   */
  public static void injectAppSharedPreferences(NotificationSettingsFragment instance, Provider<SharedPreferences> provideAppSharedPrefsProvider) {
    instance.appSharedPreferences = provideAppSharedPrefsProvider.get();
  }
}
