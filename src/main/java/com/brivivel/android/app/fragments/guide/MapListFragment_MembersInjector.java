/*
 * Injects a MapListFragment's KeenHelper and FollowBookmarkController. create stores the two
 * providers, injectMembers takes one value from each and assigns the fragment's package-private
 * fields, and the static methods assign one field at a time. The bookmark controller must be set
 * before onViewCreated, because the fragment hands it to its PlaceDelegate there.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapListFragment_MembersInjector implements MembersInjector<MapListFragment> {
  private final Provider<KeenHelper> keenHelperProvider;

  private final Provider<FollowBookmarkController> followBookmarkControllerProvider;

  /**
   * The asserts check the providers only when Java assertions are enabled.
   */
  public MapListFragment_MembersInjector(Provider<KeenHelper> keenHelperProvider, Provider<FollowBookmarkController> followBookmarkControllerProvider) {
    assert keenHelperProvider != null;
    this.keenHelperProvider = keenHelperProvider;
    assert followBookmarkControllerProvider != null;
    this.followBookmarkControllerProvider = followBookmarkControllerProvider;
  }

  public static MembersInjector<MapListFragment> create(Provider<KeenHelper> keenHelperProvider, Provider<FollowBookmarkController> followBookmarkControllerProvider) {
    return new MapListFragment_MembersInjector(keenHelperProvider, followBookmarkControllerProvider);
  }

  @Override
  public void injectMembers(MapListFragment instance) {
    // Fails fast on a null fragment, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.keenHelper = keenHelperProvider.get();
    instance.bookmarkController = followBookmarkControllerProvider.get();
  }

  public static void injectKeenHelper(MapListFragment instance, Provider<KeenHelper> keenHelperProvider) {
    instance.keenHelper = keenHelperProvider.get();
  }

  public static void injectBookmarkController(MapListFragment instance, Provider<FollowBookmarkController> followBookmarkControllerProvider) {
    instance.bookmarkController = followBookmarkControllerProvider.get();
  }
}
