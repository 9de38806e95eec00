/*
 * Copies dependencies into the fields of a details fragment, one static method per field. Each
 * method calls get() once on the provider it is given and assigns the result straight to the
 * matching field of the instance. There is no null check, so a null instance fails with a
 * NullPointerException at the assignment. Subclass injectors call these helpers in turn before
 * setting their own fields, as ExhibitorDetailsFragment_MembersInjector does.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.data.reductor.AppConfigs;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;
import com.brivivel.android.app.widget.controller.GuideActionFabController;
import com.brivivel.android.app.widget.controller.RatingPanelController;
import com.yheriatovych.reductor.Cursor;

import javax.inject.Provider;

/**
 * Static helpers for the seven fields BaseDetailsFragment declares, used by the injectors of its
 * subclasses in other packages. The class is abstract, so nothing injects it directly.
 */
public final class BaseDetailsFragment_MembersInjector {
  /**
   * Private and empty, so the class is never instantiated and is used only through its static
   * methods.
   */
  private BaseDetailsFragment_MembersInjector() {
  }

  public static void injectKeenHelper(BaseDetailsFragment instance, Provider<KeenHelper> keenHelperProvider) {
    instance.keenHelper = keenHelperProvider.get();
  }

  public static void injectRpcApi(BaseDetailsFragment instance, Provider<RpcApi> rpcApiProvider) {
    instance.rpcApi = rpcApiProvider.get();
  }

  public static void injectBookmarkController(BaseDetailsFragment instance, Provider<FollowBookmarkController> bookmarkControllerProvider) {
    instance.bookmarkController = bookmarkControllerProvider.get();
  }

  public static void injectGuideActionFabController(BaseDetailsFragment instance, Provider<GuideActionFabController> guideActionFabControllerProvider) {
    instance.guideActionFabController = guideActionFabControllerProvider.get();
  }

  public static void injectRatingPanelController(BaseDetailsFragment instance, Provider<RatingPanelController> ratingPanelControllerProvider) {
    instance.ratingPanelController = ratingPanelControllerProvider.get();
  }

  /**
   * The two cursor helpers differ only in the state type, AppConfigs.State here and
   * AppearanceSettings.Colors below, so a provider of the wrong Cursor type does not compile
   * against either one.
   */
  public static void injectConfigCursor(BaseDetailsFragment instance, Provider<Cursor<AppConfigs.State>> configCursorProvider) {
    instance.configCursor = configCursorProvider.get();
  }

  public static void injectAppColorsCursor(BaseDetailsFragment instance, Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider) {
    instance.appColorsCursor = appColorsCursorProvider.get();
  }
}
