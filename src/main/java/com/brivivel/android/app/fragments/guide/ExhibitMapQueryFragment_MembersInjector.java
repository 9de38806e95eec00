/*
 * Injects the single okHttpClient field of the exhibit-map list through Dagger's MembersInjector
 * contract. It holds one provider and calls get() on it once per injection.
 */
package com.brivivel.android.app.fragments.guide;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ExhibitMapQueryFragment_MembersInjector implements MembersInjector<ExhibitMapQueryFragment> {
  private final Provider<OkHttpClient> getOkHttpClientProvider;

  public ExhibitMapQueryFragment_MembersInjector(Provider<OkHttpClient> getOkHttpClientProvider) {
    // The assert rejects a null provider only when assertions are enabled; otherwise a null shows
    // up as a NullPointerException at the first injection.
    assert getOkHttpClientProvider != null;
    this.getOkHttpClientProvider = getOkHttpClientProvider;
  }

  public static MembersInjector<ExhibitMapQueryFragment> create(Provider<OkHttpClient> getOkHttpClientProvider) {
    return new ExhibitMapQueryFragment_MembersInjector(getOkHttpClientProvider);
  }

  @Override
  public void injectMembers(ExhibitMapQueryFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.okHttpClient = getOkHttpClientProvider.get();
  }

  /**
   * Static form for the injectors of other classes. Unlike injectMembers, it does not check the
   * instance for null.
   */
  public static void injectOkHttpClient(ExhibitMapQueryFragment instance, Provider<OkHttpClient> getOkHttpClientProvider) {
    instance.okHttpClient = getOkHttpClientProvider.get();
  }
}
