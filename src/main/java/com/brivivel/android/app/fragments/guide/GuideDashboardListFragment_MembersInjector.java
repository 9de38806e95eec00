/*
 * Injects the list dashboard fragment's two fields, the config provider and the appearance-state
 * cursor. injectMembers rejects a null instance and assigns both fields, while each static helper
 * assigns one field without that check. houstonProvider must be set before the fragment's view is
 * created, because onViewCreated subscribes through it.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.providers.HoustonProvider;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuideDashboardListFragment_MembersInjector implements MembersInjector<GuideDashboardListFragment> {
  private final Provider<HoustonProvider> houstonProviderProvider;

  private final Provider<Cursor<AppearanceSettings.State>> appearanceStateCursorProvider;

  /**
   * The asserts reject null providers only when assertions are enabled; otherwise a null fails at
   * the first get() call.
   */
  public GuideDashboardListFragment_MembersInjector(Provider<HoustonProvider> houstonProviderProvider, Provider<Cursor<AppearanceSettings.State>> appearanceStateCursorProvider) {
    assert houstonProviderProvider != null;
    this.houstonProviderProvider = houstonProviderProvider;
    assert appearanceStateCursorProvider != null;
    this.appearanceStateCursorProvider = appearanceStateCursorProvider;
  }

  public static MembersInjector<GuideDashboardListFragment> create(Provider<HoustonProvider> houstonProviderProvider, Provider<Cursor<AppearanceSettings.State>> appearanceStateCursorProvider) {
    return new GuideDashboardListFragment_MembersInjector(houstonProviderProvider, appearanceStateCursorProvider);
  }

  @Override
  public void injectMembers(GuideDashboardListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.houstonProvider = houstonProviderProvider.get();
    instance.appearanceCursor = appearanceStateCursorProvider.get();
  }

  /**
   * Has the same effect as the grid injector's injectHoustonProvider but is typed for the list
   * class, so it also accepts a grid instance.
   */
  public static void injectHoustonProvider(GuideDashboardListFragment instance, Provider<HoustonProvider> houstonProviderProvider) {
    instance.houstonProvider = houstonProviderProvider.get();
  }

  public static void injectAppearanceCursor(GuideDashboardListFragment instance, Provider<Cursor<AppearanceSettings.State>> appearanceStateCursorProvider) {
    instance.appearanceCursor = appearanceStateCursorProvider.get();
  }
}
