/*
 * Fills SplashActivity's injected fields from seven providers, one get() per field, in a fixed
 * order. The constructor and create only store the providers. SplashActivity calls injection from
 * its stage component before it reads any of these fields, because they stay null until then.
 */
package com.brivivel.android.app.activities;

import com.brivivel.android.app.activities.base.BaseActivity_MembersInjector;
import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.FlowUtils;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * There is one provider per field. The KeenHelper one feeds BaseActivity's package-private
   * field. The AppMetadataHelper one feeds BaseActivity's public field.
   */
  private final Provider<KeenHelper> mKeenHelperProvider;
  private final Provider<RpcApi> rpcApiProvider;
  private final Provider<AppMetadataHelper> mAppMetadataHelperProvider;
  private final Provider<FlowUtils> flowUtilsProvider;
  private final Provider<AppConfigsProvider> appConfigsProvider;
  private final Provider<AppSettingsProvider> appSettingsProvider;
  private final Provider<Cursor<AccessSettings.State>> accessCursorProvider;

  public SplashActivity_MembersInjector(
      Provider<KeenHelper> mKeenHelperProvider,
      Provider<RpcApi> rpcApiProvider,
      Provider<AppMetadataHelper> mAppMetadataHelperProvider,
      Provider<FlowUtils> flowUtilsProvider,
      Provider<AppConfigsProvider> appConfigsProvider,
      Provider<AppSettingsProvider> appSettingsProvider,
      Provider<Cursor<AccessSettings.State>> accessCursorProvider) {
    // These checks run only when assertions are enabled; otherwise a null provider shows up later
    // as a NullPointerException inside injectMembers.
    assert mKeenHelperProvider != null;
    this.mKeenHelperProvider = mKeenHelperProvider;
    assert rpcApiProvider != null;
    this.rpcApiProvider = rpcApiProvider;
    assert mAppMetadataHelperProvider != null;
    this.mAppMetadataHelperProvider = mAppMetadataHelperProvider;
    assert flowUtilsProvider != null;
    this.flowUtilsProvider = flowUtilsProvider;
    assert appConfigsProvider != null;
    this.appConfigsProvider = appConfigsProvider;
    assert appSettingsProvider != null;
    this.appSettingsProvider = appSettingsProvider;
    assert accessCursorProvider != null;
    this.accessCursorProvider = accessCursorProvider;
  }

  /**
   * Static factory with the same arguments as the constructor.
   */
  public static MembersInjector<SplashActivity> create(
      Provider<KeenHelper> mKeenHelperProvider,
      Provider<RpcApi> rpcApiProvider,
      Provider<AppMetadataHelper> mAppMetadataHelperProvider,
      Provider<FlowUtils> flowUtilsProvider,
      Provider<AppConfigsProvider> appConfigsProvider,
      Provider<AppSettingsProvider> appSettingsProvider,
      Provider<Cursor<AccessSettings.State>> accessCursorProvider) {
    return new SplashActivity_MembersInjector(mKeenHelperProvider, rpcApiProvider, mAppMetadataHelperProvider, flowUtilsProvider, appConfigsProvider, appSettingsProvider, accessCursorProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Fails early with a clear message instead of on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // mKeenHelper is package-private in the base package, so it cannot be assigned from here and
    // goes through BaseActivity's static setter. mAppMetadataHelper is public and is assigned
    // directly below.
    BaseActivity_MembersInjector.injectMKeenHelper(instance, mKeenHelperProvider);
    // Each get() runs once per injection; whether it hands back a shared or a fresh instance
    // depends on how the provider is bound.
    instance.rpcApi = rpcApiProvider.get();
    instance.mAppMetadataHelper = mAppMetadataHelperProvider.get();
    instance.flowUtils = flowUtilsProvider.get();
    instance.appConfigsProvider = appConfigsProvider.get();
    instance.appSettingsProvider = appSettingsProvider.get();
    // onCreate reads this cursor's state to choose between the access-code screen and the main
    // one.
    instance.accessCursor = accessCursorProvider.get();
  }
}
