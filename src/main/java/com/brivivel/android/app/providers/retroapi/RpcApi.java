/*
 * Declares the remote procedures the app calls, as an interface that Rpcfit turns into a proxy.
 * Each method's RPC annotation gives the remote path, and its Single type argument gives the type
 * the response is read into; a Completable return means no result is read. Arguments travel in
 * declared order as the positional parameter list, with two exceptions: a leading RPCEvent
 * argument moves into the request's event header, and a null RPCOptional argument is dropped.
 * Methods without RPCSession run as registered calls with a default session updater, while the
 * annotated login and logout methods name their own updater class, instantiated when the proxy is
 * built.
 */
package com.brivivel.android.app.providers.retroapi;

import com.brivivel.android.app.model.DeviceInfo;
import com.brivivel.android.app.model.IdAndRev;
import com.brivivel.android.app.model.ListResponse;
import com.brivivel.android.app.model.PollsListResponse;
import com.brivivel.android.app.model.Rating;
import com.brivivel.android.app.model.SocialNetwork;
import com.brivivel.android.app.model.StreamResponse;
import com.brivivel.android.app.model.ads.AdsListResponse;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.attendee.AttendeeActivityItemsResponse;
import com.brivivel.android.app.model.attendee.AttendeeAvailableFilters;
import com.brivivel.android.app.model.attendee.AttendeeStripped;
import com.brivivel.android.app.model.attendee.AttendeesConfig;
import com.brivivel.android.app.model.attendee.LeaderboardAttendee;
import com.brivivel.android.app.model.briefcase.Briefcase;
import com.brivivel.android.app.model.briefcase.ChatBlockBriefcase;
import com.brivivel.android.app.model.chat.ChatMessagesResponse;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.model.events.EventJoinResponse;
import com.brivivel.android.app.model.events.EventsFetchConfig;
import com.brivivel.android.app.model.events.EventsHomeResponse;
import com.brivivel.android.app.model.events.EventsListResponse;
import com.brivivel.android.app.model.events.FindEventResponse;
import com.brivivel.android.app.model.notifications.NotificationListResponse;
import com.brivivel.android.app.model.organizations.Organization;
import com.brivivel.android.app.model.organizations.OrganizationEvents;
import com.brivivel.android.app.model.organizations.OrganizationsFetchConfig;
import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.model.profile.LoginResponse;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.model.profile.ProfileSessionListResponse;
import com.brivivel.android.app.model.profile.tags.BadgeTagsListResponse;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.model.rss.RssFeedResponse;
import com.brivivel.android.app.model.timeline.TimeLineResponse;
import com.brivivel.android.app.model.timeline.TimelineDetails;
import com.brivivel.android.app.model.timeline.attachment.Attachment;
import com.brivivel.android.app.providers.retroapi.management.session.LoginSessionUpdater;
import com.brivivel.android.app.providers.retroapi.management.session.LogoutSessionUpdater;
import com.brivivel.android.app.providers.retroapi.management.session.TokenLogoutSessionUpdater;

import java.util.List;
import java.util.Map;

import rx.Completable;
import rx.Single;

public interface RpcApi {

    @RPC("device.describe")
    Single<String> deviceDescribe(DeviceInfo deviceInfo);

    @RPC("device.subscribe")
    Single<String> deviceSubscribe(String furl, String device);

    /**
     * LoginSessionUpdater is instantiated through its no-argument constructor when the proxy is
     * built, and that one instance goes to the request manager with every register call. Whether
     * the call runs as registered or unregistered comes from the annotation's value here, not from
     * the no-annotation default.
     */
    @RPC("device.createOrAcceptProfile")
    @RPCSession(sessionUpdater = LoginSessionUpdater.class)
    Single<LoginResponse> register(String email, String password, String deviceId);

    /**
     * Uses the same updater class as register; deviceId travels as the third positional parameter,
     * after email and password.
     */
    @RPC("device.loginIntoProfile")
    @RPCSession(sessionUpdater = LoginSessionUpdater.class)
    Single<LoginResponse> login(String email, String password, String deviceId);

    /**
     * Takes no arguments, so the proxy receives a null argument array and sends an empty parameter
     * list.
     */
    @RPC("device.logout")
    @RPCSession(sessionUpdater = LogoutSessionUpdater.class)
    Single<String> logout();

    @RPC("device.logoutAll")
    @RPCSession(sessionUpdater = LogoutSessionUpdater.class)
    Single<String> logoutFromAll();

    /**
     * Uses its own updater class, unlike the other two logouts, and reads the reply into
     * ProfileSessionListResponse rather than a string.
     */
    @RPC("device.logoutByToken")
    @RPCSession(sessionUpdater = TokenLogoutSessionUpdater.class)
    Single<ProfileSessionListResponse> logoutFrom(String sessionToken);

    @RPC("hub.settings")
    Single<HubSettings> hubSettings();

    @RPC("hub.snapshot.fetchPersonalized")
    Single<AppStageConfig> hubSnapshot(String furl);

    /**
     * With a Completable return the request is made with Object as its result type, and only
     * completion or an error reaches the caller.
     */
    @RPC("hub.requestDemo")
    Completable requestDemo(String name, String email, String company, String country);

    @RPC("attendifyapp.fetchHome")
    Single<EventsHomeResponse> brivivelFetchHome();

    @RPC("attendifyapp.followOrganization")
    Completable followOrganization(String organizationId);

    @RPC("attendifyapp.unfollowOrganization")
    Completable unfollowOrganization(String organizationId);

    @RPC("attendifyapp.fetchOrganizationProfileEvents")
    Single<OrganizationEvents> fetchOrganizationProfileEvents(String organizationId);

    /**
     * Streams are paged in two steps: the initial fetch takes the filter config, and later pages
     * are requested through the matching FetchPage method with a cursor string alone.
     */
    @RPC("attendifyapp.organizationsInitialFetch")
    Single<StreamResponse<Organization>> organizationsInitialFetch(OrganizationsFetchConfig config);

    @RPC("attendifyapp.organizationsFetchPage")
    Single<StreamResponse<Organization>> organizationsFetchPage(String cursor);

    /**
     * Neither argument is optional, so a null filter is still sent as a null in the second
     * position.
     */
    @RPC("attendifyapp.organizationEventsInitialFetch")
    Single<StreamResponse<Event>> organizationEventsInitialFetch(String organizationId, String filter);

    @RPC("attendifyapp.organizationEventsFetchPage")
    Single<StreamResponse<Event>> organizationEventsFetchPage(String cursor);

    @RPC("attendifyapp.fetchOrganizationById")
    Single<Organization> fetchOrganizationById(String organizationId);

    @RPC("events.fetchEventById")
    Single<FindEventResponse> fetchEventById(String eventId);

    /**
     * The event id is not sent as a parameter; it fills the event header instead. With code null
     * the request carries no parameters at all, and with code "X" it carries just ["X"].
     */
    @RPC("events.joinAndGetSuggestedFields")
    Single<EventJoinResponse> joinEventAndCheckProfile(@RPCEvent String eventId, @RPCOptional String code);

    @RPC("events.join")
    Single<IdAndRev> joinEvent(@RPCEvent String eventId, @RPCOptional String code);

    /**
     * The only argument moves into the event header, so the request goes out with an empty
     * parameter list.
     */
    @RPC("event.checkout")
    Completable checkoutEvent(@RPCEvent String eventId);

    @RPC("events.fetchByCode")
    Single<FindEventResponse> findEventByCode(String code);

    @RPC("events.fetchPersonalized")
    Single<EventsListResponse> eventsPersonalized();

    @RPC("events.initialFetch")
    Single<StreamResponse<Event>> eventsInitialFetch(EventsFetchConfig eventsFetchConfig);

    @RPC("events.fetchPage")
    Single<StreamResponse<Event>> eventsFetchPage(String cursor);

    @RPC("account.resendVerificationEmail")
    Single<String> profileResendVerification();

    @RPC("account.sendResetPasswordLink")
    Single<String> profileResetPasswordEmail(String email);

    @RPC("account.changePassword")
    Single<String> profileChangePassword(String oldPassword, String newPassword);

    @RPC("account.changeCredentials")
    Single<String> profileChangeCredentials(String email, String password);

    /**
     * Two overloads share this path. The proxy keys its calls by Method, so each overload keeps
     * its own entry, and the value is sent as a string here and as a boolean in the next one.
     */
    @RPC("profile.settings")
    Single<String> profileSettings(String settingName, String value);

    @RPC("profile.settings")
    Single<String> profileSettings(String settingName, boolean value);

    /**
     * As with profileSettings, the network can be passed either as a SocialNetwork or as a plain
     * string under the same path.
     */
    @RPC("profile.connect")
    Single<String> profileConnect(SocialNetwork network, String accessToken);

    @RPC("profile.connect")
    Single<String> profileConnect(String network, String accessToken);

    @RPC("profile.disconnect")
    Single<String> profileDisconnect(SocialNetwork network, String accessToken);

    @RPC("profile.save")
    Single<String[]> profileSave(BadgeAttributes attributes);

    @RPC("profile.me")
    Single<Profile> myProfile();

    /**
     * A null cursor is dropped, so calling with null sends an empty parameter list.
     */
    @RPC("timeline.fetch")
    Single<TimeLineResponse> timelineFetch(@RPCOptional String cursor);

    @RPC("poll.linkedToTimeline")
    Single<PollsListResponse> pollsForTimeline();

    @RPC("poll.linkedTo")
    Single<PollsListResponse> pollsForSession(String sessionId);

    /**
     * The int vote index is boxed into the argument array and sent as the second positional
     * parameter.
     */
    @RPC("poll.vote")
    Single<String[]>  vote(String pollId, int voteIndex);

    @RPC("gamification.fetchAttendee")
    Single<LeaderboardAttendee> fetchLeaderboardAttendee(String attendeeFurl);

    @RPC("gamification.fetchTopAttendees")
    Single<ListResponse<LeaderboardAttendee>> fetchTopAttendees();

    @RPC("chat.fetch")
    Single<ChatMessagesResponse> chatFetch(@RPCOptional String from);

    @RPC("chat.send")
    Single<IdAndRev> chatSend(String recipientId, String recipientFullName, String text);

    @RPC("chat.blocked")
    Single<ListResponse<ChatBlockBriefcase>> chatFetchBlocks();

    @RPC("badge.listTags")
    Single<BadgeTagsListResponse> badgeTagsList();

    @RPC("attendee.fetchAvailableFilters")
    Single<AttendeeAvailableFilters> attendeeAvailableFilters();

    @RPC("attendee.initialFetch")
    Single<StreamResponse<Attendee>> attendeesInitialConfig(AttendeesConfig config);

    @RPC("attendee.fetchPage")
    Single<StreamResponse<Attendee>> attendeesFetchPage(String cursor);

    @RPC("attendee.typeaheadSearch")
    Single<ListResponse<AttendeeStripped>> attendeeTypeAheadSearch(String query, int limit);

    @RPC("attendee.fetch")
    Single<Attendee> attendeeFetch(String furl);

    /**
     * The user's own attendee in the current event; null when the user has not joined it.
     */
    @RPC("attendee.me")
    Single<Attendee> attendeeMe();

    @RPC("attendee.recents")
    Single<ListResponse<AttendeeStripped>> attendeeRecents();

    /**
     * A null revision is dropped, so the request then has no parameters.
     */
    @RPC("briefcase.sync")
    Single<ListResponse<Briefcase>> briefcaseSync(@RPCOptional String revision);

    @RPC("briefcase.save")
    Single<IdAndRev> briefcaseSave(Briefcase briefcase);

    @RPC("notify.fetch")
    Single<NotificationListResponse> notifyFetch(@RPCOptional String from);

    @RPC("ads.all")
    Single<AdsListResponse> adsAll(@RPCOptional String revision);

    @RPC("rss.fetchFeed")
    Single<RssFeedResponse> getRssFeed(String feedUrl);

    /**
     * Only the first argument is optional. With from = null and newLimit "20", the list becomes
     * ["20"], so the limit sits in first position; with both set, it is [from, newLimit].
     */
    @RPC("activity.fetch")
    Single<AttendeeActivityItemsResponse> activityFetch(@RPCOptional String from, String newLimit);

    @RPC("content.like")
    Completable like(String contentId);

    @RPC("content.unlike")
    Completable unlike(String contentId);

    @RPC("rating.fetch")
    Single<Rating> rating(String contentId);

    @RPC("content.hide")
    Completable contentRemove(String contentId);

    @RPC("content.markAsInappropriate")
    Completable contentMarkInappropriate(String contentId);

    @RPC("content.editReply")
    Single<String[]> editReply(String contentId, String replyId, String text);

    @RPC("content.replyTo")
    Single<String[]> replyTo(String contentId, String text);

    @RPC("content.photo.fetchThread")
    Single<TimelineDetails> fetchTimelinePhotoThread(String contentId);

    @RPC("content.post.fetchThread")
    Single<TimelineDetails> fetchTimelinePostThread(String contentId);

    /**
     * The attachment list and hide-settings map go into the parameter list as they are; the proxy
     * does no conversion.
     */
    @RPC("content.post.create")
    Single<String[]> timelineCreatePost(String text, List<? extends Attachment> attachments, Map<String, Boolean> hideSettings);

    /**
     * eventId here is an ordinary positional argument, not an RPCEvent one, so the request's event
     * header still carries the injected current event id.
     */
    @RPC("content.post.edit")
    Single<String[]> timelineEditPost(String contentId, String text, String eventId, List<? extends Attachment> attachments);

    @RPC("content.photo.edit")
    Single<String[]> timelineEditPhoto(String contentId, String text, String eventId, List<Attachment> attachments);

    /**
     * Like the edit calls, eventId is positional and the header keeps the current event id;
     * photoData is sent first.
     */
    @RPC("content.photo.create")
    Single<String[]> timelineCreatePhoto(String photoData, String eventId, List<Attachment> attachments, Map<String, Boolean> hideSettings);

}
