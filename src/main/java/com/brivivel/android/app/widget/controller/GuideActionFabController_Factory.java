/*
 * Builds a GuideActionFabController for Dagger by pulling each of its four dependencies from its
 * provider, in constructor order, on every get call.
 */
package com.brivivel.android.app.widget.controller;

import android.content.Context;

import com.brivivel.android.app.persistance.BriefcaseHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuideActionFabController_Factory implements Factory<GuideActionFabController> {
  private final Provider<FollowBookmarkController> followBookmarkControllerProvider;

  private final Provider<SessionReminderController> sessionReminderControllerProvider;

  private final Provider<BriefcaseHelper> briefcaseHelperProvider;

  private final Provider<Context> contextProvider;

  /**
   * Only stores the providers; nothing is built until get.
   */
  public GuideActionFabController_Factory(
      Provider<FollowBookmarkController> followBookmarkControllerProvider,
      Provider<SessionReminderController> sessionReminderControllerProvider,
      Provider<BriefcaseHelper> briefcaseHelperProvider,
      Provider<Context> contextProvider) {
    // These null checks run only when Java assertions are enabled; with them off, a null provider
    // is stored and only fails when get calls it.
    assert followBookmarkControllerProvider != null;
    this.followBookmarkControllerProvider = followBookmarkControllerProvider;
    assert sessionReminderControllerProvider != null;
    this.sessionReminderControllerProvider = sessionReminderControllerProvider;
    assert briefcaseHelperProvider != null;
    this.briefcaseHelperProvider = briefcaseHelperProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public GuideActionFabController get() {
    // Each call builds a new controller and asks every provider again, so whether dependencies are
    // shared between controllers depends only on how the providers are scoped.
    return new GuideActionFabController(
        followBookmarkControllerProvider.get(),
        sessionReminderControllerProvider.get(),
        briefcaseHelperProvider.get(),
        contextProvider.get());
  }

  /**
   * Static entry point that returns the factory typed as its Factory interface; it does the same
   * as calling the constructor.
   */
  public static Factory<GuideActionFabController> create(
      Provider<FollowBookmarkController> followBookmarkControllerProvider,
      Provider<SessionReminderController> sessionReminderControllerProvider,
      Provider<BriefcaseHelper> briefcaseHelperProvider,
      Provider<Context> contextProvider) {
    return new GuideActionFabController_Factory(
        followBookmarkControllerProvider, sessionReminderControllerProvider, briefcaseHelperProvider, contextProvider);
  }
}
