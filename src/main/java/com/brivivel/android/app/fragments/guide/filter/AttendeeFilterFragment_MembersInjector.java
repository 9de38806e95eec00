/*
 * Supplies an AttendeeFilterFragment with its BadgeTagsReactiveDataset. The constructor or create
 * stores a Provider, and each injectMembers call takes one value from it and writes it to the
 * fragment's field. The static injectBadgeTagsReactiveDataset does the same with a provider the
 * caller passes in.
 */
package com.brivivel.android.app.fragments.guide.filter;

import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttendeeFilterFragment_MembersInjector implements MembersInjector<AttendeeFilterFragment> {
  private final Provider<BadgeTagsReactiveDataset> badgeTagsReactiveDatasetProvider;

  public AttendeeFilterFragment_MembersInjector(
      Provider<BadgeTagsReactiveDataset> badgeTagsReactiveDatasetProvider) {  
    // This null check is a Java assert, so it only runs when assertions are enabled; otherwise a
    // null provider fails later, at get().
    assert badgeTagsReactiveDatasetProvider != null;
    this.badgeTagsReactiveDatasetProvider = badgeTagsReactiveDatasetProvider;
  }

  public static MembersInjector<AttendeeFilterFragment> create(
      Provider<BadgeTagsReactiveDataset> badgeTagsReactiveDatasetProvider) {  
      return new AttendeeFilterFragment_MembersInjector(badgeTagsReactiveDatasetProvider);
  }

  @Override
  public void injectMembers(AttendeeFilterFragment instance) {  
    // A null fragment fails here with a clear message, before anything is asked of the provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.badgeTagsReactiveDataset = badgeTagsReactiveDatasetProvider.get();
  }

  public static void injectBadgeTagsReactiveDataset(
      AttendeeFilterFragment instance,
      Provider<BadgeTagsReactiveDataset> badgeTagsReactiveDatasetProvider) {
    instance.badgeTagsReactiveDataset = badgeTagsReactiveDatasetProvider.get();
  }
}
