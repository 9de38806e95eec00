/*
 * Creates ChatPresenterImpl instances for dependency injection. Each get() pulls a fresh value
 * from every Provider, passes nine of them to the constructor in parameter order, and then hands
 * the new object to the members injector, which sets eventId. Because of that order, eventId is
 * still null while the constructor runs, so constructor code must not depend on it. create is a
 * static shortcut with the same arguments as the constructor.
 */
package com.brivivel.android.app.mvp.chat;

import android.content.Context;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.ChatBlockReactiveDataset;
import com.brivivel.android.app.providers.datasets.ChatReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChatPresenterImpl_Factory implements Factory<ChatPresenterImpl> {
  /**
   * Runs after construction to fill the field-injected members of the new presenter.
   */
  private final MembersInjector<ChatPresenterImpl> chatPresenterImplMembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<RpcApi> rpcApiProvider;
  private final Provider<ChatReactiveDataset> chatReactiveDatasetProvider;
  private final Provider<ChatBlockReactiveDataset> chatBlockReactiveDatasetProvider;
  private final Provider<BriefcaseHelper> briefcaseHelperProvider;
  private final Provider<AppSettingsProvider> appSettingsProvider;
  private final Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider;
  private final Provider<UserAttendeeProvider> userAttendeeProvider;
  private final Provider<ProfileReactiveDataset> profileReactiveDatasetProvider;

  public ChatPresenterImpl_Factory(
      MembersInjector<ChatPresenterImpl> chatPresenterImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<RpcApi> rpcApiProvider,
      Provider<ChatReactiveDataset> chatReactiveDatasetProvider,
      Provider<ChatBlockReactiveDataset> chatBlockReactiveDatasetProvider,
      Provider<BriefcaseHelper> briefcaseHelperProvider,
      Provider<AppSettingsProvider> appSettingsProvider,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider,
      Provider<UserAttendeeProvider> userAttendeeProvider,
      Provider<ProfileReactiveDataset> profileReactiveDatasetProvider) {  
    // These asserts reject null providers only when the JVM runs with assertions enabled;
    // otherwise a null provider surfaces later as a failure in get.
    assert chatPresenterImplMembersInjector != null;
    this.chatPresenterImplMembersInjector = chatPresenterImplMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert rpcApiProvider != null;
    this.rpcApiProvider = rpcApiProvider;
    assert chatReactiveDatasetProvider != null;
    this.chatReactiveDatasetProvider = chatReactiveDatasetProvider;
    assert chatBlockReactiveDatasetProvider != null;
    this.chatBlockReactiveDatasetProvider = chatBlockReactiveDatasetProvider;
    assert briefcaseHelperProvider != null;
    this.briefcaseHelperProvider = briefcaseHelperProvider;
    assert appSettingsProvider != null;
    this.appSettingsProvider = appSettingsProvider;
    assert appColorsCursorProvider != null;
    this.appColorsCursorProvider = appColorsCursorProvider;
    assert userAttendeeProvider != null;
    this.userAttendeeProvider = userAttendeeProvider;
    assert profileReactiveDatasetProvider != null;
    this.profileReactiveDatasetProvider = profileReactiveDatasetProvider;
  }

  @Override
  public ChatPresenterImpl get() {  
    // injectMembers returns the same instance after filling it, so the caller receives a presenter
    // with eventId already set. Each call builds a separate presenter.
    return MembersInjectors.injectMembers(
        chatPresenterImplMembersInjector,
        new ChatPresenterImpl(
            contextProvider.get(),
            rpcApiProvider.get(),
            chatReactiveDatasetProvider.get(),
            chatBlockReactiveDatasetProvider.get(),
            briefcaseHelperProvider.get(),
            appSettingsProvider.get(),
            appColorsCursorProvider.get(),
            userAttendeeProvider.get(),
            profileReactiveDatasetProvider.get()));
  }

  /**
   * The appSettingsProvider and userAttendeeProvider parameters are Provider wrappers around those
   * services, not the services themselves.
   */
  public static Factory<ChatPresenterImpl> create(
      MembersInjector<ChatPresenterImpl> chatPresenterImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<RpcApi> rpcApiProvider,
      Provider<ChatReactiveDataset> chatReactiveDatasetProvider,
      Provider<ChatBlockReactiveDataset> chatBlockReactiveDatasetProvider,
      Provider<BriefcaseHelper> briefcaseHelperProvider,
      Provider<AppSettingsProvider> appSettingsProvider,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider,
      Provider<UserAttendeeProvider> userAttendeeProvider,
      Provider<ProfileReactiveDataset> profileReactiveDatasetProvider) {  
    return new ChatPresenterImpl_Factory(
        chatPresenterImplMembersInjector,
        contextProvider,
        rpcApiProvider,
        chatReactiveDatasetProvider,
        chatBlockReactiveDatasetProvider,
        briefcaseHelperProvider,
        appSettingsProvider,
        appColorsCursorProvider,
        userAttendeeProvider,
        profileReactiveDatasetProvider);
  }
}
