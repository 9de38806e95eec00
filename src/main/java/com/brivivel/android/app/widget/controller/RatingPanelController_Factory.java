/*
 * Lets Dagger create RatingPanelController. It keeps one provider per constructor parameter, and
 * on each get it asks all five for a value and passes them to a new controller.
 */
package com.brivivel.android.app.widget.controller;

import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.FlowUtils;
import com.yheriatovych.reductor.Cursor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RatingPanelController_Factory implements Factory<RatingPanelController> {
  private final Provider<RpcApi> rpcApiProvider;

  private final Provider<BriefcaseHelper> briefcaseHelperProvider;

  private final Provider<AppMetadataHelper> appMetadataHelperProvider;

  private final Provider<FlowUtils> flowUtilsProvider;

  /**
   * Provides a Cursor<HubSettings>, matching the controller's parameter type exactly; the factory
   * never reads the settings itself.
   */
  private final Provider<Cursor<HubSettings>> hubSettingsCursorProvider;

  public RatingPanelController_Factory(
      Provider<RpcApi> rpcApiProvider,
      Provider<BriefcaseHelper> briefcaseHelperProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider,
      Provider<FlowUtils> flowUtilsProvider,
      Provider<Cursor<HubSettings>> hubSettingsCursorProvider) {
    // Assertions act only when enabled, as with the JVM's -ea flag; with them off, the providers
    // are stored unchecked.
    assert rpcApiProvider != null;
    this.rpcApiProvider = rpcApiProvider;
    assert briefcaseHelperProvider != null;
    this.briefcaseHelperProvider = briefcaseHelperProvider;
    assert appMetadataHelperProvider != null;
    this.appMetadataHelperProvider = appMetadataHelperProvider;
    assert flowUtilsProvider != null;
    this.flowUtilsProvider = flowUtilsProvider;
    assert hubSettingsCursorProvider != null;
    this.hubSettingsCursorProvider = hubSettingsCursorProvider;
  }

  @Override
  public RatingPanelController get() {
    // Arguments follow the constructor's parameter order. All five types differ, so the compiler
    // rejects any swap of two arguments.
    return new RatingPanelController(
        rpcApiProvider.get(),
        briefcaseHelperProvider.get(),
        appMetadataHelperProvider.get(),
        flowUtilsProvider.get(),
        hubSettingsCursorProvider.get());
  }

  /**
   * Static counterpart of the constructor that returns the factory typed as Factory.
   */
  public static Factory<RatingPanelController> create(
      Provider<RpcApi> rpcApiProvider,
      Provider<BriefcaseHelper> briefcaseHelperProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider,
      Provider<FlowUtils> flowUtilsProvider,
      Provider<Cursor<HubSettings>> hubSettingsCursorProvider) {
    return new RatingPanelController_Factory(
        rpcApiProvider, briefcaseHelperProvider, appMetadataHelperProvider, flowUtilsProvider, hubSettingsCursorProvider);
  }
}
