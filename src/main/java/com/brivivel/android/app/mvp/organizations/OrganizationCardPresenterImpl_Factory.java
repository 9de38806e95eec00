package com.brivivel.android.app.mvp.organizations;

import android.content.SharedPreferences;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.providers.datasets.OrganizationsProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.FlowUtils;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrganizationCardPresenterImpl_Factory implements Factory<OrganizationCardPresenterImpl> {
  private final MembersInjector<OrganizationCardPresenterImpl> organizationCardPresenterImplMembersInjector;

  private final Provider<String> appIdProvider;

  private final Provider<RpcApi> rpcApiProvider;

  private final Provider<OrganizationsProvider> organizationsProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider;

  private final Provider<FlowUtils> flowUtilsProvider;

  public OrganizationCardPresenterImpl_Factory(
      MembersInjector<OrganizationCardPresenterImpl> organizationCardPresenterImplMembersInjector,
      Provider<String> appIdProvider,
      Provider<RpcApi> rpcApiProvider,
      Provider<OrganizationsProvider> organizationsProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider,
      Provider<FlowUtils> flowUtilsProvider) {
    assert organizationCardPresenterImplMembersInjector != null;
    this.organizationCardPresenterImplMembersInjector = organizationCardPresenterImplMembersInjector;
    assert appIdProvider != null;
    this.appIdProvider = appIdProvider;
    assert rpcApiProvider != null;
    this.rpcApiProvider = rpcApiProvider;
    assert organizationsProvider != null;
    this.organizationsProvider = organizationsProvider;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    assert appColorsCursorProvider != null;
    this.appColorsCursorProvider = appColorsCursorProvider;
    assert flowUtilsProvider != null;
    this.flowUtilsProvider = flowUtilsProvider;
  }

  @Override
  public OrganizationCardPresenterImpl get() {
    return MembersInjectors.injectMembers(
        organizationCardPresenterImplMembersInjector,
        new OrganizationCardPresenterImpl(
            appIdProvider.get(),
            rpcApiProvider.get(),
            organizationsProvider.get(),
            sharedPreferencesProvider.get(),
            appColorsCursorProvider.get(),
            flowUtilsProvider.get()));
  }

  public static Factory<OrganizationCardPresenterImpl> create(
      MembersInjector<OrganizationCardPresenterImpl> organizationCardPresenterImplMembersInjector,
      Provider<String> appIdProvider,
      Provider<RpcApi> rpcApiProvider,
      Provider<OrganizationsProvider> organizationsProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider,
      Provider<FlowUtils> flowUtilsProvider) {
    return new OrganizationCardPresenterImpl_Factory(
        organizationCardPresenterImplMembersInjector,
        appIdProvider,
        rpcApiProvider,
        organizationsProvider,
        sharedPreferencesProvider,
        appColorsCursorProvider,
        flowUtilsProvider);
  }
}
