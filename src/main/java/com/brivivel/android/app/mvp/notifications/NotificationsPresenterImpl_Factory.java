package com.brivivel.android.app.mvp.notifications;

import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.datasets.ChatReactiveDataset;
import com.brivivel.android.app.providers.datasets.NotificationsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.FlowUtils;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NotificationsPresenterImpl_Factory implements Factory<NotificationsPresenterImpl> {
  private final MembersInjector<NotificationsPresenterImpl> notificationsPresenterImplMembersInjector;

  private final Provider<FlowUtils> flowUtilsProvider;

  private final Provider<BriefcaseHelper> briefcaseHelperProvider;

  private final Provider<NotificationsReactiveDataset> notificationsReactiveDatasetProvider;

  private final Provider<ProfileReactiveDataset> profileReactiveDatasetProvider;

  private final Provider<ChatReactiveDataset> chatReactiveDatasetProvider;

  public NotificationsPresenterImpl_Factory(
      MembersInjector<NotificationsPresenterImpl> notificationsPresenterImplMembersInjector,
      Provider<FlowUtils> flowUtilsProvider,
      Provider<BriefcaseHelper> briefcaseHelperProvider,
      Provider<NotificationsReactiveDataset> notificationsReactiveDatasetProvider,
      Provider<ProfileReactiveDataset> profileReactiveDatasetProvider,
      Provider<ChatReactiveDataset> chatReactiveDatasetProvider) {
    assert notificationsPresenterImplMembersInjector != null;
    this.notificationsPresenterImplMembersInjector = notificationsPresenterImplMembersInjector;
    assert flowUtilsProvider != null;
    this.flowUtilsProvider = flowUtilsProvider;
    assert briefcaseHelperProvider != null;
    this.briefcaseHelperProvider = briefcaseHelperProvider;
    assert notificationsReactiveDatasetProvider != null;
    this.notificationsReactiveDatasetProvider = notificationsReactiveDatasetProvider;
    assert profileReactiveDatasetProvider != null;
    this.profileReactiveDatasetProvider = profileReactiveDatasetProvider;
    assert chatReactiveDatasetProvider != null;
    this.chatReactiveDatasetProvider = chatReactiveDatasetProvider;
  }

  @Override
  public NotificationsPresenterImpl get() {
    return MembersInjectors.injectMembers(
        notificationsPresenterImplMembersInjector,
        new NotificationsPresenterImpl(
            flowUtilsProvider.get(),
            briefcaseHelperProvider.get(),
            notificationsReactiveDatasetProvider.get(),
            profileReactiveDatasetProvider.get(),
            chatReactiveDatasetProvider.get()));
  }

  public static Factory<NotificationsPresenterImpl> create(
      MembersInjector<NotificationsPresenterImpl> notificationsPresenterImplMembersInjector,
      Provider<FlowUtils> flowUtilsProvider,
      Provider<BriefcaseHelper> briefcaseHelperProvider,
      Provider<NotificationsReactiveDataset> notificationsReactiveDatasetProvider,
      Provider<ProfileReactiveDataset> profileReactiveDatasetProvider,
      Provider<ChatReactiveDataset> chatReactiveDatasetProvider) {
    return new NotificationsPresenterImpl_Factory(
        notificationsPresenterImplMembersInjector,
        flowUtilsProvider,
        briefcaseHelperProvider,
        notificationsReactiveDatasetProvider,
        profileReactiveDatasetProvider,
        chatReactiveDatasetProvider);
  }
}
