/*
 * Fills the five dependency fields of AttendeeFilteredListFragment from javax.inject Providers, as
 * a dagger MembersInjector. The providers are captured once at construction. Each injectMembers
 * call then asks every provider for a value, so the provider's binding decides whether the
 * fragment gets a shared or a new instance. The static inject helpers each set one field from a
 * given provider and leave the others alone. Direct field assignment works because the fragment's
 * fields are package-private and this class is in the same package.
 */
package com.brivivel.android.app.fragments.guide.filter;

import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttendeeFilteredListFragment_MembersInjector implements MembersInjector<AttendeeFilteredListFragment> {
  private final Provider<KeenHelper> keenHelperProvider;

  private final Provider<FollowBookmarkController> followBookmarkControllerProvider;

  private final Provider<HoustonProvider> houstonProviderProvider;

  private final Provider<RpcApi> rpcApiProvider;

  private final Provider<Cursor<HubSettings>> hubSettingsCursorProvider;

  /**
   * The asserts check for null providers only when assertions are enabled at runtime. Otherwise a
   * null provider is stored and fails only at its first get().
   */
  public AttendeeFilteredListFragment_MembersInjector(Provider<KeenHelper> keenHelperProvider, Provider<FollowBookmarkController> followBookmarkControllerProvider, Provider<HoustonProvider> houstonProviderProvider, Provider<RpcApi> rpcApiProvider, Provider<Cursor<HubSettings>> hubSettingsCursorProvider) {
    assert keenHelperProvider != null;
    this.keenHelperProvider = keenHelperProvider;
    assert followBookmarkControllerProvider != null;
    this.followBookmarkControllerProvider = followBookmarkControllerProvider;
    assert houstonProviderProvider != null;
    this.houstonProviderProvider = houstonProviderProvider;
    assert rpcApiProvider != null;
    this.rpcApiProvider = rpcApiProvider;
    assert hubSettingsCursorProvider != null;
    this.hubSettingsCursorProvider = hubSettingsCursorProvider;
  }

  /**
   * A static factory that is equivalent to the constructor.
   */
  public static MembersInjector<AttendeeFilteredListFragment> create(Provider<KeenHelper> keenHelperProvider, Provider<FollowBookmarkController> followBookmarkControllerProvider, Provider<HoustonProvider> houstonProviderProvider, Provider<RpcApi> rpcApiProvider, Provider<Cursor<HubSettings>> hubSettingsCursorProvider) {
    return new AttendeeFilteredListFragment_MembersInjector(keenHelperProvider, followBookmarkControllerProvider, houstonProviderProvider, rpcApiProvider, hubSettingsCursorProvider);
  }

  @Override
  public void injectMembers(AttendeeFilteredListFragment instance) {
    // A null fragment is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers are asked in field order, once per call, and each get() may build a new
    // object.
    instance.keenHelper = keenHelperProvider.get();
    instance.bookmarkController = followBookmarkControllerProvider.get();
    instance.houstonProvider = houstonProviderProvider.get();
    instance.rpcApi = rpcApiProvider.get();
    instance.hubSettingsCursor = hubSettingsCursorProvider.get();
  }

  /**
   * Sets only keenHelper. The other four fields keep whatever they held before.
   */
  public static void injectKeenHelper(AttendeeFilteredListFragment instance, Provider<KeenHelper> keenHelperProvider) {
    instance.keenHelper = keenHelperProvider.get();
  }

  public static void injectBookmarkController(AttendeeFilteredListFragment instance, Provider<FollowBookmarkController> followBookmarkControllerProvider) {
    instance.bookmarkController = followBookmarkControllerProvider.get();
  }

  public static void injectHoustonProvider(AttendeeFilteredListFragment instance, Provider<HoustonProvider> houstonProviderProvider) {
    instance.houstonProvider = houstonProviderProvider.get();
  }

  public static void injectRpcApi(AttendeeFilteredListFragment instance, Provider<RpcApi> rpcApiProvider) {
    instance.rpcApi = rpcApiProvider.get();
  }

  public static void injectHubSettingsCursor(AttendeeFilteredListFragment instance, Provider<Cursor<HubSettings>> hubSettingsCursorProvider) {
    instance.hubSettingsCursor = hubSettingsCursorProvider.get();
  }
}
