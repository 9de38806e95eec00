/*
 * Builds TimeLineAgregator instances for Dagger from nine providers, one per constructor argument.
 * The providers are handed in once, through create or the constructor, and kept in final fields.
 * Each get() asks every provider for a value, in the order of the constructor's parameters, and
 * passes the values straight to the TimeLineAgregator constructor. Nothing is cached here, so
 * whether two get() calls share a dependency depends only on what each provider returns.
 */
package com.brivivel.android.app.providers.timeline;

import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.datasets.SponsorAdsReactiveDataset;
import com.brivivel.android.app.providers.datasets.TimelinePollsReactiveDataset;
import com.brivivel.android.app.providers.datasets.TimelineReactiveDataset;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new TimeLineAgregator; the component memoizes it per app stage.
 */
public final class TimeLineAgregator_Factory implements Factory<TimeLineAgregator> {
  /**
   * One provider per TimeLineAgregator constructor parameter, kept in that parameter order; each
   * is read again on every get(), not once at construction.
   */
  private final Provider<HoustonProvider> houstonProvider;
  private final Provider<TimelineReactiveDataset> timelineReactiveDatasetProvider;
  private final Provider<TimeLineCustomItemsProvider> timeLineCustomItemsProvider;
  private final Provider<ObjectMapper> mapperProvider;
  private final Provider<BriefcaseHelper> briefcaseHelperProvider;
  private final Provider<LocalTimelineManager> localTimelineManagerProvider;
  private final Provider<TimelinePollsReactiveDataset> timelinePollsReactiveDatasetProvider;
  private final Provider<SponsorAdsReactiveDataset> sponsorAdsReactiveDatasetProvider;
  private final Provider<RecentAtteneeAgregator> recentAtteneeAgregatorProvider;

  /**
   * Only stores the providers: no dependency is resolved until get(), so building the factory
   * never calls into any of them.
   */
  public TimeLineAgregator_Factory(
      Provider<HoustonProvider> houstonProvider,
      Provider<TimelineReactiveDataset> timelineReactiveDatasetProvider,
      Provider<TimeLineCustomItemsProvider> timeLineCustomItemsProvider,
      Provider<ObjectMapper> mapperProvider,
      Provider<BriefcaseHelper> briefcaseHelperProvider,
      Provider<LocalTimelineManager> localTimelineManagerProvider,
      Provider<TimelinePollsReactiveDataset> timelinePollsReactiveDatasetProvider,
      Provider<SponsorAdsReactiveDataset> sponsorAdsReactiveDatasetProvider,
      Provider<RecentAtteneeAgregator> recentAtteneeAgregatorProvider) {
    // Java assert statements run only when assertions are enabled; with them off, a null provider
    // is stored as is and fails with a NullPointerException at the first get().
    assert houstonProvider != null;
    this.houstonProvider = houstonProvider;
    assert timelineReactiveDatasetProvider != null;
    this.timelineReactiveDatasetProvider = timelineReactiveDatasetProvider;
    assert timeLineCustomItemsProvider != null;
    this.timeLineCustomItemsProvider = timeLineCustomItemsProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert briefcaseHelperProvider != null;
    this.briefcaseHelperProvider = briefcaseHelperProvider;
    assert localTimelineManagerProvider != null;
    this.localTimelineManagerProvider = localTimelineManagerProvider;
    assert timelinePollsReactiveDatasetProvider != null;
    this.timelinePollsReactiveDatasetProvider = timelinePollsReactiveDatasetProvider;
    assert sponsorAdsReactiveDatasetProvider != null;
    this.sponsorAdsReactiveDatasetProvider = sponsorAdsReactiveDatasetProvider;
    assert recentAtteneeAgregatorProvider != null;
    this.recentAtteneeAgregatorProvider = recentAtteneeAgregatorProvider;
  }

  @Override
  public TimeLineAgregator get() {
    // The nine get() calls are evaluated left to right, and their positions must line up with
    // TimeLineAgregator's parameter list. If one provider throws, the build stops there, its
    // exception reaches the caller and no instance is returned; providers already called are not
    // undone.
    return new TimeLineAgregator(
        houstonProvider.get(),
        timelineReactiveDatasetProvider.get(),
        timeLineCustomItemsProvider.get(),
        mapperProvider.get(),
        briefcaseHelperProvider.get(),
        localTimelineManagerProvider.get(),
        timelinePollsReactiveDatasetProvider.get(),
        sponsorAdsReactiveDatasetProvider.get(),
        recentAtteneeAgregatorProvider.get());
  }

  /**
   * Static entry point for wiring the graph, with the same result as the constructor but typed as
   * the Factory interface.
   */
  public static Factory<TimeLineAgregator> create(
      Provider<HoustonProvider> houstonProvider,
      Provider<TimelineReactiveDataset> timelineReactiveDatasetProvider,
      Provider<TimeLineCustomItemsProvider> timeLineCustomItemsProvider,
      Provider<ObjectMapper> mapperProvider,
      Provider<BriefcaseHelper> briefcaseHelperProvider,
      Provider<LocalTimelineManager> localTimelineManagerProvider,
      Provider<TimelinePollsReactiveDataset> timelinePollsReactiveDatasetProvider,
      Provider<SponsorAdsReactiveDataset> sponsorAdsReactiveDatasetProvider,
      Provider<RecentAtteneeAgregator> recentAtteneeAgregatorProvider) {
    return new TimeLineAgregator_Factory(houstonProvider, timelineReactiveDatasetProvider, timeLineCustomItemsProvider, mapperProvider, briefcaseHelperProvider, localTimelineManagerProvider, timelinePollsReactiveDatasetProvider, sponsorAdsReactiveDatasetProvider, recentAtteneeAgregatorProvider);
  }
}
