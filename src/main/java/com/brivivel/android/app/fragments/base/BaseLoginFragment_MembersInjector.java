/*
 * Fills seven fields of BaseLoginFragment, one static method per field, each taking the instance
 * and a javax.inject Provider and storing whatever that provider's get returns. The methods share
 * no state and need no particular order; each overwrites only its own field.
 */
package com.brivivel.android.app.fragments.base;

import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.EventsProvider;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.FlowUtils;
import com.yheriatovych.reductor.Cursor;

import javax.inject.Provider;

/**
 * Static setters for the fields BaseLoginFragment declares, used by the injectors of its subclasses.
 */
public final class BaseLoginFragment_MembersInjector {
  /**
   * Private and empty, so the class cannot be instantiated from outside and serves only as a
   * holder of static setters.
   */
  private BaseLoginFragment_MembersInjector() {
  }

  public static void injectRpcApi(BaseLoginFragment instance, Provider<RpcApi> rpcApiProvider) {
    // Calls get once per call; a null instance or provider throws NullPointerException here, since
    // nothing checks them first.
    instance.rpcApi = rpcApiProvider.get();
  }

  public static void injectSettingsProvider(BaseLoginFragment instance, Provider<AppSettingsProvider> settingsProvider) {
    instance.settingsProvider = settingsProvider.get();
  }

  /**
   * The cursor's type argument fixes the state to AccessSettings.State, so a provider for another
   * cursor type is rejected at compile time.
   */
  public static void injectAccessCursor(BaseLoginFragment instance, Provider<Cursor<AccessSettings.State>> accessCursorProvider) {
    instance.accessCursor = accessCursorProvider.get();
  }

  public static void injectEventsProvider(BaseLoginFragment instance, Provider<EventsProvider> eventsProvider) {
    instance.eventsProvider = eventsProvider.get();
  }

  public static void injectUserProfileProvider(BaseLoginFragment instance, Provider<UserProfileProvider> userProfileProvider) {
    instance.userProfileProvider = userProfileProvider.get();
  }

  public static void injectUserAttendeeProvider(BaseLoginFragment instance, Provider<UserAttendeeProvider> userAttendeeProvider) {
    instance.userAttendeeProvider = userAttendeeProvider.get();
  }

  public static void injectFlowUtils(BaseLoginFragment instance, Provider<FlowUtils> flowUtilsProvider) {
    instance.flowUtils = flowUtilsProvider.get();
  }
}
