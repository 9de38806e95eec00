/*
 * Fills the seven dependency fields of a PostDetailsFragment from javax.inject Providers, as a
 * Dagger MembersInjector. One Provider is kept per field. injectMembers calls get() on each in
 * turn and assigns the values directly to the fragment's package-visible fields, which is why the
 * fragment declares them without private. The static inject methods each set a single field from a
 * Provider the caller supplies, without the null check injectMembers makes. A new get() runs for
 * every fragment injected, so sharing depends on the Provider's binding.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.TimelineReactiveDataset;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.utils.FlowUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostDetailsFragment_MembersInjector implements MembersInjector<PostDetailsFragment> {
  private final Provider<RpcApi> rpcApiProvider;
  private final Provider<UserAttendeeProvider> userAttendeeProviderProvider;
  private final Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider;
  private final Provider<TimelineReactiveDataset> timelineDatasetProvider;
  private final Provider<KeenHelper> keenHelperProvider;
  private final Provider<FlowUtils> flowUtilsProvider;
  private final Provider<LocalTimelineManager> localTimelineManagerProvider;

  /**
   * The asserts are checked only with assertions enabled; without them a null Provider is kept and
   * fails on its first get().
   */
  public PostDetailsFragment_MembersInjector(
      Provider<RpcApi> rpcApiProvider,
      Provider<UserAttendeeProvider> userAttendeeProviderProvider,
      Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider,
      Provider<TimelineReactiveDataset> timelineDatasetProvider,
      Provider<KeenHelper> keenHelperProvider,
      Provider<FlowUtils> flowUtilsProvider,
      Provider<LocalTimelineManager> localTimelineManagerProvider) {
    assert rpcApiProvider != null;
    this.rpcApiProvider = rpcApiProvider;
    assert userAttendeeProviderProvider != null;
    this.userAttendeeProviderProvider = userAttendeeProviderProvider;
    assert hubSettingsDatasetProvider != null;
    this.hubSettingsDatasetProvider = hubSettingsDatasetProvider;
    assert timelineDatasetProvider != null;
    this.timelineDatasetProvider = timelineDatasetProvider;
    assert keenHelperProvider != null;
    this.keenHelperProvider = keenHelperProvider;
    assert flowUtilsProvider != null;
    this.flowUtilsProvider = flowUtilsProvider;
    assert localTimelineManagerProvider != null;
    this.localTimelineManagerProvider = localTimelineManagerProvider;
  }

  /**
   * Same arguments and order as the constructor; it hands back the MembersInjector interface.
   */
  public static MembersInjector<PostDetailsFragment> create(
      Provider<RpcApi> rpcApiProvider,
      Provider<UserAttendeeProvider> userAttendeeProviderProvider,
      Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider,
      Provider<TimelineReactiveDataset> timelineDatasetProvider,
      Provider<KeenHelper> keenHelperProvider,
      Provider<FlowUtils> flowUtilsProvider,
      Provider<LocalTimelineManager> localTimelineManagerProvider) {
    return new PostDetailsFragment_MembersInjector(rpcApiProvider, userAttendeeProviderProvider, hubSettingsDatasetProvider, timelineDatasetProvider, keenHelperProvider, flowUtilsProvider, localTimelineManagerProvider);
  }

  @Override
  public void injectMembers(PostDetailsFragment instance) {
    // A null fragment is rejected before any Provider runs, so no dependency is created for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments run in declaration order; an exception from one get() leaves the fields before
    // it set and the ones after it untouched.
    instance.rpcApi = rpcApiProvider.get();
    instance.userAttendeeProvider = userAttendeeProviderProvider.get();
    instance.hubSettingsDataset = hubSettingsDatasetProvider.get();
    instance.timelineDataset = timelineDatasetProvider.get();
    instance.keenHelper = keenHelperProvider.get();
    instance.flowUtils = flowUtilsProvider.get();
    instance.localTimelineManager = localTimelineManagerProvider.get();
  }

  /**
   * A null instance throws a NullPointerException on the field write, after the Provider's get()
   * has already run.
   */
  public static void injectRpcApi(PostDetailsFragment instance, Provider<RpcApi> rpcApiProvider) {
    instance.rpcApi = rpcApiProvider.get();
  }

  public static void injectUserAttendeeProvider(PostDetailsFragment instance, Provider<UserAttendeeProvider> userAttendeeProviderProvider) {
    instance.userAttendeeProvider = userAttendeeProviderProvider.get();
  }

  public static void injectHubSettingsDataset(PostDetailsFragment instance, Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider) {
    instance.hubSettingsDataset = hubSettingsDatasetProvider.get();
  }

  public static void injectTimelineDataset(PostDetailsFragment instance, Provider<TimelineReactiveDataset> timelineDatasetProvider) {
    instance.timelineDataset = timelineDatasetProvider.get();
  }

  public static void injectKeenHelper(PostDetailsFragment instance, Provider<KeenHelper> keenHelperProvider) {
    instance.keenHelper = keenHelperProvider.get();
  }

  public static void injectFlowUtils(PostDetailsFragment instance, Provider<FlowUtils> flowUtilsProvider) {
    instance.flowUtils = flowUtilsProvider.get();
  }

  public static void injectLocalTimelineManager(PostDetailsFragment instance, Provider<LocalTimelineManager> localTimelineManagerProvider) {
    instance.localTimelineManager = localTimelineManagerProvider.get();
  }
}
