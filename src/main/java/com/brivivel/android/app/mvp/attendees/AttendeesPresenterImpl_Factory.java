/*
 * Dagger factory for AttendeesPresenterImpl. It keeps a members injector and a provider for each
 * of the four constructor dependencies. get() resolves those providers, constructs a new presenter
 * and applies member injection before handing it back. create builds the factory from the same
 * inputs.
 */
package com.brivivel.android.app.mvp.attendees;

import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.AttendeesProvider;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AttendeesPresenterImpl_Factory implements Factory<AttendeesPresenterImpl> {
  private final MembersInjector<AttendeesPresenterImpl> attendeesPresenterImplMembersInjector;

  private final Provider<AttendeesProvider> attendeesProvider;

  private final Provider<FlowUtils> flowUtilsProvider;

  private final Provider<FollowBookmarkController> bookmarkControllerProvider;

  private final Provider<AppSettingsProvider> appSettingsProvider;

  public AttendeesPresenterImpl_Factory(
      MembersInjector<AttendeesPresenterImpl> attendeesPresenterImplMembersInjector,
      Provider<AttendeesProvider> attendeesProvider,
      Provider<FlowUtils> flowUtilsProvider,
      Provider<FollowBookmarkController> bookmarkControllerProvider,
      Provider<AppSettingsProvider> appSettingsProvider) {
    // These checks run only with Java assertions enabled; a null provider otherwise fails later,
    // when get() calls it.
    assert attendeesPresenterImplMembersInjector != null;
    this.attendeesPresenterImplMembersInjector = attendeesPresenterImplMembersInjector;
    assert attendeesProvider != null;
    this.attendeesProvider = attendeesProvider;
    assert flowUtilsProvider != null;
    this.flowUtilsProvider = flowUtilsProvider;
    assert bookmarkControllerProvider != null;
    this.bookmarkControllerProvider = bookmarkControllerProvider;
    assert appSettingsProvider != null;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public AttendeesPresenterImpl get() {
    // A new presenter is created on each call; whether the attendees provider, flow utilities,
    // bookmark controller and settings provider are shared between presenters depends on how their
    // providers are scoped.
    return MembersInjectors.injectMembers(
        attendeesPresenterImplMembersInjector,
        new AttendeesPresenterImpl(
            attendeesProvider.get(),
            flowUtilsProvider.get(),
            bookmarkControllerProvider.get(),
            appSettingsProvider.get()));
  }

  /**
   * Static entry point that takes the members injector and the four providers in constructor
   * order.
   */
  public static Factory<AttendeesPresenterImpl> create(
      MembersInjector<AttendeesPresenterImpl> attendeesPresenterImplMembersInjector,
      Provider<AttendeesProvider> attendeesProvider,
      Provider<FlowUtils> flowUtilsProvider,
      Provider<FollowBookmarkController> bookmarkControllerProvider,
      Provider<AppSettingsProvider> appSettingsProvider) {
    return new AttendeesPresenterImpl_Factory(
        attendeesPresenterImplMembersInjector,
        attendeesProvider,
        flowUtilsProvider,
        bookmarkControllerProvider,
        appSettingsProvider);
  }
}
