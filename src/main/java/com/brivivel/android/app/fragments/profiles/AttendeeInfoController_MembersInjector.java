/*
 * Fills the four @Inject fields of AttendeeInfoController from Dagger providers. The providers are
 * captured once, at construction. injectMembers reads each provider again on every call, while
 * each static method sets a single field from a provider the caller passes in.
 */
package com.brivivel.android.app.fragments.profiles;

import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.FlowUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttendeeInfoController_MembersInjector implements MembersInjector<AttendeeInfoController> {
  private final Provider<FlowUtils> flowUtilsProvider;

  private final Provider<BadgeTagsReactiveDataset> badgeTagsReactiveDatasetProvider;

  private final Provider<AppSettingsProvider> appSettingsProvider;

  private final Provider<RpcApi> rpcApiProvider;

  /**
   * The null checks run only when Java assertions are enabled; otherwise a null provider fails
   * with a NullPointerException at injection time.
   */
  public AttendeeInfoController_MembersInjector(Provider<FlowUtils> flowUtilsProvider, Provider<BadgeTagsReactiveDataset> badgeTagsReactiveDatasetProvider, Provider<AppSettingsProvider> appSettingsProvider, Provider<RpcApi> rpcApiProvider) {
    assert flowUtilsProvider != null;
    this.flowUtilsProvider = flowUtilsProvider;
    assert badgeTagsReactiveDatasetProvider != null;
    this.badgeTagsReactiveDatasetProvider = badgeTagsReactiveDatasetProvider;
    assert appSettingsProvider != null;
    this.appSettingsProvider = appSettingsProvider;
    assert rpcApiProvider != null;
    this.rpcApiProvider = rpcApiProvider;
  }

  /**
   * Equivalent to calling the constructor with the same four providers.
   */
  public static MembersInjector<AttendeeInfoController> create(Provider<FlowUtils> flowUtilsProvider, Provider<BadgeTagsReactiveDataset> badgeTagsReactiveDatasetProvider, Provider<AppSettingsProvider> appSettingsProvider, Provider<RpcApi> rpcApiProvider) {
    return new AttendeeInfoController_MembersInjector(flowUtilsProvider, badgeTagsReactiveDatasetProvider, appSettingsProvider, rpcApiProvider);
  }

  /**
   * A null instance is rejected before any provider is asked for a value.
   */
  @Override
  public void injectMembers(AttendeeInfoController instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get may return a shared object or a new one, depending on the binding's scope, so
    // injecting twice can replace these fields with different instances.
    instance.flowUtils = flowUtilsProvider.get();
    instance.badgeTagsReactiveDataset = badgeTagsReactiveDatasetProvider.get();
    instance.appSettingsProvider = appSettingsProvider.get();
    instance.rpcApi = rpcApiProvider.get();
  }

  /**
   * Sets flowUtils alone and leaves the other fields as they were; the three methods below do the
   * same for their own field.
   */
  public static void injectFlowUtils(AttendeeInfoController instance, Provider<FlowUtils> flowUtilsProvider) {
    instance.flowUtils = flowUtilsProvider.get();
  }

  public static void injectBadgeTagsReactiveDataset(AttendeeInfoController instance, Provider<BadgeTagsReactiveDataset> badgeTagsReactiveDatasetProvider) {
    instance.badgeTagsReactiveDataset = badgeTagsReactiveDatasetProvider.get();
  }

  public static void injectAppSettingsProvider(AttendeeInfoController instance, Provider<AppSettingsProvider> appSettingsProvider) {
    instance.appSettingsProvider = appSettingsProvider.get();
  }

  public static void injectRpcApi(AttendeeInfoController instance, Provider<RpcApi> rpcApiProvider) {
    instance.rpcApi = rpcApiProvider.get();
  }
}
