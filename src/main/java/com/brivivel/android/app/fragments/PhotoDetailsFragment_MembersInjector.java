/*
 * Fills the five dependency fields of a PhotoDetailsFragment from javax.inject Providers, as a
 * Dagger MembersInjector. The constructor or create stores one Provider per field, and
 * injectMembers later calls get() on each and writes the result straight into the fragment's
 * package-visible fields. The static inject methods set one field each from a Provider the caller
 * passes in. Each get() runs at injection time, so whether two fragments share an instance depends
 * on how the Provider is bound.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.data.reductor.AppSettings;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoDetailsFragment_MembersInjector implements MembersInjector<PhotoDetailsFragment> {
  private final Provider<KeenHelper> keenHelperProvider;
  private final Provider<RpcApi> rpcApiProvider;
  private final Provider<UserAttendeeProvider> userAttendeeProviderProvider;
  private final Provider<Cursor<AppSettings.State>> settingsCursorProvider;
  private final Provider<LocalTimelineManager> localTimelineManagerProvider;

  /**
   * The asserts run only when the JVM has assertions enabled; otherwise a null Provider is stored
   * anyway and only fails with a NullPointerException when injectMembers calls get() on it.
   */
  public PhotoDetailsFragment_MembersInjector(
      Provider<KeenHelper> keenHelperProvider,
      Provider<RpcApi> rpcApiProvider,
      Provider<UserAttendeeProvider> userAttendeeProviderProvider,
      Provider<Cursor<AppSettings.State>> settingsCursorProvider,
      Provider<LocalTimelineManager> localTimelineManagerProvider) {
    assert keenHelperProvider != null;
    this.keenHelperProvider = keenHelperProvider;
    assert rpcApiProvider != null;
    this.rpcApiProvider = rpcApiProvider;
    assert userAttendeeProviderProvider != null;
    this.userAttendeeProviderProvider = userAttendeeProviderProvider;
    assert settingsCursorProvider != null;
    this.settingsCursorProvider = settingsCursorProvider;
    assert localTimelineManagerProvider != null;
    this.localTimelineManagerProvider = localTimelineManagerProvider;
  }

  /**
   * Static factory with the same argument order as the constructor; it returns the interface type,
   * so callers only see injectMembers.
   */
  public static MembersInjector<PhotoDetailsFragment> create(
      Provider<KeenHelper> keenHelperProvider,
      Provider<RpcApi> rpcApiProvider,
      Provider<UserAttendeeProvider> userAttendeeProviderProvider,
      Provider<Cursor<AppSettings.State>> settingsCursorProvider,
      Provider<LocalTimelineManager> localTimelineManagerProvider) {
    return new PhotoDetailsFragment_MembersInjector(keenHelperProvider, rpcApiProvider, userAttendeeProviderProvider, settingsCursorProvider, localTimelineManagerProvider);
  }

  @Override
  public void injectMembers(PhotoDetailsFragment instance) {
    // Rejects a null target up front, before any Provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled one by one in this order, so if a later get() throws, the earlier fields
    // of the fragment are already set.
    instance.keenHelper = keenHelperProvider.get();
    instance.rpcApi = rpcApiProvider.get();
    instance.userAttendeeProvider = userAttendeeProviderProvider.get();
    instance.settingsCursor = settingsCursorProvider.get();
    instance.localTimelineManager = localTimelineManagerProvider.get();
  }

  /**
   * No null check here: a null instance throws a NullPointerException on the field write, after
   * get() has already run.
   */
  public static void injectKeenHelper(PhotoDetailsFragment instance, Provider<KeenHelper> keenHelperProvider) {
    instance.keenHelper = keenHelperProvider.get();
  }

  public static void injectRpcApi(PhotoDetailsFragment instance, Provider<RpcApi> rpcApiProvider) {
    instance.rpcApi = rpcApiProvider.get();
  }

  public static void injectUserAttendeeProvider(PhotoDetailsFragment instance, Provider<UserAttendeeProvider> userAttendeeProviderProvider) {
    instance.userAttendeeProvider = userAttendeeProviderProvider.get();
  }

  public static void injectSettingsCursor(PhotoDetailsFragment instance, Provider<Cursor<AppSettings.State>> settingsCursorProvider) {
    instance.settingsCursor = settingsCursorProvider.get();
  }

  public static void injectLocalTimelineManager(PhotoDetailsFragment instance, Provider<LocalTimelineManager> localTimelineManagerProvider) {
    instance.localTimelineManager = localTimelineManagerProvider.get();
  }
}
