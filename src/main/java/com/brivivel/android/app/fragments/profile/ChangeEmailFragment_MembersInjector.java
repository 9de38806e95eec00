/*
 * Sets the single presenter field of a ChangeEmailFragment from a provider captured at
 * construction, either through injectMembers or through the static injectPresenter for callers
 * that hold their own provider.
 */
package com.brivivel.android.app.fragments.profile;

import com.brivivel.android.app.mvp.settings.CredentialsModificationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeEmailFragment_MembersInjector implements MembersInjector<ChangeEmailFragment> {
  private final Provider<CredentialsModificationPresenter> credentialsModificationPresenterProvider;

  public ChangeEmailFragment_MembersInjector(Provider<CredentialsModificationPresenter> credentialsModificationPresenterProvider) {
    // Checked only when Java assertions are enabled.
    assert credentialsModificationPresenterProvider != null;
    this.credentialsModificationPresenterProvider = credentialsModificationPresenterProvider;
  }

  public static MembersInjector<ChangeEmailFragment> create(Provider<CredentialsModificationPresenter> credentialsModificationPresenterProvider) {
    return new ChangeEmailFragment_MembersInjector(credentialsModificationPresenterProvider);
  }

  @Override
  public void injectMembers(ChangeEmailFragment instance) {
    // A null fragment fails here with a NullPointerException rather than at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so sharing of the presenter follows the provider's
    // scope.
    instance.presenter = credentialsModificationPresenterProvider.get();
  }

  public static void injectPresenter(ChangeEmailFragment instance, Provider<CredentialsModificationPresenter> credentialsModificationPresenterProvider) {
    instance.presenter = credentialsModificationPresenterProvider.get();
  }
}
