/*
 * Fills the fragment's app id and list presenter from two providers, getting a value from each on
 * every call. injectMembers sets app id first, then the presenter, and throws NullPointerException
 * for a null instance. The static helpers each set one field and do not check the instance.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.mvp.notifications.NotificationsListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationsFragment_MembersInjector implements MembersInjector<NotificationsFragment> {
  private final Provider<String> appIdProvider;

  private final Provider<NotificationsListPresenter> notificationsListPresenterProvider;

  public NotificationsFragment_MembersInjector(Provider<String> appIdProvider, Provider<NotificationsListPresenter> notificationsListPresenterProvider) {  
    // Both checks run only when assertions are enabled.
    assert appIdProvider != null;
    this.appIdProvider = appIdProvider;
    assert notificationsListPresenterProvider != null;
    this.notificationsListPresenterProvider = notificationsListPresenterProvider;
  }

  public static MembersInjector<NotificationsFragment> create(Provider<String> appIdProvider, Provider<NotificationsListPresenter> notificationsListPresenterProvider) {  
      return new NotificationsFragment_MembersInjector(appIdProvider, notificationsListPresenterProvider);
  }

  @Override
  public void injectMembers(NotificationsFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.appId = appIdProvider.get();
    instance.notificationsListPresenter = notificationsListPresenterProvider.get();
  }

  /**
   * Sets only appId; a null instance throws NullPointerException on the assignment.
   */
  public static void injectAppId(NotificationsFragment instance, Provider<String> appIdProvider) {  
    instance.appId = appIdProvider.get();
  }

  public static void injectNotificationsListPresenter(NotificationsFragment instance, Provider<NotificationsListPresenter> notificationsListPresenterProvider) {  
    instance.notificationsListPresenter = notificationsListPresenterProvider.get();
  }
}
