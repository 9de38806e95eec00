package com.brivivel.android.app.mvp.organizations;

import android.content.SharedPreferences;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrganizationEventsPresenterImpl_Factory implements Factory<OrganizationEventsPresenterImpl> {
  private final MembersInjector<OrganizationEventsPresenterImpl> organizationEventsPresenterImplMembersInjector;

  private final Provider<RpcApi> rpcApiProvider;

  private final Provider<String> appIdProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider;

  public OrganizationEventsPresenterImpl_Factory(
      MembersInjector<OrganizationEventsPresenterImpl> organizationEventsPresenterImplMembersInjector,
      Provider<RpcApi> rpcApiProvider,
      Provider<String> appIdProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider) {
    assert organizationEventsPresenterImplMembersInjector != null;
    this.organizationEventsPresenterImplMembersInjector = organizationEventsPresenterImplMembersInjector;
    assert rpcApiProvider != null;
    this.rpcApiProvider = rpcApiProvider;
    assert appIdProvider != null;
    this.appIdProvider = appIdProvider;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    assert appColorsCursorProvider != null;
    this.appColorsCursorProvider = appColorsCursorProvider;
  }

  @Override
  public OrganizationEventsPresenterImpl get() {
    return MembersInjectors.injectMembers(
        organizationEventsPresenterImplMembersInjector,
        new OrganizationEventsPresenterImpl(
            rpcApiProvider.get(),
            appIdProvider.get(),
            sharedPreferencesProvider.get(),
            appColorsCursorProvider.get()));
  }

  public static Factory<OrganizationEventsPresenterImpl> create(
      MembersInjector<OrganizationEventsPresenterImpl> organizationEventsPresenterImplMembersInjector,
      Provider<RpcApi> rpcApiProvider,
      Provider<String> appIdProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider) {
    return new OrganizationEventsPresenterImpl_Factory(
        organizationEventsPresenterImplMembersInjector,
        rpcApiProvider,
        appIdProvider,
        sharedPreferencesProvider,
        appColorsCursorProvider);
  }
}
