/*
 * Fills the eleven injected fields of AttendeeProfileFragment from Dagger providers. The providers
 * are stored once, at construction. injectMembers reads all of them on every call, in the same
 * field order, while each static method sets one field from a provider the caller passes in.
 * onViewCreated dereferences rpcApi, appColorsCursor and both controllers, so injection has to
 * happen before the view is created.
 */
package com.brivivel.android.app.fragments.profiles;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.TimelinePollsReactiveDataset;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.widget.controller.GuideActionFabController;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttendeeProfileFragment_MembersInjector implements MembersInjector<AttendeeProfileFragment> {
  /**
   * There is one provider per injected field, kept in the same order as the constructor parameters
   * and the assignments in injectMembers.
   */
  private final Provider<RpcApi> rpcApiProvider;

  private final Provider<HoustonProvider> houstonProviderProvider;

  private final Provider<BadgeTagsReactiveDataset> badgeTagsReactiveDatasetProvider;

  private final Provider<HubSettingsReactiveDataset> hubSettingsReactiveDatasetProvider;

  private final Provider<KeenHelper> keenHelperProvider;

  private final Provider<GuideActionFabController> guideActionFabControllerProvider;

  /**
   * The two controller providers supply the objects that bind the info card and the social buttons
   * in onViewCreated.
   */
  private final Provider<AttendeeInfoController> attendeeInfoControllerProvider;

  private final Provider<AttendeeSocialController> attendeeSocialControllerProvider;

  /**
   * This provider fills the fragment field appColorsCursor; the two names differ, so keep them
   * paired if either is renamed.
   */
  private final Provider<Cursor<AppearanceSettings.Colors>> appearanceColorsCursorProvider;

  private final Provider<TimelinePollsReactiveDataset> timelinePollsReactiveDatasetProvider;

  /**
   * This provider fills the fragment's userAttendeeProvider field, which isMe queries for the
   * signed-in user's attendee.
   */
  private final Provider<UserAttendeeProvider> userAttendeeProvider;

  /**
   * Takes the eleven providers in field order. The null checks run only with Java assertions
   * enabled, so without them a null provider shows up as a NullPointerException at injection time.
   */
  public AttendeeProfileFragment_MembersInjector(Provider<RpcApi> rpcApiProvider, Provider<HoustonProvider> houstonProviderProvider, Provider<BadgeTagsReactiveDataset> badgeTagsReactiveDatasetProvider, Provider<HubSettingsReactiveDataset> hubSettingsReactiveDatasetProvider, Provider<KeenHelper> keenHelperProvider, Provider<GuideActionFabController> guideActionFabControllerProvider, Provider<AttendeeInfoController> attendeeInfoControllerProvider, Provider<AttendeeSocialController> attendeeSocialControllerProvider, Provider<Cursor<AppearanceSettings.Colors>> appearanceColorsCursorProvider, Provider<TimelinePollsReactiveDataset> timelinePollsReactiveDatasetProvider, Provider<UserAttendeeProvider> userAttendeeProvider) {
    assert rpcApiProvider != null;
    this.rpcApiProvider = rpcApiProvider;
    assert houstonProviderProvider != null;
    this.houstonProviderProvider = houstonProviderProvider;
    assert badgeTagsReactiveDatasetProvider != null;
    this.badgeTagsReactiveDatasetProvider = badgeTagsReactiveDatasetProvider;
    assert hubSettingsReactiveDatasetProvider != null;
    this.hubSettingsReactiveDatasetProvider = hubSettingsReactiveDatasetProvider;
    assert keenHelperProvider != null;
    this.keenHelperProvider = keenHelperProvider;
    assert guideActionFabControllerProvider != null;
    this.guideActionFabControllerProvider = guideActionFabControllerProvider;
    assert attendeeInfoControllerProvider != null;
    this.attendeeInfoControllerProvider = attendeeInfoControllerProvider;
    assert attendeeSocialControllerProvider != null;
    this.attendeeSocialControllerProvider = attendeeSocialControllerProvider;
    assert appearanceColorsCursorProvider != null;
    this.appearanceColorsCursorProvider = appearanceColorsCursorProvider;
    assert timelinePollsReactiveDatasetProvider != null;
    this.timelinePollsReactiveDatasetProvider = timelinePollsReactiveDatasetProvider;
    assert userAttendeeProvider != null;
    this.userAttendeeProvider = userAttendeeProvider;
  }

  /**
   * Equivalent to calling the constructor with the same eleven providers in the same order.
   */
  public static MembersInjector<AttendeeProfileFragment> create(Provider<RpcApi> rpcApiProvider, Provider<HoustonProvider> houstonProviderProvider, Provider<BadgeTagsReactiveDataset> badgeTagsReactiveDatasetProvider, Provider<HubSettingsReactiveDataset> hubSettingsReactiveDatasetProvider, Provider<KeenHelper> keenHelperProvider, Provider<GuideActionFabController> guideActionFabControllerProvider, Provider<AttendeeInfoController> attendeeInfoControllerProvider, Provider<AttendeeSocialController> attendeeSocialControllerProvider, Provider<Cursor<AppearanceSettings.Colors>> appearanceColorsCursorProvider, Provider<TimelinePollsReactiveDataset> timelinePollsReactiveDatasetProvider, Provider<UserAttendeeProvider> userAttendeeProvider) {
    return new AttendeeProfileFragment_MembersInjector(rpcApiProvider, houstonProviderProvider, badgeTagsReactiveDatasetProvider, hubSettingsReactiveDatasetProvider, keenHelperProvider, guideActionFabControllerProvider, attendeeInfoControllerProvider, attendeeSocialControllerProvider, appearanceColorsCursorProvider, timelinePollsReactiveDatasetProvider, userAttendeeProvider);
  }

  /**
   * Assigns all eleven fields in one pass, after rejecting a null fragment.
   */
  @Override
  public void injectMembers(AttendeeProfileFragment instance) {
    // Checked before any provider is called, so a null fragment causes no provider work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get may build a new object or return a shared one, depending on the binding's scope, so
    // injecting the same fragment twice can replace fields with different instances.
    instance.rpcApi = rpcApiProvider.get();
    instance.houstonProvider = houstonProviderProvider.get();
    instance.badgeTagsReactiveDataset = badgeTagsReactiveDatasetProvider.get();
    instance.hubSettingsReactiveDataset = hubSettingsReactiveDatasetProvider.get();
    instance.keenHelper = keenHelperProvider.get();
    instance.guideActionFabController = guideActionFabControllerProvider.get();
    instance.attendeeInfoController = attendeeInfoControllerProvider.get();
    instance.attendeeSocialController = attendeeSocialControllerProvider.get();
    instance.appColorsCursor = appearanceColorsCursorProvider.get();
    instance.timelinePollsReactiveDataset = timelinePollsReactiveDatasetProvider.get();
    instance.userAttendeeProvider = userAttendeeProvider.get();
  }

  /**
   * Sets rpcApi alone and leaves the other fields as they were; each static method below does the
   * same for its own field.
   */
  public static void injectRpcApi(AttendeeProfileFragment instance, Provider<RpcApi> rpcApiProvider) {
    instance.rpcApi = rpcApiProvider.get();
  }

  public static void injectHoustonProvider(AttendeeProfileFragment instance, Provider<HoustonProvider> houstonProviderProvider) {
    instance.houstonProvider = houstonProviderProvider.get();
  }

  public static void injectBadgeTagsReactiveDataset(AttendeeProfileFragment instance, Provider<BadgeTagsReactiveDataset> badgeTagsReactiveDatasetProvider) {
    instance.badgeTagsReactiveDataset = badgeTagsReactiveDatasetProvider.get();
  }

  public static void injectHubSettingsReactiveDataset(AttendeeProfileFragment instance, Provider<HubSettingsReactiveDataset> hubSettingsReactiveDatasetProvider) {
    instance.hubSettingsReactiveDataset = hubSettingsReactiveDatasetProvider.get();
  }

  public static void injectKeenHelper(AttendeeProfileFragment instance, Provider<KeenHelper> keenHelperProvider) {
    instance.keenHelper = keenHelperProvider.get();
  }

  public static void injectGuideActionFabController(AttendeeProfileFragment instance, Provider<GuideActionFabController> guideActionFabControllerProvider) {
    instance.guideActionFabController = guideActionFabControllerProvider.get();
  }

  /**
   * onViewCreated binds this controller, so the field must be set before then or binding throws.
   */
  public static void injectAttendeeInfoController(AttendeeProfileFragment instance, Provider<AttendeeInfoController> attendeeInfoControllerProvider) {
    instance.attendeeInfoController = attendeeInfoControllerProvider.get();
  }

  public static void injectAttendeeSocialController(AttendeeProfileFragment instance, Provider<AttendeeSocialController> attendeeSocialControllerProvider) {
    instance.attendeeSocialController = attendeeSocialControllerProvider.get();
  }

  /**
   * Sets the cursor that the fragment reads once, for the header background colour.
   */
  public static void injectAppColorsCursor(AttendeeProfileFragment instance, Provider<Cursor<AppearanceSettings.Colors>> appearanceColorsCursorProvider) {
    instance.appColorsCursor = appearanceColorsCursorProvider.get();
  }

  public static void injectTimelinePollsReactiveDataset(AttendeeProfileFragment instance, Provider<TimelinePollsReactiveDataset> timelinePollsReactiveDatasetProvider) {
    instance.timelinePollsReactiveDataset = timelinePollsReactiveDatasetProvider.get();
  }

  /**
   * isMe calls into this field for every attendee, so leaving it unset makes the first emission
   * fail.
   */
  public static void injectUserAttendeeProvider(AttendeeProfileFragment instance, Provider<UserAttendeeProvider> userAttendeeProvider) {
    instance.userAttendeeProvider = userAttendeeProvider.get();
  }
}
