/*
 * Creates MenuNavigationEventsPresenterImpl for dependency injection. Each get() reads the RPC
 * API, KeenHelper and config provider from their providers and builds the presenter with them. It
 * then runs the members injector, so appId, globalPreferences and eventsProvider are set before
 * the instance is returned. Because field injection happens after construction, the constructor
 * can use only its three parameters.
 */
package com.brivivel.android.app.mvp.navigation;

import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MenuNavigationEventsPresenterImpl_Factory implements Factory<MenuNavigationEventsPresenterImpl> {
  private final MembersInjector<MenuNavigationEventsPresenterImpl> menuNavigationEventsPresenterImplMembersInjector;
  private final Provider<RpcApi> rpcApiProvider;
  private final Provider<KeenHelper> keenHelperProvider;
  /**
   * Supplies the AppConfigsProvider whose stage config stream the presenter caches in its
   * constructor.
   */
  private final Provider<AppConfigsProvider> configsProvider;

  public MenuNavigationEventsPresenterImpl_Factory(
      MembersInjector<MenuNavigationEventsPresenterImpl> menuNavigationEventsPresenterImplMembersInjector,
      Provider<RpcApi> rpcApiProvider,
      Provider<KeenHelper> keenHelperProvider,
      Provider<AppConfigsProvider> configsProvider) {
    // These checks run only when assertions are enabled; otherwise a null provider is stored and
    // fails at the first get().
    assert menuNavigationEventsPresenterImplMembersInjector != null;
    this.menuNavigationEventsPresenterImplMembersInjector = menuNavigationEventsPresenterImplMembersInjector;
    assert rpcApiProvider != null;
    this.rpcApiProvider = rpcApiProvider;
    assert keenHelperProvider != null;
    this.keenHelperProvider = keenHelperProvider;
    assert configsProvider != null;
    this.configsProvider = configsProvider;
  }

  @Override
  public MenuNavigationEventsPresenterImpl get() {
    // Resolves the three providers in constructor order on each call. Field injection must follow,
    // because setupEvents reads eventsProvider and globalPreferences once a view is attached.
    return MembersInjectors.injectMembers(
        menuNavigationEventsPresenterImplMembersInjector,
        new MenuNavigationEventsPresenterImpl(
            rpcApiProvider.get(), keenHelperProvider.get(), configsProvider.get()));
  }

  /**
   * Static factory returning the new instance typed as the Factory interface.
   */
  public static Factory<MenuNavigationEventsPresenterImpl> create(
      MembersInjector<MenuNavigationEventsPresenterImpl> menuNavigationEventsPresenterImplMembersInjector,
      Provider<RpcApi> rpcApiProvider,
      Provider<KeenHelper> keenHelperProvider,
      Provider<AppConfigsProvider> configsProvider) {
    return new MenuNavigationEventsPresenterImpl_Factory(
        menuNavigationEventsPresenterImplMembersInjector,
        rpcApiProvider,
        keenHelperProvider,
        configsProvider);
  }
}
