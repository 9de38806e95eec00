/*
 * Gives an AddEmailFragment its credentials presenter by writing its presenter field with a value
 * fetched from the provider each time injectMembers runs.
 */
package com.brivivel.android.app.fragments.profile;

import com.brivivel.android.app.mvp.settings.CredentialsModificationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddEmailFragment_MembersInjector implements MembersInjector<AddEmailFragment> {
  private final Provider<CredentialsModificationPresenter> modificationPresenterProvider;

  public AddEmailFragment_MembersInjector(Provider<CredentialsModificationPresenter> modificationPresenterProvider) {  
    
    // Checked only when assertions are enabled; otherwise a null provider shows up as a
    // NullPointerException at get.
    assert modificationPresenterProvider != null;
    this.modificationPresenterProvider = modificationPresenterProvider;
  }

  public static MembersInjector<AddEmailFragment> create(Provider<CredentialsModificationPresenter> modificationPresenterProvider) {
    return new AddEmailFragment_MembersInjector(modificationPresenterProvider);
  }

  @Override
  public void injectMembers(AddEmailFragment instance) {
    // Rejects a null instance with an explicit message instead of failing at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = modificationPresenterProvider.get();
  }
}
