/*
 * Dagger factory that produces a new MentionAttendeesPresenterImpl on each get() from the settings
 * dataset and RPC API providers, then runs its members injector. create() is a static shortcut to
 * the constructor with the same three arguments.
 */
package com.brivivel.android.app.mvp.attendees;

import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MentionAttendeesPresenterImpl_Factory
    implements Factory<MentionAttendeesPresenterImpl> {
  /**
   * Fixed to true by the static initializer, which makes the constructor's null checks
   * short-circuit.
   */
  private static final boolean $assertionsOff;

  /**
   * Applied to each constructed presenter before get() returns it.
   */
  private final MembersInjector<MentionAttendeesPresenterImpl> mentionAttendeesPresenterImplMembersInjector;

  private final Provider<HubSettingsReactiveDataset> settingsDatasetProvider;

  private final Provider<RpcApi> rpcApiProvider;

  public MentionAttendeesPresenterImpl_Factory(
      MembersInjector<MentionAttendeesPresenterImpl>
          mentionAttendeesPresenterImplMembersInjector,
      Provider<HubSettingsReactiveDataset> settingsDatasetProvider,
      Provider<RpcApi> rpcApiProvider) {
    // Because $assertionsOff is true, none of these checks throws; null arguments are kept and
    // show up only when get() uses them.
    if (!$assertionsOff && mentionAttendeesPresenterImplMembersInjector == null) {
      throw new AssertionError();
    }
    this.mentionAttendeesPresenterImplMembersInjector =
        mentionAttendeesPresenterImplMembersInjector;
    if (!$assertionsOff && settingsDatasetProvider == null) {
      throw new AssertionError();
    }
    this.settingsDatasetProvider = settingsDatasetProvider;
    if (!$assertionsOff && rpcApiProvider == null) {
      throw new AssertionError();
    }
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public MentionAttendeesPresenterImpl get() {
    // The dataset comes first and the API second, matching the MentionAttendeesPresenterImpl
    // constructor.
    return MembersInjectors.injectMembers(
        mentionAttendeesPresenterImplMembersInjector,
        new MentionAttendeesPresenterImpl(
            settingsDatasetProvider.get(), rpcApiProvider.get()));
  }

  public static Factory<MentionAttendeesPresenterImpl> create(
      MembersInjector<MentionAttendeesPresenterImpl>
          mentionAttendeesPresenterImplMembersInjector,
      Provider<HubSettingsReactiveDataset> settingsDatasetProvider,
      Provider<RpcApi> rpcApiProvider) {
    // Creates a plain factory with no caching, so each get() still constructs a fresh presenter.
    return new MentionAttendeesPresenterImpl_Factory(
        mentionAttendeesPresenterImplMembersInjector,
        settingsDatasetProvider,
        rpcApiProvider);
  }

  static {
    $assertionsOff = true;
  }
}
