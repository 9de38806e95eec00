/*
 * Fills the dashboard fragment's two fields, the configs provider and the appearance-state cursor,
 * from providers given at construction. injectMembers rejects a null instance and sets both
 * fields. The two static helpers each set one field without that check, for use by other
 * injectors.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuideDashboardFragment_MembersInjector implements MembersInjector<GuideDashboardFragment> {
  private final Provider<AppConfigsProvider> appConfigsProvider;

  private final Provider<Cursor<AppearanceSettings.State>> appearanceStateCursorProvider;

  /**
   * The asserts reject null providers only when assertions are enabled; otherwise a null fails at
   * the first get() call.
   */
  public GuideDashboardFragment_MembersInjector(Provider<AppConfigsProvider> appConfigsProvider, Provider<Cursor<AppearanceSettings.State>> appearanceStateCursorProvider) {
    assert appConfigsProvider != null;
    this.appConfigsProvider = appConfigsProvider;
    assert appearanceStateCursorProvider != null;
    this.appearanceStateCursorProvider = appearanceStateCursorProvider;
  }

  public static MembersInjector<GuideDashboardFragment> create(Provider<AppConfigsProvider> appConfigsProvider, Provider<Cursor<AppearanceSettings.State>> appearanceStateCursorProvider) {
    return new GuideDashboardFragment_MembersInjector(appConfigsProvider, appearanceStateCursorProvider);
  }

  @Override
  public void injectMembers(GuideDashboardFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called again on each injection, so a recreated fragment asks the providers afresh.
    instance.appConfigsProvider = appConfigsProvider.get();
    instance.appearanceCursor = appearanceStateCursorProvider.get();
  }

  public static void injectAppConfigsProvider(GuideDashboardFragment instance, Provider<AppConfigsProvider> appConfigsProvider) {
    instance.appConfigsProvider = appConfigsProvider.get();
  }

  public static void injectAppearanceCursor(GuideDashboardFragment instance, Provider<Cursor<AppearanceSettings.State>> appearanceStateCursorProvider) {
    instance.appearanceCursor = appearanceStateCursorProvider.get();
  }
}
