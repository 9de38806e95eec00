/*
 * Gives a ChangeEmailConfirmationFragment its appearance-colors cursor, fetching one from the
 * provider on each injection. The fragment reads the cursor in onViewCreated, so injection has to
 * happen before the view is created.
 */
package com.brivivel.android.app.fragments.profile;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeEmailConfirmationFragment_MembersInjector implements MembersInjector<ChangeEmailConfirmationFragment> {
  private final Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider;

  public ChangeEmailConfirmationFragment_MembersInjector(Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider) {  
    
    // An assert runs only when assertions are enabled, so without them a null provider fails
    // later, at get.
    assert appColorsCursorProvider != null;
    this.appColorsCursorProvider = appColorsCursorProvider;
  }

  public static MembersInjector<ChangeEmailConfirmationFragment> create(Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider) {
    return new ChangeEmailConfirmationFragment_MembersInjector(appColorsCursorProvider);
  }

  @Override
  public void injectMembers(ChangeEmailConfirmationFragment instance) {
    // Rejects a null instance with an explicit message instead of failing at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.colorsCursor = appColorsCursorProvider.get();
  }

  /**
   * Static form for injecting one instance directly, with no null check on instance.
   */
  public static void injectAppColorsCursor(ChangeEmailConfirmationFragment instance, Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider) {
    instance.colorsCursor = appColorsCursorProvider.get();
  }
}
