/*
 * Injects the two dependencies of SponsoredPostsFragment from stored Dagger providers.
 * injectMembers fills both fields in one call. The two static methods each fill a single field
 * from a provider passed in directly.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.providers.datasets.SponsorAdsReactiveDataset;
import com.brivivel.android.app.providers.timeline.TimeLineAgregator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SponsoredPostsFragment_MembersInjector implements MembersInjector<SponsoredPostsFragment> {
  private final Provider<TimeLineAgregator> timeLineAgregatorProvider;

  private final Provider<SponsorAdsReactiveDataset> sponsorAdsReactiveDatasetProvider;

  public SponsoredPostsFragment_MembersInjector(
      Provider<TimeLineAgregator> timeLineAgregatorProvider,
      Provider<SponsorAdsReactiveDataset> sponsorAdsReactiveDatasetProvider) {
    // These checks are active only with JVM assertions on. Otherwise a null provider fails later,
    // at its get() call.
    assert timeLineAgregatorProvider != null;
    this.timeLineAgregatorProvider = timeLineAgregatorProvider;
    assert sponsorAdsReactiveDatasetProvider != null;
    this.sponsorAdsReactiveDatasetProvider = sponsorAdsReactiveDatasetProvider;
  }

  public static MembersInjector<SponsoredPostsFragment> create(
      Provider<TimeLineAgregator> timeLineAgregatorProvider,
      Provider<SponsorAdsReactiveDataset> sponsorAdsReactiveDatasetProvider) {
    return new SponsoredPostsFragment_MembersInjector(
        timeLineAgregatorProvider, sponsorAdsReactiveDatasetProvider);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void injectMembers(SponsoredPostsFragment instance) {
    // The instance is rejected before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.timeLineAgregator = timeLineAgregatorProvider.get();
    instance.sponsorAdsReactiveDataset = sponsorAdsReactiveDatasetProvider.get();
  }

  /**
   * Unlike injectMembers, this method does not check the instance, so a null instance fails with a
   * NullPointerException at the field assignment.
   */
  public static void injectTimeLineAgregator(
      SponsoredPostsFragment instance,
      Provider<TimeLineAgregator> timeLineAgregatorProvider) {
    instance.timeLineAgregator = timeLineAgregatorProvider.get();
  }

  /**
   * This is the single-field counterpart for the dataset and has the same missing null check as
   * injectTimeLineAgregator.
   */
  public static void injectSponsorAdsReactiveDataset(
      SponsoredPostsFragment instance,
      Provider<SponsorAdsReactiveDataset> sponsorAdsReactiveDatasetProvider) {
    instance.sponsorAdsReactiveDataset = sponsorAdsReactiveDatasetProvider.get();
  }
}
