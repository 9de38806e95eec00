/*
 * Fills the three injectable fields of an AttendeesHostFragment from Dagger Providers. The
 * constructor, or the static create factory, stores one Provider per field. injectMembers then
 * calls get() on each one and writes the result straight into the fragment. Each injection asks
 * the providers again, so whether the fragment gets a shared or a fresh object depends on each
 * provider's binding. The static inject* helpers set one field from a given provider and need no
 * injector instance.
 */
package com.brivivel.android.app.fragments.attendees;

import com.brivivel.android.app.mvp.attendees.AttendeeHostPresenter;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenter;
import com.brivivel.android.app.providers.datasets.AttendeesProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttendeesHostFragment_MembersInjector implements MembersInjector<AttendeesHostFragment> {
  private final Provider<AttendeeHostPresenter> presenterProvider;
  private final Provider<NotificationsPresenter> notificationsPresenterProvider;
  private final Provider<AttendeesProvider> attendeesProvider;

  public AttendeesHostFragment_MembersInjector(
      Provider<AttendeeHostPresenter> presenterProvider,
      Provider<NotificationsPresenter> notificationsPresenterProvider,
      Provider<AttendeesProvider> attendeesProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null provider is
    // stored and only fails later, at get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert notificationsPresenterProvider != null;
    this.notificationsPresenterProvider = notificationsPresenterProvider;
    assert attendeesProvider != null;
    this.attendeesProvider = attendeesProvider;
  }

  public static MembersInjector<AttendeesHostFragment> create(
      Provider<AttendeeHostPresenter> presenterProvider,
      Provider<NotificationsPresenter> notificationsPresenterProvider,
      Provider<AttendeesProvider> attendeesProvider) {
    return new AttendeesHostFragment_MembersInjector(
        presenterProvider, notificationsPresenterProvider, attendeesProvider);
  }

  @Override
  public void injectMembers(AttendeesHostFragment instance) {
    // A null fragment is rejected up front with a clear message instead of failing at the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in this order; if a get() throws, the fields before it stay set and the
    // ones after it stay untouched.
    instance.attendeeHostPresenter = presenterProvider.get();
    instance.notificationsPresenter = notificationsPresenterProvider.get();
    instance.attendeesProvider = attendeesProvider.get();
  }

  /**
   * The method is named injectPresenter, but the field it sets is attendeeHostPresenter.
   */
  public static void injectPresenter(
      AttendeesHostFragment instance, Provider<AttendeeHostPresenter> presenterProvider) {
    instance.attendeeHostPresenter = presenterProvider.get();
  }

  public static void injectNotificationsPresenter(
      AttendeesHostFragment instance,
      Provider<NotificationsPresenter> notificationsPresenterProvider) {
    instance.notificationsPresenter = notificationsPresenterProvider.get();
  }

  public static void injectAttendeesProvider(
      AttendeesHostFragment instance, Provider<AttendeesProvider> attendeesProvider) {
    instance.attendeesProvider = attendeesProvider.get();
  }
}
