/*
 * A Dagger Factory that builds a new GlobalSearchPresenterImpl on each get(). It pulls the RPC API
 * and the three state cursors from their Providers, passes them in the constructor's parameter
 * order, and runs the members injector on the new instance before returning it. The providers are
 * asked again on every get() call, not when the factory is built. create() is a static shorthand
 * for the constructor.
 */
package com.brivivel.android.app.mvp.search;

import com.brivivel.android.app.data.reductor.AppConfigs;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GlobalSearchPresenterImpl_Factory implements Factory<GlobalSearchPresenterImpl> {
  private final MembersInjector<GlobalSearchPresenterImpl> globalSearchPresenterImplMembersInjector;

  private final Provider<RpcApi> rpcApiProvider;

  private final Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider;

  private final Provider<Cursor<HubSettings>> hubSettingsCursorProvider;

  private final Provider<Cursor<AppConfigs.State>> configCursorProvider;

  public GlobalSearchPresenterImpl_Factory(
      MembersInjector<GlobalSearchPresenterImpl> globalSearchPresenterImplMembersInjector,
      Provider<RpcApi> rpcApiProvider,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider,
      Provider<Cursor<HubSettings>> hubSettingsCursorProvider,
      Provider<Cursor<AppConfigs.State>> configCursorProvider) {
    // These asserts check for null only when Java assertions are enabled; otherwise a null
    // argument is stored as is.
    assert globalSearchPresenterImplMembersInjector != null;
    this.globalSearchPresenterImplMembersInjector = globalSearchPresenterImplMembersInjector;
    assert rpcApiProvider != null;
    this.rpcApiProvider = rpcApiProvider;
    assert appColorsCursorProvider != null;
    this.appColorsCursorProvider = appColorsCursorProvider;
    assert hubSettingsCursorProvider != null;
    this.hubSettingsCursorProvider = hubSettingsCursorProvider;
    assert configCursorProvider != null;
    this.configCursorProvider = configCursorProvider;
  }

  @Override
  public GlobalSearchPresenterImpl get() {
    // The constructor takes the API first, then the colors, hub settings and config cursors, which
    // differs from the factory's own parameter order. The injector runs on the finished instance.
    return MembersInjectors.injectMembers(
        globalSearchPresenterImplMembersInjector,
        new GlobalSearchPresenterImpl(
            rpcApiProvider.get(),
            appColorsCursorProvider.get(),
            hubSettingsCursorProvider.get(),
            configCursorProvider.get()));
  }

  /**
   * Takes the same arguments in the same order as the constructor and returns a new factory each
   * time.
   */
  public static Factory<GlobalSearchPresenterImpl> create(
      MembersInjector<GlobalSearchPresenterImpl> globalSearchPresenterImplMembersInjector,
      Provider<RpcApi> rpcApiProvider,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider,
      Provider<Cursor<HubSettings>> hubSettingsCursorProvider,
      Provider<Cursor<AppConfigs.State>> configCursorProvider) {
    return new GlobalSearchPresenterImpl_Factory(
        globalSearchPresenterImplMembersInjector,
        rpcApiProvider,
        appColorsCursorProvider,
        hubSettingsCursorProvider,
        configCursorProvider);
  }
}
