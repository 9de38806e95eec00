/*
 * Fills OrganizationCardFragment's presenter and keenHelper fields from two Dagger providers.
 * create just calls the constructor, which stores both providers. injectMembers asks each provider
 * for a value on every call and assigns both fields. The two static methods assign one field each
 * from a provider passed in, without the null-instance check.
 */
package com.brivivel.android.app.fragments.organization;

import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.mvp.organizations.OrganizationCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrganizationCardFragment_MembersInjector implements MembersInjector<OrganizationCardFragment> {
  private final Provider<OrganizationCardPresenter> organizationCardPresenterProvider;
  private final Provider<KeenHelper> keenHelperProvider;

  public OrganizationCardFragment_MembersInjector(Provider<OrganizationCardPresenter> organizationCardPresenterProvider, Provider<KeenHelper> keenHelperProvider) {  
    // These asserts run only when the JVM has assertions enabled. Without them, a null provider
    // fails later, when injectMembers calls get on it.
    assert organizationCardPresenterProvider != null;
    this.organizationCardPresenterProvider = organizationCardPresenterProvider;
    assert keenHelperProvider != null;
    this.keenHelperProvider = keenHelperProvider;
  }

  public static MembersInjector<OrganizationCardFragment> create(Provider<OrganizationCardPresenter> organizationCardPresenterProvider, Provider<KeenHelper> keenHelperProvider) {  
      return new OrganizationCardFragment_MembersInjector(organizationCardPresenterProvider, keenHelperProvider);
  }

  @Override
  public void injectMembers(OrganizationCardFragment instance) {  
    // A null fragment is rejected up front with a clear message, before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = organizationCardPresenterProvider.get();
    instance.keenHelper = keenHelperProvider.get();
  }

  public static void injectOrganizationCardPresenter(OrganizationCardFragment instance, Provider<OrganizationCardPresenter> organizationCardPresenterProvider) {
    instance.presenter = organizationCardPresenterProvider.get();
  }

  public static void injectKeenHelper(OrganizationCardFragment instance, Provider<KeenHelper> keenHelperProvider) {
    instance.keenHelper = keenHelperProvider.get();
  }
}
