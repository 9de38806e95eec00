/*
 * Builds analytics events for the app scope and hands them to the shared report sender of its base
 * class. Every report method turns its arguments into a flat list of name/value pairs led by an
 * action. buildReportParams then supplies the event, device, profile and attendee ids that each
 * event carries, and the pairs are layered on top. The persister and event id are set by field
 * injection after construction, so reports must not be built before that injection.
 */
package com.brivivel.android.app.keen;

import com.brivivel.android.app.dagger.AppStageScope;
import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.annotations.EventId;
import com.brivivel.android.app.model.ads.Advertisement;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollEntry;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.persistance.StorageKeys;
import com.brivivel.android.app.utils.Utils;

import java.util.HashMap;
import java.util.Map;

@AppStageScope
public class KeenHelper extends BaseKeenHelper {
    public static final String SRC_OBJECT = "object";
    public static final String SRC_FEATURE = "feature";
    public static final String SRC_BOOKMARKS = "bookmarks";
    public static final String SRC_NOTES = "notes";
    public static final String SRC_SEARCH = "search";
    public static final String SRC_ORGANIZATION_PROFILE = "organization-profile";
    public static final String SRC_ADVERTISEMENT = "ad";
    public static final String SRC_EVENT_CARD = "event-card";
    public static final String TYPE_EVENTS_FEATURED = "featured";
    public static final String TYPE_EVENTS_ALL = "all";

    private static final String ATTENDEE = "attendee";
    private static final String PROFILE = "profile";
    private static final String DEVICE = "device";
    private static final String SOURCE_TYPE = "sourceType";
    private static final String SOURCE_ID = "sourceId";
    private static final String TARGET = "target";
    private static final String OWNER = "owner";
    private static final String OBJECT_ID = "objectId";
    private static final String OBJECT_TYPE = "objectType";
    private static final String EVENT = "event";
    private static final String ORGANIZATION_ID = "organizationId";

    /**
     * Filled by field injection, not the constructor; read on the report thread each time an event
     * is built.
     */
    Persister persister;

    @EventId
    String eventId;

    /**
     * The app id becomes the event collection name, so each app's events land in their own
     * collection.
     */
    public KeenHelper(@AppId String appId) {
        super(appId);
    }

    /**
     * Runs on the shared report thread when a posted report is built, so the stored ids are read
     * at send time, not when the report method was called. A missing event id is sent as an empty
     * string; the three stored ids go in as loaded.
     */
    @Override
    protected Map<String, Object> buildReportParams() {
        Map<String, Object> params = new HashMap<>(8);
        params.put(EVENT, eventId != null ? eventId : "");
        params.put(DEVICE, persister.load(StorageKeys.DEVICE_ID));
        params.put(PROFILE, persister.load(StorageKeys.PROFILE_ID));
        params.put(ATTENDEE, persister.load(StorageKeys.ATTENDEE_ID));
        return params;
    }

    public void reportFeature(Feature feature, String sourceId, String sourceType) {
        sendReport("action", "root",
                OBJECT_ID, feature.id(),
                OBJECT_TYPE, feature.type(),
                SOURCE_ID, sourceId,
                SOURCE_TYPE, sourceType);
    }

    public void reportObjectDetails(String parentId, String objectType, String objectId) {
        // Null source id and type are dropped by sendReport, which skips any pair with a null
        // value, so these events carry only action, object id, object type and parentId.
        reportObjectDetails(parentId, objectType, objectId, null, null);
    }

    public void reportObjectDetails(String parentId, String objectType, String objectId, String sourceId, String sourceType) {
        sendReport("action", "details",
                OBJECT_ID, objectId,
                OBJECT_TYPE, objectType,
                SOURCE_ID, sourceId,
                SOURCE_TYPE, sourceType,
                "parentId", parentId);
    }

    /**
     * The parameter eventId shadows the injected field; it is sent as the object id, and the event
     * key still holds the injected event.
     */
    public void reportFavorite(String eventId, int dateTime) {
        sendReport("action", "favorite",
                OBJECT_ID, eventId,
                "reminder", Integer.toString(dateTime));
    }

    public void reportFileView(String fileId) {
        sendReport("action", "file.view",
                OBJECT_ID, fileId);
    }

    public void reportCheckin(String checkinId, boolean firstTime) {
        // Passing EVENT here replaces the event id from buildReportParams, because the pairs are
        // put after the base map is built; for example checkinId c1 sends event c1 whatever the
        // injected id is.
        sendReport("action", "checkin",
                OBJECT_ID, checkinId,
                EVENT, checkinId,
                "firstTime", Boolean.toString(firstTime));
    }

    public void reportCheckout(String checkoutId) {
        sendReport("action", "checkout",
                OBJECT_ID, checkoutId);
    }

    public void reportViewTimeline() {
        sendReport("action", "view",
                TARGET, "timeline");
    }

    public void reportViewActivityScreenOf(String owner) {
        sendReport("action", "view",
                TARGET, "activity",
                OWNER, owner);
    }

    public void reportViewContentScreenOf(String owner, String objectId) {
        sendReport("action", "view",
                TARGET, "content",
                OWNER, owner,
                "content", objectId);
    }

    public void reportAdsView(Advertisement ad) {
        reportAds(ad, "ads.view");
    }

    public void reportAdsAction(Advertisement ad) {
        reportAds(ad, "ads.action");
    }

    private void reportAds(Advertisement ad, String action) {
        // The checksum joins the ad id and the stored device id with a bar, as in a1|d9; it reads
        // the persister on the calling thread, unlike buildReportParams.
        sendReport("action", action,
                "adId", ad.id,
                "adType", ad.type,
                "targetId", ad.targetId,
                "adChecksum", ad.id + "|" + persister.load(StorageKeys.DEVICE_ID),
                "targetType", Utils.nullSafe(() -> ad.entities.target.getType())
        );
    }

    public void reportViewQuickPoll(QuickPollEntry poll) {
        reportViewQuickPoll(poll, "timeline", null);
    }

    /**
     * The source id is sent under the key sessionID; with the one-argument overload it is null and
     * so omitted, leaving sourceType timeline.
     */
    public void reportViewQuickPoll(QuickPollEntry poll, String sourceType, String sourceId) {
        sendReport("action", "poll.view",
                "poll", poll.id,
                "sourceType", sourceType,
                "sessionID", sourceId);
    }

    public void reportFeatureSearch(String query, String feature) {
        sendReport("action", "search.guide",
                "query", query,
                "featureId", feature);
    }

    public void reportAppSearch(String query) {
        sendReport("action", "search.app",
                "query", query);
    }

    public void reportAttendeeSearch(String query) {
        sendReport("action", "search.attendees",
                "query", query);
    }

    public void reportTagSearch(String tag) {
        sendReport("action", "search.tag",
                "tagId", tag);
    }

    /**
     * The organization id fills organizationId, objectId and sourceId at once, with the source
     * type fixed to the organization profile.
     */
    public void reportShowOrganizationEvents(String id, String objectType) {
        sendReport("action", "organization.events",
                ORGANIZATION_ID, id,
                OBJECT_ID, id,
                OBJECT_TYPE, objectType,
                SOURCE_ID, id,
                SOURCE_TYPE, SRC_ORGANIZATION_PROFILE);
    }

    public void reportOpenOrganizationProfile(String id) {
        sendReport("action", "organization.profile",
                ORGANIZATION_ID, id);
    }

    /**
     * Like reportCheckin, this overrides the injected event id with the given one.
     */
    public void reportOpenEventProfile(String id) {
        sendReport("action", "event.profile",
                EVENT, id);
    }

    /**
     * Reports are sent only when initializeKeen was given SCOPE_APP as its scope.
     */
    @Override
    protected String getScope() {
        return SCOPE_APP;
    }
}
