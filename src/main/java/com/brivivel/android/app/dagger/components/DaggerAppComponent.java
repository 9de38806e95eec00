/*
 * Wires the app's object graph for Dagger. The outer component builds its app-wide providers once
 * in initialize. Each createAppStageComponent call builds a nested stage component whose providers
 * reuse the outer ones through DaggerAppComponent.this. Callers go through Builder, which requires
 * an AppModule and a SystemComponent and fills every other module with a fresh default. The
 * app-wide reductor store sits in a dependency cycle, because its epics need the RPC API, and the
 * RPC API's request manager needs an access cursor read from that same store, so a DelegateFactory
 * placeholder stands in for the store until its real provider exists. Providers wrapped in
 * DoubleCheck hand out one cached instance per component, while the rest build a new object on
 * every get().
 */
package com.brivivel.android.app.dagger.components;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import com.brivivel.android.app.activities.DetailsActivity;
import com.brivivel.android.app.activities.DetailsActivity_MembersInjector;
import com.brivivel.android.app.activities.DetailsGuideActivity;
import com.brivivel.android.app.activities.DetailsGuideActivity_MembersInjector;
import com.brivivel.android.app.activities.FullScreenActivity;
import com.brivivel.android.app.activities.FullScreenActivity_MembersInjector;
import com.brivivel.android.app.activities.GuideActivity;
import com.brivivel.android.app.activities.GuideActivity_MembersInjector;
import com.brivivel.android.app.activities.LogoutActivity;
import com.brivivel.android.app.activities.LogoutActivity_MembersInjector;
import com.brivivel.android.app.activities.MainActivity;
import com.brivivel.android.app.activities.MainActivity_MembersInjector;
import com.brivivel.android.app.activities.ModalActivity;
import com.brivivel.android.app.activities.ModalActivity_MembersInjector;
import com.brivivel.android.app.activities.ModalEventActivity;
import com.brivivel.android.app.activities.ModalEventActivity_MembersInjector;
import com.brivivel.android.app.activities.SingleActivity;
import com.brivivel.android.app.activities.SingleActivity_MembersInjector;
import com.brivivel.android.app.activities.SplashActivity;
import com.brivivel.android.app.activities.SplashActivity_MembersInjector;
import com.brivivel.android.app.adapters.timeline.TimeLineAdapter;
import com.brivivel.android.app.adapters.timeline.TimeLineAdapter_MembersInjector;
import com.brivivel.android.app.dagger.AppModule;
import com.brivivel.android.app.dagger.AppModule_ProvideAppIdFactory;
import com.brivivel.android.app.dagger.AppModule_ProvideAppRpcApiFactory;
import com.brivivel.android.app.dagger.AppModule_ProvideAppSharedPrefsFactory;
import com.brivivel.android.app.dagger.AppModule_ProvideIsSingleFactory;
import com.brivivel.android.app.dagger.AppStageModule;
import com.brivivel.android.app.dagger.AppStageModule_ProvideAppStageIdFactory;
import com.brivivel.android.app.dagger.AppStageModule_ProvideBriefcaseEventIdFactory;
import com.brivivel.android.app.dagger.AppStageModule_ProvideEventIdFactory;
import com.brivivel.android.app.dagger.AppStageModule_ProvidePreferencesFactory;
import com.brivivel.android.app.dagger.AppStageModule_ProvideRequestManagerFactory;
import com.brivivel.android.app.dagger.AppStageModule_ProvideRpcApiFactory;
import com.brivivel.android.app.dagger.EventsEpicsModule;
import com.brivivel.android.app.data.reductor.AppConfigs;
import com.brivivel.android.app.data.reductor.AppConfigs_EpicsModule_CacheConfigFactory;
import com.brivivel.android.app.data.reductor.AppConfigs_EpicsModule_ReloadFactory;
import com.brivivel.android.app.data.reductor.AppNavigation;
import com.brivivel.android.app.data.reductor.AppNavigation_EpicsModule_CacheSelectionFactory;
import com.brivivel.android.app.data.reductor.AppReductorModule;
import com.brivivel.android.app.data.reductor.AppReductorModule_AccessCursorFactory;
import com.brivivel.android.app.data.reductor.AppReductorModule_BrivivelAppStateCursorFactory;
import com.brivivel.android.app.data.reductor.AppReductorModule_BuilderAppStateCursorFactory;
import com.brivivel.android.app.data.reductor.AppReductorModule_MetaEpicFactory;
import com.brivivel.android.app.data.reductor.AppReductorModule_ProvideMetaStoreFactory;
import com.brivivel.android.app.data.reductor.AppReductorModule_UserProfileCursorFactory;
import com.brivivel.android.app.data.reductor.AppSettings;
import com.brivivel.android.app.data.reductor.AppSettings_EpicsModule_CacheFactory;
import com.brivivel.android.app.data.reductor.AppSettings_EpicsModule_ReloadFactory;
import com.brivivel.android.app.data.reductor.AppStageEpic;
import com.brivivel.android.app.data.reductor.AppStageState;
import com.brivivel.android.app.data.reductor.Attendees;
import com.brivivel.android.app.data.reductor.Attendees_EpicsModule_CacheFactory;
import com.brivivel.android.app.data.reductor.Attendees_EpicsModule_LoadMoreFactory;
import com.brivivel.android.app.data.reductor.Attendees_EpicsModule_ReloadAvailableFiltersFactory;
import com.brivivel.android.app.data.reductor.Attendees_EpicsModule_ReloadFactory;
import com.brivivel.android.app.data.reductor.Attendees_EpicsModule_RestoreFromCacheFactory;
import com.brivivel.android.app.data.reductor.Events;
import com.brivivel.android.app.data.reductor.Events_EventsEpics_ClearEventsFactory;
import com.brivivel.android.app.data.reductor.Events_EventsEpics_LoadEventsFactory;
import com.brivivel.android.app.data.reductor.Events_EventsEpics_SaveEventsFactory;
import com.brivivel.android.app.data.reductor.Leaderboard;
import com.brivivel.android.app.data.reductor.Leaderboard_LeaderboardEpics_ReloadFactory;
import com.brivivel.android.app.data.reductor.Organizations;
import com.brivivel.android.app.data.reductor.Organizations_OrganizationsEpics_LoadMoreFactory;
import com.brivivel.android.app.data.reductor.Events_PastEventsEpics_ClearEventsFactory;
import com.brivivel.android.app.data.reductor.Events_PastEventsEpics_LoadMoreUpcomingFactory;
import com.brivivel.android.app.data.reductor.Events_PastEventsEpics_PastProtoEpicFactory;
import com.brivivel.android.app.data.reductor.Events_PastEventsEpics_ReloadUpcomingFactory;
import com.brivivel.android.app.data.reductor.Events_PastEventsEpics_SaveLoadedEventsFactory;
import com.brivivel.android.app.data.reductor.Events_UpcomingEventsEpics_ClearEventsFactory;
import com.brivivel.android.app.data.reductor.Events_UpcomingEventsEpics_LoadMoreUpcomingFactory;
import com.brivivel.android.app.data.reductor.Events_UpcomingEventsEpics_ReloadUpcomingFactory;
import com.brivivel.android.app.data.reductor.Events_UpcomingEventsEpics_SaveLoadedEventsFactory;
import com.brivivel.android.app.data.reductor.Events_UpcomingEventsEpics_UpcomingProtoEpicFactory;
import com.brivivel.android.app.data.reductor.Events_UserEventsEpics_SaveUserEventsFactory;
import com.brivivel.android.app.data.reductor.meta.BrivivelApp;
import com.brivivel.android.app.data.reductor.meta.BrivivelApp_EpicsModule_EmptyStateEpicFactory;
import com.brivivel.android.app.data.reductor.meta.BrivivelApp_EpicsModule_SaveIgnoredEventsFactory;
import com.brivivel.android.app.data.reductor.meta.BrivivelApp_EpicsModule_SearchFactory;
import com.brivivel.android.app.data.reductor.meta.BrivivelApp_EpicsModule_SearchLoadMoreFactory;
import com.brivivel.android.app.data.reductor.meta.Home;
import com.brivivel.android.app.data.reductor.meta.Home_HomeEpics_ClearEventsFactory;
import com.brivivel.android.app.data.reductor.meta.Home_HomeEpics_ReloadFactory;
import com.brivivel.android.app.data.reductor.meta.Home_HomeEpics_SaveFactory;
import com.brivivel.android.app.data.reductor.Organizations_OrganizationsEpics_ReloadFactory;
import com.brivivel.android.app.data.reductor.ReductorModule;
import com.brivivel.android.app.data.reductor.ReductorModule_AppAppearanceStateFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_AppColorsCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_AppConfigCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_AttendeesCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_BriefcasesCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_HubSettingsCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_LeaderboardCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_NavigationCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_ProvideAppStateCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_ProvideDispatcherFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_SettingsCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_UserAttendeeCursorFactory;
import com.brivivel.android.app.data.reductor.UserAttendee;
import com.brivivel.android.app.data.reductor.UserAttendee_EpicsModule_ClearAttendeeFactory;
import com.brivivel.android.app.data.reductor.UserAttendee_EpicsModule_ReloadAttendeeFactory;
import com.brivivel.android.app.data.reductor.UserAttendee_EpicsModule_SaveAttendeeFactory;
import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.data.reductor.meta.AccessSettings_EpicsModule_AccessDeniedFactory;
import com.brivivel.android.app.data.reductor.meta.AccessSettings_EpicsModule_AccessGrantedFactory;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings_AppearanceEpics_CacheAppearanceFactory;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings_AppearanceEpics_RestoreFromCacheAppearanceFactory;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings_AppearanceEpics_UpdateAppearanceFactory;
import com.brivivel.android.app.data.reductor.meta.BrivivelAppState;
import com.brivivel.android.app.data.reductor.meta.Briefcases;
import com.brivivel.android.app.data.reductor.meta.Briefcases_BriefcasesEpics_CacheBriefcasesFactory;
import com.brivivel.android.app.data.reductor.meta.Briefcases_BriefcasesEpics_SaveAddedBriefcaseFactory;
import com.brivivel.android.app.data.reductor.meta.Briefcases_BriefcasesEpics_SyncFactory;
import com.brivivel.android.app.data.reductor.meta.BuilderAppState;
import com.brivivel.android.app.data.reductor.meta.GlobalAppEpic;
import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.brivivel.android.app.data.reductor.meta.UserProfile;
import com.brivivel.android.app.data.reductor.meta.UserProfile_EpicsModule_ClearProfileFactory;
import com.brivivel.android.app.data.reductor.meta.UserProfile_EpicsModule_ErrorProfileFactory;
import com.brivivel.android.app.data.reductor.meta.UserProfile_EpicsModule_ReloadFactory;
import com.brivivel.android.app.data.reductor.meta.UserProfile_EpicsModule_SaveProfileFactory;
import com.brivivel.android.app.fragments.AccessCodeFragment;
import com.brivivel.android.app.fragments.AccessCodeFragment_MembersInjector;
import com.brivivel.android.app.fragments.AdsGalleryFragment;
import com.brivivel.android.app.fragments.AdsGalleryFragment_MembersInjector;
import com.brivivel.android.app.fragments.ContactScanFragment;
import com.brivivel.android.app.fragments.ContactScanFragment_MembersInjector;
import com.brivivel.android.app.fragments.EventsFragment;
import com.brivivel.android.app.fragments.EventsFragment_MembersInjector;
import com.brivivel.android.app.fragments.EventsHomeFragment;
import com.brivivel.android.app.fragments.EventsHomeFragment_MembersInjector;
import com.brivivel.android.app.fragments.EventsListBottomSheet;
import com.brivivel.android.app.fragments.EventsListBottomSheet_MembersInjector;
import com.brivivel.android.app.fragments.EventsSearchFragment;
import com.brivivel.android.app.fragments.EventsSearchFragment_MembersInjector;
import com.brivivel.android.app.fragments.FavoritesNotesByEventFragment;
import com.brivivel.android.app.fragments.FavoritesNotesByEventFragment_MembersInjector;
import com.brivivel.android.app.fragments.FeatureListBottomSheet;
import com.brivivel.android.app.fragments.FeatureListBottomSheet_MembersInjector;
import com.brivivel.android.app.fragments.LikesListFragment;
import com.brivivel.android.app.fragments.LikesListFragment_MembersInjector;
import com.brivivel.android.app.fragments.MentionsFragment;
import com.brivivel.android.app.fragments.MentionsFragment_MembersInjector;
import com.brivivel.android.app.fragments.NotificationsFragment;
import com.brivivel.android.app.fragments.NotificationsFragment_MembersInjector;
import com.brivivel.android.app.fragments.PhotoDetailsFragment;
import com.brivivel.android.app.fragments.PhotoDetailsFragment_MembersInjector;
import com.brivivel.android.app.fragments.PostDetailsFragment;
import com.brivivel.android.app.fragments.PostDetailsFragment_MembersInjector;
import com.brivivel.android.app.fragments.PoweredByBrivivelFragment;
import com.brivivel.android.app.fragments.PoweredByBrivivelFragment_MembersInjector;
import com.brivivel.android.app.fragments.RatingFragment;
import com.brivivel.android.app.fragments.RatingFragment_MembersInjector;
import com.brivivel.android.app.fragments.SocialButtonsFragment;
import com.brivivel.android.app.fragments.SocialButtonsFragment_MembersInjector;
import com.brivivel.android.app.fragments.TimeLineFragment;
import com.brivivel.android.app.fragments.TimeLineFragment_MembersInjector;
import com.brivivel.android.app.fragments.WebViewFeatureFragment;
import com.brivivel.android.app.fragments.WebViewFeatureFragment_MembersInjector;
import com.brivivel.android.app.fragments.attendees.AttendeeFragment;
import com.brivivel.android.app.fragments.attendees.AttendeeFragment_MembersInjector;
import com.brivivel.android.app.fragments.attendees.AttendeesHostFragment;
import com.brivivel.android.app.fragments.attendees.AttendeesHostFragment_MembersInjector;
import com.brivivel.android.app.fragments.attendees.LeaderboardFragment;
import com.brivivel.android.app.fragments.attendees.LeaderboardFragment_MembersInjector;
import com.brivivel.android.app.fragments.bookmarks.FavoritesFragment;
import com.brivivel.android.app.fragments.bookmarks.FavoritesFragment_MembersInjector;
import com.brivivel.android.app.fragments.bookmarks.FavoritesNotesPagerFragment;
import com.brivivel.android.app.fragments.bookmarks.FavoritesNotesPagerFragment_MembersInjector;
import com.brivivel.android.app.fragments.chat.BadgeFragment;
import com.brivivel.android.app.fragments.chat.BadgeFragment_MembersInjector;
import com.brivivel.android.app.fragments.chat.ChatFragment;
import com.brivivel.android.app.fragments.chat.ChatFragment_MembersInjector;
import com.brivivel.android.app.fragments.chat.ConversationsFragment;
import com.brivivel.android.app.fragments.chat.ConversationsFragment_MembersInjector;
import com.brivivel.android.app.fragments.create_post.EditMessageFragment;
import com.brivivel.android.app.fragments.create_post.EditMessageFragment_MembersInjector;
import com.brivivel.android.app.fragments.create_post.SendMessageFragment;
import com.brivivel.android.app.fragments.create_post.SendMessageFragment_MembersInjector;
import com.brivivel.android.app.fragments.event.EventCardFragment;
import com.brivivel.android.app.fragments.event.EventCardFragment_MembersInjector;
import com.brivivel.android.app.fragments.event.EventPasswordFragment;
import com.brivivel.android.app.fragments.event.EventPasswordFragment_MembersInjector;
import com.brivivel.android.app.fragments.event.FindEventFragment;
import com.brivivel.android.app.fragments.event.FindEventFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.AboutDetailsFragment;
import com.brivivel.android.app.fragments.guide.AboutDetailsFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.AboutListFragment;
import com.brivivel.android.app.fragments.guide.AboutListFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.AboutSectionCollapsingToolbarFragment;
import com.brivivel.android.app.fragments.guide.AboutSectionCollapsingToolbarFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.ExhibitMapQueryFragment;
import com.brivivel.android.app.fragments.guide.ExhibitMapQueryFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.ExhibitorDetailsFragment;
import com.brivivel.android.app.fragments.guide.ExhibitorDetailsFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.ExhibitorsFragment;
import com.brivivel.android.app.fragments.guide.ExhibitorsFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.GuideDashboardFragment;
import com.brivivel.android.app.fragments.guide.GuideDashboardFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.GuideDashboardGridFragment;
import com.brivivel.android.app.fragments.guide.GuideDashboardGridFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.GuideDashboardListFragment;
import com.brivivel.android.app.fragments.guide.GuideDashboardListFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.InteractiveMapFeatureFragment;
import com.brivivel.android.app.fragments.guide.InteractiveMapFeatureFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.InteractiveMapFragment;
import com.brivivel.android.app.fragments.guide.InteractiveMapFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.MapListFragment;
import com.brivivel.android.app.fragments.guide.MapListFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.NewsQueryFragment;
import com.brivivel.android.app.fragments.guide.NewsQueryFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.PlaceFragment;
import com.brivivel.android.app.fragments.guide.PlaceFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.SpeakerDetailsFragment;
import com.brivivel.android.app.fragments.guide.SpeakerDetailsFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.SpeakersFragment;
import com.brivivel.android.app.fragments.guide.SpeakersFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.SponsorDetailsFragment;
import com.brivivel.android.app.fragments.guide.SponsorDetailsFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.SponsoredPostsFragment;
import com.brivivel.android.app.fragments.guide.SponsoredPostsFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.SponsorsFragment;
import com.brivivel.android.app.fragments.guide.SponsorsFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.TweetDetailsFragment;
import com.brivivel.android.app.fragments.guide.TweetDetailsFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.TwitterQueryFragment;
import com.brivivel.android.app.fragments.guide.TwitterQueryFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.filter.AttendeeFilterFragment;
import com.brivivel.android.app.fragments.guide.filter.AttendeeFilterFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.filter.AttendeeFilteredListFragment;
import com.brivivel.android.app.fragments.guide.filter.AttendeeFilteredListFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.filter.MapsFilteredListFragment;
import com.brivivel.android.app.fragments.guide.filter.MapsFilteredListFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.filter.ScheduleFilteredListFragment;
import com.brivivel.android.app.fragments.guide.filter.ScheduleFilteredListFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.filter.ScheduleFiltersHelper;
import com.brivivel.android.app.fragments.maps.MapFeatureFragment;
import com.brivivel.android.app.fragments.maps.MapFeatureFragment_MembersInjector;
import com.brivivel.android.app.fragments.note.AddTagFragment;
import com.brivivel.android.app.fragments.note.AddTagFragment_MembersInjector;
import com.brivivel.android.app.fragments.note.NewNoteFragment;
import com.brivivel.android.app.fragments.note.NewNoteFragment_MembersInjector;
import com.brivivel.android.app.fragments.note.NotesFragment;
import com.brivivel.android.app.fragments.note.NotesFragment_MembersInjector;
import com.brivivel.android.app.fragments.note.ViewNoteFragment;
import com.brivivel.android.app.fragments.note.ViewNoteFragment_MembersInjector;
import com.brivivel.android.app.fragments.organization.OrganizationCardFragment;
import com.brivivel.android.app.fragments.organization.OrganizationCardFragment_MembersInjector;
import com.brivivel.android.app.fragments.profile.AddEmailFragment;
import com.brivivel.android.app.fragments.profile.AddEmailFragment_MembersInjector;
import com.brivivel.android.app.fragments.profile.ChangeEmailConfirmationFragment;
import com.brivivel.android.app.fragments.profile.ChangeEmailConfirmationFragment_MembersInjector;
import com.brivivel.android.app.fragments.profile.ChangeEmailFragment;
import com.brivivel.android.app.fragments.profile.ChangeEmailFragment_MembersInjector;
import com.brivivel.android.app.fragments.profile.ChangePasswordFragment;
import com.brivivel.android.app.fragments.profile.ChangePasswordFragment_MembersInjector;
import com.brivivel.android.app.fragments.profile.LoginFragment;
import com.brivivel.android.app.fragments.profile.LoginFragment_MembersInjector;
import com.brivivel.android.app.fragments.profile.ProfileVerificationFragment;
import com.brivivel.android.app.fragments.profile.ProfileVerificationFragment_MembersInjector;
import com.brivivel.android.app.fragments.profile.ResetPasswordStep1Fragment;
import com.brivivel.android.app.fragments.profile.ResetPasswordStep1Fragment_MembersInjector;
import com.brivivel.android.app.fragments.profile.SignupFragment;
import com.brivivel.android.app.fragments.profile.SignupFragment_MembersInjector;
import com.brivivel.android.app.fragments.profiles.AttendeeInfoController;
import com.brivivel.android.app.fragments.profiles.AttendeeInfoController_Factory;
import com.brivivel.android.app.fragments.profiles.AttendeeInfoController_MembersInjector;
import com.brivivel.android.app.fragments.profiles.AttendeeProfileFragment;
import com.brivivel.android.app.fragments.profiles.AttendeeProfileFragment_MembersInjector;
import com.brivivel.android.app.fragments.profiles.AttendeeSocialController;
import com.brivivel.android.app.fragments.profiles.AttendeeSocialController_Factory;
import com.brivivel.android.app.fragments.profiles.AttendeeSocialController_MembersInjector;
import com.brivivel.android.app.fragments.schedule.DayFragment;
import com.brivivel.android.app.fragments.schedule.DayFragment_MembersInjector;
import com.brivivel.android.app.fragments.schedule.SchedulePagerFragment;
import com.brivivel.android.app.fragments.schedule.SchedulePagerFragment_MembersInjector;
import com.brivivel.android.app.fragments.schedule.SessionFragment;
import com.brivivel.android.app.fragments.schedule.SessionFragment_MembersInjector;
import com.brivivel.android.app.fragments.schedule.SessionPollsFragment;
import com.brivivel.android.app.fragments.schedule.SessionPollsFragment_MembersInjector;
import com.brivivel.android.app.fragments.settings.AppSettingsFragment;
import com.brivivel.android.app.fragments.settings.AppSettingsFragment_MembersInjector;
import com.brivivel.android.app.fragments.settings.DevicesManageFragment;
import com.brivivel.android.app.fragments.settings.DevicesManageFragment_MembersInjector;
import com.brivivel.android.app.fragments.settings.EditProfileFragment;
import com.brivivel.android.app.fragments.settings.EditProfileFragment_MembersInjector;
import com.brivivel.android.app.fragments.settings.NotificationSettingsFragment;
import com.brivivel.android.app.fragments.settings.NotificationSettingsFragment_MembersInjector;
import com.brivivel.android.app.fragments.settings.UpdateProfileFragment;
import com.brivivel.android.app.fragments.settings.UpdateProfileFragment_MembersInjector;
import com.brivivel.android.app.fragments.slidingmenu.NavigationFragment;
import com.brivivel.android.app.fragments.slidingmenu.NavigationFragment_MembersInjector;
import com.brivivel.android.app.fragments.slidingmenu.SearchFragment;
import com.brivivel.android.app.fragments.slidingmenu.SearchFragment_MembersInjector;
import com.brivivel.android.app.gcm.GcmIntentService;
import com.brivivel.android.app.gcm.GcmIntentService_MembersInjector;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.keen.KeenHelper_Factory;
import com.brivivel.android.app.keen.KeenHelper_MembersInjector;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.mvp.ColorsPresenter;
import com.brivivel.android.app.mvp.ColorsPresenterImpl;
import com.brivivel.android.app.mvp.ColorsPresenterImpl_Factory;
import com.brivivel.android.app.mvp.attendees.AttendeeHostPresenter;
import com.brivivel.android.app.mvp.attendees.AttendeeHostPresenterImpl;
import com.brivivel.android.app.mvp.attendees.AttendeeHostPresenterImpl_Factory;
import com.brivivel.android.app.mvp.attendees.AttendeesPresenter;
import com.brivivel.android.app.mvp.attendees.AttendeesPresenterImpl;
import com.brivivel.android.app.mvp.attendees.AttendeesPresenterImpl_Factory;
import com.brivivel.android.app.mvp.attendees.LeaderboardPresenter;
import com.brivivel.android.app.mvp.attendees.LeaderboardPresenterImpl;
import com.brivivel.android.app.mvp.attendees.LeaderboardPresenterImpl_Factory;
import com.brivivel.android.app.mvp.attendees.MentionAttendeesPresenter;
import com.brivivel.android.app.mvp.attendees.MentionAttendeesPresenterImpl;
import com.brivivel.android.app.mvp.attendees.MentionAttendeesPresenterImpl_Factory;
import com.brivivel.android.app.mvp.chat.ChatPresenter;
import com.brivivel.android.app.mvp.chat.ChatPresenterImpl;
import com.brivivel.android.app.mvp.chat.ChatPresenterImpl_Factory;
import com.brivivel.android.app.mvp.chat.ChatPresenterImpl_MembersInjector;
import com.brivivel.android.app.mvp.chat.ConversationListPresenter;
import com.brivivel.android.app.mvp.chat.ConversationListPresenterImpl;
import com.brivivel.android.app.mvp.chat.ConversationListPresenterImpl_Factory;
import com.brivivel.android.app.mvp.chat.ConversationListPresenterImpl_MembersInjector;
import com.brivivel.android.app.mvp.events.EventCardPresenter;
import com.brivivel.android.app.mvp.events.EventCardPresenterImpl;
import com.brivivel.android.app.mvp.events.EventCardPresenterImpl_Factory;
import com.brivivel.android.app.mvp.events.EventsLocalListPresenter;
import com.brivivel.android.app.mvp.events.EventsLocalListPresenterImpl;
import com.brivivel.android.app.mvp.events.EventsLocalListPresenterImpl_Factory;
import com.brivivel.android.app.mvp.events.EventsPresenter;
import com.brivivel.android.app.mvp.events.EventsPresenterImpl;
import com.brivivel.android.app.mvp.events.EventsPresenterImpl_Factory;
import com.brivivel.android.app.mvp.events.EventsSearchPresenter;
import com.brivivel.android.app.mvp.events.EventsSearchPresenterImpl;
import com.brivivel.android.app.mvp.events.EventsSearchPresenterImpl_Factory;
import com.brivivel.android.app.mvp.events.FeaturePresenter;
import com.brivivel.android.app.mvp.events.FeaturePresenterImpl;
import com.brivivel.android.app.mvp.events.FeaturePresenterImpl_Factory;
import com.brivivel.android.app.mvp.navigation.MenuHeaderPresenter;
import com.brivivel.android.app.mvp.navigation.MenuHeaderPresenterImpl;
import com.brivivel.android.app.mvp.navigation.MenuHeaderPresenterImpl_Factory;
import com.brivivel.android.app.mvp.navigation.MenuHeaderPresenterImpl_MembersInjector;
import com.brivivel.android.app.mvp.navigation.MenuNavigationEventsPresenter;
import com.brivivel.android.app.mvp.navigation.MenuNavigationEventsPresenterImpl;
import com.brivivel.android.app.mvp.navigation.MenuNavigationEventsPresenterImpl_Factory;
import com.brivivel.android.app.mvp.navigation.MenuNavigationEventsPresenterImpl_MembersInjector;
import com.brivivel.android.app.mvp.navigation.MenuNavigationPresenter;
import com.brivivel.android.app.mvp.navigation.MenuNavigationPresenterImpl;
import com.brivivel.android.app.mvp.navigation.MenuNavigationPresenterImpl_Factory;
import com.brivivel.android.app.mvp.navigation.MenuNavigationPresenterImpl_MembersInjector;
import com.brivivel.android.app.mvp.notifications.NotificationsListPresenter;
import com.brivivel.android.app.mvp.notifications.NotificationsListPresenterImpl;
import com.brivivel.android.app.mvp.notifications.NotificationsListPresenterImpl_Factory;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenter;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenterImpl;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenterImpl_Factory;
import com.brivivel.android.app.mvp.organizations.OrganizationCardPresenter;
import com.brivivel.android.app.mvp.organizations.OrganizationCardPresenterImpl;
import com.brivivel.android.app.mvp.organizations.OrganizationCardPresenterImpl_Factory;
import com.brivivel.android.app.mvp.organizations.OrganizationEventsPresenter;
import com.brivivel.android.app.mvp.organizations.OrganizationEventsPresenterImpl;
import com.brivivel.android.app.mvp.organizations.OrganizationEventsPresenterImpl_Factory;
import com.brivivel.android.app.mvp.search.GlobalSearchPresenter;
import com.brivivel.android.app.mvp.search.GlobalSearchPresenterImpl;
import com.brivivel.android.app.mvp.search.GlobalSearchPresenterImpl_Factory;
import com.brivivel.android.app.mvp.settings.CredentialsModificationPresenter;
import com.brivivel.android.app.mvp.settings.CredentialsModificationPresenterImpl;
import com.brivivel.android.app.mvp.settings.CredentialsModificationPresenterImpl_Factory;
import com.brivivel.android.app.mvp.settings.ProfileEditingPresenter;
import com.brivivel.android.app.mvp.settings.ProfileEditingPresenterImpl;
import com.brivivel.android.app.mvp.settings.ProfileEditingPresenterImpl_Factory;
import com.brivivel.android.app.mvp.settings.ProfileSocialNetworksPresenter;
import com.brivivel.android.app.mvp.settings.ProfileSocialNetworksPresenterImpl;
import com.brivivel.android.app.mvp.settings.ProfileSocialNetworksPresenterImpl_Factory;
import com.brivivel.android.app.mvp.timeline.PostActionPresenter;
import com.brivivel.android.app.mvp.timeline.PostActionPresenterImpl;
import com.brivivel.android.app.mvp.timeline.PostActionPresenterImpl_Factory;
import com.brivivel.android.app.mvp.timeline.SocialActionHelper;
import com.brivivel.android.app.mvp.timeline.SocialActionHelper_MembersInjector;
import com.brivivel.android.app.persistance.AppPersisterImpl;
import com.brivivel.android.app.persistance.AppPersisterImpl_Factory;
import com.brivivel.android.app.persistance.AppStagePersisterImpl;
import com.brivivel.android.app.persistance.AppStagePersisterImpl_Factory;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.persistance.BriefcaseHelper_Factory;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.HoustonProvider_Factory;
import com.brivivel.android.app.providers.HoustonProvider_MembersInjector;
import com.brivivel.android.app.providers.ReminderHelper;
import com.brivivel.android.app.providers.ReminderHelper_Factory;
import com.brivivel.android.app.providers.ReminderHelper_MembersInjector;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider_Factory;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider_Factory;
import com.brivivel.android.app.providers.datasets.AttendeesProvider;
import com.brivivel.android.app.providers.datasets.AttendeesProvider_Factory;
import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset;
import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset_Factory;
import com.brivivel.android.app.providers.datasets.ChatBlockReactiveDataset;
import com.brivivel.android.app.providers.datasets.ChatBlockReactiveDataset_Factory;
import com.brivivel.android.app.providers.datasets.ChatReactiveDataset;
import com.brivivel.android.app.providers.datasets.ChatReactiveDataset_Factory;
import com.brivivel.android.app.providers.datasets.EventsProvider;
import com.brivivel.android.app.providers.datasets.EventsProvider_Factory;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset_Factory;
import com.brivivel.android.app.providers.datasets.NavigationProvider;
import com.brivivel.android.app.providers.datasets.NavigationProvider_Factory;
import com.brivivel.android.app.providers.datasets.NotificationsReactiveDataset;
import com.brivivel.android.app.providers.datasets.NotificationsReactiveDataset_Factory;
import com.brivivel.android.app.providers.datasets.OrganizationsProvider;
import com.brivivel.android.app.providers.datasets.OrganizationsProvider_Factory;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset_Factory;
import com.brivivel.android.app.providers.datasets.SponsorAdsReactiveDataset;
import com.brivivel.android.app.providers.datasets.SponsorAdsReactiveDataset_Factory;
import com.brivivel.android.app.providers.datasets.TimelinePollsReactiveDataset;
import com.brivivel.android.app.providers.datasets.TimelinePollsReactiveDataset_Factory;
import com.brivivel.android.app.providers.datasets.TimelineReactiveDataset;
import com.brivivel.android.app.providers.datasets.TimelineReactiveDataset_Factory;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider_Factory;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider_Factory;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.retroapi.Rpcfit;
import com.brivivel.android.app.providers.retroapi.Rpcfit_Factory;
import com.brivivel.android.app.providers.retroapi.management.AccessManager;
import com.brivivel.android.app.providers.retroapi.management.AccessManager_Factory;
import com.brivivel.android.app.providers.retroapi.management.RequestManager;
import com.brivivel.android.app.providers.retroapi.management.RequestManager_Factory;
import com.brivivel.android.app.providers.retroapi.management.SessionManager;
import com.brivivel.android.app.providers.retroapi.management.SessionManager_Factory;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager_Factory;
import com.brivivel.android.app.providers.timeline.RecentAtteneeAgregator;
import com.brivivel.android.app.providers.timeline.RecentAtteneeAgregator_Factory;
import com.brivivel.android.app.providers.timeline.TimeLineAgregator;
import com.brivivel.android.app.providers.timeline.TimeLineAgregator_Factory;
import com.brivivel.android.app.providers.timeline.TimeLineCustomItemsProvider;
import com.brivivel.android.app.providers.timeline.TimeLineCustomItemsProvider_Factory;
import com.brivivel.android.app.providers.timeline.TimeLineCustomItemsProvider_MembersInjector;
import com.brivivel.android.app.rpc.RpcApiClient;
import com.brivivel.android.app.rpc.RpcApiClient_Factory;
import com.brivivel.android.app.rpc.RpcHeaders;
import com.brivivel.android.app.rpc.RpcHeaders_Factory;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.AppMetadataHelper_Factory;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.utils.FlowUtils_Factory;
import com.brivivel.android.app.utils.InsightsActivity;
import com.brivivel.android.app.utils.InsightsActivity_MembersInjector;
import com.brivivel.android.app.utils.helpers.LogoutHelper;
import com.brivivel.android.app.utils.helpers.LogoutHelper_MembersInjector;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;
import com.brivivel.android.app.widget.controller.FollowBookmarkController_Factory;
import com.brivivel.android.app.widget.controller.GuideActionFabController;
import com.brivivel.android.app.widget.controller.GuideActionFabController_Factory;
import com.brivivel.android.app.widget.controller.RatingPanelController;
import com.brivivel.android.app.widget.controller.RatingPanelController_Factory;
import com.brivivel.android.app.widget.controller.SessionReminderController;
import com.brivivel.android.app.widget.controller.SessionReminderController_Factory;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;
import com.yheriatovych.reductor.Store;

import dagger.MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Implements AppComponent by holding one Provider per binding as a field. The fields stay null
 * until initialize runs from the constructor, and the stage component reads many of them directly.
 * A field added here must therefore be assigned in initialize, before it is passed to any factory
 * or read by a stage component.
 */
@SuppressWarnings("unused")
public final class DaggerAppComponent implements AppComponent {
  /**
   * First of the 34 epic providers gathered into setOfGlobalAppEpicProvider. It is built from
   * AppReductorModule alone and takes no other provider, so it is safe to create before anything
   * else exists.
   */
  private Provider<GlobalAppEpic> metaEpicProvider;

  /**
   * User-profile reload epic, backed by the cached app-level RpcApi. reloadProvider2 further down
   * is the organizations reload, so the numeric suffix is the only thing that tells the two apart.
   */
  private Provider<GlobalAppEpic> reloadProvider;

  /**
   * The save, error and clear profile epics take only the app-wide persister, not the RPC API, so
   * they do not depend on the store cycle through the request manager.
   */
  private Provider<GlobalAppEpic> saveProfileProvider;

  private Provider<GlobalAppEpic> errorProfileProvider;

  private Provider<GlobalAppEpic> clearProfileProvider;

  /**
   * Access epics come from epicsModule2, the AccessSettings.EpicsModule that the Builder stores
   * through its second epicsModule overload.
   */
  private Provider<GlobalAppEpic> accessGrantedProvider;

  private Provider<GlobalAppEpic> accessDeniedProvider;

  /**
   * Briefcase epics: save-added and sync receive the cached RpcApi, while the cache epic writes
   * through the app persister.
   */
  private Provider<GlobalAppEpic> saveAddedBriefcaseProvider;

  private Provider<GlobalAppEpic> syncProvider;

  private Provider<GlobalAppEpic> cacheBriefcasesProvider;

  /**
   * Appearance epics: update and restore-from-cache receive the app Context, while the cache epic
   * receives the persister.
   */
  private Provider<GlobalAppEpic> updateAppearanceProvider;

  private Provider<GlobalAppEpic> restoreFromCacheAppearanceProvider;

  private Provider<GlobalAppEpic> cacheAppearanceProvider;

  /**
   * Event epics from Events.EventsEpics: load calls the RpcApi, save and clear use the persister.
   */
  private Provider<GlobalAppEpic> loadEventsProvider;

  private Provider<GlobalAppEpic> saveEventsProvider;

  private Provider<GlobalAppEpic> clearEventsProvider;

  /**
   * Organizations reload epic, distinct from the user-profile reloadProvider above despite the
   * shared base name.
   */
  private Provider<GlobalAppEpic> reloadProvider2;

  private Provider<GlobalAppEpic> loadMoreProvider;

  private Provider<GlobalAppEpic> homeReloadProvider;

  private Provider<GlobalAppEpic> homeSaveProvider;

  private Provider<GlobalAppEpic> homeClearEventsProvider;

  /**
   * Shared input for the four upcoming-events epics. It is typed Events.ProtoEventsEpics rather
   * than GlobalAppEpic and is not added to the epic set itself.
   */
  private Provider<Events.ProtoEventsEpics> upcomingProtoEpicProvider;

  private Provider<GlobalAppEpic> reloadUpcomingProvider;

  private Provider<GlobalAppEpic> loadMoreUpcomingProvider;

  private Provider<GlobalAppEpic> saveLoadedUpcomingEventsProvider;

  private Provider<GlobalAppEpic> clearUpcomingEventsProvider;

  /**
   * Same role as upcomingProtoEpicProvider, for the four past-events epics, and likewise kept out
   * of the epic set.
   */
  private Provider<Events.ProtoEventsEpics> pastProtoEpicProvider;

  private Provider<GlobalAppEpic> reloadPastProvider;

  private Provider<GlobalAppEpic> loadMorePastProvider;

  private Provider<GlobalAppEpic> saveLoadedPastEventsProvider;

  private Provider<GlobalAppEpic> clearPastEventsProvider;

  private Provider<GlobalAppEpic> saveUserEventsProvider;

  private Provider<GlobalAppEpic> emptyStateEpicProvider;

  private Provider<GlobalAppEpic> saveIgnoredEventsProvider;

  private Provider<GlobalAppEpic> searchProvider;

  private Provider<GlobalAppEpic> searchLoadMoreProvider;

  /**
   * Gathers all 34 global epics. It is consumed only by the store factory in initialize.
   */
  private Provider<Set<GlobalAppEpic>> setOfGlobalAppEpicProvider;

  /**
   * Holds two different objects over time: first a DelegateFactory placeholder, then the
   * DoubleCheck-wrapped store provider. Fields copied from it in between keep the placeholder,
   * which forwards to the real provider once it is connected.
   */
  private Provider<Store<GlobalAppState>> provideMetaStoreProvider;

  /**
   * The same store instance viewed as a Dispatcher through a raw cast. Both dispatcher() and each
   * stage dispatcher factory go through it.
   */
  private Provider<Dispatcher> dispatcherProvider;

  /**
   * Adapters over SystemComponent getters. None of them caches, so each get() asks the
   * SystemComponent again.
   */
  private Provider<Context> getAppContextProvider;

  /**
   * Unscoped, so the app id is recomputed through AppModule on every get(). Many stage bindings
   * read it as well, through DaggerAppComponent.this.
   */
  private Provider<String> provideAppIdProvider;

  /**
   * Unscoped flag computed by AppModule from AppMetadataHelper. The stage event id and briefcase
   * event id both depend on it.
   */
  private Provider<Boolean> provideIsSingleProvider;

  /**
   * Cached per component, so every consumer, stage datasets included, shares one app-level
   * SharedPreferences instance.
   */
  private Provider<SharedPreferences> provideAppSharedPrefsProvider;

  private Provider<ObjectMapper> getObjectMapperProvider;

  /**
   * Declared as Persister but backed by AppPersisterImpl through a raw cast. It is cached, so the
   * outer epics, LogoutHelper and each stage persister all receive the same instance.
   */
  private Provider<Persister> providesPersisterProvider;

  /**
   * Used only by stage datasets. The outer graph itself never passes it to a factory.
   */
  private Provider<Handler> getCommitHandlerProvider;

  /**
   * Profile cursor derived from the global state cursor. UserProfileProvider in each stage reads
   * it.
   */
  private Provider<Cursor<UserProfile.State>> userProfileCursorProvider;

  /**
   * Alias of the store placeholder, typed as a cursor over GlobalAppState. Every derived cursor
   * captures this alias, not the final DoubleCheck provider.
   */
  private Provider<Cursor<GlobalAppState>> appStateCursorProvider;

  /**
   * Client from SystemComponent. RpcApiClient, LocalTimelineManager, profile editing and the map
   * fragments all read it.
   */
  private Provider<OkHttpClient> getOkHttpClientProvider;

  /**
   * Unscoped: each get() gives a new RpcApiClient built over whatever OkHttpClient and
   * ObjectMapper SystemComponent returns at that moment.
   */
  private Provider<RpcApiClient> rpcApiClientProvider;

  private Provider<RpcHeaders> rpcHeadersProvider;

  /**
   * Cached, so the unscoped AccessManager instances built from it all share one SessionManager.
   */
  private Provider<SessionManager> sessionManagerProvider;

  /**
   * Derived from the store placeholder. Both AccessManager and several stage screens read access
   * state through it.
   */
  private Provider<Cursor<AccessSettings.State>> accessCursorProvider;

  /**
   * Unscoped AccessManager combining the cached session with the access cursor.
   */
  private Provider<AccessManager> accessManagerProvider;

  /**
   * Outer, unscoped RequestManager. The stage class declares its own cached field with the same
   * name, which shadows this one there.
   */
  private Provider<RequestManager> requestManagerProvider;

  /**
   * Cached app-level RpcApi used by the global epics. Stage code uses its own stage RpcApi
   * instead.
   */
  private Provider<RpcApi> provideAppRpcApiProvider;

  /**
   * Builder-state and brivivel-state cursors are read only by stage providers such as
   * EventsProvider and OrganizationsProvider.
   */
  private Provider<Cursor<BuilderAppState>> builderAppStateCursorProvider;

  private Provider<Cursor<BrivivelAppState>> brivivelAppStateCursorProvider;

  /**
   * Raw impl factory. It is reached through providesPersisterProvider, which caches it.
   */
  private Provider<AppPersisterImpl> appPersisterImplProvider;

  /**
   * Unscoped helper over Context and app id. The outer isSingle flag and many stage bindings
   * depend on it.
   */
  private Provider<AppMetadataHelper> appMetadataHelperProvider;

  /**
   * Private, so instances come only from Builder.build, which has already defaulted or checked
   * every module. The assert only runs when the JVM has assertions enabled.
   */
  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Each call returns a fresh, empty Builder, so modules set on one builder never leak into
   * another.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every outer provider field in dependency order. A field read before its own assignment
   * would still be null when passed to a factory, so a new binding has to go below every provider
   * it consumes.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

        // Starts with bindings that do not depend on the store, so they can exist before the
        // placeholder does.
        this.metaEpicProvider = AppReductorModule_MetaEpicFactory.create(builder.appReductorModule);

        // Context comes from the SystemComponent passed to Builder; build() has already rejected a
        // missing one.
        this.getAppContextProvider = new AppContextProvider(builder.systemComponent);

        this.provideAppIdProvider = AppModule_ProvideAppIdFactory.create(builder.appModule);

        // DoubleCheck caches the first SharedPreferences result. AppModule is therefore asked only
        // once, even though the app id provider it reads is not cached.
        this.provideAppSharedPrefsProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvideAppSharedPrefsFactory.create(builder.appModule, getAppContextProvider, provideAppIdProvider));

        this.getObjectMapperProvider = new ObjectMapperProvider(builder.systemComponent);

        // The noOp members injector means AppPersisterImpl receives everything through its
        // constructor: the cached shared preferences and the ObjectMapper.
        this.appPersisterImplProvider = AppPersisterImpl_Factory.create(dagger.internal.MembersInjectors.noOp(), provideAppSharedPrefsProvider, getObjectMapperProvider);

        // The raw cast narrows the impl factory to Provider<Persister>. The DoubleCheck wrap makes
        // every persister consumer share one AppPersisterImpl.
        this.providesPersisterProvider = dagger.internal.DoubleCheck.provider((Provider) appPersisterImplProvider);

        this.getOkHttpClientProvider = new OkHttpClientProvider(builder.systemComponent);

        // New RpcApiClient per get(). The cached SessionManager and RequestManager below capture
        // this provider rather than one client.
        this.rpcApiClientProvider = RpcApiClient_Factory.create(getOkHttpClientProvider, getObjectMapperProvider);

        // Unscoped headers built from the app id provider. Session, request managers and stage
        // request managers all take this provider.
        this.rpcHeadersProvider = RpcHeaders_Factory.create(provideAppIdProvider);

        // One SessionManager per component, built over the cached persister, a client provider and
        // the headers provider.
        this.sessionManagerProvider = dagger.internal.DoubleCheck.provider(SessionManager_Factory.create(providesPersisterProvider, rpcApiClientProvider, rpcHeadersProvider));

        // Placeholder for the store. The store needs the epic set, many epics need the RpcApi, and
        // the RpcApi's RequestManager needs the access cursor read from the store. The
        // DelegateFactory breaks this cycle until the real provider is connected further down.
        this.provideMetaStoreProvider = new dagger.internal.DelegateFactory<>();

        // The raw cast reuses the placeholder as the global state cursor. Any get() on it before
        // setDelegatedProvider below would fail, so nothing in initialize may read state.
        this.appStateCursorProvider = (Provider) provideMetaStoreProvider;

        // Only captures the placeholder; no state is read here, which keeps the cycle legal.
        this.accessCursorProvider = AppReductorModule_AccessCursorFactory.create(builder.appReductorModule, appStateCursorProvider);

        // Unscoped: each get() gives a new AccessManager over the cached SessionManager and the
        // access cursor.
        this.accessManagerProvider = AccessManager_Factory.create(sessionManagerProvider, accessCursorProvider);

        // Unscoped: each get() gives a new RequestManager over an AccessManager, the headers and
        // an RpcApiClient.
        this.requestManagerProvider = RequestManager_Factory.create(accessManagerProvider, rpcHeadersProvider, rpcApiClientProvider);

        // The app-wide RpcApi is cached. Every global epic that talks to the server takes this
        // provider, so they share one API object.
        this.provideAppRpcApiProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvideAppRpcApiFactory.create(builder.appModule, requestManagerProvider));

        // From here on, the epic providers receive the cached RpcApi, the cached persister or the
        // Context. None of the epic providers is cached itself.
        this.reloadProvider = UserProfile_EpicsModule_ReloadFactory.create(builder.epicsModule, provideAppRpcApiProvider);

        this.saveProfileProvider = UserProfile_EpicsModule_SaveProfileFactory.create(builder.epicsModule, providesPersisterProvider);

        this.errorProfileProvider = UserProfile_EpicsModule_ErrorProfileFactory.create(builder.epicsModule, providesPersisterProvider);

        this.clearProfileProvider = UserProfile_EpicsModule_ClearProfileFactory.create(builder.epicsModule, providesPersisterProvider);

        // epicsModule2 holds the AccessSettings.EpicsModule. Both access epics receive only the
        // persister.
        this.accessGrantedProvider = AccessSettings_EpicsModule_AccessGrantedFactory.create(builder.epicsModule2, providesPersisterProvider);

        this.accessDeniedProvider = AccessSettings_EpicsModule_AccessDeniedFactory.create(builder.epicsModule2, providesPersisterProvider);

        // Both networked briefcase epics share the cached RpcApi.
        this.saveAddedBriefcaseProvider = Briefcases_BriefcasesEpics_SaveAddedBriefcaseFactory.create(builder.briefcasesEpics, provideAppRpcApiProvider);

        this.syncProvider = Briefcases_BriefcasesEpics_SyncFactory.create(builder.briefcasesEpics, provideAppRpcApiProvider);

        this.cacheBriefcasesProvider = Briefcases_BriefcasesEpics_CacheBriefcasesFactory.create(builder.briefcasesEpics, providesPersisterProvider);

        // Update and restore receive the Context rather than the persister. Only the cache epic
        // writes through the persister.
        this.updateAppearanceProvider = AppearanceSettings_AppearanceEpics_UpdateAppearanceFactory.create(builder.appearanceEpics, getAppContextProvider);

        this.restoreFromCacheAppearanceProvider = AppearanceSettings_AppearanceEpics_RestoreFromCacheAppearanceFactory.create(builder.appearanceEpics, getAppContextProvider);

        this.cacheAppearanceProvider = AppearanceSettings_AppearanceEpics_CacheAppearanceFactory.create(builder.appearanceEpics, providesPersisterProvider);

        // Load needs the RpcApi; save and clear below need only the persister.
        this.loadEventsProvider = Events_EventsEpics_LoadEventsFactory.create(builder.eventsEpics, provideAppRpcApiProvider);

        this.saveEventsProvider = Events_EventsEpics_SaveEventsFactory.create(builder.eventsEpics, providesPersisterProvider);

        this.clearEventsProvider = Events_EventsEpics_ClearEventsFactory.create(builder.eventsEpics, providesPersisterProvider);

        // Organizations reload and load-more both call through the cached RpcApi.
        this.reloadProvider2 = Organizations_OrganizationsEpics_ReloadFactory.create(builder.organizationsEpics, provideAppRpcApiProvider);

        this.loadMoreProvider = Organizations_OrganizationsEpics_LoadMoreFactory.create(builder.organizationsEpics, provideAppRpcApiProvider);

        // The hub home, the upcoming and past event pages, the joined-events cache and the event
        // and organization search: their epics are global too, next to their reducers in the
        // store.
        this.homeReloadProvider = Home_HomeEpics_ReloadFactory.create(builder.homeEpics, provideAppRpcApiProvider);

        // Home save and clear go through the persister. Only the home reload above needs the
        // RpcApi.
        this.homeSaveProvider = Home_HomeEpics_SaveFactory.create(builder.homeEpics, providesPersisterProvider);

        // Last of the three home epics; all three come from builder.homeEpics, which build()
        // always creates with its default constructor.
        this.homeClearEventsProvider = Home_HomeEpics_ClearEventsFactory.create(builder.homeEpics, providesPersisterProvider);

        // Built from the RpcApi and passed as a provider into the four upcoming epics below. The
        // save and clear epics also receive the persister.
        this.upcomingProtoEpicProvider = Events_UpcomingEventsEpics_UpcomingProtoEpicFactory.create(builder.upcomingEventsEpics, provideAppRpcApiProvider);

        // Reload and load-more for upcoming events take only the proto epic provider.
        this.reloadUpcomingProvider = Events_UpcomingEventsEpics_ReloadUpcomingFactory.create(builder.upcomingEventsEpics, upcomingProtoEpicProvider);

        this.loadMoreUpcomingProvider = Events_UpcomingEventsEpics_LoadMoreUpcomingFactory.create(builder.upcomingEventsEpics, upcomingProtoEpicProvider);

        // Save and clear take both the proto epic and the persister.
        this.saveLoadedUpcomingEventsProvider = Events_UpcomingEventsEpics_SaveLoadedEventsFactory.create(builder.upcomingEventsEpics, upcomingProtoEpicProvider, providesPersisterProvider);

        this.clearUpcomingEventsProvider = Events_UpcomingEventsEpics_ClearEventsFactory.create(builder.upcomingEventsEpics, upcomingProtoEpicProvider, providesPersisterProvider);

        // Same shape as the upcoming chain, but built from builder.pastEventsEpics with its own
        // RpcApi-backed proto epic.
        this.pastProtoEpicProvider = Events_PastEventsEpics_PastProtoEpicFactory.create(builder.pastEventsEpics, provideAppRpcApiProvider);

        // The past chain reuses factory names ending in Upcoming, but each one is created from
        // pastEventsEpics and pastProtoEpicProvider.
        this.reloadPastProvider = Events_PastEventsEpics_ReloadUpcomingFactory.create(builder.pastEventsEpics, pastProtoEpicProvider);

        this.loadMorePastProvider = Events_PastEventsEpics_LoadMoreUpcomingFactory.create(builder.pastEventsEpics, pastProtoEpicProvider);

        // As with the upcoming chain, only save and clear receive the persister.
        this.saveLoadedPastEventsProvider = Events_PastEventsEpics_SaveLoadedEventsFactory.create(builder.pastEventsEpics, pastProtoEpicProvider, providesPersisterProvider);

        this.clearPastEventsProvider = Events_PastEventsEpics_ClearEventsFactory.create(builder.pastEventsEpics, pastProtoEpicProvider, providesPersisterProvider);

        // User-events save epic, persister only, from builder.userEventsEpics.
        this.saveUserEventsProvider = Events_UserEventsEpics_SaveUserEventsFactory.create(builder.userEventsEpics, providesPersisterProvider);

        // Like metaEpicProvider, built from its module alone, with no other provider.
        this.emptyStateEpicProvider = BrivivelApp_EpicsModule_EmptyStateEpicFactory.create(builder.brivivelAppEpicsModule);

        // Ignored-events save goes through the persister; the two search epics below call the
        // RpcApi.
        this.saveIgnoredEventsProvider = BrivivelApp_EpicsModule_SaveIgnoredEventsFactory.create(builder.brivivelAppEpicsModule, providesPersisterProvider);

        this.searchProvider = BrivivelApp_EpicsModule_SearchFactory.create(builder.brivivelAppEpicsModule, provideAppRpcApiProvider);

        // Last epic created before the set; the set builder below must list every epic provider
        // assigned above that belongs in the store.
        this.searchLoadMoreProvider = BrivivelApp_EpicsModule_SearchLoadMoreFactory.create(builder.brivivelAppEpicsModule, provideAppRpcApiProvider);

        // SetFactory.builder takes two counts: single-element providers, then collection
        // providers. Here there are 34 addProvider calls and none of the second kind. Adding an
        // epic means builder(35, 0), and removing one means builder(33, 0). The epic
        // providers are not wrapped in DoubleCheck, so nothing here caches what they return
        // between calls to get() on the set.
        this.setOfGlobalAppEpicProvider = SetFactory.<GlobalAppEpic>builder(34, 0)
            .addProvider(metaEpicProvider)
            .addProvider(reloadProvider)
            .addProvider(saveProfileProvider)
            .addProvider(errorProfileProvider)
            .addProvider(clearProfileProvider)
            .addProvider(accessGrantedProvider)
            .addProvider(accessDeniedProvider)
            .addProvider(saveAddedBriefcaseProvider)
            .addProvider(syncProvider)
            .addProvider(cacheBriefcasesProvider)
            .addProvider(updateAppearanceProvider)
            .addProvider(restoreFromCacheAppearanceProvider)
            .addProvider(cacheAppearanceProvider)
            .addProvider(loadEventsProvider)
            .addProvider(saveEventsProvider)
            .addProvider(clearEventsProvider)
            .addProvider(reloadProvider2)
            .addProvider(loadMoreProvider)
            .addProvider(homeReloadProvider)
            .addProvider(homeSaveProvider)
            .addProvider(homeClearEventsProvider)
            .addProvider(reloadUpcomingProvider)
            .addProvider(loadMoreUpcomingProvider)
            .addProvider(saveLoadedUpcomingEventsProvider)
            .addProvider(clearUpcomingEventsProvider)
            .addProvider(reloadPastProvider)
            .addProvider(loadMorePastProvider)
            .addProvider(saveLoadedPastEventsProvider)
            .addProvider(clearPastEventsProvider)
            .addProvider(saveUserEventsProvider)
            .addProvider(emptyStateEpicProvider)
            .addProvider(saveIgnoredEventsProvider)
            .addProvider(searchProvider)
            .addProvider(searchLoadMoreProvider)
            .build();

        // Local copy of the placeholder, taken before the field is overwritten on the next line.
        // The double cast passes through DelegateFactory<?> because the field's static type is
        // Provider<Store<GlobalAppState>>.
        dagger.internal.DelegateFactory<Store<GlobalAppState>> provideMetaStoreProvider = (dagger.internal.DelegateFactory<Store<GlobalAppState>>) (dagger.internal.DelegateFactory<?>) this.provideMetaStoreProvider;

        // The real store provider, cached so the whole component shares one store built from the
        // full epic set and the persister.
        this.provideMetaStoreProvider = dagger.internal.DoubleCheck.provider(AppReductorModule_ProvideMetaStoreFactory.create(builder.appReductorModule, setOfGlobalAppEpicProvider, providesPersisterProvider));

        // Connects the placeholder to the cached store. From now on, get() on
        // appStateCursorProvider, accessCursorProvider and every other derived cursor reaches that
        // same store. DelegateFactory rejects a second setDelegatedProvider call, so initialize
        // must run only once per component.
        provideMetaStoreProvider.setDelegatedProvider(this.provideMetaStoreProvider);

        // Taken after the overwrite, so it points straight at the cached store instead of at the
        // placeholder; both paths end at the same instance.
        this.dispatcherProvider = (Provider) this.provideMetaStoreProvider;

        // Created after the store because only the isSingle flag and stage bindings use it;
        // nothing in the cycle depends on it.
        this.appMetadataHelperProvider = AppMetadataHelper_Factory.create(getAppContextProvider, provideAppIdProvider);

        // Unscoped: the flag is recomputed through AppModule and AppMetadataHelper on each get().
        this.provideIsSingleProvider = AppModule_ProvideIsSingleFactory.create(builder.appModule, appMetadataHelperProvider);

        // The profile, builder-state and brivivel-state cursors are all derived from the global
        // state cursor, which is the store delegate.
        this.userProfileCursorProvider = AppReductorModule_UserProfileCursorFactory.create(builder.appReductorModule, appStateCursorProvider);

        // Adapter for the commit Handler. Stage datasets receive it as a constructor argument.
        this.getCommitHandlerProvider = new CommitHandlerProvider(builder.systemComponent);

        // Builder-state cursor over the same global cursor. EventsProvider in each stage reads it.
        this.builderAppStateCursorProvider = AppReductorModule_BuilderAppStateCursorFactory.create(builder.appReductorModule, appStateCursorProvider);

        // Brivivel-state cursor. EventsProvider and OrganizationsProvider in each stage read it.
        this.brivivelAppStateCursorProvider = AppReductorModule_BrivivelAppStateCursorFactory.create(builder.appReductorModule, appStateCursorProvider);
  }

  /**
   * Returns the store itself typed as a Dispatcher. It can only be called after the constructor
   * has run, by which time the delegate is already set.
   */
  @Override
  public Dispatcher dispatcher() {
    return dispatcherProvider.get();
  }

  /**
   * Each call builds a new stage component with its own cached singletons, such as
   * HoustonProvider, BriefcaseHelper, the stage persister and the stage RpcApi. All stages still
   * share the outer store, persister, session and app preferences. A null module throws
   * NullPointerException in the stage constructor.
   */
  @Override
  public AppStageComponent createAppStageComponent(AppStageModule module) {
    return new AppStageComponentImpl(module);
  }

  /**
   * Bridges SystemComponent.getAppContext into the provider graph without caching. A null result
   * surfaces where a factory first asks for the context, not at wiring time.
   */
  private static class AppContextProvider implements Provider<Context> {
    private final SystemComponent systemComponent;

    AppContextProvider(SystemComponent systemComponent) {
      this.systemComponent = systemComponent;
    }

    @Override
    public Context get() {
      return provideAppContext();
    }

    /**
     * Called on every get(). Preconditions turns a null context into a NullPointerException
     * carrying the message shown.
     */
    public Context provideAppContext() {
      return Preconditions.checkNotNull(systemComponent.getAppContext(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same bridge shape for the ObjectMapper. Nothing is cached, so a SystemComponent that returns
   * different mappers would hand each consumer whichever one it returns at that moment.
   */
  private static class ObjectMapperProvider implements Provider<ObjectMapper> {
    private final SystemComponent systemComponent;

    ObjectMapperProvider(SystemComponent systemComponent) {
      this.systemComponent = systemComponent;
    }

    @Override
    public ObjectMapper get() {
      return provideObjectMapper();
    }

    /**
     * A null mapper fails here, on first use by a factory, rather than during initialize.
     */
    public ObjectMapper provideObjectMapper() {
      return Preconditions.checkNotNull(systemComponent.getObjectMapper(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Bridge for the shared OkHttpClient. RpcApiClient and several stage consumers ask it each time
   * they are built.
   */
  private static class OkHttpClientProvider implements Provider<OkHttpClient> {
    private final SystemComponent systemComponent;

    OkHttpClientProvider(SystemComponent systemComponent) {
      this.systemComponent = systemComponent;
    }

    @Override
    public OkHttpClient get() {
      return provideOkHttpClient();
    }

    /**
     * Throws NullPointerException with the message shown if SystemComponent returns no client.
     */
    public OkHttpClient provideOkHttpClient() {
      return Preconditions.checkNotNull(systemComponent.getOkHttpClient(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Bridge for the commit Handler used by the stage reactive datasets.
   */
  private static class CommitHandlerProvider implements Provider<Handler> {
    private final SystemComponent systemComponent;

    CommitHandlerProvider(SystemComponent systemComponent) {
      this.systemComponent = systemComponent;
    }

    @Override
    public Handler get() {
      return provideCommitHandler();
    }

    /**
     * Same null check as the other bridges; only stage datasets reach this method.
     */
    public Handler provideCommitHandler() {
      return Preconditions.checkNotNull(systemComponent.getCommitHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects modules before build. Each setter rejects null and returns the builder for chaining,
   * and a setter called twice keeps the last value.
   */
  public static final class Builder {
    /**
     * Optional; build() creates a default AppReductorModule if it was not set.
     */
    private AppReductorModule appReductorModule;

    /**
     * Required: it supplies the app id, the shared preferences, the isSingle flag and the app
     * RpcApi, and build() has no default for it.
     */
    private AppModule appModule;

    private UserProfile.EpicsModule epicsModule;

    /**
     * Filled by the AccessSettings overload of epicsModule, which is why it carries a numeric
     * suffix.
     */
    private AccessSettings.EpicsModule epicsModule2;

    private Briefcases.BriefcasesEpics briefcasesEpics;

    private AppearanceSettings.AppearanceEpics appearanceEpics;

    private Events.EventsEpics eventsEpics;

    private Organizations.OrganizationsEpics organizationsEpics;

    /**
     * homeEpics through brivivelAppEpicsModule have no setter in this Builder, so build() always
     * creates them with their no-argument constructors.
     */
    private Home.HomeEpics homeEpics;

    private Events.UpcomingEventsEpics upcomingEventsEpics;

    private Events.PastEventsEpics pastEventsEpics;

    private Events.UserEventsEpics userEventsEpics;

    private BrivivelApp.EpicsModule brivivelAppEpicsModule;

    /**
     * Source of the Context, ObjectMapper, OkHttpClient and commit Handler. It has no default, so
     * build() fails without it.
     */
    private SystemComponent systemComponent;

    /**
     * Private, so builders come only from DaggerAppComponent.builder().
     */
    private Builder() {
    }

    /**
     * Fills in defaults and fails fast on the two required modules before any provider is made.
     * For example, builder().appModule(m).build() with no systemComponent throws
     * IllegalStateException naming SystemComponent, after the defaults above have already been
     * written into this builder.
     */
    public AppComponent build() {
      if (appReductorModule == null) {
        this.appReductorModule = new AppReductorModule();
      }
      // AppModule is checked before SystemComponent, so when both are missing the exception names
      // AppModule.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (epicsModule == null) {
        this.epicsModule = new UserProfile.EpicsModule();
      }
      if (epicsModule2 == null) {
        this.epicsModule2 = new AccessSettings.EpicsModule();
      }
      if (briefcasesEpics == null) {
        this.briefcasesEpics = new Briefcases.BriefcasesEpics();
      }
      if (appearanceEpics == null) {
        this.appearanceEpics = new AppearanceSettings.AppearanceEpics();
      }
      if (eventsEpics == null) {
        this.eventsEpics = new Events.EventsEpics();
      }
      if (organizationsEpics == null) {
        this.organizationsEpics = new Organizations.OrganizationsEpics();
      }
      if (homeEpics == null) {
        this.homeEpics = new Home.HomeEpics();
      }
      if (upcomingEventsEpics == null) {
        this.upcomingEventsEpics = new Events.UpcomingEventsEpics();
      }
      if (pastEventsEpics == null) {
        this.pastEventsEpics = new Events.PastEventsEpics();
      }
      if (userEventsEpics == null) {
        this.userEventsEpics = new Events.UserEventsEpics();
      }
      if (brivivelAppEpicsModule == null) {
        this.brivivelAppEpicsModule = new BrivivelApp.EpicsModule();
      }
      // Second required check; it is reached only when AppModule was set.
      if (systemComponent == null) {
        throw new IllegalStateException(SystemComponent.class.getCanonicalName() + " must be set");
      }
      // initialize hands the module references to the factories, so changing this builder
      // afterward does not affect the new component. Calling build() again makes a second
      // component with its own cached singletons and its own store.
      return new DaggerAppComponent(this);
    }

    /**
     * Replaces the default AppReductorModule; a null argument throws NullPointerException instead
     * of falling back to the default.
     */
    public Builder appReductorModule(AppReductorModule appReductorModule) {
      this.appReductorModule = Preconditions.checkNotNull(appReductorModule);
      return this;
    }

    /**
     * Only way to satisfy the required AppModule.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Overloaded by parameter type: a UserProfile.EpicsModule lands in epicsModule.
     */
    public Builder epicsModule(UserProfile.EpicsModule epicsModule) {
      this.epicsModule = Preconditions.checkNotNull(epicsModule);
      return this;
    }

    /**
     * An AccessSettings.EpicsModule lands in epicsModule2, even though this overload has the same
     * name as the one above.
     */
    public Builder epicsModule(AccessSettings.EpicsModule epicsModule) {
      this.epicsModule2 = Preconditions.checkNotNull(epicsModule);
      return this;
    }

    public Builder briefcasesEpics(Briefcases.BriefcasesEpics briefcasesEpics) {
      this.briefcasesEpics = Preconditions.checkNotNull(briefcasesEpics);
      return this;
    }

    public Builder appearanceEpics(AppearanceSettings.AppearanceEpics appearanceEpics) {
      this.appearanceEpics = Preconditions.checkNotNull(appearanceEpics);
      return this;
    }

    /**
     * Rejects null but stores nothing, so the module passed in has no effect on the graph.
     */
    @Deprecated
    public Builder eventsEpicsModule(EventsEpicsModule eventsEpicsModule) {
      Preconditions.checkNotNull(eventsEpicsModule);
      return this;
    }

    /**
     * Replaces the default Events.EventsEpics used by the load, save and clear event epics.
     */
    public Builder eventsEpics(Events.EventsEpics eventsEpics) {
      this.eventsEpics = Preconditions.checkNotNull(eventsEpics);
      return this;
    }

    /**
     * Replaces the default module behind the organizations reload and load-more epics.
     */
    public Builder organizationsEpics(Organizations.OrganizationsEpics organizationsEpics) {
      this.organizationsEpics = Preconditions.checkNotNull(organizationsEpics);
      return this;
    }

    /**
     * Only way to satisfy the required SystemComponent.
     */
    public Builder systemComponent(SystemComponent systemComponent) {
      this.systemComponent = Preconditions.checkNotNull(systemComponent);
      return this;
    }
  }

  /**
   * Inner, non-static class: it reads outer providers through DaggerAppComponent.this. A stage
   * component therefore keeps its outer component reachable and shares its store, persister,
   * session and app preferences.
   */
  private final class AppStageComponentImpl implements AppStageComponent {
    /**
     * Unscoped: the event id is recomputed through AppStageModule on every get().
     */
    private Provider<String> eventIdProvider;

    /**
     * Stage dispatcher, a field with the same name as the outer dispatcherProvider. Inside this
     * class the bare name means this one, and the outer one needs DaggerAppComponent.this.
     */
    private Provider<Dispatcher> dispatcherProvider;

    /**
     * Stage slice of the global state. Most stage cursors derive from it.
     */
    private Provider<Cursor<AppStageState>> appStageStateCursorProvider;

    private Provider<Cursor<AppConfigs.State>> appConfigsStateCursorProvider;

    private Provider<AppConfigsProvider> appConfigsProvider;

    private Provider<Cursor<AppearanceSettings.State>> appearanceStateCursorProvider;

    private Provider<Cursor<AppearanceSettings.Colors>> appearanceColorsCursorProvider;

    /**
     * Applied by HoustonProvider's factory, so the cached HoustonProvider receives configs and
     * colors by field injection.
     */
    private MembersInjector<HoustonProvider> houstonProviderMembersInjector;

    private Provider<HoustonProvider> houstonProviderProvider;

    private Provider<Cursor<Briefcases.State>> briefcasesStateCursorProvider;

    /**
     * Cached per stage; briefcase, notes, reminders and many screens share it.
     */
    private Provider<BriefcaseHelper> briefcaseHelperProvider;

    /**
     * The stage id and briefcase event id are cached, so each is computed once per stage
     * component.
     */
    private Provider<String> appStageIdProvider;

    private Provider<String> briefcaseEventIdProvider;

    /**
     * Stage SharedPreferences, separate from the outer app-level preferences.
     */
    private Provider<SharedPreferences> sharedPreferencesProvider;

    private Provider<AppStagePersisterImpl> appStagePersisterImplProvider;

    /**
     * Stage persister, different from the outer providesPersisterProvider. Stage epics cache
     * through this one.
     */
    private Provider<Persister> persisterProvider;

    private MembersInjector<KeenHelper> keenHelperMembersInjector;

    private Provider<KeenHelper> keenHelperProvider;

    private MembersInjector<ReminderHelper> reminderHelperMembersInjector;

    /**
     * Unscoped, so every consumer of a ReminderHelper gets a newly built and injected instance.
     */
    private Provider<ReminderHelper> reminderHelperProvider;

    private Provider<SessionReminderController> sessionReminderControllerProvider;

    private Provider<Cursor<AppNavigation.State>> navigationStateCursorProvider;

    private Provider<Cursor<AppSettings.State>> appSettingsStateCursorProvider;

    private Provider<AppSettingsProvider> appSettingsProvider;

    private Provider<NavigationProvider> navigationProvider;

    private Provider<Cursor<UserAttendee.State>> userAttendeeStateCursorProvider;

    private Provider<UserAttendeeProvider> userAttendeeProvider;

    private Provider<UserProfileProvider> userProfileProvider;

    private Provider<FlowUtils> flowUtilsProvider;

    /**
     * Shadows the outer field of the same name. This one is cached per stage, unlike the outer
     * unscoped one.
     */
    private Provider<RequestManager> requestManagerProvider;

    private Provider<Rpcfit> rpcfitProvider;

    /**
     * Stage RpcApi. Stage epics, datasets and screens call the server through this, not through
     * the outer provideAppRpcApiProvider.
     */
    private Provider<RpcApi> rpcApiProvider;

    private Provider<NotificationsReactiveDataset> notificationsReactiveDatasetProvider;

    private Provider<ProfileReactiveDataset> profileReactiveDatasetProvider;

    private Provider<ChatReactiveDataset> chatReactiveDatasetProvider;

    private Provider<NotificationsPresenterImpl> notificationsPresenterImplProvider;

    /**
     * Interface view of the impl factory. It is unscoped, so it yields a new presenter per get().
     */
    private Provider<NotificationsPresenter> notificationsPresenterProvider;

    /**
     * Stage epics feed setOfAppStageEpicProvider. None of them is cached.
     */
    private Provider<AppStageEpic> reloadAttendeesEpicProvider;

    private Provider<AppStageEpic> reloadAvailableFiltersEpicProvider;

    private Provider<AppStageEpic> loadMoreAttendeesEpicProvider;

    private Provider<AppStageEpic> cacheAttendeesEpicProvider;

    private Provider<AppStageEpic> restoreAttendeesFromCacheEpicProvider;

    private Provider<AppStageEpic> reloadAttendeeEpicProvider;

    private Provider<AppStageEpic> saveAttendeeEpicProvider;

    private Provider<AppStageEpic> clearAttendeeEpicProvider;

    private Provider<AppStageEpic> reloadAppSettingsEpicProvider;

    private Provider<AppStageEpic> cacheAppSettingsEpicProvider;

    private Provider<AppStageEpic> reloadAppConfigsEpicProvider;

    private Provider<AppStageEpic> cacheAppConfigsEpicProvider;

    private Provider<AppStageEpic> reloadLeaderboardEpicProvider;

    private Provider<AppStageEpic> cacheNavigationSelectionEpicProvider;

    /**
     * Returned by appStageEpics(). It is a SetFactory, so each call builds a new set.
     */
    private Provider<Set<AppStageEpic>> setOfAppStageEpicProvider;

    /**
     * One MembersInjector per inject target. Each only holds providers until inject runs.
     */
    private MembersInjector<AboutListFragment> aboutListFragmentMembersInjector;

    private MembersInjector<MainActivity> mainActivityMembersInjector;

    private MembersInjector<DetailsActivity> detailsActivityMembersInjector;

    private MembersInjector<GuideActivity> guideActivityMembersInjector;

    private MembersInjector<DetailsGuideActivity> detailsGuideActivityMembersInjector;

    private MembersInjector<SplashActivity> splashActivityMembersInjector;

    private Provider<FollowBookmarkController> followBookmarkControllerProvider;

    private MembersInjector<SpeakersFragment> speakersFragmentMembersInjector;

    private MembersInjector<SponsorsFragment> sponsorsFragmentMembersInjector;

    private Provider<ColorsPresenterImpl> colorsPresenterImplProvider;

    private Provider<ColorsPresenter> colorsPresenterProvider;

    private Provider<EventsProvider> eventsProvider;

    private Provider<EventsLocalListPresenterImpl> eventsLocalListPresenterImplProvider;

    private Provider<EventsLocalListPresenter> eventsLocalListPresenterProvider;

    private MembersInjector<EventsFragment> eventsFragmentMembersInjector;

    private Provider<Cursor<Attendees.State>> attendeesStateCursorProvider;

    private Provider<AttendeesProvider> attendeesProvider;

    private Provider<AttendeesPresenterImpl> attendeesPresenterImplProvider;

    private Provider<AttendeesPresenter> attendeesPresenterProvider;

    private MembersInjector<AttendeeFragment> attendeeFragmentMembersInjector;

    private Provider<NotificationsListPresenterImpl> notificationsListPresenterImplProvider;

    private Provider<NotificationsListPresenter> notificationsListPresenterProvider;

    private MembersInjector<NotificationsFragment> notificationsFragmentMembersInjector;

    private MembersInjector<ConversationListPresenterImpl> conversationListPresenterImplMembersInjector;

    private Provider<ConversationListPresenterImpl> conversationListPresenterImplProvider;

    private Provider<ConversationListPresenter> conversationListPresenterProvider;

    private MembersInjector<ConversationsFragment> conversationsFragmentMembersInjector;

    private MembersInjector<ChatPresenterImpl> chatPresenterImplMembersInjector;

    private Provider<ChatBlockReactiveDataset> chatBlockReactiveDatasetProvider;

    private Provider<ChatPresenterImpl> chatPresenterImplProvider;

    private Provider<ChatPresenter> chatPresenterProvider;

    private MembersInjector<ChatFragment> chatFragmentMembersInjector;

    private MembersInjector<BadgeFragment> badgeFragmentMembersInjector;

    private Provider<TimelineReactiveDataset> timelineReactiveDatasetProvider;

    private Provider<LocalTimelineManager> localTimelineManagerProvider;

    private Provider<HubSettingsReactiveDataset> hubSettingsReactiveDatasetProvider;

    private MembersInjector<SendMessageFragment> sendMessageFragmentMembersInjector;

    private MembersInjector<SignupFragment> signupFragmentMembersInjector;

    private MembersInjector<LoginFragment> loginFragmentMembersInjector;

    private MembersInjector<ProfileVerificationFragment> profileVerificationFragmentMembersInjector;

    private MembersInjector<TimeLineCustomItemsProvider> timeLineCustomItemsProviderMembersInjector;

    private Provider<TimeLineCustomItemsProvider> timeLineCustomItemsProviderProvider;

    private Provider<TimelinePollsReactiveDataset> timelinePollsReactiveDatasetProvider;

    private Provider<SponsorAdsReactiveDataset> sponsorAdsReactiveDatasetProvider;

    private Provider<RecentAtteneeAgregator> recentAtteneeAgregatorProvider;

    private Provider<TimeLineAgregator> timeLineAgregatorProvider;

    private MembersInjector<TimeLineFragment> timeLineFragmentMembersInjector;

    private MembersInjector<PostDetailsFragment> postDetailsFragmentMembersInjector;

    private MembersInjector<PhotoDetailsFragment> photoDetailsFragmentMembersInjector;

    private MembersInjector<NewsQueryFragment> newsQueryFragmentMembersInjector;

    private MembersInjector<ExhibitorsFragment> exhibitorsFragmentMembersInjector;

    private MembersInjector<ModalEventActivity> modalEventActivityMembersInjector;

    private MembersInjector<PoweredByBrivivelFragment> poweredByBrivivelFragmentMembersInjector;

    private MembersInjector<AppSettingsFragment> appSettingsFragmentMembersInjector;

    private MembersInjector<DevicesManageFragment> devicesManageFragmentMembersInjector;

    private MembersInjector<NotificationSettingsFragment> notificationSettingsFragmentMembersInjector;

    private MembersInjector<FavoritesNotesPagerFragment> favoritesNotesPagerFragmentMembersInjector;

    private Provider<Cursor<HubSettings>> hubSettingsCursorProvider;

    private MembersInjector<FavoritesFragment> favoritesFragmentMembersInjector;

    private MembersInjector<FavoritesNotesByEventFragment> favoritesNotesByEventFragmentMembersInjector;

    private MembersInjector<NotesFragment> notesFragmentMembersInjector;

    private MembersInjector<MapListFragment> mapListFragmentMembersInjector;

    private MembersInjector<GcmIntentService> gcmIntentServiceMembersInjector;

    private Provider<BadgeTagsReactiveDataset> badgeTagsReactiveDatasetProvider;

    private Provider<ProfileEditingPresenterImpl> profileEditingPresenterImplProvider;

    private Provider<ProfileEditingPresenter> profileEditingPresenterProvider;

    private Provider<ProfileSocialNetworksPresenterImpl> profileSocialNetworksPresenterImplProvider;

    private Provider<ProfileSocialNetworksPresenter> profileSocialNetworksPresenterProvider;

    private MembersInjector<EditProfileFragment> editProfileFragmentMembersInjector;

    private MembersInjector<UpdateProfileFragment> updateProfileFragmentMembersInjector;

    private MembersInjector<GuideDashboardFragment> guideDashboardFragmentMembersInjector;

    private MembersInjector<GuideDashboardGridFragment> guideDashboardGridFragmentMembersInjector;

    private MembersInjector<WebViewFeatureFragment> webViewFeatureFragmentMembersInjector;

    private MembersInjector<GuideDashboardListFragment> guideDashboardListFragmentMembersInjector;

    private MembersInjector<ResetPasswordStep1Fragment> resetPasswordStep1FragmentMembersInjector;

    private Provider<GlobalSearchPresenterImpl> globalSearchPresenterImplProvider;

    private Provider<GlobalSearchPresenter> globalSearchPresenterProvider;

    private MembersInjector<SearchFragment> searchFragmentMembersInjector;

    private MembersInjector<ScheduleFilteredListFragment> scheduleFilteredListFragmentMembersInjector;

    private Provider<GuideActionFabController> guideActionFabControllerProvider;

    private Provider<RatingPanelController> ratingPanelControllerProvider;

    private MembersInjector<ExhibitorDetailsFragment> exhibitorDetailsFragmentMembersInjector;

    private MembersInjector<ExhibitMapQueryFragment> exhibitMapQueryFragmentMembersInjector;

    private MembersInjector<EditMessageFragment> editMessageFragmentMembersInjector;

    private MembersInjector<SocialButtonsFragment> socialButtonsFragmentMembersInjector;

    private MembersInjector<LikesListFragment> likesListFragmentMembersInjector;

    private MembersInjector<SessionPollsFragment> sessionPollsFragmentMembersInjector;

    private MembersInjector<TimeLineAdapter> timeLineAdapterMembersInjector;

    private Provider<MentionAttendeesPresenterImpl> mentionAttendeesPresenterImplProvider;

    private Provider<MentionAttendeesPresenter> mentionAttendeesPresenterProvider;

    private MembersInjector<MentionsFragment> mentionsFragmentMembersInjector;

    private MembersInjector<TwitterQueryFragment> twitterQueryFragmentMembersInjector;

    private MembersInjector<AdsGalleryFragment> adsGalleryFragmentMembersInjector;

    private Provider<CredentialsModificationPresenterImpl> credentialsModificationPresenterImplProvider;

    private Provider<CredentialsModificationPresenter> credentialsModificationPresenterProvider;

    private MembersInjector<ChangePasswordFragment> changePasswordFragmentMembersInjector;

    private MembersInjector<AttendeeInfoController> attendeeInfoControllerMembersInjector;

    private Provider<AttendeeInfoController> attendeeInfoControllerProvider;

    private MembersInjector<AttendeeSocialController> attendeeSocialControllerMembersInjector;

    private Provider<AttendeeSocialController> attendeeSocialControllerProvider;

    private MembersInjector<AttendeeProfileFragment> attendeeProfileFragmentMembersInjector;

    private MembersInjector<AddTagFragment> addTagFragmentMembersInjector;

    private MembersInjector<NewNoteFragment> newNoteFragmentMembersInjector;

    private MembersInjector<ViewNoteFragment> viewNoteFragmentMembersInjector;

    private MembersInjector<LogoutActivity> logoutActivityMembersInjector;

    private MembersInjector<AddEmailFragment> addEmailFragmentMembersInjector;

    private MembersInjector<RatingFragment> ratingFragmentMembersInjector;

    private MembersInjector<SessionFragment> sessionFragmentMembersInjector;

    private MembersInjector<DayFragment> dayFragmentMembersInjector;

    private MembersInjector<SpeakerDetailsFragment> speakerDetailsFragmentMembersInjector;

    private MembersInjector<SponsorDetailsFragment> sponsorDetailsFragmentMembersInjector;

    private MembersInjector<AttendeeFilteredListFragment> attendeeFilteredListFragmentMembersInjector;

    private MembersInjector<ModalActivity> modalActivityMembersInjector;

    private MembersInjector<MapsFilteredListFragment> mapsFilteredListFragmentMembersInjector;

    private MembersInjector<SchedulePagerFragment> schedulePagerFragmentMembersInjector;

    private MembersInjector<PlaceFragment> placeFragmentMembersInjector;

    private MembersInjector<ChangeEmailFragment> changeEmailFragmentMembersInjector;

    private MembersInjector<ChangeEmailConfirmationFragment> changeEmailConfirmationFragmentMembersInjector;

    private MembersInjector<FullScreenActivity> fullScreenActivityMembersInjector;

    private MembersInjector<InteractiveMapFragment> interactiveMapFragmentMembersInjector;

    private MembersInjector<AccessCodeFragment> accessCodeFragmentMembersInjector;

    private MembersInjector<SingleActivity> singleActivityMembersInjector;

    private MembersInjector<ContactScanFragment> contactScanFragmentMembersInjector;

    private MembersInjector<TweetDetailsFragment> tweetDetailsFragmentMembersInjector;

    private MembersInjector<InteractiveMapFeatureFragment> interactiveMapFeatureFragmentMembersInjector;

    private MembersInjector<InsightsActivity> insightsActivityMembersInjector;

    private MembersInjector<SponsoredPostsFragment> sponsoredPostsFragmentMembersInjector;

    private MembersInjector<MapFeatureFragment> mapFeatureFragmentMembersInjector;

    private MembersInjector<FindEventFragment> findEventFragmentMembersInjector;

    private MembersInjector<AttendeeFilterFragment> attendeeFilterFragmentMembersInjector;

    private Provider<AttendeeHostPresenterImpl> attendeeHostPresenterImplProvider;

    private Provider<AttendeeHostPresenter> attendeeHostPresenterProvider;

    private MembersInjector<AttendeesHostFragment> attendeesHostFragmentMembersInjector;

    private Provider<Cursor<Leaderboard.State>> leaderboardStateCursorProvider;

    private Provider<LeaderboardPresenterImpl> leaderboardPresenterImplProvider;

    private Provider<LeaderboardPresenter> leaderboardPresenterProvider;

    private MembersInjector<LeaderboardFragment> leaderboardFragmentMembersInjector;

    private MembersInjector<MenuNavigationPresenterImpl> menuNavigationPresenterImplMembersInjector;

    private Provider<MenuNavigationPresenterImpl> menuNavigationPresenterImplProvider;

    private Provider<MenuNavigationPresenter> menuNavigationPresenterProvider;

    private MembersInjector<MenuNavigationEventsPresenterImpl> menuNavigationEventsPresenterImplMembersInjector;

    private Provider<MenuNavigationEventsPresenterImpl> menuNavigationEventsPresenterImplProvider;

    private Provider<MenuNavigationEventsPresenter> menuNavigationEventsPresenterProvider;

    private MembersInjector<MenuHeaderPresenterImpl> menuHeaderPresenterImplMembersInjector;

    private Provider<MenuHeaderPresenterImpl> menuHeaderPresenterImplProvider;

    private Provider<MenuHeaderPresenter> menuHeaderPresenterProvider;

    private MembersInjector<NavigationFragment> navigationFragmentMembersInjector;

    private MembersInjector<EventPasswordFragment> eventPasswordFragmentMembersInjector;

    private Provider<EventsPresenterImpl> eventsPresenterImplProvider;

    private Provider<EventsPresenter> eventsPresenterProvider;

    private MembersInjector<EventsHomeFragment> eventsHomeFragmentMembersInjector;

    private Provider<EventCardPresenterImpl> eventCardPresenterImplProvider;

    private Provider<EventCardPresenter> eventCardPresenterProvider;

    private MembersInjector<EventCardFragment> eventCardFragmentMembersInjector;

    private Provider<FeaturePresenterImpl> featurePresenterImplProvider;

    private Provider<FeaturePresenter> featurePresenterProvider;

    private MembersInjector<FeatureListBottomSheet> featureListBottomSheetMembersInjector;

    private MembersInjector<AboutDetailsFragment> aboutDetailsFragmentMembersInjector;

    private MembersInjector<AboutSectionCollapsingToolbarFragment> aboutSectionCollapsingToolbarFragmentMembersInjector;

    private Provider<PostActionPresenterImpl> postActionPresenterImplProvider;

    private Provider<PostActionPresenter> postActionPresenterProvider;

    private MembersInjector<SocialActionHelper> socialActionHelperMembersInjector;

    private Provider<EventsSearchPresenterImpl> eventsSearchPresenterImplProvider;

    private Provider<EventsSearchPresenter> eventsSearchPresenterProvider;

    private MembersInjector<EventsSearchFragment> eventsSearchFragmentMembersInjector;

    private MembersInjector<LogoutHelper> logoutHelperMembersInjector;

    private Provider<OrganizationsProvider> organizationsProvider;

    private Provider<OrganizationCardPresenterImpl> organizationCardPresenterImplProvider;

    private Provider<OrganizationCardPresenter> organizationCardPresenterProvider;

    private MembersInjector<OrganizationCardFragment> organizationCardFragmentMembersInjector;

    private Provider<OrganizationEventsPresenterImpl> organizationEventsPresenterImplProvider;

    private Provider<OrganizationEventsPresenter> organizationEventsPresenterProvider;

    private MembersInjector<EventsListBottomSheet> eventsListBottomSheetMembersInjector;

    /**
     * The modules are final and built in the constructor; only AppStageModule comes from the
     * caller.
     */
    private final AppStageModule appStageModule;

    /**
     * Created fresh per stage and used for all stage cursor and dispatcher bindings.
     */
    private final ReductorModule reductorModule;

    /**
     * The numeric suffixes only tell these epics modules apart; nothing else is ordered by them.
     */
    private final Attendees.EpicsModule epicsModule6;

    private final UserAttendee.EpicsModule epicsModule7;

    private final AppSettings.EpicsModule epicsModule3;

    private final AppConfigs.EpicsModule epicsModule5;

    private final Leaderboard.LeaderboardEpics leaderboardEpics;

    private final AppNavigation.EpicsModule epicsModule4;

    /**
     * The modules must exist before initialize runs, because every factory call captures them. The
     * three initialize steps then run in order, since initialize2 and initialize3 read providers
     * assigned earlier, such as keenHelperProvider and eventsProvider.
     */
    private AppStageComponentImpl(AppStageModule appStageModuleParam) {
      // A null AppStageModule throws NullPointerException here, before any provider is wired.
      this.appStageModule = Preconditions.checkNotNull(appStageModuleParam);
      this.reductorModule = new ReductorModule();
      this.epicsModule6 = new Attendees.EpicsModule();
      this.epicsModule7 = new UserAttendee.EpicsModule();
      this.epicsModule3 = new AppSettings.EpicsModule();
      this.epicsModule5 = new AppConfigs.EpicsModule();
      this.leaderboardEpics = new Leaderboard.LeaderboardEpics();
      this.epicsModule4 = new AppNavigation.EpicsModule();
      initialize();
      // Reads fields such as rpcApiProvider, keenHelperProvider and
      // followBookmarkControllerProvider, which initialize has assigned.
      initialize2();
      // Reads eventsProvider, flowUtilsProvider and the cached datasets from initialize, so it
      // must stay last.
      initialize3();
    }

    /**
     * Wires stage identity first (event id, dispatcher, state cursor). Next come the cursors,
     * persisters and RPC stack built on them, then the datasets, epics and injectors that consume
     * those.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {

          // The event id depends on the outer isSingle flag and app id, both unscoped, so it is
          // recomputed on each get().
          this.eventIdProvider = AppStageModule_ProvideEventIdFactory.create(appStageModule, DaggerAppComponent.this.provideIsSingleProvider, DaggerAppComponent.this.provideAppIdProvider);

          // The stage dispatcher takes the outer store dispatcher plus the app and event ids. The
          // outer field needs DaggerAppComponent.this because this class has its own
          // dispatcherProvider.
          this.dispatcherProvider = ReductorModule_ProvideDispatcherFactory.create(reductorModule, DaggerAppComponent.this.provideAppIdProvider, eventIdProvider, DaggerAppComponent.this.dispatcherProvider);

          // Derived from the outer global cursor, which is the store placeholder. Reads through it
          // work because the outer constructor has already set the delegate.
          this.appStageStateCursorProvider = ReductorModule_ProvideAppStateCursorFactory.create(reductorModule, DaggerAppComponent.this.provideAppIdProvider, eventIdProvider, DaggerAppComponent.this.appStateCursorProvider);

          // App configs, navigation, settings, user attendee, attendees and leaderboard cursors
          // hang off the stage cursor. Appearance and briefcases hang off the global cursor
          // instead.
          this.appConfigsStateCursorProvider = ReductorModule_AppConfigCursorFactory.create(reductorModule, appStageStateCursorProvider);

          // Unscoped: a new AppConfigsProvider per get(), over the stage dispatcher and the
          // configs cursor.
          this.appConfigsProvider = AppConfigsProvider_Factory.create(dispatcherProvider, appConfigsStateCursorProvider);

          // Appearance is read from global state, so every stage sees the same appearance slice.
          this.appearanceStateCursorProvider = ReductorModule_AppAppearanceStateFactory.create(reductorModule, DaggerAppComponent.this.appStateCursorProvider);

          // The colors cursor is nested under appearance; many screens and presenters take it.
          this.appearanceColorsCursorProvider = ReductorModule_AppColorsCursorFactory.create(reductorModule, appearanceStateCursorProvider);

          this.houstonProviderMembersInjector = HoustonProvider_MembersInjector.create(appConfigsProvider, appearanceColorsCursorProvider);

          // One HoustonProvider per stage component, injected on first get().
          this.houstonProviderProvider = dagger.internal.DoubleCheck.provider(HoustonProvider_Factory.create(houstonProviderMembersInjector));

          // Briefcases also come from global state, not from the stage slice.
          this.briefcasesStateCursorProvider = ReductorModule_BriefcasesCursorFactory.create(reductorModule, DaggerAppComponent.this.appStateCursorProvider);

          // One BriefcaseHelper per stage. It reads the global briefcases cursor but dispatches
          // through the stage dispatcher.
          this.briefcaseHelperProvider = dagger.internal.DoubleCheck.provider(BriefcaseHelper_Factory.create(briefcasesStateCursorProvider, dispatcherProvider, DaggerAppComponent.this.appMetadataHelperProvider));

          this.appStageIdProvider = dagger.internal.DoubleCheck.provider(AppStageModule_ProvideAppStageIdFactory.create(appStageModule, DaggerAppComponent.this.provideAppIdProvider));

          // Combines the cached stage id with the outer app id and isSingle flag; cached so all
          // briefcase consumers in the stage agree on one id.
          this.briefcaseEventIdProvider = dagger.internal.DoubleCheck.provider(AppStageModule_ProvideBriefcaseEventIdFactory.create(appStageModule, appStageIdProvider, DaggerAppComponent.this.provideAppIdProvider, DaggerAppComponent.this.provideIsSingleProvider));

          // Cached per stage and built from the Context and app id; it does not take the event id.
          this.sharedPreferencesProvider = dagger.internal.DoubleCheck.provider(AppStageModule_ProvidePreferencesFactory.create(appStageModule, DaggerAppComponent.this.getAppContextProvider, DaggerAppComponent.this.provideAppIdProvider));

          // AppStagePersisterImpl receives the outer cached persister among its inputs, plus the
          // stage preferences and the event id provider.
          this.appStagePersisterImplProvider = AppStagePersisterImpl_Factory.create(dagger.internal.MembersInjectors.noOp(), DaggerAppComponent.this.providesPersisterProvider, sharedPreferencesProvider, DaggerAppComponent.this.getObjectMapperProvider, DaggerAppComponent.this.getAppContextProvider, DaggerAppComponent.this.provideAppIdProvider, eventIdProvider);

          // The raw cast and DoubleCheck give one stage Persister, which getPersister() returns.
          this.persisterProvider = dagger.internal.DoubleCheck.provider((Provider) appStagePersisterImplProvider);

          // KeenHelper receives the event id and the stage persister by field injection.
          this.keenHelperMembersInjector = KeenHelper_MembersInjector.create(eventIdProvider, persisterProvider);

          // Cached per stage; many screens share this one KeenHelper.
          this.keenHelperProvider = dagger.internal.DoubleCheck.provider(KeenHelper_Factory.create(keenHelperMembersInjector, DaggerAppComponent.this.provideAppIdProvider));

          // ReminderHelper receives both cursors, the Context, the briefcase event id and the app
          // id by field injection.
          this.reminderHelperMembersInjector = ReminderHelper_MembersInjector.create(appConfigsStateCursorProvider, briefcasesStateCursorProvider, DaggerAppComponent.this.getAppContextProvider, briefcaseEventIdProvider, DaggerAppComponent.this.provideAppIdProvider);

          // Unscoped: each get() builds a new ReminderHelper and injects its five fields.
          this.reminderHelperProvider = ReminderHelper_Factory.create(reminderHelperMembersInjector);

          // Unscoped controller over the cached BriefcaseHelper, briefcase event id and
          // KeenHelper, plus a fresh ReminderHelper per instance.
          this.sessionReminderControllerProvider = SessionReminderController_Factory.create(briefcaseHelperProvider, briefcaseEventIdProvider, keenHelperProvider, reminderHelperProvider);

          this.navigationStateCursorProvider = ReductorModule_NavigationCursorFactory.create(reductorModule, appStageStateCursorProvider);

          this.appSettingsStateCursorProvider = ReductorModule_SettingsCursorFactory.create(reductorModule, appStageStateCursorProvider);

          // AppSettingsProvider takes the AppConfigsProvider provider as one of its inputs.
          this.appSettingsProvider = AppSettingsProvider_Factory.create(dispatcherProvider, appSettingsStateCursorProvider, appConfigsProvider);

          // Navigation combines the Context, stage dispatcher, navigation cursor, configs and
          // settings.
          this.navigationProvider = NavigationProvider_Factory.create(DaggerAppComponent.this.getAppContextProvider, dispatcherProvider, navigationStateCursorProvider, appConfigsProvider, appSettingsProvider);

          this.userAttendeeStateCursorProvider = ReductorModule_UserAttendeeCursorFactory.create(reductorModule, appStageStateCursorProvider);

          this.userAttendeeProvider = UserAttendeeProvider_Factory.create(dispatcherProvider, userAttendeeStateCursorProvider);

          // Built only from outer pieces (the outer dispatcher and profile cursor), so it reads
          // app-wide profile state rather than stage state.
          this.userProfileProvider = UserProfileProvider_Factory.create(DaggerAppComponent.this.dispatcherProvider, DaggerAppComponent.this.userProfileCursorProvider, DaggerAppComponent.this.appMetadataHelperProvider);

          // FlowUtils mixes the outer isSingle flag with the stage attendee and the app-wide
          // profile.
          this.flowUtilsProvider = FlowUtils_Factory.create(DaggerAppComponent.this.provideIsSingleProvider, userAttendeeProvider, userProfileProvider);

          // The stage RequestManager is cached, unlike the outer one, and is built from the same
          // outer access manager, headers and client providers.
          this.requestManagerProvider = dagger.internal.DoubleCheck.provider(AppStageModule_ProvideRequestManagerFactory.create(appStageModule, DaggerAppComponent.this.accessManagerProvider, DaggerAppComponent.this.rpcHeadersProvider, DaggerAppComponent.this.rpcApiClientProvider));

          // Rpcfit takes the event id and the cached stage RequestManager.
          this.rpcfitProvider = Rpcfit_Factory.create(eventIdProvider, requestManagerProvider);

          // Cached per stage, so all stage callers share one RpcApi.
          this.rpcApiProvider = dagger.internal.DoubleCheck.provider(AppStageModule_ProvideRpcApiFactory.create(appStageModule, rpcfitProvider));

          // The notification, profile and chat datasets are cached per stage but receive the outer
          // app SharedPreferences, while the timeline, hub settings, polls and sponsor ads
          // datasets receive the stage preferences.
          this.notificationsReactiveDatasetProvider = dagger.internal.DoubleCheck.provider(NotificationsReactiveDataset_Factory.create(dagger.internal.MembersInjectors.noOp(), DaggerAppComponent.this.provideAppSharedPrefsProvider, DaggerAppComponent.this.getObjectMapperProvider, DaggerAppComponent.this.getCommitHandlerProvider, rpcApiProvider));

          this.profileReactiveDatasetProvider = dagger.internal.DoubleCheck.provider(ProfileReactiveDataset_Factory.create(dagger.internal.MembersInjectors.noOp(), DaggerAppComponent.this.provideAppSharedPrefsProvider, DaggerAppComponent.this.getObjectMapperProvider, DaggerAppComponent.this.getCommitHandlerProvider, userProfileProvider));

          this.chatReactiveDatasetProvider = dagger.internal.DoubleCheck.provider(ChatReactiveDataset_Factory.create(dagger.internal.MembersInjectors.noOp(), DaggerAppComponent.this.provideAppSharedPrefsProvider, DaggerAppComponent.this.getObjectMapperProvider, DaggerAppComponent.this.getCommitHandlerProvider, rpcApiProvider, briefcaseHelperProvider));

          // With a noOp injector, the presenter receives every input through its constructor.
          this.notificationsPresenterImplProvider = NotificationsPresenterImpl_Factory.create(dagger.internal.MembersInjectors.noOp(), flowUtilsProvider, briefcaseHelperProvider, notificationsReactiveDatasetProvider, profileReactiveDatasetProvider, chatReactiveDatasetProvider);

          // The raw cast binds the interface to the impl factory. It stays unscoped, so each get()
          // gives a new presenter sharing the three cached datasets.
          this.notificationsPresenterProvider = (Provider) notificationsPresenterImplProvider;

          // Reload, filter reload and load-more call the stage RpcApi; cache and restore go
          // through the stage persister.
          this.reloadAttendeesEpicProvider = Attendees_EpicsModule_ReloadFactory.create(epicsModule6, rpcApiProvider);

          this.reloadAvailableFiltersEpicProvider = Attendees_EpicsModule_ReloadAvailableFiltersFactory.create(epicsModule6, rpcApiProvider);

          this.loadMoreAttendeesEpicProvider = Attendees_EpicsModule_LoadMoreFactory.create(epicsModule6, rpcApiProvider);

          this.cacheAttendeesEpicProvider = Attendees_EpicsModule_CacheFactory.create(epicsModule6, persisterProvider);

          this.restoreAttendeesFromCacheEpicProvider = Attendees_EpicsModule_RestoreFromCacheFactory.create(epicsModule6, persisterProvider);

          // The attendee reload epic also takes the event id provider.
          this.reloadAttendeeEpicProvider = UserAttendee_EpicsModule_ReloadAttendeeFactory.create(epicsModule7, rpcApiProvider, eventIdProvider);

          this.saveAttendeeEpicProvider = UserAttendee_EpicsModule_SaveAttendeeFactory.create(epicsModule7, persisterProvider);

          this.clearAttendeeEpicProvider = UserAttendee_EpicsModule_ClearAttendeeFactory.create(epicsModule7, persisterProvider);

          // Settings and configs epics follow the same split: reload calls the RpcApi, cache uses
          // the stage persister.
          this.reloadAppSettingsEpicProvider = AppSettings_EpicsModule_ReloadFactory.create(epicsModule3, rpcApiProvider);

          this.cacheAppSettingsEpicProvider = AppSettings_EpicsModule_CacheFactory.create(epicsModule3, persisterProvider);

          this.reloadAppConfigsEpicProvider = AppConfigs_EpicsModule_ReloadFactory.create(epicsModule5, rpcApiProvider);

          this.cacheAppConfigsEpicProvider = AppConfigs_EpicsModule_CacheConfigFactory.create(epicsModule5, persisterProvider);

          // The leaderboard has a reload epic only; the navigation selection below has a cache
          // epic only.
          this.reloadLeaderboardEpicProvider = Leaderboard_LeaderboardEpics_ReloadFactory.create(leaderboardEpics, rpcApiProvider);

          this.cacheNavigationSelectionEpicProvider = AppNavigation_EpicsModule_CacheSelectionFactory.create(epicsModule4, persisterProvider);

          // Sized by the same rule as the outer set: 14 addProvider calls and no collection
          // providers. Adding or removing a stage epic means changing the 14.
          this.setOfAppStageEpicProvider = SetFactory.<AppStageEpic>builder(14, 0)
            .addProvider(reloadAttendeesEpicProvider)
            .addProvider(reloadAvailableFiltersEpicProvider)
            .addProvider(loadMoreAttendeesEpicProvider)
            .addProvider(cacheAttendeesEpicProvider)
            .addProvider(restoreAttendeesFromCacheEpicProvider)
            .addProvider(reloadAttendeeEpicProvider)
            .addProvider(saveAttendeeEpicProvider)
            .addProvider(clearAttendeeEpicProvider)
            .addProvider(reloadAppSettingsEpicProvider)
            .addProvider(cacheAppSettingsEpicProvider)
            .addProvider(reloadAppConfigsEpicProvider)
            .addProvider(cacheAppConfigsEpicProvider)
            .addProvider(reloadLeaderboardEpicProvider)
            .addProvider(cacheNavigationSelectionEpicProvider)
            .build();

          // Injectors from here on only capture providers. Nothing is created until inject is
          // called for a target.
          this.aboutListFragmentMembersInjector = AboutListFragment_MembersInjector.create(appConfigsProvider, appSettingsProvider, appearanceColorsCursorProvider, notificationsPresenterProvider, DaggerAppComponent.this.appMetadataHelperProvider);

          // MainActivity, DetailsActivity, GuideActivity and DetailsGuideActivity get the same
          // first fifteen providers in the same order.
          this.mainActivityMembersInjector = MainActivity_MembersInjector.create(eventIdProvider, DaggerAppComponent.this.appMetadataHelperProvider, keenHelperProvider, DaggerAppComponent.this.provideAppIdProvider, houstonProviderProvider, appConfigsProvider, briefcaseHelperProvider, appearanceColorsCursorProvider, sharedPreferencesProvider, DaggerAppComponent.this.provideAppSharedPrefsProvider, requestManagerProvider, profileReactiveDatasetProvider, appSettingsStateCursorProvider, DaggerAppComponent.this.accessCursorProvider, navigationProvider);

          this.detailsActivityMembersInjector = DetailsActivity_MembersInjector.create(eventIdProvider, DaggerAppComponent.this.appMetadataHelperProvider, keenHelperProvider, DaggerAppComponent.this.provideAppIdProvider, houstonProviderProvider, appConfigsProvider, briefcaseHelperProvider, appearanceColorsCursorProvider, sharedPreferencesProvider, DaggerAppComponent.this.provideAppSharedPrefsProvider, requestManagerProvider, profileReactiveDatasetProvider, appSettingsStateCursorProvider, DaggerAppComponent.this.accessCursorProvider, navigationProvider);

          // The two guide activities add a ReminderHelper, the AppSettingsProvider and the
          // appearance state cursor after the shared fifteen.
          this.guideActivityMembersInjector = GuideActivity_MembersInjector.create(eventIdProvider, DaggerAppComponent.this.appMetadataHelperProvider, keenHelperProvider, DaggerAppComponent.this.provideAppIdProvider, houstonProviderProvider, appConfigsProvider, briefcaseHelperProvider, appearanceColorsCursorProvider, sharedPreferencesProvider, DaggerAppComponent.this.provideAppSharedPrefsProvider, requestManagerProvider, profileReactiveDatasetProvider, appSettingsStateCursorProvider, DaggerAppComponent.this.accessCursorProvider, navigationProvider, reminderHelperProvider, appSettingsProvider, appearanceStateCursorProvider);

          this.detailsGuideActivityMembersInjector = DetailsGuideActivity_MembersInjector.create(eventIdProvider, DaggerAppComponent.this.appMetadataHelperProvider, keenHelperProvider, DaggerAppComponent.this.provideAppIdProvider, houstonProviderProvider, appConfigsProvider, briefcaseHelperProvider, appearanceColorsCursorProvider, sharedPreferencesProvider, DaggerAppComponent.this.provideAppSharedPrefsProvider, requestManagerProvider, profileReactiveDatasetProvider, appSettingsStateCursorProvider, DaggerAppComponent.this.accessCursorProvider, navigationProvider, reminderHelperProvider, appSettingsProvider, appearanceStateCursorProvider);

          // The splash screen uses the stage RpcApi and the outer access cursor but gets no
          // HoustonProvider.
          this.splashActivityMembersInjector = SplashActivity_MembersInjector.create(keenHelperProvider, rpcApiProvider, DaggerAppComponent.this.appMetadataHelperProvider, flowUtilsProvider, appConfigsProvider, appSettingsProvider, DaggerAppComponent.this.accessCursorProvider);

          // Unscoped: each injection gets a new controller over the cached BriefcaseHelper and
          // briefcase event id.
          this.followBookmarkControllerProvider = FollowBookmarkController_Factory.create(briefcaseHelperProvider, briefcaseEventIdProvider);

          // Speakers, sponsors and exhibitors share the same six providers in the same order.
          this.speakersFragmentMembersInjector = SpeakersFragment_MembersInjector.create(appConfigsProvider, appSettingsProvider, appearanceColorsCursorProvider, notificationsPresenterProvider, DaggerAppComponent.this.appMetadataHelperProvider, followBookmarkControllerProvider);

          this.sponsorsFragmentMembersInjector = SponsorsFragment_MembersInjector.create(appConfigsProvider, appSettingsProvider, appearanceColorsCursorProvider, notificationsPresenterProvider, DaggerAppComponent.this.appMetadataHelperProvider, followBookmarkControllerProvider);

          // Colors presenter over the colors cursor; new per get() through the raw cast below.
          this.colorsPresenterImplProvider = ColorsPresenterImpl_Factory.create(dagger.internal.MembersInjectors.noOp(), appearanceColorsCursorProvider);

          this.colorsPresenterProvider = (Provider) colorsPresenterImplProvider;

          // EventsProvider mixes scopes. It receives the stage dispatcher and KeenHelper, but
          // reads the app-wide, builder and brivivel state cursors from the outer component.
          this.eventsProvider = EventsProvider_Factory.create(rpcApiProvider, keenHelperProvider, dispatcherProvider, DaggerAppComponent.this.appStateCursorProvider, DaggerAppComponent.this.builderAppStateCursorProvider, DaggerAppComponent.this.brivivelAppStateCursorProvider);

          // Events list presenter over the configs provider and EventsProvider; new per get().
          this.eventsLocalListPresenterImplProvider = EventsLocalListPresenterImpl_Factory.create(dagger.internal.MembersInjectors.noOp(), appConfigsProvider, eventsProvider);

          this.eventsLocalListPresenterProvider = (Provider) eventsLocalListPresenterImplProvider;

          // EventsFragment receives both fresh presenters plus the outer app id and app
          // preferences.
          this.eventsFragmentMembersInjector = EventsFragment_MembersInjector.create(DaggerAppComponent.this.provideAppIdProvider, colorsPresenterProvider, eventsLocalListPresenterProvider, DaggerAppComponent.this.provideAppSharedPrefsProvider, keenHelperProvider);

          // Attendees cursor off the stage slice, shared by AttendeesProvider, the host presenter
          // and ViewNoteFragment.
          this.attendeesStateCursorProvider = ReductorModule_AttendeesCursorFactory.create(reductorModule, appStageStateCursorProvider);

          // Unscoped provider over the attendees cursor and stage dispatcher.
          this.attendeesProvider = AttendeesProvider_Factory.create(attendeesStateCursorProvider, dispatcherProvider);

          // The attendees presenter also receives its own unscoped follow-bookmark controller.
          this.attendeesPresenterImplProvider = AttendeesPresenterImpl_Factory.create(dagger.internal.MembersInjectors.noOp(), attendeesProvider, flowUtilsProvider, followBookmarkControllerProvider, appSettingsProvider);

          this.attendeesPresenterProvider = (Provider) attendeesPresenterImplProvider;

          this.attendeeFragmentMembersInjector = AttendeeFragment_MembersInjector.create(followBookmarkControllerProvider, attendeesPresenterProvider);

          // The notifications list presenter combines the outer Context and metadata helper with
          // stage reminders, briefcases, the cached notifications dataset and EventsProvider.
          this.notificationsListPresenterImplProvider = NotificationsListPresenterImpl_Factory.create(dagger.internal.MembersInjectors.noOp(), DaggerAppComponent.this.getAppContextProvider, appearanceColorsCursorProvider, reminderHelperProvider, briefcaseHelperProvider, DaggerAppComponent.this.appMetadataHelperProvider, notificationsReactiveDatasetProvider, flowUtilsProvider, eventsProvider);

          this.notificationsListPresenterProvider = (Provider) notificationsListPresenterImplProvider;

          this.notificationsFragmentMembersInjector = NotificationsFragment_MembersInjector.create(DaggerAppComponent.this.provideAppIdProvider, notificationsListPresenterProvider);

          // Conversation and chat presenters also receive the event id by field injection after
          // construction.
          this.conversationListPresenterImplMembersInjector = ConversationListPresenterImpl_MembersInjector.create(eventIdProvider);

          this.conversationListPresenterImplProvider = ConversationListPresenterImpl_Factory.create(conversationListPresenterImplMembersInjector, DaggerAppComponent.this.getAppContextProvider, DaggerAppComponent.this.appMetadataHelperProvider, appearanceColorsCursorProvider, profileReactiveDatasetProvider, chatReactiveDatasetProvider, briefcaseHelperProvider, flowUtilsProvider, attendeesProvider);

          this.conversationListPresenterProvider = (Provider) conversationListPresenterImplProvider;

          this.conversationsFragmentMembersInjector = ConversationsFragment_MembersInjector.create(conversationListPresenterProvider);

          this.chatPresenterImplMembersInjector = ChatPresenterImpl_MembersInjector.create(eventIdProvider);

          // Not cached, unlike the chat dataset: each chat presenter gets a new block dataset over
          // the outer app preferences.
          this.chatBlockReactiveDatasetProvider = ChatBlockReactiveDataset_Factory.create(dagger.internal.MembersInjectors.noOp(), DaggerAppComponent.this.provideAppSharedPrefsProvider, DaggerAppComponent.this.getObjectMapperProvider, DaggerAppComponent.this.getCommitHandlerProvider, rpcApiProvider);

          // The chat presenter receives ten inputs, two of them (the chat and profile datasets)
          // cached per stage.
          this.chatPresenterImplProvider = ChatPresenterImpl_Factory.create(chatPresenterImplMembersInjector, DaggerAppComponent.this.getAppContextProvider, rpcApiProvider, chatReactiveDatasetProvider, chatBlockReactiveDatasetProvider, briefcaseHelperProvider, appSettingsProvider, appearanceColorsCursorProvider, userAttendeeProvider, profileReactiveDatasetProvider);

          this.chatPresenterProvider = (Provider) chatPresenterImplProvider;

          this.chatFragmentMembersInjector = ChatFragment_MembersInjector.create(chatPresenterProvider);

          // The badge fragment reads colors and the settings cursor directly, with no presenter.
          this.badgeFragmentMembersInjector = BadgeFragment_MembersInjector.create(appearanceColorsCursorProvider, appSettingsStateCursorProvider);

          // Cached over the stage preferences and shared by LocalTimelineManager, the aggregator
          // and post details.
          this.timelineReactiveDatasetProvider = dagger.internal.DoubleCheck.provider(TimelineReactiveDataset_Factory.create(dagger.internal.MembersInjectors.noOp(), rpcApiProvider, sharedPreferencesProvider, DaggerAppComponent.this.getObjectMapperProvider, DaggerAppComponent.this.getCommitHandlerProvider));

          // Cached per stage and combining the attendee, RpcApi, timeline dataset, HTTP client and
          // Context.
          this.localTimelineManagerProvider = dagger.internal.DoubleCheck.provider(LocalTimelineManager_Factory.create(userAttendeeProvider, rpcApiProvider, timelineReactiveDatasetProvider, DaggerAppComponent.this.getOkHttpClientProvider, DaggerAppComponent.this.getAppContextProvider));

          // Unscoped: each screen that injects it gets its own hub settings dataset over the stage
          // preferences.
          this.hubSettingsReactiveDatasetProvider = HubSettingsReactiveDataset_Factory.create(dagger.internal.MembersInjectors.noOp(), sharedPreferencesProvider, DaggerAppComponent.this.getObjectMapperProvider, DaggerAppComponent.this.getCommitHandlerProvider, appSettingsProvider);

          // The message composer uses the cached local timeline manager and a fresh hub settings
          // dataset.
          this.sendMessageFragmentMembersInjector = SendMessageFragment_MembersInjector.create(appearanceColorsCursorProvider, profileReactiveDatasetProvider, rpcApiProvider, DaggerAppComponent.this.getObjectMapperProvider, flowUtilsProvider, localTimelineManagerProvider, hubSettingsReactiveDatasetProvider);

          // Signup, login and profile verification receive the same first seven providers in the
          // same order; signup adds the metadata helper and colors, and login adds colors.
          this.signupFragmentMembersInjector = SignupFragment_MembersInjector.create(rpcApiProvider, appSettingsProvider, DaggerAppComponent.this.accessCursorProvider, eventsProvider, userProfileProvider, userAttendeeProvider, flowUtilsProvider, DaggerAppComponent.this.appMetadataHelperProvider, appearanceColorsCursorProvider);

          this.loginFragmentMembersInjector = LoginFragment_MembersInjector.create(rpcApiProvider, appSettingsProvider, DaggerAppComponent.this.accessCursorProvider, eventsProvider, userProfileProvider, userAttendeeProvider, flowUtilsProvider, appearanceColorsCursorProvider);

          this.profileVerificationFragmentMembersInjector = ProfileVerificationFragment_MembersInjector.create(rpcApiProvider, appSettingsProvider, DaggerAppComponent.this.accessCursorProvider, eventsProvider, userProfileProvider, userAttendeeProvider, flowUtilsProvider);

          // The custom timeline items are filled by field injection from the profile dataset,
          // stage preferences and mapper.
          this.timeLineCustomItemsProviderMembersInjector = TimeLineCustomItemsProvider_MembersInjector.create(profileReactiveDatasetProvider, sharedPreferencesProvider, DaggerAppComponent.this.getObjectMapperProvider);

          this.timeLineCustomItemsProviderProvider = TimeLineCustomItemsProvider_Factory.create(timeLineCustomItemsProviderMembersInjector);

          // Polls dataset unscoped; sponsor ads dataset below is cached.
          this.timelinePollsReactiveDatasetProvider = TimelinePollsReactiveDataset_Factory.create(dagger.internal.MembersInjectors.noOp(), sharedPreferencesProvider, DaggerAppComponent.this.getObjectMapperProvider, DaggerAppComponent.this.getCommitHandlerProvider, rpcApiProvider);

          this.sponsorAdsReactiveDatasetProvider = dagger.internal.DoubleCheck.provider(SponsorAdsReactiveDataset_Factory.create(dagger.internal.MembersInjectors.noOp(), sharedPreferencesProvider, DaggerAppComponent.this.getObjectMapperProvider, DaggerAppComponent.this.getCommitHandlerProvider, rpcApiProvider));

          // Unscoped aggregator of recent attendees over the settings, mapper, stage preferences
          // and RpcApi.
          this.recentAtteneeAgregatorProvider = RecentAtteneeAgregator_Factory.create(appSettingsProvider, DaggerAppComponent.this.getObjectMapperProvider, sharedPreferencesProvider, rpcApiProvider);

          // A cached aggregator combining Houston, timeline, custom items, polls, sponsor ads and
          // recent attendees. Exhibitor, speaker and sponsor details and sponsored posts reuse
          // this same instance.
          this.timeLineAgregatorProvider = dagger.internal.DoubleCheck.provider(TimeLineAgregator_Factory.create(houstonProviderProvider, timelineReactiveDatasetProvider, timeLineCustomItemsProviderProvider, DaggerAppComponent.this.getObjectMapperProvider, briefcaseHelperProvider, localTimelineManagerProvider, timelinePollsReactiveDatasetProvider, sponsorAdsReactiveDatasetProvider, recentAtteneeAgregatorProvider));

          // The timeline screen receives twelve providers. The aggregator, Houston and local
          // timeline manager are shared; the hub settings and polls datasets are new per
          // injection.
          this.timeLineFragmentMembersInjector = TimeLineFragment_MembersInjector.create(timeLineAgregatorProvider, houstonProviderProvider, appConfigsProvider, hubSettingsReactiveDatasetProvider, userAttendeeProvider, profileReactiveDatasetProvider, keenHelperProvider, flowUtilsProvider, localTimelineManagerProvider, appearanceStateCursorProvider, timelinePollsReactiveDatasetProvider, rpcApiProvider);

          // Post details shares the cached timeline dataset with the aggregator.
          this.postDetailsFragmentMembersInjector = PostDetailsFragment_MembersInjector.create(rpcApiProvider, userAttendeeProvider, hubSettingsReactiveDatasetProvider, timelineReactiveDatasetProvider, keenHelperProvider, flowUtilsProvider, localTimelineManagerProvider);
    }

    /**
     * Continues the wiring. Every provider it reads, such as keenHelperProvider, rpcApiProvider
     * and hubSettingsReactiveDatasetProvider, was assigned in initialize.
     */
    @SuppressWarnings("unchecked")
    private void initialize2() {

          // Photo details reads the settings cursor directly rather than through
          // AppSettingsProvider.
          this.photoDetailsFragmentMembersInjector = PhotoDetailsFragment_MembersInjector.create(keenHelperProvider, rpcApiProvider, userAttendeeProvider, appSettingsStateCursorProvider, localTimelineManagerProvider);

          this.newsQueryFragmentMembersInjector = NewsQueryFragment_MembersInjector.create(rpcApiProvider);

          this.exhibitorsFragmentMembersInjector = ExhibitorsFragment_MembersInjector.create(appConfigsProvider, appSettingsProvider, appearanceColorsCursorProvider, notificationsPresenterProvider, DaggerAppComponent.this.appMetadataHelperProvider, followBookmarkControllerProvider);

          // ModalEventActivity and the modal, logout, full-screen and single activities get only
          // the first ten of MainActivity's fifteen providers.
          this.modalEventActivityMembersInjector = ModalEventActivity_MembersInjector.create(eventIdProvider, DaggerAppComponent.this.appMetadataHelperProvider, keenHelperProvider, DaggerAppComponent.this.provideAppIdProvider, houstonProviderProvider, appConfigsProvider, briefcaseHelperProvider, appearanceColorsCursorProvider, sharedPreferencesProvider, DaggerAppComponent.this.provideAppSharedPrefsProvider);

          this.poweredByBrivivelFragmentMembersInjector = PoweredByBrivivelFragment_MembersInjector.create(profileReactiveDatasetProvider, rpcApiProvider);

          // The app settings and device screens take the same three providers: app id, RpcApi and
          // UserProfileProvider.
          this.appSettingsFragmentMembersInjector = AppSettingsFragment_MembersInjector.create(DaggerAppComponent.this.provideAppIdProvider, rpcApiProvider, userProfileProvider);

          this.devicesManageFragmentMembersInjector = DevicesManageFragment_MembersInjector.create(DaggerAppComponent.this.provideAppIdProvider, rpcApiProvider, userProfileProvider);

          this.notificationSettingsFragmentMembersInjector = NotificationSettingsFragment_MembersInjector.create(rpcApiProvider, userProfileProvider, DaggerAppComponent.this.provideAppSharedPrefsProvider);

          // The pager combines the briefcase event id and BriefcaseHelper with configs, settings
          // and colors.
          this.favoritesNotesPagerFragmentMembersInjector = FavoritesNotesPagerFragment_MembersInjector.create(DaggerAppComponent.this.getAppContextProvider, briefcaseEventIdProvider, briefcaseHelperProvider, appConfigsProvider, appSettingsProvider, appearanceColorsCursorProvider);

          // The hub settings cursor derives from the stage settings cursor, one level below the
          // stage state cursor.
          this.hubSettingsCursorProvider = ReductorModule_HubSettingsCursorFactory.create(reductorModule, appSettingsStateCursorProvider);

          // Favorites receives ten providers, including a fresh follow controller and a fresh
          // session reminder controller per injection.
          this.favoritesFragmentMembersInjector = FavoritesFragment_MembersInjector.create(keenHelperProvider, profileReactiveDatasetProvider, DaggerAppComponent.this.appMetadataHelperProvider, briefcaseEventIdProvider, briefcaseHelperProvider, followBookmarkControllerProvider, sessionReminderControllerProvider, hubSettingsCursorProvider, appConfigsProvider, briefcasesStateCursorProvider);

          this.favoritesNotesByEventFragmentMembersInjector = FavoritesNotesByEventFragment_MembersInjector.create(DaggerAppComponent.this.provideAppIdProvider, DaggerAppComponent.this.provideIsSingleProvider, briefcaseHelperProvider, DaggerAppComponent.this.appMetadataHelperProvider, profileReactiveDatasetProvider, briefcasesStateCursorProvider, appearanceColorsCursorProvider);

          // Notes reads the briefcases cursor directly, alongside the cached BriefcaseHelper.
          this.notesFragmentMembersInjector = NotesFragment_MembersInjector.create(briefcaseHelperProvider, DaggerAppComponent.this.appMetadataHelperProvider, profileReactiveDatasetProvider, briefcaseEventIdProvider, appConfigsProvider, hubSettingsCursorProvider, briefcasesStateCursorProvider);

          this.mapListFragmentMembersInjector = MapListFragment_MembersInjector.create(keenHelperProvider, followBookmarkControllerProvider);

          // The push service gets the same cached chat and notification dataset instances as this
          // stage's chat and notification screens.
          this.gcmIntentServiceMembersInjector = GcmIntentService_MembersInjector.create(chatReactiveDatasetProvider, briefcaseHelperProvider, DaggerAppComponent.this.appMetadataHelperProvider, userProfileProvider, DaggerAppComponent.this.provideAppSharedPrefsProvider, notificationsReactiveDatasetProvider);

          // Cached per stage over the outer app preferences. Profile editing, attendee filters,
          // attendee info and attendee profiles share it.
          this.badgeTagsReactiveDatasetProvider = dagger.internal.DoubleCheck.provider(BadgeTagsReactiveDataset_Factory.create(dagger.internal.MembersInjectors.noOp(), DaggerAppComponent.this.provideAppSharedPrefsProvider, rpcApiProvider, DaggerAppComponent.this.getObjectMapperProvider, DaggerAppComponent.this.getCommitHandlerProvider));

          // The profile editing presenter takes the HTTP client and the cached badge tags dataset;
          // it is new per get().
          this.profileEditingPresenterImplProvider = ProfileEditingPresenterImpl_Factory.create(dagger.internal.MembersInjectors.noOp(), DaggerAppComponent.this.getAppContextProvider, rpcApiProvider, DaggerAppComponent.this.getOkHttpClientProvider, appSettingsStateCursorProvider, profileReactiveDatasetProvider, badgeTagsReactiveDatasetProvider, userAttendeeProvider);

          this.profileEditingPresenterProvider = (Provider) profileEditingPresenterImplProvider;

          // The social networks presenter works over the profile dataset, settings cursor, mapper
          // and RpcApi.
          this.profileSocialNetworksPresenterImplProvider = ProfileSocialNetworksPresenterImpl_Factory.create(dagger.internal.MembersInjectors.noOp(), profileReactiveDatasetProvider, appSettingsStateCursorProvider, DaggerAppComponent.this.getObjectMapperProvider, rpcApiProvider);

          this.profileSocialNetworksPresenterProvider = (Provider) profileSocialNetworksPresenterImplProvider;

          // Edit profile receives both presenters; update profile below receives only the editing
          // one.
          this.editProfileFragmentMembersInjector = EditProfileFragment_MembersInjector.create(profileEditingPresenterProvider, profileSocialNetworksPresenterProvider, appearanceColorsCursorProvider);

          this.updateProfileFragmentMembersInjector = UpdateProfileFragment_MembersInjector.create(profileEditingPresenterProvider, appearanceColorsCursorProvider);

          this.guideDashboardFragmentMembersInjector = GuideDashboardFragment_MembersInjector.create(appConfigsProvider, appearanceStateCursorProvider);

          // The dashboard grid and list fragments share the stage's cached HoustonProvider.
          this.guideDashboardGridFragmentMembersInjector = GuideDashboardGridFragment_MembersInjector.create(houstonProviderProvider);

          this.webViewFeatureFragmentMembersInjector = WebViewFeatureFragment_MembersInjector.create(profileReactiveDatasetProvider, houstonProviderProvider, DaggerAppComponent.this.provideAppSharedPrefsProvider);

          this.guideDashboardListFragmentMembersInjector = GuideDashboardListFragment_MembersInjector.create(houstonProviderProvider, appearanceStateCursorProvider);

          this.resetPasswordStep1FragmentMembersInjector = ResetPasswordStep1Fragment_MembersInjector.create(rpcApiProvider);

          // An unscoped search presenter injected into both SearchFragment and AddTagFragment;
          // each injection gets its own instance.
          this.globalSearchPresenterImplProvider = GlobalSearchPresenterImpl_Factory.create(dagger.internal.MembersInjectors.noOp(), rpcApiProvider, appearanceColorsCursorProvider, hubSettingsCursorProvider, appConfigsStateCursorProvider);

          this.globalSearchPresenterProvider = (Provider) globalSearchPresenterImplProvider;

          this.searchFragmentMembersInjector = SearchFragment_MembersInjector.create(globalSearchPresenterProvider, keenHelperProvider, hubSettingsCursorProvider);

          this.scheduleFilteredListFragmentMembersInjector = ScheduleFilteredListFragment_MembersInjector.create(keenHelperProvider, sessionReminderControllerProvider);

          // The FAB controller takes two unscoped controllers plus the cached BriefcaseHelper and
          // the Context.
          this.guideActionFabControllerProvider = GuideActionFabController_Factory.create(followBookmarkControllerProvider, sessionReminderControllerProvider, briefcaseHelperProvider, DaggerAppComponent.this.getAppContextProvider);

          // Rating panel controller over the RpcApi, briefcases, metadata, flow utils and the hub
          // settings cursor.
          this.ratingPanelControllerProvider = RatingPanelController_Factory.create(rpcApiProvider, briefcaseHelperProvider, DaggerAppComponent.this.appMetadataHelperProvider, flowUtilsProvider, hubSettingsCursorProvider);

          // Exhibitor, speaker and sponsor details share the same eight providers in the same
          // order; speaker details adds a session reminder controller.
          this.exhibitorDetailsFragmentMembersInjector = ExhibitorDetailsFragment_MembersInjector.create(keenHelperProvider, rpcApiProvider, followBookmarkControllerProvider, guideActionFabControllerProvider, ratingPanelControllerProvider, appConfigsStateCursorProvider, appearanceColorsCursorProvider, timeLineAgregatorProvider);

          // Only the outer HTTP client is injected, without the stage RpcApi.
          this.exhibitMapQueryFragmentMembersInjector = ExhibitMapQueryFragment_MembersInjector.create(DaggerAppComponent.this.getOkHttpClientProvider);

          this.editMessageFragmentMembersInjector = EditMessageFragment_MembersInjector.create(appearanceColorsCursorProvider, profileReactiveDatasetProvider, localTimelineManagerProvider);

          this.socialButtonsFragmentMembersInjector = SocialButtonsFragment_MembersInjector.create(hubSettingsReactiveDatasetProvider);

          // The likes list gets a fresh hub settings dataset and a fresh follow controller per
          // injection.
          this.likesListFragmentMembersInjector = LikesListFragment_MembersInjector.create(userAttendeeProvider, hubSettingsReactiveDatasetProvider, followBookmarkControllerProvider, rpcApiProvider);

          this.sessionPollsFragmentMembersInjector = SessionPollsFragment_MembersInjector.create(rpcApiProvider, keenHelperProvider, hubSettingsReactiveDatasetProvider, timelinePollsReactiveDatasetProvider);

          // The adapter shares the cached local timeline manager with the timeline screens.
          this.timeLineAdapterMembersInjector = TimeLineAdapter_MembersInjector.create(flowUtilsProvider, rpcApiProvider, appSettingsProvider, DaggerAppComponent.this.appMetadataHelperProvider, localTimelineManagerProvider);

          this.mentionAttendeesPresenterImplProvider = MentionAttendeesPresenterImpl_Factory.create(dagger.internal.MembersInjectors.noOp(), hubSettingsReactiveDatasetProvider, rpcApiProvider);

          this.mentionAttendeesPresenterProvider = (Provider) mentionAttendeesPresenterImplProvider;

          this.mentionsFragmentMembersInjector = MentionsFragment_MembersInjector.create(mentionAttendeesPresenterProvider);

          this.twitterQueryFragmentMembersInjector = TwitterQueryFragment_MembersInjector.create(flowUtilsProvider, profileReactiveDatasetProvider, DaggerAppComponent.this.appMetadataHelperProvider, appearanceColorsCursorProvider);

          this.adsGalleryFragmentMembersInjector = AdsGalleryFragment_MembersInjector.create(DaggerAppComponent.this.getObjectMapperProvider, keenHelperProvider);

          // The credentials presenter is injected into the change password, add email and change
          // email fragments, a new one each time.
          this.credentialsModificationPresenterImplProvider = CredentialsModificationPresenterImpl_Factory.create(dagger.internal.MembersInjectors.noOp(), appearanceColorsCursorProvider, profileReactiveDatasetProvider, rpcApiProvider);

          this.credentialsModificationPresenterProvider = (Provider) credentialsModificationPresenterImplProvider;

          this.changePasswordFragmentMembersInjector = ChangePasswordFragment_MembersInjector.create(credentialsModificationPresenterProvider);

          // AttendeeInfoController and AttendeeSocialController are built by factories that apply
          // these members injectors, so all their dependencies arrive by field injection.
          this.attendeeInfoControllerMembersInjector = AttendeeInfoController_MembersInjector.create(flowUtilsProvider, badgeTagsReactiveDatasetProvider, appSettingsProvider, rpcApiProvider);

          this.attendeeInfoControllerProvider = AttendeeInfoController_Factory.create(attendeeInfoControllerMembersInjector);

          this.attendeeSocialControllerMembersInjector = AttendeeSocialController_MembersInjector.create(profileReactiveDatasetProvider, hubSettingsReactiveDatasetProvider, flowUtilsProvider, rpcApiProvider, DaggerAppComponent.this.getObjectMapperProvider);

          this.attendeeSocialControllerProvider = AttendeeSocialController_Factory.create(attendeeSocialControllerMembersInjector);

          // The attendee profile receives eleven providers; the info and social controllers are
          // built fresh for each injection.
          this.attendeeProfileFragmentMembersInjector = AttendeeProfileFragment_MembersInjector.create(rpcApiProvider, houstonProviderProvider, badgeTagsReactiveDatasetProvider, hubSettingsReactiveDatasetProvider, keenHelperProvider, guideActionFabControllerProvider, attendeeInfoControllerProvider, attendeeSocialControllerProvider, appearanceColorsCursorProvider, timelinePollsReactiveDatasetProvider, userAttendeeProvider);

          this.addTagFragmentMembersInjector = AddTagFragment_MembersInjector.create(globalSearchPresenterProvider);

          this.newNoteFragmentMembersInjector = NewNoteFragment_MembersInjector.create(briefcaseEventIdProvider, briefcaseHelperProvider, appearanceColorsCursorProvider);

          // ViewNoteFragment reads the attendees cursor directly, not through AttendeesProvider.
          this.viewNoteFragmentMembersInjector = ViewNoteFragment_MembersInjector.create(DaggerAppComponent.this.provideAppIdProvider, attendeesStateCursorProvider, keenHelperProvider, briefcaseHelperProvider);

          this.logoutActivityMembersInjector = LogoutActivity_MembersInjector.create(eventIdProvider, DaggerAppComponent.this.appMetadataHelperProvider, keenHelperProvider, DaggerAppComponent.this.provideAppIdProvider, houstonProviderProvider, appConfigsProvider, briefcaseHelperProvider, appearanceColorsCursorProvider, sharedPreferencesProvider, DaggerAppComponent.this.provideAppSharedPrefsProvider);

          this.addEmailFragmentMembersInjector = AddEmailFragment_MembersInjector.create(credentialsModificationPresenterProvider);

          // The rating fragment combines the cached HoustonProvider, hub settings cursor and
          // briefcase event id.
          this.ratingFragmentMembersInjector = RatingFragment_MembersInjector.create(houstonProviderProvider, hubSettingsCursorProvider, briefcaseEventIdProvider);

          this.sessionFragmentMembersInjector = SessionFragment_MembersInjector.create(keenHelperProvider, rpcApiProvider, followBookmarkControllerProvider, guideActionFabControllerProvider, ratingPanelControllerProvider, appConfigsStateCursorProvider, appearanceColorsCursorProvider);

          // The day fragment gets a fresh session reminder controller per injection.
          this.dayFragmentMembersInjector = DayFragment_MembersInjector.create(appConfigsStateCursorProvider, sessionReminderControllerProvider, keenHelperProvider);

          this.speakerDetailsFragmentMembersInjector = SpeakerDetailsFragment_MembersInjector.create(keenHelperProvider, rpcApiProvider, followBookmarkControllerProvider, guideActionFabControllerProvider, ratingPanelControllerProvider, appConfigsStateCursorProvider, appearanceColorsCursorProvider, timeLineAgregatorProvider, sessionReminderControllerProvider);

          this.sponsorDetailsFragmentMembersInjector = SponsorDetailsFragment_MembersInjector.create(keenHelperProvider, rpcApiProvider, followBookmarkControllerProvider, guideActionFabControllerProvider, ratingPanelControllerProvider, appConfigsStateCursorProvider, appearanceColorsCursorProvider, timeLineAgregatorProvider);

          this.attendeeFilteredListFragmentMembersInjector = AttendeeFilteredListFragment_MembersInjector.create(keenHelperProvider, followBookmarkControllerProvider, houstonProviderProvider, rpcApiProvider, hubSettingsCursorProvider);

          this.modalActivityMembersInjector = ModalActivity_MembersInjector.create(eventIdProvider, DaggerAppComponent.this.appMetadataHelperProvider, keenHelperProvider, DaggerAppComponent.this.provideAppIdProvider, houstonProviderProvider, appConfigsProvider, briefcaseHelperProvider, appearanceColorsCursorProvider, sharedPreferencesProvider, DaggerAppComponent.this.provideAppSharedPrefsProvider);

          this.mapsFilteredListFragmentMembersInjector = MapsFilteredListFragment_MembersInjector.create(keenHelperProvider, followBookmarkControllerProvider);

          // The schedule pager reads the stage preferences, not the outer app preferences.
          this.schedulePagerFragmentMembersInjector = SchedulePagerFragment_MembersInjector.create(sharedPreferencesProvider, appConfigsProvider, notificationsPresenterProvider, appearanceColorsCursorProvider);

          this.placeFragmentMembersInjector = PlaceFragment_MembersInjector.create(guideActionFabControllerProvider);

          this.changeEmailFragmentMembersInjector = ChangeEmailFragment_MembersInjector.create(credentialsModificationPresenterProvider);

          this.changeEmailConfirmationFragmentMembersInjector = ChangeEmailConfirmationFragment_MembersInjector.create(appearanceColorsCursorProvider);

          this.fullScreenActivityMembersInjector = FullScreenActivity_MembersInjector.create(eventIdProvider, DaggerAppComponent.this.appMetadataHelperProvider, keenHelperProvider, DaggerAppComponent.this.provideAppIdProvider, houstonProviderProvider, appConfigsProvider, briefcaseHelperProvider, appearanceColorsCursorProvider, sharedPreferencesProvider, DaggerAppComponent.this.provideAppSharedPrefsProvider);

          this.interactiveMapFragmentMembersInjector = InteractiveMapFragment_MembersInjector.create(DaggerAppComponent.this.getOkHttpClientProvider, keenHelperProvider);

          // The access code fragment reads the outer access cursor, the same one AccessManager
          // uses.
          this.accessCodeFragmentMembersInjector = AccessCodeFragment_MembersInjector.create(appSettingsProvider, DaggerAppComponent.this.accessCursorProvider);

          this.singleActivityMembersInjector = SingleActivity_MembersInjector.create(eventIdProvider, DaggerAppComponent.this.appMetadataHelperProvider, keenHelperProvider, DaggerAppComponent.this.provideAppIdProvider, houstonProviderProvider, appConfigsProvider, briefcaseHelperProvider, appearanceColorsCursorProvider, sharedPreferencesProvider, DaggerAppComponent.this.provideAppSharedPrefsProvider);

          this.contactScanFragmentMembersInjector = ContactScanFragment_MembersInjector.create(userAttendeeProvider);

          this.tweetDetailsFragmentMembersInjector = TweetDetailsFragment_MembersInjector.create(hubSettingsReactiveDatasetProvider);

          this.interactiveMapFeatureFragmentMembersInjector = InteractiveMapFeatureFragment_MembersInjector.create(appConfigsProvider, notificationsPresenterProvider, appearanceColorsCursorProvider);

          // Only the outer app id and isSingle flag; nothing stage-specific.
          this.insightsActivityMembersInjector = InsightsActivity_MembersInjector.create(DaggerAppComponent.this.provideAppIdProvider, DaggerAppComponent.this.provideIsSingleProvider);

          this.sponsoredPostsFragmentMembersInjector = SponsoredPostsFragment_MembersInjector.create(timeLineAgregatorProvider, sponsorAdsReactiveDatasetProvider);

          this.mapFeatureFragmentMembersInjector = MapFeatureFragment_MembersInjector.create(appConfigsStateCursorProvider, appearanceColorsCursorProvider);

          this.findEventFragmentMembersInjector = FindEventFragment_MembersInjector.create(rpcApiProvider, keenHelperProvider);

          this.attendeeFilterFragmentMembersInjector = AttendeeFilterFragment_MembersInjector.create(badgeTagsReactiveDatasetProvider);

          // The host presenter reads the attendees cursor and dispatches through the stage
          // dispatcher.
          this.attendeeHostPresenterImplProvider = AttendeeHostPresenterImpl_Factory.create(dagger.internal.MembersInjectors.noOp(), dispatcherProvider, appSettingsProvider, attendeesStateCursorProvider, appearanceColorsCursorProvider);

          this.attendeeHostPresenterProvider = (Provider) attendeeHostPresenterImplProvider;

          this.attendeesHostFragmentMembersInjector = AttendeesHostFragment_MembersInjector.create(attendeeHostPresenterProvider, notificationsPresenterProvider, attendeesProvider);

          // Leaderboard cursor off the stage slice, read by the leaderboard presenter.
          this.leaderboardStateCursorProvider = ReductorModule_LeaderboardCursorFactory.create(reductorModule, appStageStateCursorProvider);

          this.leaderboardPresenterImplProvider = LeaderboardPresenterImpl_Factory.create(dagger.internal.MembersInjectors.noOp(), leaderboardStateCursorProvider, dispatcherProvider, appSettingsProvider, userAttendeeProvider);

          this.leaderboardPresenterProvider = (Provider) leaderboardPresenterImplProvider;

          this.leaderboardFragmentMembersInjector = LeaderboardFragment_MembersInjector.create(leaderboardPresenterProvider, followBookmarkControllerProvider);

          // The three menu presenters combine constructor and field injection; the navigation
          // fragment then receives all three plus the notifications presenter.
          this.menuNavigationPresenterImplMembersInjector = MenuNavigationPresenterImpl_MembersInjector.create(eventIdProvider, eventsProvider);

          this.menuNavigationPresenterImplProvider = MenuNavigationPresenterImpl_Factory.create(menuNavigationPresenterImplMembersInjector, appSettingsProvider, DaggerAppComponent.this.appMetadataHelperProvider, profileReactiveDatasetProvider, navigationProvider);

          this.menuNavigationPresenterProvider = (Provider) menuNavigationPresenterImplProvider;

          // The events menu presenter gets the outer app id and app preferences by field
          // injection.
          this.menuNavigationEventsPresenterImplMembersInjector = MenuNavigationEventsPresenterImpl_MembersInjector.create(DaggerAppComponent.this.provideAppIdProvider, DaggerAppComponent.this.provideAppSharedPrefsProvider, eventsProvider);

          this.menuNavigationEventsPresenterImplProvider = MenuNavigationEventsPresenterImpl_Factory.create(menuNavigationEventsPresenterImplMembersInjector, rpcApiProvider, keenHelperProvider, appConfigsProvider);

          this.menuNavigationEventsPresenterProvider = (Provider) menuNavigationEventsPresenterImplProvider;

          this.menuHeaderPresenterImplMembersInjector = MenuHeaderPresenterImpl_MembersInjector.create(eventIdProvider);

          this.menuHeaderPresenterImplProvider = MenuHeaderPresenterImpl_Factory.create(menuHeaderPresenterImplMembersInjector, profileReactiveDatasetProvider, userAttendeeProvider, flowUtilsProvider, DaggerAppComponent.this.appMetadataHelperProvider);

          this.menuHeaderPresenterProvider = (Provider) menuHeaderPresenterImplProvider;

          this.navigationFragmentMembersInjector = NavigationFragment_MembersInjector.create(menuNavigationPresenterProvider, menuNavigationEventsPresenterProvider, menuHeaderPresenterProvider, notificationsPresenterProvider);

          // The event password fragment uses the stage RpcApi and EventsProvider.
          this.eventPasswordFragmentMembersInjector = EventPasswordFragment_MembersInjector.create(rpcApiProvider, eventsProvider);
    }

    /**
     * The last wiring step; it reads eventsProvider, flowUtilsProvider and the cached datasets
     * from initialize.
     */
    @SuppressWarnings("unchecked")
    private void initialize3() {

          // The events presenter reads the appearance state cursor, not just colors; it is new per
          // get().
          this.eventsPresenterImplProvider = EventsPresenterImpl_Factory.create(dagger.internal.MembersInjectors.noOp(), eventsProvider, appSettingsProvider, appConfigsProvider, appearanceStateCursorProvider);

          this.eventsPresenterProvider = (Provider) eventsPresenterImplProvider;

          // The events home takes seven providers, mixing outer app id, preferences and metadata
          // with stage presenters.
          this.eventsHomeFragmentMembersInjector = EventsHomeFragment_MembersInjector.create(DaggerAppComponent.this.provideAppIdProvider, eventsPresenterProvider, DaggerAppComponent.this.provideAppSharedPrefsProvider, DaggerAppComponent.this.appMetadataHelperProvider, notificationsPresenterProvider, appearanceColorsCursorProvider, keenHelperProvider);

          // The event card presenter combines the outer app preferences and Context with stage
          // RPC, colors, events, profile and flow utils.
          this.eventCardPresenterImplProvider = EventCardPresenterImpl_Factory.create(dagger.internal.MembersInjectors.noOp(), DaggerAppComponent.this.provideAppSharedPrefsProvider, DaggerAppComponent.this.getAppContextProvider, rpcApiProvider, appearanceColorsCursorProvider, eventsProvider, profileReactiveDatasetProvider, flowUtilsProvider);

          this.eventCardPresenterProvider = (Provider) eventCardPresenterImplProvider;

          // The event card fragment gets both the outer app id and the stage event id.
          this.eventCardFragmentMembersInjector = EventCardFragment_MembersInjector.create(DaggerAppComponent.this.provideAppIdProvider, eventIdProvider, keenHelperProvider, eventCardPresenterProvider);

          // The feature presenter needs only the colors cursor.
          this.featurePresenterImplProvider = FeaturePresenterImpl_Factory.create(dagger.internal.MembersInjectors.noOp(), appearanceColorsCursorProvider);

          this.featurePresenterProvider = (Provider) featurePresenterImplProvider;

          this.featureListBottomSheetMembersInjector = FeatureListBottomSheet_MembersInjector.create(featurePresenterProvider);

          this.aboutDetailsFragmentMembersInjector = AboutDetailsFragment_MembersInjector.create(appConfigsStateCursorProvider);

          this.aboutSectionCollapsingToolbarFragmentMembersInjector = AboutSectionCollapsingToolbarFragment_MembersInjector.create(appConfigsStateCursorProvider, appearanceColorsCursorProvider);

          // The post action presenter over the Context, RpcApi, metadata helper and cached
          // BriefcaseHelper.
          this.postActionPresenterImplProvider = PostActionPresenterImpl_Factory.create(dagger.internal.MembersInjectors.noOp(), DaggerAppComponent.this.getAppContextProvider, rpcApiProvider, DaggerAppComponent.this.appMetadataHelperProvider, briefcaseHelperProvider);

          this.postActionPresenterProvider = (Provider) postActionPresenterImplProvider;

          // SocialActionHelper gets flow utils and a new post action presenter by field injection.
          this.socialActionHelperMembersInjector = SocialActionHelper_MembersInjector.create(flowUtilsProvider, postActionPresenterProvider);

          // The events search presenter over the outer app id and preferences and EventsProvider.
          this.eventsSearchPresenterImplProvider = EventsSearchPresenterImpl_Factory.create(dagger.internal.MembersInjectors.noOp(), DaggerAppComponent.this.provideAppIdProvider, DaggerAppComponent.this.provideAppSharedPrefsProvider, eventsProvider);

          this.eventsSearchPresenterProvider = (Provider) eventsSearchPresenterImplProvider;

          this.eventsSearchFragmentMembersInjector = EventsSearchFragment_MembersInjector.create(eventsSearchPresenterProvider, keenHelperProvider);

          // LogoutHelper holds the global store's dispatcher and the app persister, not the stage
          // dispatcher or stage persister.
          this.logoutHelperMembersInjector = LogoutHelper_MembersInjector.create(DaggerAppComponent.this.provideAppIdProvider, DaggerAppComponent.this.dispatcherProvider, DaggerAppComponent.this.providesPersisterProvider, eventsProvider, DaggerAppComponent.this.provideAppSharedPrefsProvider);

          // OrganizationsProvider receives the stage dispatcher and the app-wide brivivel state
          // cursor.
          this.organizationsProvider = OrganizationsProvider_Factory.create(dispatcherProvider, DaggerAppComponent.this.brivivelAppStateCursorProvider);

          // The organization card presenter gets a fresh OrganizationsProvider through its
          // unscoped provider.
          this.organizationCardPresenterImplProvider = OrganizationCardPresenterImpl_Factory.create(dagger.internal.MembersInjectors.noOp(), DaggerAppComponent.this.provideAppIdProvider, rpcApiProvider, organizationsProvider, DaggerAppComponent.this.provideAppSharedPrefsProvider, appearanceColorsCursorProvider, flowUtilsProvider);

          this.organizationCardPresenterProvider = (Provider) organizationCardPresenterImplProvider;

          this.organizationCardFragmentMembersInjector = OrganizationCardFragment_MembersInjector.create(organizationCardPresenterProvider, keenHelperProvider);

          // The organization events presenter needs no EventsProvider: it works from the RpcApi,
          // app id, preferences and colors.
          this.organizationEventsPresenterImplProvider = OrganizationEventsPresenterImpl_Factory.create(dagger.internal.MembersInjectors.noOp(), rpcApiProvider, DaggerAppComponent.this.provideAppIdProvider, DaggerAppComponent.this.provideAppSharedPrefsProvider, appearanceColorsCursorProvider);

          this.organizationEventsPresenterProvider = (Provider) organizationEventsPresenterImplProvider;

          this.eventsListBottomSheetMembersInjector = EventsListBottomSheet_MembersInjector.create(organizationEventsPresenterProvider, keenHelperProvider);
    }

    /**
     * Returns the stage's single cached HoustonProvider, so repeated calls give the same object.
     */
    @Override
    public HoustonProvider getHoustonProvider() {
      return houstonProviderProvider.get();
    }

    /**
     * Builds the controller by hand instead of through sessionReminderControllerProvider. The
     * BriefcaseHelper, briefcase event id and KeenHelper are the stage's cached instances, while
     * the ReminderHelper is newly built and injected on each call.
     */
    @Override
    public SessionReminderController getSessionReminderController() {
      return new SessionReminderController(briefcaseHelperProvider.get(), briefcaseEventIdProvider.get(), keenHelperProvider.get(), reminderHelperProvider.get());
    }

    /**
     * Cached stage preferences, the same object the stage datasets receive.
     */
    @Override
    public SharedPreferences getSharedPreferences() {
      return sharedPreferencesProvider.get();
    }

    /**
     * A new AppConfigsProvider on every call, over a freshly resolved stage dispatcher and configs
     * cursor.
     */
    @Override
    public AppConfigsProvider getAppConfigsProvider() {
      return new AppConfigsProvider(dispatcherProvider.get(), appConfigsStateCursorProvider.get());
    }

    /**
     * Assembles a NavigationProvider by hand. Two separate AppConfigsProvider objects are made,
     * one passed directly and one inside the AppSettingsProvider, and the unscoped stage
     * dispatcher provider is asked four times. Every call returns a new tree of objects.
     */
    @Override
    public NavigationProvider getAppNavigationProvider() {
      return new NavigationProvider(DaggerAppComponent.this.getAppContextProvider.get(), dispatcherProvider.get(),
          navigationStateCursorProvider.get(), new AppConfigsProvider(dispatcherProvider.get(), appConfigsStateCursorProvider.get()),
          new AppSettingsProvider(dispatcherProvider.get(), appSettingsStateCursorProvider.get(), new AppConfigsProvider(dispatcherProvider.get(), appConfigsStateCursorProvider.get())));
    }

    /**
     * A new presenter per call; the notifications, profile and chat datasets inside it are the
     * stage's cached ones.
     */
    @Override
    public NotificationsPresenter getNotificationsPresenter() {
      return notificationsPresenterProvider.get();
    }

    /**
     * A new set per call, filled by asking each of the 14 unscoped epic providers, so callers get
     * fresh epic instances each time.
     */
    @Override
    public Set<AppStageEpic> appStageEpics() {
      return setOfAppStageEpicProvider.get();
    }

    /**
     * The stage's cached AppStagePersisterImpl, typed as Persister.
     */
    @Override
    public Persister getPersister() {
      return persisterProvider.get();
    }

    /**
     * Each inject method fills the target's fields from its prebuilt injector. Cached providers
     * give shared objects, and unscoped ones give new objects per call.
     */
    @Override
    public void inject(AboutListFragment fragment) {
      aboutListFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Fields include the cached stage RequestManager and preferences plus the outer app
     * preferences and access cursor.
     */
    @Override
    public void inject(MainActivity activity) {
      mainActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Same fifteen providers in the same order as MainActivity.
     */
    @Override
    public void inject(DetailsActivity activity) {
      detailsActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Adds a fresh ReminderHelper, the AppSettingsProvider and the appearance state cursor to the
     * shared fifteen.
     */
    @Override
    public void inject(GuideActivity activity) {
      guideActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(DetailsGuideActivity activity) {
      detailsGuideActivityMembersInjector.injectMembers(activity);
    }

    /**
     * The splash screen's injector takes the stage RpcApi, FlowUtils and the outer access cursor.
     */
    @Override
    public void inject(SplashActivity activity) {
      splashActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Gets a new FollowBookmarkController and a new notifications presenter each time.
     */
    @Override
    public void inject(SpeakersFragment fragment) {
      speakersFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(SponsorsFragment fragment) {
      sponsorsFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Gets a new colors presenter and a new events list presenter each time.
     */
    @Override
    public void inject(EventsFragment fragment) {
      eventsFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Both the follow controller and the attendees presenter are new per call; the presenter also
     * has its own controller.
     */
    @Override
    public void inject(AttendeeFragment fragment) {
      attendeeFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(NotificationsFragment fragment) {
      notificationsFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(ConversationsFragment fragment) {
      conversationsFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * The chat presenter injected here is new and carries a new block dataset, but shares the
     * stage's cached chat dataset.
     */
    @Override
    public void inject(ChatFragment fragment) {
      chatFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(BadgeFragment fragment) {
      badgeFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Shares the cached local timeline manager with the timeline screens.
     */
    @Override
    public void inject(SendMessageFragment fragment) {
      sendMessageFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(SignupFragment fragment) {
      signupFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(LoginFragment fragment) {
      loginFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(ProfileVerificationFragment fragment) {
      profileVerificationFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Twelve fields; the aggregator, Houston and local timeline manager are shared across the
     * stage.
     */
    @Override
    public void inject(TimeLineFragment fragment) {
      timeLineFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(PostDetailsFragment fragment) {
      postDetailsFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(PhotoDetailsFragment fragment) {
      photoDetailsFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(NewsQueryFragment fragment) {
      newsQueryFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(ExhibitorsFragment fragment) {
      exhibitorsFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(ModalEventActivity activity) {
      modalEventActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(PoweredByBrivivelFragment fragment) {
      poweredByBrivivelFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Only the app id, stage RpcApi and UserProfileProvider.
     */
    @Override
    public void inject(AppSettingsFragment fragment) {
      appSettingsFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(DevicesManageFragment fragment) {
      devicesManageFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(NotificationSettingsFragment fragment) {
      notificationSettingsFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(FavoritesNotesPagerFragment fragment) {
      favoritesNotesPagerFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Ten fields, including fresh follow and session reminder controllers.
     */
    @Override
    public void inject(FavoritesFragment fragment) {
      favoritesFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(FavoritesNotesByEventFragment fragment) {
      favoritesNotesByEventFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(NotesFragment fragment) {
      notesFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(MapListFragment fragment) {
      mapListFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * The service shares the stage's cached chat and notifications datasets.
     */
    @Override
    public void inject(GcmIntentService service) {
      gcmIntentServiceMembersInjector.injectMembers(service);
    }

    /**
     * Both presenters are new per injection and share the cached profile and badge tags datasets.
     */
    @Override
    public void inject(EditProfileFragment fragment) {
      editProfileFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(UpdateProfileFragment fragment) {
      updateProfileFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(GuideDashboardFragment fragment) {
      guideDashboardFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(GuideDashboardGridFragment fragment) {
      guideDashboardGridFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(WebViewFeatureFragment fragment) {
      webViewFeatureFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(GuideDashboardListFragment fragment) {
      guideDashboardListFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(ResetPasswordStep1Fragment fragment) {
      resetPasswordStep1FragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * A new search presenter plus the cached KeenHelper and hub settings cursor.
     */
    @Override
    public void inject(SearchFragment fragment) {
      searchFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(ScheduleFilteredListFragment fragment) {
      scheduleFilteredListFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Shares the cached timeline aggregator with the speaker and sponsor detail screens.
     */
    @Override
    public void inject(ExhibitorDetailsFragment fragment) {
      exhibitorDetailsFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(ExhibitMapQueryFragment fragment) {
      exhibitMapQueryFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(EditMessageFragment fragment) {
      editMessageFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(SocialButtonsFragment fragment) {
      socialButtonsFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(LikesListFragment fragment) {
      likesListFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(SessionPollsFragment fragment) {
      sessionPollsFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Field injection into an adapter: flow utils, RpcApi, settings, metadata and the cached local
     * timeline manager.
     */
    @Override
    public void inject(TimeLineAdapter adapter) {
      timeLineAdapterMembersInjector.injectMembers(adapter);
    }

    @Override
    public void inject(MentionsFragment fragment) {
      mentionsFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(TwitterQueryFragment fragment) {
      twitterQueryFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(AdsGalleryFragment fragment) {
      adsGalleryFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(ChangePasswordFragment fragment) {
      changePasswordFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Eleven fields; the info and social controllers are built fresh and field-injected.
     */
    @Override
    public void inject(AttendeeProfileFragment fragment) {
      attendeeProfileFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(AddTagFragment fragment) {
      addTagFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(NewNoteFragment fragment) {
      newNoteFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(ViewNoteFragment fragment) {
      viewNoteFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Same ten providers as ModalEventActivity.
     */
    @Override
    public void inject(LogoutActivity activity) {
      logoutActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(AddEmailFragment fragment) {
      addEmailFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(RatingFragment fragment) {
      ratingFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(SessionFragment fragment) {
      sessionFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(DayFragment fragment) {
      dayFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(SpeakerDetailsFragment fragment) {
      speakerDetailsFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(SponsorDetailsFragment fragment) {
      sponsorDetailsFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(AttendeeFilteredListFragment fragment) {
      attendeeFilteredListFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Same ten providers as ModalEventActivity.
     */
    @Override
    public void inject(ModalActivity activity) {
      modalActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(MapsFilteredListFragment fragment) {
      mapsFilteredListFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(SchedulePagerFragment fragment) {
      schedulePagerFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(PlaceFragment fragment) {
      placeFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(ChangeEmailFragment fragment) {
      changeEmailFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(ChangeEmailConfirmationFragment fragment) {
      changeEmailConfirmationFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(FullScreenActivity activity) {
      fullScreenActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(InteractiveMapFragment fragment) {
      interactiveMapFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(AccessCodeFragment fragment) {
      accessCodeFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(SingleActivity activity) {
      singleActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ContactScanFragment fragment) {
      contactScanFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(TweetDetailsFragment fragment) {
      tweetDetailsFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(InteractiveMapFeatureFragment fragment) {
      interactiveMapFeatureFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Only the outer app id and isSingle flag are injected.
     */
    @Override
    public void inject(InsightsActivity activity) {
      insightsActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(SponsoredPostsFragment fragment) {
      sponsoredPostsFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * ScheduleFiltersHelper has nothing to inject. The noOp injector leaves it untouched, and the
     * method exists to implement AppStageComponent.
     */
    @Override
    public void inject(ScheduleFiltersHelper helper) {
      dagger.internal.MembersInjectors.noOp().injectMembers(helper);
    }

    @Override
    public void inject(MapFeatureFragment fragment) {
      mapFeatureFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(FindEventFragment fragment) {
      findEventFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(AttendeeFilterFragment fragment) {
      attendeeFilterFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * The host presenter is new per injection; the AttendeesProvider is also new.
     */
    @Override
    public void inject(AttendeesHostFragment fragment) {
      attendeesHostFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * A new leaderboard presenter and a new follow controller per call.
     */
    @Override
    public void inject(LeaderboardFragment fragment) {
      leaderboardFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Receives three menu presenters and the notifications presenter, all new per call.
     */
    @Override
    public void inject(NavigationFragment fragment) {
      navigationFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(EventPasswordFragment fragment) {
      eventPasswordFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(EventsHomeFragment fragment) {
      eventsHomeFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Gets the outer app id and the stage event id together with a new event card presenter.
     */
    @Override
    public void inject(EventCardFragment fragment) {
      eventCardFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Only a feature presenter over the colors cursor.
     */
    @Override
    public void inject(FeatureListBottomSheet sheet) {
      featureListBottomSheetMembersInjector.injectMembers(sheet);
    }

    @Override
    public void inject(AboutDetailsFragment fragment) {
      aboutDetailsFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(AboutSectionCollapsingToolbarFragment fragment) {
      aboutSectionCollapsingToolbarFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Flow utils and a new post action presenter are injected into the helper.
     */
    @Override
    public void inject(SocialActionHelper helper) {
      socialActionHelperMembersInjector.injectMembers(helper);
    }

    @Override
    public void inject(EventsSearchFragment fragment) {
      eventsSearchFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * The outer dispatcher and outer persister are injected, together with the stage
     * EventsProvider.
     */
    @Override
    public void inject(LogoutHelper helper) {
      logoutHelperMembersInjector.injectMembers(helper);
    }

    /**
     * A new organization card presenter backed by a new OrganizationsProvider.
     */
    @Override
    public void inject(OrganizationCardFragment fragment) {
      organizationCardFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * A new organization events presenter and the cached KeenHelper.
     */
    @Override
    public void inject(EventsListBottomSheet sheet) {
      eventsListBottomSheetMembersInjector.injectMembers(sheet);
    }

    /**
     * Returns a new FlavourSpecificAppStageComponentImpl on each call; it holds no providers.
     */
    @Override
    public FlavourSpecificAppStageComponent createFlavourAppComponent() {
      return new FlavourSpecificAppStageComponentImpl();
    }

    /**
     * Implements FlavourSpecificAppStageComponent without any members, so it carries no state and
     * no bindings.
     */
    private final class FlavourSpecificAppStageComponentImpl implements FlavourSpecificAppStageComponent {
    }
  }
}
