/*
 * Assigns a BadgeFragment's two cursor fields, appearance colors and app settings state, from
 * Providers held since construction. injectMembers sets both in one call, while the static
 * injectAppColorsCursor and injectAppSettingsCursor each set a single field. Every call asks its
 * provider again instead of reusing an earlier value.
 */
package com.brivivel.android.app.fragments.chat;

import com.brivivel.android.app.data.reductor.AppSettings;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BadgeFragment_MembersInjector implements MembersInjector<BadgeFragment> {
  private final Provider<Cursor<AppearanceSettings.Colors>> appearanceColorsCursorProvider;

  private final Provider<Cursor<AppSettings.State>> appSettingsStateCursorProvider;

  public BadgeFragment_MembersInjector(Provider<Cursor<AppearanceSettings.Colors>> appearanceColorsCursorProvider, Provider<Cursor<AppSettings.State>> appSettingsStateCursorProvider) {
    assert appearanceColorsCursorProvider != null;
    this.appearanceColorsCursorProvider = appearanceColorsCursorProvider;
    assert appSettingsStateCursorProvider != null;
    this.appSettingsStateCursorProvider = appSettingsStateCursorProvider;
  }

  public static MembersInjector<BadgeFragment> create(Provider<Cursor<AppearanceSettings.Colors>> appearanceColorsCursorProvider, Provider<Cursor<AppSettings.State>> appSettingsStateCursorProvider) {
    return new BadgeFragment_MembersInjector(appearanceColorsCursorProvider, appSettingsStateCursorProvider);
  }

  @Override
  public void injectMembers(BadgeFragment instance) {
    // A null fragment throws before either field is touched, so a fragment never ends up with only
    // one of the two cursors set by this method.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.appColorsCursor = appearanceColorsCursorProvider.get();
    instance.appSettingsCursor = appSettingsStateCursorProvider.get();
  }

  /**
   * Sets only the colors cursor; unlike injectMembers, it performs no null check on the instance.
   */
  public static void injectAppColorsCursor(BadgeFragment instance, Provider<Cursor<AppearanceSettings.Colors>> appearanceColorsCursorProvider) {
    instance.appColorsCursor = appearanceColorsCursorProvider.get();
  }

  public static void injectAppSettingsCursor(BadgeFragment instance, Provider<Cursor<AppSettings.State>> appSettingsStateCursorProvider) {
    instance.appSettingsCursor = appSettingsStateCursorProvider.get();
  }
}
