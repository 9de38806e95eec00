/*
 * Fills an AboutDetailsFragment's appConfigsCursor from a provider. Each injectMembers call first
 * rejects a null fragment with a NullPointerException, then stores a fresh get() result.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.data.reductor.AppConfigs;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutDetailsFragment_MembersInjector implements MembersInjector<AboutDetailsFragment> {
  private final Provider<Cursor<AppConfigs.State>> appConfigsCursorProvider;

  public AboutDetailsFragment_MembersInjector(Provider<Cursor<AppConfigs.State>> appConfigsCursorProvider) {  
    // This check runs only when Java assertions are enabled. With them off, a null provider is
    // stored as is and fails later at get().
    assert appConfigsCursorProvider != null;
    this.appConfigsCursorProvider = appConfigsCursorProvider;
  }

  public static MembersInjector<AboutDetailsFragment> create(Provider<Cursor<AppConfigs.State>> appConfigsCursorProvider) {
    return new AboutDetailsFragment_MembersInjector(appConfigsCursorProvider);
  }

  @Override
  public void injectMembers(AboutDetailsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.appConfigsCursor = appConfigsCursorProvider.get();
  }
}
