/*
 * Fills an AttendeeSocialController's five dependency fields from five javax.inject providers. A
 * caller builds the injector once, through create or the constructor. It then calls injectMembers
 * on each controller, which asks every provider for a value and writes it straight into the
 * matching field. Each static inject method sets a single field from a provider passed as an
 * argument, not from the providers this injector holds. The only state kept between calls is the
 * five final provider references.
 */
package com.brivivel.android.app.fragments.profiles;

import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.FlowUtils;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttendeeSocialController_MembersInjector implements MembersInjector<AttendeeSocialController> {
  private final Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider;

  private final Provider<HubSettingsReactiveDataset> mSettingsReactiveDatasetProvider;

  private final Provider<FlowUtils> mFlowUtilsProvider;

  private final Provider<RpcApi> rpcApiProvider;

  private final Provider<ObjectMapper> mMapperProvider;

  public AttendeeSocialController_MembersInjector(
      Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider, 
      Provider<HubSettingsReactiveDataset> mSettingsReactiveDatasetProvider, 
      Provider<FlowUtils> mFlowUtilsProvider, 
      Provider<RpcApi> rpcApiProvider, 
      Provider<ObjectMapper> mMapperProvider) {  
    // These assert checks run only when the JVM has assertions enabled. Otherwise a null provider
    // is stored, and the first get() in injectMembers fails with a NullPointerException.
    assert mProfileReactiveDatasetProvider != null;
    this.mProfileReactiveDatasetProvider = mProfileReactiveDatasetProvider;
    assert mSettingsReactiveDatasetProvider != null;
    this.mSettingsReactiveDatasetProvider = mSettingsReactiveDatasetProvider;
    assert mFlowUtilsProvider != null;
    this.mFlowUtilsProvider = mFlowUtilsProvider;
    assert rpcApiProvider != null;
    this.rpcApiProvider = rpcApiProvider;
    assert mMapperProvider != null;
    this.mMapperProvider = mMapperProvider;
  }

  /**
   * Static factory that takes the same arguments and makes the same checks as the constructor, but
   * returns the MembersInjector interface type.
   */
  public static MembersInjector<AttendeeSocialController> create(
      Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider, 
      Provider<HubSettingsReactiveDataset> mSettingsReactiveDatasetProvider, 
      Provider<FlowUtils> mFlowUtilsProvider, 
      Provider<RpcApi> rpcApiProvider, 
      Provider<ObjectMapper> mMapperProvider) {  
      return new AttendeeSocialController_MembersInjector(
          mProfileReactiveDatasetProvider, 
          mSettingsReactiveDatasetProvider, 
          mFlowUtilsProvider, 
          rpcApiProvider, 
          mMapperProvider);
  }

  @Override
  public void injectMembers(AttendeeSocialController instance) {
    // A null target is rejected before any provider is asked for a value, so no get() call runs on
    // this failure path.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call makes a fresh get() per field, in this fixed order, and nothing is cached here.
    // Whether two controllers share an instance depends only on what each provider returns.
    instance.profileDataset = mProfileReactiveDatasetProvider.get();
    instance.hubSettingsDataset = mSettingsReactiveDatasetProvider.get();
    instance.flowUtils = mFlowUtilsProvider.get();
    instance.rpcApi = rpcApiProvider.get();
    instance.objectMapper = mMapperProvider.get();
  }

  /**
   * Writes profileDataset from the passed provider. A null instance throws NullPointerException on
   * the field write.
   */
  public static void injectMProfileReactiveDataset(
      AttendeeSocialController instance, Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider) {
    instance.profileDataset = mProfileReactiveDatasetProvider.get();
  }

  public static void injectMSettingsReactiveDataset(
      AttendeeSocialController instance, Provider<HubSettingsReactiveDataset> mSettingsReactiveDatasetProvider) {
    instance.hubSettingsDataset = mSettingsReactiveDatasetProvider.get();
  }

  public static void injectMFlowUtils(
      AttendeeSocialController instance, Provider<FlowUtils> mFlowUtilsProvider) {
    instance.flowUtils = mFlowUtilsProvider.get();
  }

  public static void injectRpcApi(
      AttendeeSocialController instance, Provider<RpcApi> rpcApiProvider) {
    instance.rpcApi = rpcApiProvider.get();
  }

  public static void injectMMapper(
      AttendeeSocialController instance, Provider<ObjectMapper> mMapperProvider) {
    instance.objectMapper = mMapperProvider.get();
  }
}
