/*
 * A Dagger Factory that builds a new CredentialsModificationPresenterImpl on each get(). It takes
 * the colors cursor, the profile dataset and the RPC API from their Providers, passes them to the
 * constructor, and runs the members injector on the new instance before returning it. The
 * providers are asked again on every get() call. create() is a static shorthand for the
 * constructor, with the same parameter order.
 */
package com.brivivel.android.app.mvp.settings;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CredentialsModificationPresenterImpl_Factory implements Factory<CredentialsModificationPresenterImpl> {
  private final MembersInjector<CredentialsModificationPresenterImpl> credentialsModificationPresenterImplMembersInjector;

  private final Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider;

  private final Provider<ProfileReactiveDataset> profileReactiveDatasetProvider;

  private final Provider<RpcApi> rpcApiProvider;

  public CredentialsModificationPresenterImpl_Factory(
      MembersInjector<CredentialsModificationPresenterImpl> credentialsModificationPresenterImplMembersInjector,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider,
      Provider<ProfileReactiveDataset> profileReactiveDatasetProvider,
      Provider<RpcApi> rpcApiProvider) {
    // These asserts check for null only when Java assertions are enabled; otherwise a null
    // argument is stored unchanged.
    assert credentialsModificationPresenterImplMembersInjector != null;
    this.credentialsModificationPresenterImplMembersInjector = credentialsModificationPresenterImplMembersInjector;
    assert appColorsCursorProvider != null;
    this.appColorsCursorProvider = appColorsCursorProvider;
    assert profileReactiveDatasetProvider != null;
    this.profileReactiveDatasetProvider = profileReactiveDatasetProvider;
    assert rpcApiProvider != null;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public CredentialsModificationPresenterImpl get() {
    // The arguments follow the presenter constructor's order: colors cursor, profile dataset, then
    // RPC API. Injection runs on the finished instance.
    return MembersInjectors.injectMembers(
        credentialsModificationPresenterImplMembersInjector,
        new CredentialsModificationPresenterImpl(
            appColorsCursorProvider.get(),
            profileReactiveDatasetProvider.get(),
            rpcApiProvider.get()));
  }

  public static Factory<CredentialsModificationPresenterImpl> create(
      MembersInjector<CredentialsModificationPresenterImpl> credentialsModificationPresenterImplMembersInjector,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider,
      Provider<ProfileReactiveDataset> profileReactiveDatasetProvider,
      Provider<RpcApi> rpcApiProvider) {
    return new CredentialsModificationPresenterImpl_Factory(
        credentialsModificationPresenterImplMembersInjector, appColorsCursorProvider, profileReactiveDatasetProvider, rpcApiProvider);
  }
}
