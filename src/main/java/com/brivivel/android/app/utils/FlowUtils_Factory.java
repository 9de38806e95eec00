/*
 * Dagger factory for FlowUtils that builds a new instance on every get call. It reads the
 * single-event flag and both user providers from their own providers at that moment, so each
 * instance gets whatever those providers return at that time.
 */
package com.brivivel.android.app.utils;

import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlowUtils_Factory implements Factory<FlowUtils> {
  private final Provider<Boolean> isSingleProvider;

  private final Provider<UserAttendeeProvider> userAttendeeProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  public FlowUtils_Factory(
      Provider<Boolean> isSingleProvider,
      Provider<UserAttendeeProvider> userAttendeeProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    assert isSingleProvider != null;
    this.isSingleProvider = isSingleProvider;
    assert userAttendeeProvider != null;
    this.userAttendeeProvider = userAttendeeProvider;
    assert userProfileProvider != null;
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public FlowUtils get() {
    // FlowUtils stores the flag in a primitive boolean field, so a null Boolean from
    // isSingleProvider throws NullPointerException in that constructor.
    return new FlowUtils(isSingleProvider.get(), userAttendeeProvider.get(), userProfileProvider.get());
  }

  public static Factory<FlowUtils> create(
      Provider<Boolean> isSingleProvider,
      Provider<UserAttendeeProvider> userAttendeeProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    // Static entry point for wiring, equal to calling the constructor.
    return new FlowUtils_Factory(isSingleProvider, userAttendeeProvider, userProfileProvider);
  }
}
