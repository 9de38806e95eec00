/*
 * Dagger factory that builds PostActionPresenterImpl from four providers and then runs the members
 * injector on the new object. Every get call creates a new presenter and takes a fresh value from
 * each provider.
 */
package com.brivivel.android.app.mvp.timeline;

import android.content.Context;

import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.AppMetadataHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PostActionPresenterImpl_Factory implements Factory<PostActionPresenterImpl> {
  /**
   * Applied to each new instance after construction.
   */
  private final MembersInjector<PostActionPresenterImpl> postActionPresenterImplMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<RpcApi> rpcApiProvider;

  private final Provider<AppMetadataHelper> metadataHelperProvider;

  private final Provider<BriefcaseHelper> briefcaseHelperProvider;

  public PostActionPresenterImpl_Factory(
      MembersInjector<PostActionPresenterImpl> postActionPresenterImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<RpcApi> rpcApiProvider,
      Provider<AppMetadataHelper> metadataHelperProvider,
      Provider<BriefcaseHelper> briefcaseHelperProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider fails
    // later, at the first get call.
    assert postActionPresenterImplMembersInjector != null;
    this.postActionPresenterImplMembersInjector = postActionPresenterImplMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert rpcApiProvider != null;
    this.rpcApiProvider = rpcApiProvider;
    assert metadataHelperProvider != null;
    this.metadataHelperProvider = metadataHelperProvider;
    assert briefcaseHelperProvider != null;
    this.briefcaseHelperProvider = briefcaseHelperProvider;
  }

  @Override
  public PostActionPresenterImpl get() {
    // The constructor arguments are taken in the constructor's order: context, rpc api, metadata
    // helper, briefcase helper.
    return MembersInjectors.injectMembers(
        postActionPresenterImplMembersInjector,
        new PostActionPresenterImpl(
            contextProvider.get(),
            rpcApiProvider.get(),
            metadataHelperProvider.get(),
            briefcaseHelperProvider.get()));
  }

  /**
   * Static entry point that wraps the constructor so callers get the Factory interface type.
   */
  public static Factory<PostActionPresenterImpl> create(
      MembersInjector<PostActionPresenterImpl> postActionPresenterImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<RpcApi> rpcApiProvider,
      Provider<AppMetadataHelper> metadataHelperProvider,
      Provider<BriefcaseHelper> briefcaseHelperProvider) {
    return new PostActionPresenterImpl_Factory(
        postActionPresenterImplMembersInjector,
        contextProvider,
        rpcApiProvider,
        metadataHelperProvider,
        briefcaseHelperProvider);
  }
}
