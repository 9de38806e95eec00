/*
 * Dagger factory for ConversationListPresenterImpl. It keeps one Provider per constructor
 * dependency plus a members injector. Each get() pulls a value from every provider, constructs the
 * presenter, and then lets the injector set eventId on it. create is a static wrapper around the
 * constructor that takes the same arguments in the same order.
 */
package com.brivivel.android.app.mvp.chat;

import android.content.Context;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.datasets.AttendeesProvider;
import com.brivivel.android.app.providers.datasets.ChatReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.FlowUtils;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ConversationListPresenterImpl_Factory implements Factory<ConversationListPresenterImpl> {
  /**
   * Runs after construction, so the presenter's constructor cannot see eventId.
   */
  private final MembersInjector<ConversationListPresenterImpl> conversationListPresenterImplMembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<AppMetadataHelper> appMetadataHelperProvider;
  private final Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider;
  private final Provider<ProfileReactiveDataset> profileReactiveDatasetProvider;
  private final Provider<ChatReactiveDataset> chatReactiveDatasetProvider;
  private final Provider<BriefcaseHelper> briefcaseHelperProvider;
  private final Provider<FlowUtils> flowUtilsProvider;
  /**
   * Despite its name, this field holds a Provider<AttendeesProvider>, not the dataset itself.
   */
  private final Provider<AttendeesProvider> attendeesProvider;

  public ConversationListPresenterImpl_Factory(
      MembersInjector<ConversationListPresenterImpl> conversationListPresenterImplMembersInjector, 
      Provider<Context> contextProvider, 
      Provider<AppMetadataHelper> appMetadataHelperProvider, 
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider, 
      Provider<ProfileReactiveDataset> profileReactiveDatasetProvider, 
      Provider<ChatReactiveDataset> chatReactiveDatasetProvider, 
      Provider<BriefcaseHelper> briefcaseHelperProvider, 
      Provider<FlowUtils> flowUtilsProvider, 
      Provider<AttendeesProvider> attendeesProvider) {
    // These assertions are checked only when the JVM runs with assertions enabled; otherwise a
    // null provider is stored and fails later, inside get().
    assert conversationListPresenterImplMembersInjector != null;
    this.conversationListPresenterImplMembersInjector = conversationListPresenterImplMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert appMetadataHelperProvider != null;
    this.appMetadataHelperProvider = appMetadataHelperProvider;
    assert appColorsCursorProvider != null;
    this.appColorsCursorProvider = appColorsCursorProvider;
    assert profileReactiveDatasetProvider != null;
    this.profileReactiveDatasetProvider = profileReactiveDatasetProvider;
    assert chatReactiveDatasetProvider != null;
    this.chatReactiveDatasetProvider = chatReactiveDatasetProvider;
    assert briefcaseHelperProvider != null;
    this.briefcaseHelperProvider = briefcaseHelperProvider;
    assert flowUtilsProvider != null;
    this.flowUtilsProvider = flowUtilsProvider;
    assert attendeesProvider != null;
    this.attendeesProvider = attendeesProvider;
  }

  @Override
  public ConversationListPresenterImpl get() {
    // Each call builds a new presenter from the providers' current values, passed in constructor
    // parameter order, and then injects eventId; injectMembers returns that same instance.
    return MembersInjectors.injectMembers(
        conversationListPresenterImplMembersInjector,
        new ConversationListPresenterImpl(
            contextProvider.get(), 
            appMetadataHelperProvider.get(), 
            appColorsCursorProvider.get(), 
            profileReactiveDatasetProvider.get(), 
            chatReactiveDatasetProvider.get(), 
            briefcaseHelperProvider.get(), 
            flowUtilsProvider.get(), 
            attendeesProvider.get()));
  }

  /**
   * Argument order must match the constructor's, since every parameter is passed straight through.
   */
  public static Factory<ConversationListPresenterImpl> create(
      MembersInjector<ConversationListPresenterImpl> conversationListPresenterImplMembersInjector, 
      Provider<Context> contextProvider, 
      Provider<AppMetadataHelper> appMetadataHelperProvider, 
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider, 
      Provider<ProfileReactiveDataset> profileReactiveDatasetProvider, 
      Provider<ChatReactiveDataset> chatReactiveDatasetProvider, 
      Provider<BriefcaseHelper> briefcaseHelperProvider, 
      Provider<FlowUtils> flowUtilsProvider, 
      Provider<AttendeesProvider> attendeesProvider) {  
    return new ConversationListPresenterImpl_Factory(
        conversationListPresenterImplMembersInjector, 
        contextProvider, 
        appMetadataHelperProvider, 
        appColorsCursorProvider, 
        profileReactiveDatasetProvider, 
        chatReactiveDatasetProvider, 
        briefcaseHelperProvider, 
        flowUtilsProvider, 
        attendeesProvider);
  }

}
