/*
 * Dagger members injector that sets an AdsGalleryFragment's objectMapper and keenHelper from its
 * two providers, taking a new value from each on every injectMembers call. The static methods each
 * set one field from a provider passed in.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.keen.KeenHelper;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdsGalleryFragment_MembersInjector implements MembersInjector<AdsGalleryFragment> {
  private final Provider<ObjectMapper> objectMapperProvider;
  private final Provider<KeenHelper> keenHelperProvider;

  public AdsGalleryFragment_MembersInjector(
      Provider<ObjectMapper> objectMapperProvider,
      Provider<KeenHelper> keenHelperProvider) {
    // Java asserts run only when assertions are enabled; otherwise a null provider fails later, in
    // injectMembers.
    assert objectMapperProvider != null;
    this.objectMapperProvider = objectMapperProvider;
    assert keenHelperProvider != null;
    this.keenHelperProvider = keenHelperProvider;
  }

  public static MembersInjector<AdsGalleryFragment> create(
      Provider<ObjectMapper> objectMapperProvider,
      Provider<KeenHelper> keenHelperProvider) {
    return new AdsGalleryFragment_MembersInjector(objectMapperProvider, keenHelperProvider);
  }

  @Override
  public void injectMembers(AdsGalleryFragment instance) {
    // A null instance fails at once with a message, before either provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // objectMapper must be set before the fragment's onCreate, which uses it to decode the ad
    // list.
    instance.objectMapper = objectMapperProvider.get();
    instance.keenHelper = keenHelperProvider.get();
  }

  public static void injectObjectMapper(AdsGalleryFragment instance, Provider<ObjectMapper> objectMapperProvider) {
    instance.objectMapper = objectMapperProvider.get();
  }

  public static void injectKeenHelper(AdsGalleryFragment instance, Provider<KeenHelper> keenHelperProvider) {
    instance.keenHelper = keenHelperProvider.get();
  }
}
