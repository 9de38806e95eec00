/*
 * Fills the twelve dependency fields of a TimeLineFragment from Dagger providers. The constructor
 * and create take one javax.inject.Provider per field and keep them. injectMembers then calls
 * get() on each one in field order and writes the result straight into the fragment's
 * package-visible fields, which is why this class sits in the fragment's package. The static
 * inject methods do the same for a single field from a provider passed in, without needing an
 * injector instance.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.providers.datasets.TimelinePollsReactiveDataset;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.providers.timeline.TimeLineAgregator;
import com.brivivel.android.app.utils.FlowUtils;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector, whose single injectMembers fills a fragment that already
 * exists, since the framework rather than Dagger constructs fragments.
 */
public final class TimeLineFragment_MembersInjector implements MembersInjector<TimeLineFragment> {
  /**
   * Each provider is kept rather than its value, so every injectMembers call asks for a new get().
   * Whether that gives a shared or a fresh object depends on how the provider is bound, not on
   * this class.
   */
  private final Provider<TimeLineAgregator> timeLineAgregatorProvider;
  private final Provider<HoustonProvider> houstonProviderProvider;
  private final Provider<AppConfigsProvider> appConfigsProviderProvider;
  private final Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider;
  private final Provider<UserAttendeeProvider> userAttendeeProviderProvider;
  private final Provider<ProfileReactiveDataset> profileReactiveDatasetProvider;
  private final Provider<KeenHelper> keenHelperProvider;
  private final Provider<FlowUtils> flowUtilsProvider;
  private final Provider<LocalTimelineManager> localTimelineManagerProvider;
  /**
   * The appearance state comes as a reductor Cursor, so the fragment gets a handle it can read
   * state from later rather than a snapshot taken here.
   */
  private final Provider<Cursor<AppearanceSettings.State>> appearanceCursorProvider;
  private final Provider<TimelinePollsReactiveDataset> pollsDatasetProvider;
  private final Provider<RpcApi> rpcApiProvider;

  /**
   * Every parameter has a distinct type, so a call with providers in the wrong order fails to
   * compile rather than mixing up fields.
   */
  public TimeLineFragment_MembersInjector(
      Provider<TimeLineAgregator> timeLineAgregatorProvider,
      Provider<HoustonProvider> houstonProviderProvider,
      Provider<AppConfigsProvider> appConfigsProviderProvider,
      Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider,
      Provider<UserAttendeeProvider> userAttendeeProviderProvider,
      Provider<ProfileReactiveDataset> profileReactiveDatasetProvider,
      Provider<KeenHelper> keenHelperProvider,
      Provider<FlowUtils> flowUtilsProvider,
      Provider<LocalTimelineManager> localTimelineManagerProvider,
      Provider<Cursor<AppearanceSettings.State>> appearanceCursorProvider,
      Provider<TimelinePollsReactiveDataset> pollsDatasetProvider,
      Provider<RpcApi> rpcApiProvider) {
    // These asserts only check when assertions are enabled. When they are off, a null provider is
    // stored as is and shows up as a NullPointerException at its get() in the first injectMembers
    // call.
    assert timeLineAgregatorProvider != null;
    this.timeLineAgregatorProvider = timeLineAgregatorProvider;
    assert houstonProviderProvider != null;
    this.houstonProviderProvider = houstonProviderProvider;
    assert appConfigsProviderProvider != null;
    this.appConfigsProviderProvider = appConfigsProviderProvider;
    assert hubSettingsDatasetProvider != null;
    this.hubSettingsDatasetProvider = hubSettingsDatasetProvider;
    assert userAttendeeProviderProvider != null;
    this.userAttendeeProviderProvider = userAttendeeProviderProvider;
    assert profileReactiveDatasetProvider != null;
    this.profileReactiveDatasetProvider = profileReactiveDatasetProvider;
    assert keenHelperProvider != null;
    this.keenHelperProvider = keenHelperProvider;
    assert flowUtilsProvider != null;
    this.flowUtilsProvider = flowUtilsProvider;
    assert localTimelineManagerProvider != null;
    this.localTimelineManagerProvider = localTimelineManagerProvider;
    assert appearanceCursorProvider != null;
    this.appearanceCursorProvider = appearanceCursorProvider;
    assert pollsDatasetProvider != null;
    this.pollsDatasetProvider = pollsDatasetProvider;
    assert rpcApiProvider != null;
    this.rpcApiProvider = rpcApiProvider;
  }

  /**
   * Same parameters as the constructor, but the result is typed as MembersInjector, so callers
   * depend only on injectMembers.
   */
  public static MembersInjector<TimeLineFragment> create(
      Provider<TimeLineAgregator> timeLineAgregatorProvider,
      Provider<HoustonProvider> houstonProviderProvider,
      Provider<AppConfigsProvider> appConfigsProviderProvider,
      Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider,
      Provider<UserAttendeeProvider> userAttendeeProviderProvider,
      Provider<ProfileReactiveDataset> profileReactiveDatasetProvider,
      Provider<KeenHelper> keenHelperProvider,
      Provider<FlowUtils> flowUtilsProvider,
      Provider<LocalTimelineManager> localTimelineManagerProvider,
      Provider<Cursor<AppearanceSettings.State>> appearanceCursorProvider,
      Provider<TimelinePollsReactiveDataset> pollsDatasetProvider,
      Provider<RpcApi> rpcApiProvider) {
    return new TimeLineFragment_MembersInjector(timeLineAgregatorProvider, houstonProviderProvider, appConfigsProviderProvider, hubSettingsDatasetProvider, userAttendeeProviderProvider, profileReactiveDatasetProvider, keenHelperProvider, flowUtilsProvider, localTimelineManagerProvider, appearanceCursorProvider, pollsDatasetProvider, rpcApiProvider);
  }

  @Override
  public void injectMembers(TimeLineFragment instance) {
    // A null fragment is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set one at a time in this order; if a get() throws, the fields above it are
    // already set and the rest keep their previous values.
    instance.timeLineAgregator = timeLineAgregatorProvider.get();
    instance.houstonProvider = houstonProviderProvider.get();
    instance.appConfigsProvider = appConfigsProviderProvider.get();
    instance.hubSettingsDataset = hubSettingsDatasetProvider.get();
    instance.userAttendeeProvider = userAttendeeProviderProvider.get();
    instance.profileReactiveDataset = profileReactiveDatasetProvider.get();
    instance.keenHelper = keenHelperProvider.get();
    instance.flowUtils = flowUtilsProvider.get();
    instance.localTimelineManager = localTimelineManagerProvider.get();
    instance.appearanceCursor = appearanceCursorProvider.get();
    instance.pollsDataset = pollsDatasetProvider.get();
    instance.rpcApi = rpcApiProvider.get();
  }

  /**
   * Sets only timeLineAgregator, exactly as the first assignment in injectMembers does, for
   * callers that hold a provider but no injector. Like every static setter below, it does no null
   * check on instance.
   */
  public static void injectTimeLineAgregator(TimeLineFragment instance, Provider<TimeLineAgregator> timeLineAgregatorProvider) {
    instance.timeLineAgregator = timeLineAgregatorProvider.get();
  }

  public static void injectHoustonProvider(TimeLineFragment instance, Provider<HoustonProvider> houstonProviderProvider) {
    instance.houstonProvider = houstonProviderProvider.get();
  }

  public static void injectAppConfigsProvider(TimeLineFragment instance, Provider<AppConfigsProvider> appConfigsProviderProvider) {
    instance.appConfigsProvider = appConfigsProviderProvider.get();
  }

  public static void injectHubSettingsDataset(TimeLineFragment instance, Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider) {
    instance.hubSettingsDataset = hubSettingsDatasetProvider.get();
  }

  public static void injectUserAttendeeProvider(TimeLineFragment instance, Provider<UserAttendeeProvider> userAttendeeProviderProvider) {
    instance.userAttendeeProvider = userAttendeeProviderProvider.get();
  }

  public static void injectProfileReactiveDataset(TimeLineFragment instance, Provider<ProfileReactiveDataset> profileReactiveDatasetProvider) {
    instance.profileReactiveDataset = profileReactiveDatasetProvider.get();
  }

  public static void injectKeenHelper(TimeLineFragment instance, Provider<KeenHelper> keenHelperProvider) {
    instance.keenHelper = keenHelperProvider.get();
  }

  public static void injectFlowUtils(TimeLineFragment instance, Provider<FlowUtils> flowUtilsProvider) {
    instance.flowUtils = flowUtilsProvider.get();
  }

  public static void injectLocalTimelineManager(TimeLineFragment instance, Provider<LocalTimelineManager> localTimelineManagerProvider) {
    instance.localTimelineManager = localTimelineManagerProvider.get();
  }

  /**
   * The provider's generic type must match exactly, so a cursor over another state type cannot be
   * passed here.
   */
  public static void injectAppearanceCursor(TimeLineFragment instance, Provider<Cursor<AppearanceSettings.State>> appearanceCursorProvider) {
    instance.appearanceCursor = appearanceCursorProvider.get();
  }

  public static void injectPollsDataset(TimeLineFragment instance, Provider<TimelinePollsReactiveDataset> pollsDatasetProvider) {
    instance.pollsDataset = pollsDatasetProvider.get();
  }

  public static void injectRpcApi(TimeLineFragment instance, Provider<RpcApi> rpcApiProvider) {
    instance.rpcApi = rpcApiProvider.get();
  }
}
