/*
 * Injects the three BaseActivity fields, namely the event id, the app metadata helper and the Keen
 * helper, from providers given at construction. injectMembers fills all three for a plain
 * BaseActivity. The static injectMKeenHelper lets subclass injectors set the Keen helper alone.
 */
package com.brivivel.android.app.activities.base;

import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.utils.AppMetadataHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<String> eventIdProvider;

  private final Provider<AppMetadataHelper> mAppMetadataHelperProvider;

  private final Provider<KeenHelper> mKeenHelperProvider;

  public BaseActivity_MembersInjector(
      Provider<String> eventIdProvider,
      Provider<AppMetadataHelper> mAppMetadataHelperProvider,
      Provider<KeenHelper> mKeenHelperProvider) {  
    assert eventIdProvider != null;
    this.eventIdProvider = eventIdProvider;  
    assert mAppMetadataHelperProvider != null;
    this.mAppMetadataHelperProvider = mAppMetadataHelperProvider;  
    assert mKeenHelperProvider != null;
    this.mKeenHelperProvider = mKeenHelperProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<String> eventIdProvider,
      Provider<AppMetadataHelper> mAppMetadataHelperProvider,
      Provider<KeenHelper> mKeenHelperProvider) {  
    return new BaseActivity_MembersInjector(eventIdProvider, mAppMetadataHelperProvider, mKeenHelperProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Only this method checks for a null instance. injectMKeenHelper has no check and relies on
    // its callers, and the injectors shown check the instance before calling it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventId = eventIdProvider.get();
    instance.mAppMetadataHelper = mAppMetadataHelperProvider.get();
    instance.mKeenHelper = mKeenHelperProvider.get();
  }

  /**
   * Being static, it can be called without building this injector. It calls get() once per call
   * and overwrites any earlier value of mKeenHelper.
   */
  public static void injectMKeenHelper(BaseActivity instance, Provider<KeenHelper> mKeenHelperProvider) {
    instance.mKeenHelper = mKeenHelperProvider.get();
  }
}
