/*
 * Injects a SessionFragment, whose injected fields all live in BaseDetailsFragment, by passing
 * each of its seven providers to the matching static method of
 * BaseDetailsFragment_MembersInjector. Each of those methods reads one value from its provider and
 * assigns it to the fragment. create builds an instance from the providers, and injectMembers
 * makes the seven assignments in a fixed order after rejecting a null fragment.
 */
package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.data.reductor.AppConfigs;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.guide.BaseDetailsFragment_MembersInjector;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;
import com.brivivel.android.app.widget.controller.GuideActionFabController;
import com.brivivel.android.app.widget.controller.RatingPanelController;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SessionFragment_MembersInjector implements MembersInjector<SessionFragment> {
  private final Provider<KeenHelper> keenHelperProvider;

  private final Provider<RpcApi> rpcApiProvider;

  private final Provider<FollowBookmarkController> followBookmarkControllerProvider;

  private final Provider<GuideActionFabController> guideActionFabControllerProvider;

  private final Provider<RatingPanelController> ratingPanelControllerProvider;

  private final Provider<Cursor<AppConfigs.State>> appConfigsStateCursorProvider;

  private final Provider<Cursor<AppearanceSettings.Colors>> appearanceColorsCursorProvider;

  public SessionFragment_MembersInjector(Provider<KeenHelper> keenHelperProvider, Provider<RpcApi> rpcApiProvider, Provider<FollowBookmarkController> followBookmarkControllerProvider, Provider<GuideActionFabController> guideActionFabControllerProvider, Provider<RatingPanelController> ratingPanelControllerProvider, Provider<Cursor<AppConfigs.State>> appConfigsStateCursorProvider, Provider<Cursor<AppearanceSettings.Colors>> appearanceColorsCursorProvider) {
    // The asserts run only when Java assertions are enabled; with them disabled, a null provider
    // is stored and shows up later, when injectMembers reads from it.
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
  }

  public static MembersInjector<SessionFragment> create(Provider<KeenHelper> keenHelperProvider, Provider<RpcApi> rpcApiProvider, Provider<FollowBookmarkController> followBookmarkControllerProvider, Provider<GuideActionFabController> guideActionFabControllerProvider, Provider<RatingPanelController> ratingPanelControllerProvider, Provider<Cursor<AppConfigs.State>> appConfigsStateCursorProvider, Provider<Cursor<AppearanceSettings.Colors>> appearanceColorsCursorProvider) {
    // create only wraps the constructor and passes the providers through in the same order.
    return new SessionFragment_MembersInjector(keenHelperProvider, rpcApiProvider, followBookmarkControllerProvider, guideActionFabControllerProvider, ratingPanelControllerProvider, appConfigsStateCursorProvider, appearanceColorsCursorProvider);
  }

  @Override
  public void injectMembers(SessionFragment instance) {
    // Rejected up front with a named message; otherwise the delegates below would fail on the
    // first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // SessionFragment declares no injected fields of its own, so injecting it means filling the
    // base class fields. A field added to SessionFragment would need its own provider and
    // assignment here.
    BaseDetailsFragment_MembersInjector.injectKeenHelper(instance, keenHelperProvider);
    BaseDetailsFragment_MembersInjector.injectRpcApi(instance, rpcApiProvider);
    BaseDetailsFragment_MembersInjector.injectBookmarkController(instance, followBookmarkControllerProvider);
    BaseDetailsFragment_MembersInjector.injectGuideActionFabController(instance, guideActionFabControllerProvider);
    BaseDetailsFragment_MembersInjector.injectRatingPanelController(instance, ratingPanelControllerProvider);
    // These last two give the base class the configuration state cursor and the appearance colours
    // cursor, both Reductor cursors.
    BaseDetailsFragment_MembersInjector.injectConfigCursor(instance, appConfigsStateCursorProvider);
    BaseDetailsFragment_MembersInjector.injectAppColorsCursor(instance, appearanceColorsCursorProvider);
  }
}
