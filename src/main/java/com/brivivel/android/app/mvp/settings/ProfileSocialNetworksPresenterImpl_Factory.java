/*
 * Dagger factory for ProfileSocialNetworksPresenterImpl. It keeps a MembersInjector and one
 * Provider for each of the presenter's four constructor arguments. Each get() builds a new
 * presenter from the values those providers return at that moment, then applies members injection
 * before returning it. create() is a static alternative to the constructor with identical
 * arguments.
 */
package com.brivivel.android.app.mvp.settings;

import com.brivivel.android.app.data.reductor.AppSettings;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Immutable after construction and holds no presenter instance, so it can be invoked repeatedly
 * without shared state between calls.
 */
public final class ProfileSocialNetworksPresenterImpl_Factory implements Factory<ProfileSocialNetworksPresenterImpl> {
  private final MembersInjector<ProfileSocialNetworksPresenterImpl> profileSocialNetworksPresenterImplMembersInjector;

  private final Provider<ProfileReactiveDataset> profileReactiveDatasetProvider;

  private final Provider<Cursor<AppSettings.State>> appSettingsCursorProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<RpcApi> rpcApiProvider;

  public ProfileSocialNetworksPresenterImpl_Factory(
      MembersInjector<ProfileSocialNetworksPresenterImpl> profileSocialNetworksPresenterImplMembersInjector, 
      Provider<ProfileReactiveDataset> profileReactiveDatasetProvider, 
      Provider<Cursor<AppSettings.State>> appSettingsCursorProvider, 
      Provider<ObjectMapper> mapperProvider, 
      Provider<RpcApi> rpcApiProvider) {  
    // These null checks run only with Java assertions enabled; a null that slips through fails on
    // the first get().
    assert profileSocialNetworksPresenterImplMembersInjector != null;
    this.profileSocialNetworksPresenterImplMembersInjector = profileSocialNetworksPresenterImplMembersInjector;  
    assert profileReactiveDatasetProvider != null;
    this.profileReactiveDatasetProvider = profileReactiveDatasetProvider;  
    assert appSettingsCursorProvider != null;
    this.appSettingsCursorProvider = appSettingsCursorProvider;  
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;  
    assert rpcApiProvider != null;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public ProfileSocialNetworksPresenterImpl get() {  
    // Values are passed positionally as dataset, settings cursor, mapper, RPC API, matching the
    // presenter constructor; injectMembers applies the injector and returns that same instance.
    return MembersInjectors.injectMembers(
        profileSocialNetworksPresenterImplMembersInjector, 
        new ProfileSocialNetworksPresenterImpl(
            profileReactiveDatasetProvider.get(), 
            appSettingsCursorProvider.get(), 
            mapperProvider.get(), 
            rpcApiProvider.get()));
  }

  /**
   * Same argument order and behaviour as the public constructor.
   */
  public static Factory<ProfileSocialNetworksPresenterImpl> create(
      MembersInjector<ProfileSocialNetworksPresenterImpl> profileSocialNetworksPresenterImplMembersInjector, 
      Provider<ProfileReactiveDataset> profileReactiveDatasetProvider, 
      Provider<Cursor<AppSettings.State>> appSettingsCursorProvider, 
      Provider<ObjectMapper> mapperProvider, 
      Provider<RpcApi> rpcApiProvider) {  
    return new ProfileSocialNetworksPresenterImpl_Factory(
        profileSocialNetworksPresenterImplMembersInjector, 
        profileReactiveDatasetProvider, 
        appSettingsCursorProvider, 
        mapperProvider, 
        rpcApiProvider);
  }
}
