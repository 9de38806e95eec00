/*
 * Fills ContactScanFragment's single injected field, userAttendeeProvider, from a javax.inject
 * Provider. Either the MembersInjector method or the static helper does this. Each call asks the
 * Provider again with get(), so whether the fragment gets a shared or a new provider object
 * depends on how that Provider is bound.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactScanFragment_MembersInjector implements MembersInjector<ContactScanFragment> {
  /**
   * The Provider is kept rather than a value, so nothing is resolved until injection runs.
   */
  private final Provider<UserAttendeeProvider> userAttendeeProviderProvider;

  public ContactScanFragment_MembersInjector(
      Provider<UserAttendeeProvider> userAttendeeProviderProvider) {
    // The assert only fires when assertions are enabled; otherwise a null Provider fails later, at
    // injection time.
    assert userAttendeeProviderProvider != null;
    this.userAttendeeProviderProvider = userAttendeeProviderProvider;
  }

  public static MembersInjector<ContactScanFragment> create(
      Provider<UserAttendeeProvider> userAttendeeProviderProvider) {
    return new ContactScanFragment_MembersInjector(userAttendeeProviderProvider);
  }

  @Override
  public void injectMembers(ContactScanFragment instance) {
    // A null fragment is rejected before the Provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userAttendeeProvider = userAttendeeProviderProvider.get();
  }

  /**
   * Unlike injectMembers, this has no null check, so a null instance fails with a plain
   * NullPointerException on assignment.
   */
  public static void injectUserAttendeeProvider(ContactScanFragment instance, Provider<UserAttendeeProvider> userAttendeeProviderProvider) {
    instance.userAttendeeProvider = userAttendeeProviderProvider.get();
  }
}
