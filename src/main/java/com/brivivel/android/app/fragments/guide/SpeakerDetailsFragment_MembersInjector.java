/*
 * Injects every field a SpeakerDetailsFragment needs: seven that it inherits from
 * BaseDetailsFragment and two of its own, TimeLineAgregator and SessionReminderController. create
 * stores nine providers. injectMembers checks the fragment, hands each inherited field to the
 * matching static method of BaseDetailsFragment_MembersInjector, and then assigns the two own
 * fields directly. The two static methods here let a single own field be set without touching the
 * rest.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.data.reductor.AppConfigs;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.timeline.TimeLineAgregator;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;
import com.brivivel.android.app.widget.controller.GuideActionFabController;
import com.brivivel.android.app.widget.controller.RatingPanelController;
import com.brivivel.android.app.widget.controller.SessionReminderController;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpeakerDetailsFragment_MembersInjector implements MembersInjector<SpeakerDetailsFragment> {
  /**
   * One provider per injected field, listed in the order injectMembers uses them: seven for the
   * base class, then two for this class.
   */
  private final Provider<KeenHelper> keenHelperProvider;

  private final Provider<RpcApi> rpcApiProvider;

  private final Provider<FollowBookmarkController> followBookmarkControllerProvider;

  private final Provider<GuideActionFabController> guideActionFabControllerProvider;

  private final Provider<RatingPanelController> ratingPanelControllerProvider;

  private final Provider<Cursor<AppConfigs.State>> appConfigsStateCursorProvider;

  private final Provider<Cursor<AppearanceSettings.Colors>> appearanceColorsCursorProvider;

  private final Provider<TimeLineAgregator> timeLineAgregatorProvider;

  private final Provider<SessionReminderController> sessionReminderControllerProvider;

  /**
   * Each assert checks a provider only when Java assertions are enabled. With them off, a null
   * provider is stored and fails at its get() during injectMembers.
   */
  public SpeakerDetailsFragment_MembersInjector(Provider<KeenHelper> keenHelperProvider, Provider<RpcApi> rpcApiProvider, Provider<FollowBookmarkController> followBookmarkControllerProvider, Provider<GuideActionFabController> guideActionFabControllerProvider, Provider<RatingPanelController> ratingPanelControllerProvider, Provider<Cursor<AppConfigs.State>> appConfigsStateCursorProvider, Provider<Cursor<AppearanceSettings.Colors>> appearanceColorsCursorProvider, Provider<TimeLineAgregator> timeLineAgregatorProvider, Provider<SessionReminderController> sessionReminderControllerProvider) {
    assert keenHelperProvider != null;
    this.keenHelperProvider = keenHelperProvider;
    assert rpcApiProvider != null;
    this.rpcApiProvider = rpcApiProvider;
    assert followBookmarkControllerProvider != null;
    this.followBookmarkControllerProvider = followBookmarkControllerProvider;
    assert guideActionFabControllerProvider != null;
    this.guideActionFabControllerProvider = guideActionFabControllerProvider;
    assert ratingPanelControllerProvider != null;
    this.ratingPanelControllerProvider = ratingPanelControllerProvider;
    assert appConfigsStateCursorProvider != null;
    this.appConfigsStateCursorProvider = appConfigsStateCursorProvider;
    assert appearanceColorsCursorProvider != null;
    this.appearanceColorsCursorProvider = appearanceColorsCursorProvider;
    assert timeLineAgregatorProvider != null;
    this.timeLineAgregatorProvider = timeLineAgregatorProvider;
    assert sessionReminderControllerProvider != null;
    this.sessionReminderControllerProvider = sessionReminderControllerProvider;
  }

  public static MembersInjector<SpeakerDetailsFragment> create(Provider<KeenHelper> keenHelperProvider, Provider<RpcApi> rpcApiProvider, Provider<FollowBookmarkController> followBookmarkControllerProvider, Provider<GuideActionFabController> guideActionFabControllerProvider, Provider<RatingPanelController> ratingPanelControllerProvider, Provider<Cursor<AppConfigs.State>> appConfigsStateCursorProvider, Provider<Cursor<AppearanceSettings.Colors>> appearanceColorsCursorProvider, Provider<TimeLineAgregator> timeLineAgregatorProvider, Provider<SessionReminderController> sessionReminderControllerProvider) {
    // Adds nothing beyond calling the constructor with the same nine providers in the same order.
    return new SpeakerDetailsFragment_MembersInjector(keenHelperProvider, rpcApiProvider, followBookmarkControllerProvider, guideActionFabControllerProvider, ratingPanelControllerProvider, appConfigsStateCursorProvider, appearanceColorsCursorProvider, timeLineAgregatorProvider, sessionReminderControllerProvider);
  }

  @Override
  public void injectMembers(SpeakerDetailsFragment instance) {
    // Rejects a null fragment before any provider is asked, so no field is left half-filled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited fields are set through BaseDetailsFragment_MembersInjector, so the assignments
    // to BaseDetailsFragment's fields stay with that class's injector instead of being repeated
    // here. Each call takes one value from the provider it is given.
    BaseDetailsFragment_MembersInjector.injectKeenHelper(instance, keenHelperProvider);
    BaseDetailsFragment_MembersInjector.injectRpcApi(instance, rpcApiProvider);
    BaseDetailsFragment_MembersInjector.injectBookmarkController(instance, followBookmarkControllerProvider);
    BaseDetailsFragment_MembersInjector.injectGuideActionFabController(instance, guideActionFabControllerProvider);
    BaseDetailsFragment_MembersInjector.injectRatingPanelController(instance, ratingPanelControllerProvider);
    // The two Cursor providers differ only in their type argument: the first fills the config
    // cursor with a Cursor over AppConfigs.State, and the second fills the app colors cursor with
    // one over AppearanceSettings.Colors.
    BaseDetailsFragment_MembersInjector.injectConfigCursor(instance, appConfigsStateCursorProvider);
    BaseDetailsFragment_MembersInjector.injectAppColorsCursor(instance, appearanceColorsCursorProvider);
    // The own fields are set after the inherited ones. All of them must be in place before
    // onViewCreated, which reads the timeline aggregator for sponsored posts and the inherited FAB
    // controller for the favourite action.
    instance.timeLineAgregator = timeLineAgregatorProvider.get();
    instance.sessionReminderController = sessionReminderControllerProvider.get();
  }

  /**
   * Sets only the timeline aggregator, with no null check on the fragment.
   */
  public static void injectTimeLineAgregator(SpeakerDetailsFragment instance, Provider<TimeLineAgregator> timeLineAgregatorProvider) {
    instance.timeLineAgregator = timeLineAgregatorProvider.get();
  }

  /**
   * Sets only the session reminder controller, likewise without a null check.
   */
  public static void injectSessionReminderController(SpeakerDetailsFragment instance, Provider<SessionReminderController> sessionReminderControllerProvider) {
    instance.sessionReminderController = sessionReminderControllerProvider.get();
  }
}
