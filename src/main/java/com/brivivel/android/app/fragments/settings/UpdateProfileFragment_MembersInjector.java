/*
 * Sets an UpdateProfileFragment's presenter and colors cursor from two providers. injectMembers
 * fills both at once, and each static inject method sets one of them.
 */
package com.brivivel.android.app.fragments.settings;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.mvp.settings.ProfileEditingPresenter;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateProfileFragment_MembersInjector implements MembersInjector<UpdateProfileFragment> {
  /**
   * get() runs on each injection, so whether fragments share a presenter depends on the provider.
   */
  private final Provider<ProfileEditingPresenter> profileEditingPresenterProvider;

  private final Provider<Cursor<AppearanceSettings.Colors>> appearanceColorsCursorProvider;

  public UpdateProfileFragment_MembersInjector(Provider<ProfileEditingPresenter> profileEditingPresenterProvider, Provider<Cursor<AppearanceSettings.Colors>> appearanceColorsCursorProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider fails at its
    // first get().
    assert profileEditingPresenterProvider != null;
    this.profileEditingPresenterProvider = profileEditingPresenterProvider;
    assert appearanceColorsCursorProvider != null;
    this.appearanceColorsCursorProvider = appearanceColorsCursorProvider;
  }

  public static MembersInjector<UpdateProfileFragment> create(Provider<ProfileEditingPresenter> profileEditingPresenterProvider, Provider<Cursor<AppearanceSettings.Colors>> appearanceColorsCursorProvider) {
    return new UpdateProfileFragment_MembersInjector(profileEditingPresenterProvider, appearanceColorsCursorProvider);
  }

  @Override
  public void injectMembers(UpdateProfileFragment instance) {
    // A null instance fails with an explicit message before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.profileEditingPresenter = profileEditingPresenterProvider.get();
    instance.appColorsCursor = appearanceColorsCursorProvider.get();
  }

  /**
   * Sets only the presenter; unlike injectMembers, there is no null check on instance.
   */
  public static void injectProfileEditingPresenter(UpdateProfileFragment instance, Provider<ProfileEditingPresenter> profileEditingPresenterProvider) {
    instance.profileEditingPresenter = profileEditingPresenterProvider.get();
  }

  /**
   * Sets only the colors cursor, with the same missing null check.
   */
  public static void injectAppColorsCursor(UpdateProfileFragment instance, Provider<Cursor<AppearanceSettings.Colors>> appearanceColorsCursorProvider) {
    instance.appColorsCursor = appearanceColorsCursorProvider.get();
  }
}
