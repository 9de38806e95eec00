package com.brivivel.android.app.mvp.notifications;

import android.content.Context;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.ReminderHelper;
import com.brivivel.android.app.providers.datasets.EventsProvider;
import com.brivivel.android.app.providers.datasets.NotificationsReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.FlowUtils;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NotificationsListPresenterImpl_Factory implements Factory<NotificationsListPresenterImpl> {
  private final MembersInjector<NotificationsListPresenterImpl> notificationsListPresenterImplMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider;

  private final Provider<ReminderHelper> reminderHelperProvider;

  private final Provider<BriefcaseHelper> briefcaseHelperProvider;

  private final Provider<AppMetadataHelper> appMetadataHelperProvider;

  private final Provider<NotificationsReactiveDataset> notificationsReactiveDatasetProvider;

  private final Provider<FlowUtils> flowUtilsProvider;

  private final Provider<EventsProvider> eventsProvider;

  public NotificationsListPresenterImpl_Factory(
      MembersInjector<NotificationsListPresenterImpl> notificationsListPresenterImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider,
      Provider<ReminderHelper> reminderHelperProvider,
      Provider<BriefcaseHelper> briefcaseHelperProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider,
      Provider<NotificationsReactiveDataset> notificationsReactiveDatasetProvider,
      Provider<FlowUtils> flowUtilsProvider,
      Provider<EventsProvider> eventsProvider) {
    assert notificationsListPresenterImplMembersInjector != null;
    this.notificationsListPresenterImplMembersInjector = notificationsListPresenterImplMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert appColorsCursorProvider != null;
    this.appColorsCursorProvider = appColorsCursorProvider;
    assert reminderHelperProvider != null;
    this.reminderHelperProvider = reminderHelperProvider;
    assert briefcaseHelperProvider != null;
    this.briefcaseHelperProvider = briefcaseHelperProvider;
    assert appMetadataHelperProvider != null;
    this.appMetadataHelperProvider = appMetadataHelperProvider;
    assert notificationsReactiveDatasetProvider != null;
    this.notificationsReactiveDatasetProvider = notificationsReactiveDatasetProvider;
    assert flowUtilsProvider != null;
    this.flowUtilsProvider = flowUtilsProvider;
    assert eventsProvider != null;
    this.eventsProvider = eventsProvider;
  }

  @Override
  public NotificationsListPresenterImpl get() {
    return MembersInjectors.injectMembers(
        notificationsListPresenterImplMembersInjector,
        new NotificationsListPresenterImpl(
            contextProvider.get(),
            appColorsCursorProvider.get(),
            reminderHelperProvider.get(),
            briefcaseHelperProvider.get(),
            appMetadataHelperProvider.get(),
            notificationsReactiveDatasetProvider.get(),
            flowUtilsProvider.get(),
            eventsProvider.get()));
  }

  public static Factory<NotificationsListPresenterImpl> create(
      MembersInjector<NotificationsListPresenterImpl> notificationsListPresenterImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider,
      Provider<ReminderHelper> reminderHelperProvider,
      Provider<BriefcaseHelper> briefcaseHelperProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider,
      Provider<NotificationsReactiveDataset> notificationsReactiveDatasetProvider,
      Provider<FlowUtils> flowUtilsProvider,
      Provider<EventsProvider> eventsProvider) {
    return new NotificationsListPresenterImpl_Factory(
        notificationsListPresenterImplMembersInjector,
        contextProvider,
        appColorsCursorProvider,
        reminderHelperProvider,
        briefcaseHelperProvider,
        appMetadataHelperProvider,
        notificationsReactiveDatasetProvider,
        flowUtilsProvider,
        eventsProvider);
  }
}
