/*
 * Builds ProfileEditingPresenterImpl instances for Dagger. The constructor stores a
 * MembersInjector and one Provider per presenter constructor argument. Each get() pulls a value
 * from every Provider, constructs the presenter with them, then runs members injection on it
 * before returning it. No presenter is cached here, so each get() yields a new one; whether its
 * dependencies are shared depends on how their Providers are scoped. create() is a static shortcut
 * for the constructor.
 */
package com.brivivel.android.app.mvp.settings;

import android.content.Context;

import com.brivivel.android.app.data.reductor.AppSettings;
import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Holds only the injector and providers, keeps no presenter state and is immutable after
 * construction, so get() can be called any number of times.
 */
public final class ProfileEditingPresenterImpl_Factory implements Factory<ProfileEditingPresenterImpl> {
  private final MembersInjector<ProfileEditingPresenterImpl> profileEditingPresenterImplMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<RpcApi> rpcApiProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Cursor<AppSettings.State>> appSettingsCursorProvider;

  private final Provider<ProfileReactiveDataset> profileReactiveDatasetProvider;

  private final Provider<BadgeTagsReactiveDataset> badgeTagsReactiveDatasetProvider;

  private final Provider<UserAttendeeProvider> userAttendeeProvider;

  /**
   * get() passes the provider values positionally in this same order, so this order must match the
   * presenter constructor's parameter order.
   */
  public ProfileEditingPresenterImpl_Factory(
      MembersInjector<ProfileEditingPresenterImpl> profileEditingPresenterImplMembersInjector, 
      Provider<Context> contextProvider, 
      Provider<RpcApi> rpcApiProvider, 
      Provider<OkHttpClient> okHttpClientProvider, 
      Provider<Cursor<AppSettings.State>> appSettingsCursorProvider, 
      Provider<ProfileReactiveDataset> profileReactiveDatasetProvider, 
      Provider<BadgeTagsReactiveDataset> badgeTagsReactiveDatasetProvider, 
      Provider<UserAttendeeProvider> userAttendeeProvider) {  
    // Each assert rejects a null argument only when Java assertions are enabled; otherwise a null
    // is stored and surfaces as a NullPointerException on the first get().
    assert profileEditingPresenterImplMembersInjector != null;
    this.profileEditingPresenterImplMembersInjector = profileEditingPresenterImplMembersInjector;  
    assert contextProvider != null;
    this.contextProvider = contextProvider;  
    assert rpcApiProvider != null;
    this.rpcApiProvider = rpcApiProvider;  
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;  
    assert appSettingsCursorProvider != null;
    this.appSettingsCursorProvider = appSettingsCursorProvider;  
    assert profileReactiveDatasetProvider != null;
    this.profileReactiveDatasetProvider = profileReactiveDatasetProvider;  
    assert badgeTagsReactiveDatasetProvider != null;
    this.badgeTagsReactiveDatasetProvider = badgeTagsReactiveDatasetProvider;  
    assert userAttendeeProvider != null;
    this.userAttendeeProvider = userAttendeeProvider;
  }

  /**
   * Providers are queried in argument order on every call, and injectMembers returns the same
   * instance after applying the injector, so members injection always happens after construction.
   */
  @Override
  public ProfileEditingPresenterImpl get() {  
    return MembersInjectors.injectMembers(
        profileEditingPresenterImplMembersInjector, 
        new ProfileEditingPresenterImpl(
            contextProvider.get(), 
            rpcApiProvider.get(), 
            okHttpClientProvider.get(), 
            appSettingsCursorProvider.get(), 
            profileReactiveDatasetProvider.get(), 
            badgeTagsReactiveDatasetProvider.get(), 
            userAttendeeProvider.get()));
  }

  /**
   * Equivalent to the public constructor, with the same argument order and the same assertion-only
   * null checks.
   */
  public static Factory<ProfileEditingPresenterImpl> create(
      MembersInjector<ProfileEditingPresenterImpl> profileEditingPresenterImplMembersInjector, 
      Provider<Context> contextProvider, 
      Provider<RpcApi> rpcApiProvider, 
      Provider<OkHttpClient> okHttpClientProvider, 
      Provider<Cursor<AppSettings.State>> appSettingsCursorProvider, 
      Provider<ProfileReactiveDataset> profileReactiveDatasetProvider, 
      Provider<BadgeTagsReactiveDataset> badgeTagsReactiveDatasetProvider, 
      Provider<UserAttendeeProvider> userAttendeeProvider) {  
    return new ProfileEditingPresenterImpl_Factory(
        profileEditingPresenterImplMembersInjector, 
        contextProvider, 
        rpcApiProvider, 
        okHttpClientProvider, 
        appSettingsCursorProvider, 
        profileReactiveDatasetProvider, 
        badgeTagsReactiveDatasetProvider, 
        userAttendeeProvider);
  }
}
