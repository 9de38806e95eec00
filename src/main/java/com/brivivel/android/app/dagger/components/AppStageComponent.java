/*
 * Declares what one stage graph hands out: eight accessors for stage objects, inject methods that
 * fill the @Inject members of activities, fragments, bottom sheets, an adapter, a service and
 * helpers, and a factory for a further child graph. Each AppComponent.createAppStageComponent
 * call, with its own AppStageModule, yields a separate instance. @AppStageScope objects are
 * therefore new per instance, while @AppScope and @Singleton objects stay shared with the parent
 * graphs. Injected fields stay null until the matching inject method has run.
 */
package com.brivivel.android.app.dagger.components;

import android.content.SharedPreferences;
import com.brivivel.android.app.activities.DetailsActivity;
import com.brivivel.android.app.activities.DetailsGuideActivity;
import com.brivivel.android.app.activities.FullScreenActivity;
import com.brivivel.android.app.activities.GuideActivity;
import com.brivivel.android.app.activities.LogoutActivity;
import com.brivivel.android.app.activities.MainActivity;
import com.brivivel.android.app.activities.ModalActivity;
import com.brivivel.android.app.activities.ModalEventActivity;
import com.brivivel.android.app.activities.SingleActivity;
import com.brivivel.android.app.activities.SplashActivity;
import com.brivivel.android.app.adapters.timeline.TimeLineAdapter;
import com.brivivel.android.app.data.reductor.AppStageEpic;
import com.brivivel.android.app.fragments.AccessCodeFragment;
import com.brivivel.android.app.fragments.AdsGalleryFragment;
import com.brivivel.android.app.fragments.ContactScanFragment;
import com.brivivel.android.app.fragments.EventsFragment;
import com.brivivel.android.app.fragments.EventsHomeFragment;
import com.brivivel.android.app.fragments.EventsListBottomSheet;
import com.brivivel.android.app.fragments.EventsSearchFragment;
import com.brivivel.android.app.fragments.FavoritesNotesByEventFragment;
import com.brivivel.android.app.fragments.FeatureListBottomSheet;
import com.brivivel.android.app.fragments.LikesListFragment;
import com.brivivel.android.app.fragments.MentionsFragment;
import com.brivivel.android.app.fragments.NotificationsFragment;
import com.brivivel.android.app.fragments.PhotoDetailsFragment;
import com.brivivel.android.app.fragments.PostDetailsFragment;
import com.brivivel.android.app.fragments.PoweredByBrivivelFragment;
import com.brivivel.android.app.fragments.RatingFragment;
import com.brivivel.android.app.fragments.SocialButtonsFragment;
import com.brivivel.android.app.fragments.TimeLineFragment;
import com.brivivel.android.app.fragments.WebViewFeatureFragment;
import com.brivivel.android.app.fragments.attendees.AttendeeFragment;
import com.brivivel.android.app.fragments.attendees.AttendeesHostFragment;
import com.brivivel.android.app.fragments.attendees.LeaderboardFragment;
import com.brivivel.android.app.fragments.bookmarks.FavoritesFragment;
import com.brivivel.android.app.fragments.bookmarks.FavoritesNotesPagerFragment;
import com.brivivel.android.app.fragments.chat.BadgeFragment;
import com.brivivel.android.app.fragments.chat.ChatFragment;
import com.brivivel.android.app.fragments.chat.ConversationsFragment;
import com.brivivel.android.app.fragments.create_post.EditMessageFragment;
import com.brivivel.android.app.fragments.create_post.SendMessageFragment;
import com.brivivel.android.app.fragments.event.EventCardFragment;
import com.brivivel.android.app.fragments.event.EventPasswordFragment;
import com.brivivel.android.app.fragments.event.FindEventFragment;
import com.brivivel.android.app.fragments.guide.AboutDetailsFragment;
import com.brivivel.android.app.fragments.guide.AboutListFragment;
import com.brivivel.android.app.fragments.guide.AboutSectionCollapsingToolbarFragment;
import com.brivivel.android.app.fragments.guide.ExhibitMapQueryFragment;
import com.brivivel.android.app.fragments.guide.ExhibitorDetailsFragment;
import com.brivivel.android.app.fragments.guide.ExhibitorsFragment;
import com.brivivel.android.app.fragments.guide.GuideDashboardFragment;
import com.brivivel.android.app.fragments.guide.GuideDashboardGridFragment;
import com.brivivel.android.app.fragments.guide.GuideDashboardListFragment;
import com.brivivel.android.app.fragments.guide.InteractiveMapFeatureFragment;
import com.brivivel.android.app.fragments.guide.InteractiveMapFragment;
import com.brivivel.android.app.fragments.guide.MapListFragment;
import com.brivivel.android.app.fragments.guide.NewsQueryFragment;
import com.brivivel.android.app.fragments.guide.PlaceFragment;
import com.brivivel.android.app.fragments.guide.SpeakerDetailsFragment;
import com.brivivel.android.app.fragments.guide.SpeakersFragment;
import com.brivivel.android.app.fragments.guide.SponsorDetailsFragment;
import com.brivivel.android.app.fragments.guide.SponsoredPostsFragment;
import com.brivivel.android.app.fragments.guide.SponsorsFragment;
import com.brivivel.android.app.fragments.guide.TweetDetailsFragment;
import com.brivivel.android.app.fragments.guide.TwitterQueryFragment;
import com.brivivel.android.app.fragments.guide.filter.AttendeeFilterFragment;
import com.brivivel.android.app.fragments.guide.filter.AttendeeFilteredListFragment;
import com.brivivel.android.app.fragments.guide.filter.MapsFilteredListFragment;
import com.brivivel.android.app.fragments.guide.filter.ScheduleFilteredListFragment;
import com.brivivel.android.app.fragments.guide.filter.ScheduleFiltersHelper;
import com.brivivel.android.app.fragments.maps.MapFeatureFragment;
import com.brivivel.android.app.fragments.note.AddTagFragment;
import com.brivivel.android.app.fragments.note.NewNoteFragment;
import com.brivivel.android.app.fragments.note.NotesFragment;
import com.brivivel.android.app.fragments.note.ViewNoteFragment;
import com.brivivel.android.app.fragments.organization.OrganizationCardFragment;
import com.brivivel.android.app.fragments.profile.AddEmailFragment;
import com.brivivel.android.app.fragments.profile.ChangeEmailConfirmationFragment;
import com.brivivel.android.app.fragments.profile.ChangeEmailFragment;
import com.brivivel.android.app.fragments.profile.ChangePasswordFragment;
import com.brivivel.android.app.fragments.profile.LoginFragment;
import com.brivivel.android.app.fragments.profile.ProfileVerificationFragment;
import com.brivivel.android.app.fragments.profile.ResetPasswordStep1Fragment;
import com.brivivel.android.app.fragments.profile.SignupFragment;
import com.brivivel.android.app.fragments.profiles.AttendeeProfileFragment;
import com.brivivel.android.app.fragments.schedule.DayFragment;
import com.brivivel.android.app.fragments.schedule.SchedulePagerFragment;
import com.brivivel.android.app.fragments.schedule.SessionFragment;
import com.brivivel.android.app.fragments.schedule.SessionPollsFragment;
import com.brivivel.android.app.fragments.settings.AppSettingsFragment;
import com.brivivel.android.app.fragments.settings.DevicesManageFragment;
import com.brivivel.android.app.fragments.settings.EditProfileFragment;
import com.brivivel.android.app.fragments.settings.NotificationSettingsFragment;
import com.brivivel.android.app.fragments.settings.UpdateProfileFragment;
import com.brivivel.android.app.fragments.slidingmenu.NavigationFragment;
import com.brivivel.android.app.fragments.slidingmenu.SearchFragment;
import com.brivivel.android.app.gcm.GcmIntentService;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenter;
import com.brivivel.android.app.mvp.timeline.SocialActionHelper;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.NavigationProvider;
import com.brivivel.android.app.utils.InsightsActivity;
import com.brivivel.android.app.utils.helpers.LogoutHelper;
import com.brivivel.android.app.widget.controller.SessionReminderController;
import java.util.Set;
import com.brivivel.android.app.dagger.AppStageModule;
import com.brivivel.android.app.dagger.AppStageScope;

import dagger.Subcomponent;

/**
 * The graph of one app stage (the app itself or one of its events), made from the app graph.
 */
@AppStageScope
@Subcomponent(modules = AppStageModule.class)
public interface AppStageComponent {
    HoustonProvider getHoustonProvider();

    SessionReminderController getSessionReminderController();

    SharedPreferences getSharedPreferences();

    AppConfigsProvider getAppConfigsProvider();

    NavigationProvider getAppNavigationProvider();

    NotificationsPresenter getNotificationsPresenter();

    Set<AppStageEpic> appStageEpics();

    Persister getPersister();

    /**
     * Dagger matches the declared parameter type exactly, so a subclass object passed here gets
     * only the members that AboutListFragment declares or inherits, not those of the subclass.
     */
    void inject(AboutListFragment fragment);

    /**
     * Calling inject again re-assigns every member: scoped objects come back identical, and
     * unscoped ones are built anew.
     */
    void inject(MainActivity activity);

    void inject(DetailsActivity activity);

    void inject(GuideActivity activity);

    void inject(DetailsGuideActivity activity);

    void inject(SplashActivity activity);

    void inject(SpeakersFragment fragment);

    void inject(SponsorsFragment fragment);

    void inject(EventsFragment fragment);

    void inject(AttendeeFragment fragment);

    void inject(NotificationsFragment fragment);

    void inject(ConversationsFragment fragment);

    void inject(ChatFragment fragment);

    void inject(BadgeFragment fragment);

    /**
     * Which stage's preferences a member gets depends only on the component instance used for
     * injection, not on the event the fragment displays.
     */
    void inject(SendMessageFragment fragment);

    void inject(SignupFragment fragment);

    void inject(LoginFragment fragment);

    void inject(ProfileVerificationFragment fragment);

    /**
     * A Boolean single-event member is read from AppMetadataHelper at injection time and not
     * refreshed afterwards, since that binding is unscoped.
     */
    void inject(TimeLineFragment fragment);

    void inject(PostDetailsFragment fragment);

    void inject(PhotoDetailsFragment fragment);

    void inject(NewsQueryFragment fragment);

    void inject(ExhibitorsFragment fragment);

    void inject(ModalEventActivity activity);

    void inject(PoweredByBrivivelFragment fragment);

    void inject(AppSettingsFragment fragment);

    void inject(DevicesManageFragment fragment);

    void inject(NotificationSettingsFragment fragment);

    void inject(FavoritesNotesPagerFragment fragment);

    void inject(FavoritesFragment fragment);

    void inject(FavoritesNotesByEventFragment fragment);

    void inject(NotesFragment fragment);

    void inject(MapListFragment fragment);

    /**
     * A service belongs to no stage by itself, so whichever stage component injects it decides
     * which stage-scoped objects it receives.
     */
    void inject(GcmIntentService service);

    void inject(EditProfileFragment fragment);

    void inject(UpdateProfileFragment fragment);

    void inject(GuideDashboardFragment fragment);

    void inject(GuideDashboardGridFragment fragment);

    void inject(WebViewFeatureFragment fragment);

    void inject(GuideDashboardListFragment fragment);

    void inject(ResetPasswordStep1Fragment fragment);

    void inject(SearchFragment fragment);

    void inject(ScheduleFilteredListFragment fragment);

    void inject(ExhibitorDetailsFragment fragment);

    void inject(ExhibitMapQueryFragment fragment);

    void inject(EditMessageFragment fragment);

    void inject(SocialButtonsFragment fragment);

    void inject(LikesListFragment fragment);

    void inject(SessionPollsFragment fragment);

    void inject(TimeLineAdapter adapter);

    void inject(MentionsFragment fragment);

    void inject(TwitterQueryFragment fragment);

    void inject(AdsGalleryFragment fragment);

    void inject(ChangePasswordFragment fragment);

    /**
     * A Lazy or Provider member receives a handle, and the object is obtained only on its first
     * get().
     */
    void inject(AttendeeProfileFragment fragment);

    void inject(AddTagFragment fragment);

    void inject(NewNoteFragment fragment);

    void inject(ViewNoteFragment fragment);

    void inject(LogoutActivity activity);

    void inject(AddEmailFragment fragment);

    void inject(RatingFragment fragment);

    void inject(SessionFragment fragment);

    /**
     * A failing provide step, such as a null caught by a checked factory, surfaces as an exception
     * thrown from this call.
     */
    void inject(DayFragment fragment);

    void inject(SpeakerDetailsFragment fragment);

    void inject(SponsorDetailsFragment fragment);

    void inject(AttendeeFilteredListFragment fragment);

    void inject(ModalActivity activity);

    void inject(MapsFilteredListFragment fragment);

    void inject(SchedulePagerFragment fragment);

    void inject(PlaceFragment fragment);

    void inject(ChangeEmailFragment fragment);

    void inject(ChangeEmailConfirmationFragment fragment);

    /**
     * A target member with no binding in this graph or its parents stops compilation instead of
     * failing at run time.
     */
    void inject(FullScreenActivity activity);

    void inject(InteractiveMapFragment fragment);

    void inject(AccessCodeFragment fragment);

    void inject(SingleActivity activity);

    void inject(ContactScanFragment fragment);

    void inject(TweetDetailsFragment fragment);

    void inject(InteractiveMapFeatureFragment fragment);

    void inject(InsightsActivity activity);

    void inject(SponsoredPostsFragment fragment);

    /**
     * The helper keeps the stage-scoped objects it receives for as long as it lives, even after
     * its stage component is no longer referenced.
     */
    void inject(ScheduleFiltersHelper helper);

    void inject(MapFeatureFragment fragment);

    void inject(FindEventFragment fragment);

    void inject(AttendeeFilterFragment fragment);

    void inject(AttendeesHostFragment fragment);

    void inject(LeaderboardFragment fragment);

    void inject(NavigationFragment fragment);

    void inject(EventPasswordFragment fragment);

    /**
     * An unqualified String member gets provideAppStageId's value: the event id when one was
     * given, otherwise the app id.
     */
    void inject(EventsHomeFragment fragment);

    void inject(EventCardFragment fragment);

    void inject(FeatureListBottomSheet sheet);

    void inject(AboutDetailsFragment fragment);

    void inject(AboutSectionCollapsingToolbarFragment fragment);

    void inject(SocialActionHelper helper);

    void inject(EventsSearchFragment fragment);

    /**
     * An ObjectMapper, OkHttpClient or Handler member receives the one instance
     * DaggerSystemComponent caches, shared by all stages.
     */
    void inject(LogoutHelper helper);

    void inject(OrganizationCardFragment fragment);

    void inject(EventsListBottomSheet sheet);

    /**
     * Each call makes a new child of this stage graph that can use every binding here; any objects
     * it scopes belong to that child instance.
     */
    FlavourSpecificAppStageComponent createFlavourAppComponent();
}
