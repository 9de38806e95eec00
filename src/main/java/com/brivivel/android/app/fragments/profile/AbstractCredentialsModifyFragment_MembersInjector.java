/*
 * Gives an AbstractCredentialsModifyFragment its credentials presenter by writing the
 * package-visible presenter field with a value fetched from the provider on every injection.
 */
package com.brivivel.android.app.fragments.profile;

import com.brivivel.android.app.mvp.settings.CredentialsModificationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbstractCredentialsModifyFragment_MembersInjector implements MembersInjector<AbstractCredentialsModifyFragment> {
  private final Provider<CredentialsModificationPresenter> modificationPresenterProvider;

  public AbstractCredentialsModifyFragment_MembersInjector(Provider<CredentialsModificationPresenter> modificationPresenterProvider) {  
    
    // An assert runs only when assertions are enabled; otherwise a null provider fails later, when
    // get is called.
    assert modificationPresenterProvider != null;
    this.modificationPresenterProvider = modificationPresenterProvider;
  }

  public static MembersInjector<AbstractCredentialsModifyFragment> create(Provider<CredentialsModificationPresenter> modificationPresenterProvider) {
    return new AbstractCredentialsModifyFragment_MembersInjector(modificationPresenterProvider);
  }

  @Override
  public void injectMembers(AbstractCredentialsModifyFragment instance) {
    // Rejects a null instance with an explicit message instead of failing at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = modificationPresenterProvider.get();
  }

  /**
   * Static form for injecting one instance directly. It does not check instance for null, so a
   * null instance throws at the field write.
   */
  public static void injectModificationPresenter(AbstractCredentialsModifyFragment instance, Provider<CredentialsModificationPresenter> modificationPresenterProvider) {
    instance.presenter = modificationPresenterProvider.get();
  }
}
