/*
 * Injects both cursors the collapsing-toolbar about fragment needs: the app config cursor declared
 * on BaseAboutSectionFragment, and the colors cursor declared on the subclass. injectMembers fills
 * both from their providers, base field first. The static injectColorsCursor sets only the colors
 * cursor.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.data.reductor.AppConfigs;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("cast")
public final class AboutSectionCollapsingToolbarFragment_MembersInjector implements MembersInjector<AboutSectionCollapsingToolbarFragment> {
  private final Provider<Cursor<AppConfigs.State>> appConfigsCursorProvider;

  private final Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider;

  public AboutSectionCollapsingToolbarFragment_MembersInjector(Provider<Cursor<AppConfigs.State>> appConfigsCursorProvider, Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider) {  
    // The asserts take effect only when Java assertions are enabled; otherwise a null provider is
    // kept until its get() call.
    assert appConfigsCursorProvider != null;
    this.appConfigsCursorProvider = appConfigsCursorProvider;
    assert colorsCursorProvider != null;
    this.colorsCursorProvider = colorsCursorProvider;
  }

  public static MembersInjector<AboutSectionCollapsingToolbarFragment> create(Provider<Cursor<AppConfigs.State>> appConfigsCursorProvider, Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider) {
    return new AboutSectionCollapsingToolbarFragment_MembersInjector(appConfigsCursorProvider, colorsCursorProvider);
  }

  @Override
  public void injectMembers(AboutSectionCollapsingToolbarFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ((BaseAboutSectionFragment) instance).appConfigsCursor = appConfigsCursorProvider.get();
    instance.colorsCursor = colorsCursorProvider.get();
  }

  /**
   * Sets only colorsCursor, from a fresh get(). Unlike injectMembers it does not check instance
   * for null, so a null instance raises a NullPointerException at the assignment.
   */
  public static void injectColorsCursor(AboutSectionCollapsingToolbarFragment instance, Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider) {
    instance.colorsCursor = colorsCursorProvider.get();
  }
}
