/*
 * Fills the four presenter fields of a NavigationFragment from providers held since construction.
 * The injector is made once through create or the constructor, then injectMembers is called on
 * each fragment instance, asking every provider for a value at that moment. The static per-field
 * methods let a caller set one presenter alone from a provider it passes in. The fragment's fields
 * must be reachable from this package, since they are assigned directly.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.mvp.navigation.MenuHeaderPresenter;
import com.brivivel.android.app.mvp.navigation.MenuNavigationEventsPresenter;
import com.brivivel.android.app.mvp.navigation.MenuNavigationPresenter;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NavigationFragment_MembersInjector
        implements MembersInjector<NavigationFragment> {
  /**
   * Held for the injector's lifetime; each injectMembers call asks it again, so whether fragments
   * share a presenter depends on the provider's own scoping.
   */
  private final Provider<MenuNavigationPresenter> navigationPresenterProvider;

  private final Provider<MenuNavigationEventsPresenter> navigationEventsPresenterProvider;

  private final Provider<MenuHeaderPresenter> headerPresenterProvider;

  private final Provider<NotificationsPresenter> notificationsPresenterProvider;

  public NavigationFragment_MembersInjector(
      Provider<MenuNavigationPresenter> navigationPresenterProvider,
      Provider<MenuNavigationEventsPresenter> navigationEventsPresenterProvider,
      Provider<MenuHeaderPresenter> headerPresenterProvider,
      Provider<NotificationsPresenter> notificationsPresenterProvider) {
    // The asserts only run when Java assertions are enabled; otherwise a null provider is stored
    // and fails later, on the first get() in injectMembers.
    assert navigationPresenterProvider != null;
    this.navigationPresenterProvider = navigationPresenterProvider;
    assert navigationEventsPresenterProvider != null;
    this.navigationEventsPresenterProvider = navigationEventsPresenterProvider;
    assert headerPresenterProvider != null;
    this.headerPresenterProvider = headerPresenterProvider;
    assert notificationsPresenterProvider != null;
    this.notificationsPresenterProvider = notificationsPresenterProvider;
  }

  public static MembersInjector<NavigationFragment> create(
      Provider<MenuNavigationPresenter> navigationPresenterProvider,
      Provider<MenuNavigationEventsPresenter> navigationEventsPresenterProvider,
      Provider<MenuHeaderPresenter> headerPresenterProvider,
      Provider<NotificationsPresenter> notificationsPresenterProvider) {
    return new NavigationFragment_MembersInjector(
        navigationPresenterProvider,
        navigationEventsPresenterProvider,
        headerPresenterProvider,
        notificationsPresenterProvider);
  }

  @Override
  public void injectMembers(NavigationFragment instance) {
    // Rejects a null fragment before any provider is asked, so no presenter is built for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Providers are queried in this fixed order: navigation, navigation events, header,
    // notifications; an exception from one leaves the later fields unset.
    instance.navigationPresenter = navigationPresenterProvider.get();
    instance.navigationEventsPresenter = navigationEventsPresenterProvider.get();
    instance.headerPresenter = headerPresenterProvider.get();
    instance.notificationsPresenter = notificationsPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, these helpers do no null check on the fragment before assigning.
   */
  public static void injectNavigationPresenter(
      NavigationFragment instance,
      Provider<MenuNavigationPresenter> navigationPresenterProvider) {
    instance.navigationPresenter = navigationPresenterProvider.get();
  }

  public static void injectNavigationEventsPresenter(
      NavigationFragment instance,
      Provider<MenuNavigationEventsPresenter> navigationEventsPresenterProvider) {
    instance.navigationEventsPresenter = navigationEventsPresenterProvider.get();
  }

  public static void injectHeaderPresenter(
      NavigationFragment instance, Provider<MenuHeaderPresenter> headerPresenterProvider) {
    instance.headerPresenter = headerPresenterProvider.get();
  }

  public static void injectNotificationsPresenter(
      NavigationFragment instance,
      Provider<NotificationsPresenter> notificationsPresenterProvider) {
    instance.notificationsPresenter = notificationsPresenterProvider.get();
  }
}
