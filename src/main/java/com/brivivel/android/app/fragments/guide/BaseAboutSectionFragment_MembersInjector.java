/*
 * Sets the app config cursor on a BaseAboutSectionFragment from a provider. This happens either
 * through injectMembers, which rejects a null fragment, or through the public static
 * injectAppConfigsCursor, which fills just this field.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.data.reductor.AppConfigs;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("cast")
public final class BaseAboutSectionFragment_MembersInjector implements MembersInjector<BaseAboutSectionFragment> {
  private final Provider<Cursor<AppConfigs.State>> appConfigsCursorProvider;

  public BaseAboutSectionFragment_MembersInjector(Provider<Cursor<AppConfigs.State>> appConfigsCursorProvider) {  
    assert appConfigsCursorProvider != null;
    this.appConfigsCursorProvider = appConfigsCursorProvider;
  }

  public static MembersInjector<BaseAboutSectionFragment> create(Provider<Cursor<AppConfigs.State>> appConfigsCursorProvider) {
    return new BaseAboutSectionFragment_MembersInjector(appConfigsCursorProvider);
  }

  @Override
  public void injectMembers(BaseAboutSectionFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so each fragment receives whatever the provider returns
    // at that moment.
    instance.appConfigsCursor = appConfigsCursorProvider.get();
  }

  /**
   * Does no null check on instance; a null instance raises a NullPointerException at the
   * assignment.
   */
  public static void injectAppConfigsCursor(BaseAboutSectionFragment instance, Provider<Cursor<AppConfigs.State>> appConfigsCursorProvider) {
    instance.appConfigsCursor = appConfigsCursorProvider.get();
  }
}
