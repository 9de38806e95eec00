/*
 * Injects an exhibitor details fragment from eight providers: seven feed fields declared in
 * BaseDetailsFragment, and one feeds the timeline aggregator that this subclass adds.
 * injectMembers rejects a null instance, passes the seven inherited fields to the static helpers
 * of BaseDetailsFragment_MembersInjector, and then sets the subclass field itself. Each injection
 * calls get() once on every provider. Whether the fields receive shared or fresh objects therefore
 * depends on how the providers are bound.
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
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExhibitorDetailsFragment_MembersInjector implements MembersInjector<ExhibitorDetailsFragment> {
  /**
   * Providers are stored in the order of the constructor's parameters, and create takes its
   * arguments in the same order.
   */
  private final Provider<KeenHelper> keenHelperProvider;

  private final Provider<RpcApi> rpcApiProvider;

  private final Provider<FollowBookmarkController> followBookmarkControllerProvider;

  private final Provider<GuideActionFabController> guideActionFabControllerProvider;

  private final Provider<RatingPanelController> ratingPanelControllerProvider;

  /**
   * These provider names differ from the fragment fields they feed, configCursor and
   * appColorsCursor. Which field each provider fills is decided by the helper it is passed to, not
   * by its name.
   */
  private final Provider<Cursor<AppConfigs.State>> appConfigsStateCursorProvider;

  private final Provider<Cursor<AppearanceSettings.Colors>> appearanceColorsCursorProvider;

  private final Provider<TimeLineAgregator> timeLineAgregatorProvider;

  /**
   * Each assert checks its provider only when assertions are enabled. With assertions off, a null
   * provider is stored and fails later inside injectMembers.
   */
  public ExhibitorDetailsFragment_MembersInjector(Provider<KeenHelper> keenHelperProvider, Provider<RpcApi> rpcApiProvider, Provider<FollowBookmarkController> followBookmarkControllerProvider, Provider<GuideActionFabController> guideActionFabControllerProvider, Provider<RatingPanelController> ratingPanelControllerProvider, Provider<Cursor<AppConfigs.State>> appConfigsStateCursorProvider, Provider<Cursor<AppearanceSettings.Colors>> appearanceColorsCursorProvider, Provider<TimeLineAgregator> timeLineAgregatorProvider) {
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
  }

  /**
   * Every parameter has a distinct type, so a call with the arguments out of order fails to
   * compile rather than injecting the wrong object.
   */
  public static MembersInjector<ExhibitorDetailsFragment> create(Provider<KeenHelper> keenHelperProvider, Provider<RpcApi> rpcApiProvider, Provider<FollowBookmarkController> followBookmarkControllerProvider, Provider<GuideActionFabController> guideActionFabControllerProvider, Provider<RatingPanelController> ratingPanelControllerProvider, Provider<Cursor<AppConfigs.State>> appConfigsStateCursorProvider, Provider<Cursor<AppearanceSettings.Colors>> appearanceColorsCursorProvider, Provider<TimeLineAgregator> timeLineAgregatorProvider) {
    return new ExhibitorDetailsFragment_MembersInjector(keenHelperProvider, rpcApiProvider, followBookmarkControllerProvider, guideActionFabControllerProvider, ratingPanelControllerProvider, appConfigsStateCursorProvider, appearanceColorsCursorProvider, timeLineAgregatorProvider);
  }

  @Override
  public void injectMembers(ExhibitorDetailsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are set first, in the order the base helpers are listed, so the providers'
    // get() calls also run in this order.
    BaseDetailsFragment_MembersInjector.injectKeenHelper(instance, keenHelperProvider);
    BaseDetailsFragment_MembersInjector.injectRpcApi(instance, rpcApiProvider);
    BaseDetailsFragment_MembersInjector.injectBookmarkController(instance, followBookmarkControllerProvider);
    BaseDetailsFragment_MembersInjector.injectGuideActionFabController(instance, guideActionFabControllerProvider);
    BaseDetailsFragment_MembersInjector.injectRatingPanelController(instance, ratingPanelControllerProvider);
    BaseDetailsFragment_MembersInjector.injectConfigCursor(instance, appConfigsStateCursorProvider);
    BaseDetailsFragment_MembersInjector.injectAppColorsCursor(instance, appearanceColorsCursorProvider);
    // The only field written directly here, because it belongs to ExhibitorDetailsFragment and not
    // to its base.
    instance.timeLineAgregator = timeLineAgregatorProvider.get();
  }

  /**
   * Static helper for the injectors of classes that extend ExhibitorDetailsFragment. Like the base
   * helpers, it does not check the instance for null.
   */
  public static void injectTimeLineAgregator(ExhibitorDetailsFragment instance, Provider<TimeLineAgregator> timeLineAgregatorProvider) {
    instance.timeLineAgregator = timeLineAgregatorProvider.get();
  }
}
