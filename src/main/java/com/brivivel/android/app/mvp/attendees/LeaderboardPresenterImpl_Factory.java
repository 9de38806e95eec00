/*
 * Dagger factory that builds a LeaderboardPresenterImpl from four providers and then applies its
 * members injector. Each get() call pulls values from the providers and constructs a new
 * presenter. create() returns a factory holding the same providers, for callers that have only
 * those.
 */
package com.brivivel.android.app.mvp.attendees;

import com.brivivel.android.app.data.reductor.Leaderboard;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LeaderboardPresenterImpl_Factory implements Factory<LeaderboardPresenterImpl> {
  /**
   * Set to true once in the static initializer, so every null check in the constructor
   * short-circuits and never throws.
   */
  private static final boolean $assertionsOff;

  /**
   * Applied to each new presenter after construction, covering injected members beyond the
   * constructor arguments.
   */
  private final MembersInjector<LeaderboardPresenterImpl>
      leaderboardPresenterImplMembersInjector;

  private final Provider<Cursor<Leaderboard.State>> leaderboardCursorProvider;

  private final Provider<Dispatcher> dispatcherProvider;

  private final Provider<AppSettingsProvider> appSettingsProvider;

  private final Provider<UserAttendeeProvider> userAttendeeProvider;

  public LeaderboardPresenterImpl_Factory(
      MembersInjector<LeaderboardPresenterImpl> leaderboardPresenterImplMembersInjector,
      Provider<Cursor<Leaderboard.State>> leaderboardCursorProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<AppSettingsProvider> appSettingsProvider,
      Provider<UserAttendeeProvider> userAttendeeProvider) {
    // With $assertionsOff true this condition is false, so a null argument is stored as given
    // rather than rejected; the same holds for each check below.
    if (!$assertionsOff && leaderboardPresenterImplMembersInjector == null) {
      throw new AssertionError();
    }
    this.leaderboardPresenterImplMembersInjector = leaderboardPresenterImplMembersInjector;
    if (!$assertionsOff && leaderboardCursorProvider == null) {
      throw new AssertionError();
    }
    this.leaderboardCursorProvider = leaderboardCursorProvider;
    if (!$assertionsOff && dispatcherProvider == null) {
      throw new AssertionError();
    }
    this.dispatcherProvider = dispatcherProvider;
    if (!$assertionsOff && appSettingsProvider == null) {
      throw new AssertionError();
    }
    this.appSettingsProvider = appSettingsProvider;
    if (!$assertionsOff && userAttendeeProvider == null) {
      throw new AssertionError();
    }
    this.userAttendeeProvider = userAttendeeProvider;
  }

  @Override
  public LeaderboardPresenterImpl get() {
    // The argument order must match the presenter constructor: cursor, dispatcher, settings
    // provider, then user attendee provider.
    return MembersInjectors.injectMembers(
        leaderboardPresenterImplMembersInjector,
        new LeaderboardPresenterImpl(
            leaderboardCursorProvider.get(),
            dispatcherProvider.get(),
            appSettingsProvider.get(),
            userAttendeeProvider.get()));
  }

  public static Factory<LeaderboardPresenterImpl> create(
      MembersInjector<LeaderboardPresenterImpl> leaderboardPresenterImplMembersInjector,
      Provider<Cursor<Leaderboard.State>> leaderboardCursorProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<AppSettingsProvider> appSettingsProvider,
      Provider<UserAttendeeProvider> userAttendeeProvider) {
    // Only forwards to the constructor and adds no caching, so each get() still yields a new
    // instance.
    return new LeaderboardPresenterImpl_Factory(
        leaderboardPresenterImplMembersInjector,
        leaderboardCursorProvider,
        dispatcherProvider,
        appSettingsProvider,
        userAttendeeProvider);
  }

  static {
    $assertionsOff = true;
  }
}
