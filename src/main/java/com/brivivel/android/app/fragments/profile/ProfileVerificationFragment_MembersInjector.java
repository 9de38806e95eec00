/*
 * Fills a ProfileVerificationFragment with the seven dependencies its login base class needs. The
 * fragment declares no injected fields of its own, so every value lands in a field inherited from
 * BaseLoginFragment. Each field is set through that class's static inject methods, each reading
 * one of the providers stored here. create or the constructor captures all seven providers once,
 * and injectMembers may then run on any number of fragments, reading each provider again per call.
 */
package com.brivivel.android.app.fragments.profile;

import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.fragments.base.BaseLoginFragment_MembersInjector;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.EventsProvider;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.FlowUtils;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileVerificationFragment_MembersInjector implements MembersInjector<ProfileVerificationFragment> {
  private final Provider<RpcApi> rpcApiProvider;

  private final Provider<AppSettingsProvider> appSettingsProvider;

  private final Provider<Cursor<AccessSettings.State>> accessCursorProvider;

  private final Provider<EventsProvider> eventsProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<UserAttendeeProvider> userAttendeeProvider;

  private final Provider<FlowUtils> flowUtilsProvider;

  /**
   * Arguments come in the same order as the fields and as the calls in injectMembers; the assert
   * checks run only when Java assertions are enabled.
   */
  public ProfileVerificationFragment_MembersInjector(Provider<RpcApi> rpcApiProvider, Provider<AppSettingsProvider> appSettingsProvider, Provider<Cursor<AccessSettings.State>> accessCursorProvider, Provider<EventsProvider> eventsProvider, Provider<UserProfileProvider> userProfileProvider, Provider<UserAttendeeProvider> userAttendeeProvider, Provider<FlowUtils> flowUtilsProvider) {
    assert rpcApiProvider != null;
    this.rpcApiProvider = rpcApiProvider;
    assert appSettingsProvider != null;
    this.appSettingsProvider = appSettingsProvider;
    assert accessCursorProvider != null;
    this.accessCursorProvider = accessCursorProvider;
    assert eventsProvider != null;
    this.eventsProvider = eventsProvider;
    assert userProfileProvider != null;
    this.userProfileProvider = userProfileProvider;
    assert userAttendeeProvider != null;
    this.userAttendeeProvider = userAttendeeProvider;
    assert flowUtilsProvider != null;
    this.flowUtilsProvider = flowUtilsProvider;
  }

  public static MembersInjector<ProfileVerificationFragment> create(Provider<RpcApi> rpcApiProvider, Provider<AppSettingsProvider> appSettingsProvider, Provider<Cursor<AccessSettings.State>> accessCursorProvider, Provider<EventsProvider> eventsProvider, Provider<UserProfileProvider> userProfileProvider, Provider<UserAttendeeProvider> userAttendeeProvider, Provider<FlowUtils> flowUtilsProvider) {
    return new ProfileVerificationFragment_MembersInjector(rpcApiProvider, appSettingsProvider, accessCursorProvider, eventsProvider, userProfileProvider, userAttendeeProvider, flowUtilsProvider);
  }

  @Override
  public void injectMembers(ProfileVerificationFragment instance) {
    // A null fragment is reported with a clear NullPointerException message before any provider is
    // read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call below reads one provider and writes the matching inherited field, so any change to
    // BaseLoginFragment's injected fields has to be matched by these delegating calls.
    BaseLoginFragment_MembersInjector.injectRpcApi(instance, rpcApiProvider);
    // The appSettingsProvider value lands in the base field named settingsProvider, the one
    // SignupFragment calls setAccessCode on.
    BaseLoginFragment_MembersInjector.injectSettingsProvider(instance, appSettingsProvider);
    BaseLoginFragment_MembersInjector.injectAccessCursor(instance, accessCursorProvider);
    BaseLoginFragment_MembersInjector.injectEventsProvider(instance, eventsProvider);
    BaseLoginFragment_MembersInjector.injectUserProfileProvider(instance, userProfileProvider);
    BaseLoginFragment_MembersInjector.injectUserAttendeeProvider(instance, userAttendeeProvider);
    BaseLoginFragment_MembersInjector.injectFlowUtils(instance, flowUtilsProvider);
  }
}
