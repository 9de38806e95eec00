/*
 * Fills LeaderboardFragment's presenter and bookmarkController fields from two Dagger Providers.
 * The constructor, or create, stores the providers, and injectMembers calls get() on each and
 * writes the results straight into the fragment's package-private fields. The static helpers each
 * set one field from a given provider. injectMembers must run before the fragment's onViewCreated,
 * which passes bookmarkController to the adapter.
 */
package com.brivivel.android.app.fragments.attendees;

import com.brivivel.android.app.mvp.attendees.LeaderboardPresenter;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeaderboardFragment_MembersInjector implements MembersInjector<LeaderboardFragment> {
  private final Provider<LeaderboardPresenter> presenterProvider;
  private final Provider<FollowBookmarkController> bookmarkControllerProvider;

  public LeaderboardFragment_MembersInjector(
      Provider<LeaderboardPresenter> presenterProvider,
      Provider<FollowBookmarkController> bookmarkControllerProvider) {
    // These asserts only check for null when the JVM has assertions enabled; otherwise a null
    // provider shows up only later, at get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert bookmarkControllerProvider != null;
    this.bookmarkControllerProvider = bookmarkControllerProvider;
  }

  public static MembersInjector<LeaderboardFragment> create(
      Provider<LeaderboardPresenter> presenterProvider,
      Provider<FollowBookmarkController> bookmarkControllerProvider) {
    return new LeaderboardFragment_MembersInjector(presenterProvider, bookmarkControllerProvider);
  }

  @Override
  public void injectMembers(LeaderboardFragment instance) {
    // A null fragment is rejected with a clear message before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    // If presenterProvider.get() above throws, this field is never assigned.
    instance.bookmarkController = bookmarkControllerProvider.get();
  }

  public static void injectPresenter(
      LeaderboardFragment instance, Provider<LeaderboardPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectBookmarkController(
      LeaderboardFragment instance, Provider<FollowBookmarkController> bookmarkControllerProvider) {
    instance.bookmarkController = bookmarkControllerProvider.get();
  }
}
