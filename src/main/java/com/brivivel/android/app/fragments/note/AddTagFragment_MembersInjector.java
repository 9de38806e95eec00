/*
 * Sets an AddTagFragment's globalSearchPresenter from a Dagger provider, through injectMembers or
 * the static single-field method.
 */
package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.mvp.search.GlobalSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddTagFragment_MembersInjector implements MembersInjector<AddTagFragment> {
  private final Provider<GlobalSearchPresenter> globalSearchPresenterProvider;

  public AddTagFragment_MembersInjector(Provider<GlobalSearchPresenter> globalSearchPresenterProvider) {
    assert globalSearchPresenterProvider != null;
    this.globalSearchPresenterProvider = globalSearchPresenterProvider;
  }

  public static MembersInjector<AddTagFragment> create(Provider<GlobalSearchPresenter> globalSearchPresenterProvider) {
    return new AddTagFragment_MembersInjector(globalSearchPresenterProvider);
  }

  /**
   * The provider is asked once per call, so each injection takes whatever instance it hands out at
   * that time; a null fragment is rejected first with an explicit message.
   */
  @Override
  public void injectMembers(AddTagFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.globalSearchPresenter = globalSearchPresenterProvider.get();
  }

  /**
   * Same assignment without the null check, so a null fragment fails only after get() has run.
   */
  public static void injectGlobalSearchPresenter(AddTagFragment instance, Provider<GlobalSearchPresenter> globalSearchPresenterProvider) {
    instance.globalSearchPresenter = globalSearchPresenterProvider.get();
  }
}
