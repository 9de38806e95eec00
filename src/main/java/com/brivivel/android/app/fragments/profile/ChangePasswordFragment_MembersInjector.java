/*
 * Fills the presenter field of a ChangePasswordFragment from a provider stored at construction.
 * injectMembers does this for a whole fragment, and the static injectPresenter does the same from
 * a provider the caller supplies.
 */
package com.brivivel.android.app.fragments.profile;

import com.brivivel.android.app.mvp.settings.CredentialsModificationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordFragment_MembersInjector implements MembersInjector<ChangePasswordFragment> {
  private final Provider<CredentialsModificationPresenter> credentialsModificationPresenterProvider;

  public ChangePasswordFragment_MembersInjector(Provider<CredentialsModificationPresenter> credentialsModificationPresenterProvider) {
    // This null check runs only with Java assertions enabled.
    assert credentialsModificationPresenterProvider != null;
    this.credentialsModificationPresenterProvider = credentialsModificationPresenterProvider;
  }

  public static MembersInjector<ChangePasswordFragment> create(Provider<CredentialsModificationPresenter> credentialsModificationPresenterProvider) {
    return new ChangePasswordFragment_MembersInjector(credentialsModificationPresenterProvider);
  }

  @Override
  public void injectMembers(ChangePasswordFragment instance) {
    // Rejects a null fragment with a NullPointerException before touching any field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A new get() runs on each call, so instance sharing depends on the provider's scope.
    instance.presenter = credentialsModificationPresenterProvider.get();
  }

  public static void injectPresenter(ChangePasswordFragment instance, Provider<CredentialsModificationPresenter> credentialsModificationPresenterProvider) {
    instance.presenter = credentialsModificationPresenterProvider.get();
  }
}
