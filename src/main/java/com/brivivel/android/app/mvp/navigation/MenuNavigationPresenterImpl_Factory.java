/*
 * Dagger factory that builds a new MenuNavigationPresenterImpl on every get(). It takes one
 * instance from each of four providers for the constructor, then hands the new object to a members
 * injector for field injection. Nothing is cached here, so whether callers share a presenter
 * depends on whoever holds this factory.
 */
package com.brivivel.android.app.mvp.navigation;

import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.NavigationProvider;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MenuNavigationPresenterImpl_Factory implements Factory<MenuNavigationPresenterImpl> {
  private final MembersInjector<MenuNavigationPresenterImpl> menuNavigationPresenterImplMembersInjector;
  private final Provider<AppSettingsProvider> appSettingsProvider;
  private final Provider<AppMetadataHelper> appMetadataHelperProvider;
  private final Provider<ProfileReactiveDataset> profileReactiveDatasetProvider;
  private final Provider<NavigationProvider> navigationProvider;

  public MenuNavigationPresenterImpl_Factory(MembersInjector<MenuNavigationPresenterImpl> menuNavigationPresenterImplMembersInjector,
      Provider<AppSettingsProvider> appSettingsProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider,
      Provider<ProfileReactiveDataset> profileReactiveDatasetProvider,
      Provider<NavigationProvider> navigationProvider) {
    // These asserts run only when JVM assertions are enabled; otherwise a null provider is stored
    // and fails later, inside get().
    assert menuNavigationPresenterImplMembersInjector != null;
    this.menuNavigationPresenterImplMembersInjector = menuNavigationPresenterImplMembersInjector;
    assert appSettingsProvider != null;
    this.appSettingsProvider = appSettingsProvider;
    assert appMetadataHelperProvider != null;
    this.appMetadataHelperProvider = appMetadataHelperProvider;
    assert profileReactiveDatasetProvider != null;
    this.profileReactiveDatasetProvider = profileReactiveDatasetProvider;
    assert navigationProvider != null;
    this.navigationProvider = navigationProvider;
  }

  @Override 
  public MenuNavigationPresenterImpl get() {  
    // Constructor arguments are resolved in declaration order (settings, metadata helper, profile
    // dataset, navigation), and field injection runs only after construction, so the injected
    // fields are still unset while the constructor executes.
    return MembersInjectors.injectMembers(
        menuNavigationPresenterImplMembersInjector, new MenuNavigationPresenterImpl(appSettingsProvider.get(), appMetadataHelperProvider.get(), profileReactiveDatasetProvider.get(), navigationProvider.get()));
  }

  /**
   * Static entry point for the component; it returns a fresh factory holding the given injector
   * and providers.
   */
  public static Factory<MenuNavigationPresenterImpl> create(MembersInjector<MenuNavigationPresenterImpl> menuNavigationPresenterImplMembersInjector,
      Provider<AppSettingsProvider> appSettingsProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider,
      Provider<ProfileReactiveDataset> profileReactiveDatasetProvider,
      Provider<NavigationProvider> navigationProvider) {  
    return new MenuNavigationPresenterImpl_Factory(menuNavigationPresenterImplMembersInjector, appSettingsProvider, appMetadataHelperProvider, profileReactiveDatasetProvider, navigationProvider);
  }
}
