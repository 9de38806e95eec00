/*
 * Fills LikesListFragment's four injected fields from javax.inject Providers. injectMembers sets
 * all four together. Each static method sets one field from a Provider passed in and leaves the
 * others as they were. Each assignment calls get() at that moment, so whether the fragment shares
 * objects with other screens depends on the Provider bindings.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one Provider per injected field, so values are resolved at injection time, not when this
 * object is built.
 */
public final class LikesListFragment_MembersInjector implements MembersInjector<LikesListFragment> {
  private final Provider<UserAttendeeProvider> userAttendeeProviderProvider;
  private final Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider;
  private final Provider<FollowBookmarkController> bookmarkControllerProvider;
  private final Provider<RpcApi> rpcApiProvider;

  /**
   * The asserts only fire with assertions enabled; otherwise a null Provider is stored and fails
   * when injection calls get().
   */
  public LikesListFragment_MembersInjector(
      Provider<UserAttendeeProvider> userAttendeeProviderProvider,
      Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider,
      Provider<FollowBookmarkController> bookmarkControllerProvider,
      Provider<RpcApi> rpcApiProvider) {
    assert userAttendeeProviderProvider != null;
    this.userAttendeeProviderProvider = userAttendeeProviderProvider;
    assert hubSettingsDatasetProvider != null;
    this.hubSettingsDatasetProvider = hubSettingsDatasetProvider;
    assert bookmarkControllerProvider != null;
    this.bookmarkControllerProvider = bookmarkControllerProvider;
    assert rpcApiProvider != null;
    this.rpcApiProvider = rpcApiProvider;
  }

  /**
   * The four Provider types all differ, so the compiler rejects any swapped pair of arguments.
   */
  public static MembersInjector<LikesListFragment> create(
      Provider<UserAttendeeProvider> userAttendeeProviderProvider,
      Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider,
      Provider<FollowBookmarkController> bookmarkControllerProvider,
      Provider<RpcApi> rpcApiProvider) {
    return new LikesListFragment_MembersInjector(userAttendeeProviderProvider, hubSettingsDatasetProvider, bookmarkControllerProvider, rpcApiProvider);
  }

  /**
   * Rejects a null fragment before any Provider is used. Fields are then set in order: user
   * provider, hub settings, bookmark controller, RPC API. If a Provider throws, the fields before
   * it are set and the ones after it are not.
   */
  @Override
  public void injectMembers(LikesListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userAttendeeProvider = userAttendeeProviderProvider.get();
    instance.hubSettingsDataset = hubSettingsDatasetProvider.get();
    instance.bookmarkController = bookmarkControllerProvider.get();
    instance.rpcApi = rpcApiProvider.get();
  }

  /**
   * Sets only the user attendee provider, leaving the other three fields untouched.
   */
  public static void injectUserAttendeeProvider(LikesListFragment instance, Provider<UserAttendeeProvider> userAttendeeProviderProvider) {
    instance.userAttendeeProvider = userAttendeeProviderProvider.get();
  }

  /**
   * Sets only the hub settings dataset, whose updates drive the position and company display.
   */
  public static void injectHubSettingsDataset(LikesListFragment instance, Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider) {
    instance.hubSettingsDataset = hubSettingsDatasetProvider.get();
  }

  /**
   * Sets only the bookmark controller, which onViewCreated hands to the attendee adapter.
   */
  public static void injectBookmarkController(LikesListFragment instance, Provider<FollowBookmarkController> bookmarkControllerProvider) {
    instance.bookmarkController = bookmarkControllerProvider.get();
  }

  /**
   * Sets only the RPC API, used for the single rating request.
   */
  public static void injectRpcApi(LikesListFragment instance, Provider<RpcApi> rpcApiProvider) {
    instance.rpcApi = rpcApiProvider.get();
  }
}
