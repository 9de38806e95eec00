/*
 * Fills the seven dependency fields of a SendMessageFragment from Dagger providers. These are the
 * same colours cursor and profile dataset that EditMessageFragment's injector fills, plus the RPC
 * API, object mapper, flow helper, timeline manager and hub settings dataset. The constructor,
 * reached directly or through create, keeps one provider per field. injectMembers resolves each
 * provider with get() at injection time and writes the results in turn, while the static inject
 * methods each set one field on an existing instance. Because get() runs on every injection,
 * whether two fragments share an object depends on how each provider is scoped.
 */
package com.brivivel.android.app.fragments.create_post;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.utils.FlowUtils;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendMessageFragment_MembersInjector implements MembersInjector<SendMessageFragment> {
  private final Provider<Cursor<AppearanceSettings.Colors>> appearanceColorsCursorProvider;

  private final Provider<ProfileReactiveDataset> profileReactiveDatasetProvider;

  private final Provider<RpcApi> rpcApiProvider;

  /**
   * This provider has a get prefix in its name, but it supplies the value written to the
   * objectMapper field.
   */
  private final Provider<ObjectMapper> getObjectMapperProvider;

  private final Provider<FlowUtils> flowUtilsProvider;

  private final Provider<LocalTimelineManager> localTimelineManagerProvider;

  private final Provider<HubSettingsReactiveDataset> hubSettingsReactiveDatasetProvider;

  public SendMessageFragment_MembersInjector(Provider<Cursor<AppearanceSettings.Colors>> appearanceColorsCursorProvider, Provider<ProfileReactiveDataset> profileReactiveDatasetProvider, Provider<RpcApi> rpcApiProvider, Provider<ObjectMapper> getObjectMapperProvider, Provider<FlowUtils> flowUtilsProvider, Provider<LocalTimelineManager> localTimelineManagerProvider, Provider<HubSettingsReactiveDataset> hubSettingsReactiveDatasetProvider) {
    // Checked only when Java assertions are enabled. With them off, a null provider surfaces as a
    // NullPointerException at the first injection.
    assert appearanceColorsCursorProvider != null;
    this.appearanceColorsCursorProvider = appearanceColorsCursorProvider;
    assert profileReactiveDatasetProvider != null;
    this.profileReactiveDatasetProvider = profileReactiveDatasetProvider;
    assert rpcApiProvider != null;
    this.rpcApiProvider = rpcApiProvider;
    assert getObjectMapperProvider != null;
    this.getObjectMapperProvider = getObjectMapperProvider;
    assert flowUtilsProvider != null;
    this.flowUtilsProvider = flowUtilsProvider;
    assert localTimelineManagerProvider != null;
    this.localTimelineManagerProvider = localTimelineManagerProvider;
    assert hubSettingsReactiveDatasetProvider != null;
    this.hubSettingsReactiveDatasetProvider = hubSettingsReactiveDatasetProvider;
  }

  /**
   * Takes its arguments in the same order as the constructor and only builds the injector.
   */
  public static MembersInjector<SendMessageFragment> create(Provider<Cursor<AppearanceSettings.Colors>> appearanceColorsCursorProvider, Provider<ProfileReactiveDataset> profileReactiveDatasetProvider, Provider<RpcApi> rpcApiProvider, Provider<ObjectMapper> getObjectMapperProvider, Provider<FlowUtils> flowUtilsProvider, Provider<LocalTimelineManager> localTimelineManagerProvider, Provider<HubSettingsReactiveDataset> hubSettingsReactiveDatasetProvider) {
    return new SendMessageFragment_MembersInjector(appearanceColorsCursorProvider, profileReactiveDatasetProvider, rpcApiProvider, getObjectMapperProvider, flowUtilsProvider, localTimelineManagerProvider, hubSettingsReactiveDatasetProvider);
  }

  @Override
  public void injectMembers(SendMessageFragment instance) {
    // A null target is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.appColorsCursor = appearanceColorsCursorProvider.get();
    instance.profileReactiveDataset = profileReactiveDatasetProvider.get();
    instance.rpcApi = rpcApiProvider.get();
    instance.objectMapper = getObjectMapperProvider.get();
    instance.flowUtils = flowUtilsProvider.get();
    // localTimelineManager is what submit uses to create the post or the photo.
    instance.localTimelineManager = localTimelineManagerProvider.get();
    // hubSettingsReactiveDataset must be set before onViewCreated, which subscribes to its
    // updates, so injection has to run before the view is created.
    instance.hubSettingsReactiveDataset = hubSettingsReactiveDatasetProvider.get();
  }

  /**
   * The static setters skip the null check on instance, so a null instance fails at the field
   * write.
   */
  public static void injectAppColorsCursor(SendMessageFragment instance, Provider<Cursor<AppearanceSettings.Colors>> appearanceColorsCursorProvider) {
    instance.appColorsCursor = appearanceColorsCursorProvider.get();
  }

  public static void injectProfileReactiveDataset(SendMessageFragment instance, Provider<ProfileReactiveDataset> profileReactiveDatasetProvider) {
    instance.profileReactiveDataset = profileReactiveDatasetProvider.get();
  }

  public static void injectRpcApi(SendMessageFragment instance, Provider<RpcApi> rpcApiProvider) {
    instance.rpcApi = rpcApiProvider.get();
  }

  /**
   * Reads from the get-prefixed provider, matching the constructor parameter of the same name.
   */
  public static void injectObjectMapper(SendMessageFragment instance, Provider<ObjectMapper> getObjectMapperProvider) {
    instance.objectMapper = getObjectMapperProvider.get();
  }

  public static void injectFlowUtils(SendMessageFragment instance, Provider<FlowUtils> flowUtilsProvider) {
    instance.flowUtils = flowUtilsProvider.get();
  }

  public static void injectLocalTimelineManager(SendMessageFragment instance, Provider<LocalTimelineManager> localTimelineManagerProvider) {
    instance.localTimelineManager = localTimelineManagerProvider.get();
  }

  public static void injectHubSettingsReactiveDataset(SendMessageFragment instance, Provider<HubSettingsReactiveDataset> hubSettingsReactiveDatasetProvider) {
    instance.hubSettingsReactiveDataset = hubSettingsReactiveDatasetProvider.get();
  }
}
