/*
 * Dagger members injector for TimeLineAdapter. It keeps one Provider per dependency, and on each
 * injectMembers it assigns the result of get() to each of the adapter's five fields. create is a
 * static factory with the same effect as the constructor. Whether get() returns a shared or a new
 * instance depends on each provider's scope, not on this class.
 */
package com.brivivel.android.app.adapters.timeline;

import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.FlowUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimeLineAdapter_MembersInjector implements MembersInjector<TimeLineAdapter> {
  private final Provider<FlowUtils> mFlowUtilsProvider;
  private final Provider<RpcApi> rpcApiProvider;
  private final Provider<AppSettingsProvider> appSettingsProvider;
  private final Provider<AppMetadataHelper> mAppMetadataHelperProvider;
  private final Provider<LocalTimelineManager> mLocalTimelineManagerProvider;
  
  public TimeLineAdapter_MembersInjector(Provider<FlowUtils> mFlowUtilsProvider, Provider<RpcApi> rpcApiProvider, Provider<AppSettingsProvider> appSettingsProvider, Provider<AppMetadataHelper> mAppMetadataHelperProvider, Provider<LocalTimelineManager> mLocalTimelineManagerProvider) {
     // Java asserts run only when assertions are enabled, so otherwise a null provider is accepted
     // here and fails later in injectMembers.
     assert mFlowUtilsProvider != null;
     this.mFlowUtilsProvider = mFlowUtilsProvider;
     assert rpcApiProvider != null;
     this.rpcApiProvider = rpcApiProvider;
     assert appSettingsProvider != null;
     this.appSettingsProvider = appSettingsProvider;
     assert mAppMetadataHelperProvider != null;
     this.mAppMetadataHelperProvider = mAppMetadataHelperProvider;
     assert mLocalTimelineManagerProvider != null;
     this.mLocalTimelineManagerProvider = mLocalTimelineManagerProvider;
  }

  public static MembersInjector<TimeLineAdapter> create(Provider<FlowUtils> mFlowUtilsProvider, Provider<RpcApi> rpcApiProvider, Provider<AppSettingsProvider> appSettingsProvider, Provider<AppMetadataHelper> mAppMetadataHelperProvider, Provider<LocalTimelineManager> mLocalTimelineManagerProvider) {  
      return new TimeLineAdapter_MembersInjector(mFlowUtilsProvider, rpcApiProvider, appSettingsProvider, mAppMetadataHelperProvider, mLocalTimelineManagerProvider);
  }

  @Override
  public void injectMembers(TimeLineAdapter instance) {
    // A null instance fails at once with a clear message instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so injecting the same adapter twice can replace its
    // fields with other instances when the providers are unscoped.
    instance.mFlowUtils = mFlowUtilsProvider.get();
    instance.rpcApi = rpcApiProvider.get();
    instance.appSettingsProvider = appSettingsProvider.get();
    instance.mAppMetadataHelper = mAppMetadataHelperProvider.get();
    instance.mLocalTimelineManager = mLocalTimelineManagerProvider.get();
  }
}
