/*
 * Fills MentionsFragment's only injected field, the presenter, from a javax.inject Provider. This
 * happens either through injectMembers or through the static helper. Each call asks the Provider
 * again, so whether the fragment gets a shared presenter depends on how the Provider is bound.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.mvp.attendees.MentionAttendeesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MentionsFragment_MembersInjector implements MembersInjector<MentionsFragment> {
  private final Provider<MentionAttendeesPresenter> presenterProvider;

  public MentionsFragment_MembersInjector(
      Provider<MentionAttendeesPresenter> presenterProvider) {
    // Fires only with assertions enabled; otherwise a null Provider fails at injection time.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MentionsFragment> create(
      Provider<MentionAttendeesPresenter> presenterProvider) {
    return new MentionsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MentionsFragment instance) {
    // Rejects a null fragment before the Provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * No null check here, so a null instance fails on assignment.
   */
  public static void injectPresenter(MentionsFragment instance, Provider<MentionAttendeesPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
