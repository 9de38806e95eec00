/*
 * Declares which implementation class goes with each presenter type, one abstract method per
 * presenter. Every method returns a presenter type and takes, as its only parameter, the class
 * whose name adds Impl to that type. The class has no fields or method bodies, and none of its 24
 * methods is called in the code shown. To add a presenter, add one more method in the same shape:
 * the presenter type as return type and its Impl class as the parameter.
 */
package com.brivivel.android.app.dagger;

import com.brivivel.android.app.mvp.ColorsPresenter;
import com.brivivel.android.app.mvp.ColorsPresenterImpl;
import com.brivivel.android.app.mvp.attendees.AttendeeHostPresenter;
import com.brivivel.android.app.mvp.attendees.AttendeeHostPresenterImpl;
import com.brivivel.android.app.mvp.attendees.AttendeesPresenter;
import com.brivivel.android.app.mvp.attendees.AttendeesPresenterImpl;
import com.brivivel.android.app.mvp.attendees.LeaderboardPresenter;
import com.brivivel.android.app.mvp.attendees.LeaderboardPresenterImpl;
import com.brivivel.android.app.mvp.attendees.MentionAttendeesPresenter;
import com.brivivel.android.app.mvp.attendees.MentionAttendeesPresenterImpl;
import com.brivivel.android.app.mvp.camera.CameraPresenter;
import com.brivivel.android.app.mvp.camera.CameraPresenterImpl;
import com.brivivel.android.app.mvp.camera.CropperPresenter;
import com.brivivel.android.app.mvp.camera.CropperPresenterImpl;
import com.brivivel.android.app.mvp.chat.ChatPresenter;
import com.brivivel.android.app.mvp.chat.ChatPresenterImpl;
import com.brivivel.android.app.mvp.chat.ConversationListPresenter;
import com.brivivel.android.app.mvp.chat.ConversationListPresenterImpl;
import com.brivivel.android.app.mvp.events.EventCardPresenter;
import com.brivivel.android.app.mvp.events.EventCardPresenterImpl;
import com.brivivel.android.app.mvp.events.EventsLocalListPresenter;
import com.brivivel.android.app.mvp.events.EventsLocalListPresenterImpl;
import com.brivivel.android.app.mvp.events.FeaturePresenter;
import com.brivivel.android.app.mvp.events.FeaturePresenterImpl;
import com.brivivel.android.app.mvp.navigation.MenuHeaderPresenter;
import com.brivivel.android.app.mvp.navigation.MenuHeaderPresenterImpl;
import com.brivivel.android.app.mvp.navigation.MenuNavigationEventsPresenter;
import com.brivivel.android.app.mvp.navigation.MenuNavigationEventsPresenterImpl;
import com.brivivel.android.app.mvp.navigation.MenuNavigationPresenter;
import com.brivivel.android.app.mvp.navigation.MenuNavigationPresenterImpl;
import com.brivivel.android.app.mvp.notifications.NotificationsListPresenter;
import com.brivivel.android.app.mvp.notifications.NotificationsListPresenterImpl;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenter;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenterImpl;
import com.brivivel.android.app.mvp.organizations.OrganizationCardPresenter;
import com.brivivel.android.app.mvp.organizations.OrganizationCardPresenterImpl;
import com.brivivel.android.app.mvp.organizations.OrganizationEventsPresenter;
import com.brivivel.android.app.mvp.organizations.OrganizationEventsPresenterImpl;
import com.brivivel.android.app.mvp.search.GlobalSearchPresenter;
import com.brivivel.android.app.mvp.search.GlobalSearchPresenterImpl;
import com.brivivel.android.app.mvp.settings.CredentialsModificationPresenter;
import com.brivivel.android.app.mvp.settings.CredentialsModificationPresenterImpl;
import com.brivivel.android.app.mvp.settings.ProfileEditingPresenter;
import com.brivivel.android.app.mvp.settings.ProfileEditingPresenterImpl;
import com.brivivel.android.app.mvp.settings.ProfileSocialNetworksPresenter;
import com.brivivel.android.app.mvp.settings.ProfileSocialNetworksPresenterImpl;
import com.brivivel.android.app.mvp.timeline.PostActionPresenter;
import com.brivivel.android.app.mvp.timeline.PostActionPresenterImpl;

/**
 * The class is abstract and has only abstract methods, so it cannot be instantiated; any concrete
 * subclass would have to implement all 24 methods.
 */
public abstract class PresentersModule {

    /**
     * The camera package's two presenters, for capture and for cropping, come first.
     */
    abstract public CameraPresenter cameraPresenter(CameraPresenterImpl cameraPresenter);

    abstract public CropperPresenter cropperPresenter(CropperPresenterImpl cropperPresenter);

    /**
     * The three navigation presenters sit together here: menu header, navigation events and
     * general navigation.
     */
    abstract public MenuHeaderPresenter menuHeaderPresenter(MenuHeaderPresenterImpl menuHeaderPresenter);

    abstract public MenuNavigationEventsPresenter menuNavigationEventsPresenter(MenuNavigationEventsPresenterImpl menuNavigationEventsPresenter);

    abstract public MenuNavigationPresenter menuNavigationPresenter(MenuNavigationPresenterImpl menuNavigationPresenter);

    /**
     * Two notification presenters follow, NotificationsPresenter and NotificationsListPresenter,
     * each paired with its own Impl class.
     */
    abstract public NotificationsPresenter notificationsPresenter(NotificationsPresenterImpl notificationsPresenter);

    abstract public NotificationsListPresenter notificationsListPresenter(NotificationsListPresenterImpl notificationsListPresenter);

    abstract public GlobalSearchPresenter globalSearchPresenter(GlobalSearchPresenterImpl globalSearchPresenter);

    /**
     * The settings package contributes three pairings: credentials modification, profile editing
     * and profile social networks.
     */
    abstract public CredentialsModificationPresenter credentialsModificationPresenter(CredentialsModificationPresenterImpl credentialsModificationPresenter);

    abstract public ProfileEditingPresenter profileEditingPresenter(ProfileEditingPresenterImpl profileEditingPresenter);

    abstract public ProfileSocialNetworksPresenter profileSocialNetworksPresenter(ProfileSocialNetworksPresenterImpl profileSocialNetworksPresenter);

    /**
     * The method name profileEventsPresenter differs from its return type
     * EventsLocalListPresenter, so search by type rather than by name when tracing where this
     * pairing is used.
     */
    abstract public EventsLocalListPresenter profileEventsPresenter(EventsLocalListPresenterImpl profileEventsPresenter);

    /**
     * Likewise, eventFeaturePresenter pairs FeaturePresenter with FeaturePresenterImpl from the
     * events package.
     */
    abstract public FeaturePresenter eventFeaturePresenter(FeaturePresenterImpl eventFeaturePresenter);

    abstract public EventCardPresenter eventCardPresenter(EventCardPresenterImpl eventCardPresenter);

    /**
     * The single timeline pairing and the colors pairing from the top-level mvp package sit
     * between the events and attendee groups.
     */
    abstract public PostActionPresenter postActionPresenter(PostActionPresenterImpl postActionPresenter);

    abstract public ColorsPresenter colorsPresenter(ColorsPresenterImpl colorsPresenter);

    /**
     * The four attendee-package presenters follow: attendees, mentions, leaderboard and attendee
     * host.
     */
    abstract public AttendeesPresenter attendeesPresenter(AttendeesPresenterImpl attendeesPresenter);

    abstract public MentionAttendeesPresenter mentionAttendeesPresenter(MentionAttendeesPresenterImpl mentionAttendeesPresenter);

    /**
     * Only this method has the provide prefix; it and the next three name their parameter simply
     * presenter, while the shape stays the same.
     */
    abstract public LeaderboardPresenter provideLeaderboardPresenter(LeaderboardPresenterImpl presenter);

    abstract public AttendeeHostPresenter attendeeHostPresenter(AttendeeHostPresenterImpl presenter);

    abstract public ChatPresenter chatPresenter(ChatPresenterImpl presenter);

    /**
     * conversationsPresenter returns ConversationListPresenter, so here too the method name
     * differs from the type it pairs.
     */
    abstract public ConversationListPresenter conversationsPresenter(ConversationListPresenterImpl presenter);

    /**
     * The organization presenters close the list: one for an organization card and one for
     * organization events.
     */
    abstract public OrganizationCardPresenter organizationCardPresenter(OrganizationCardPresenterImpl organizationCardPresenter);

    abstract public OrganizationEventsPresenter organizationEventsPresenter(OrganizationEventsPresenterImpl organizationEventsPresenter);

}
