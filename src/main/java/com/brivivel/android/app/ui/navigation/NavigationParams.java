/*
 * Pairs a content type with its typed params as a value object, and translates app objects into
 * such pairs. create is the single construction path and rejects null parts. fromObjectItem maps a
 * single domain item (speaker, sponsor, attendee, exhibitor, place, session or about section) to
 * its detail content type. fromFeature maps a menu feature to a list, search, find-event or
 * fragment destination, reporting the feature to the analytics helper first. Both work through a
 * chain of instanceof checks in which the first match wins.
 */
package com.brivivel.android.app.ui.navigation;

import android.text.TextUtils;

import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.fragments.ContactScanFragment;
import com.brivivel.android.app.fragments.EventsHomeFragment;
import com.brivivel.android.app.fragments.FavoritesNotesByEventFragment;
import com.brivivel.android.app.fragments.TimeLineFragment;
import com.brivivel.android.app.fragments.WebViewFeatureFragment;
import com.brivivel.android.app.fragments.base.AbstractFeatureFragment;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.bookmarks.FavoritesNotesPagerFragment;
import com.brivivel.android.app.fragments.guide.AboutListFragment;
import com.brivivel.android.app.fragments.guide.ExhibitorsFragment;
import com.brivivel.android.app.fragments.guide.InteractiveMapFeatureFragment;
import com.brivivel.android.app.fragments.guide.PagerFragment;
import com.brivivel.android.app.fragments.guide.SpeakersFragment;
import com.brivivel.android.app.fragments.guide.SponsorsFragment;
import com.brivivel.android.app.fragments.maps.MapFeatureFragment;
import com.brivivel.android.app.fragments.maps.MapFeatureFragmentBuilder;
import com.brivivel.android.app.fragments.schedule.SchedulePagerFragment;
import com.brivivel.android.app.fragments.schedule.SchedulePagerFragmentBuilder;
import com.brivivel.android.app.fragments.slidingmenu.SearchFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.fake.ContactScanFeature;
import com.brivivel.android.app.model.features.fake.EventCodeFeature;
import com.brivivel.android.app.model.features.fake.EventFeature;
import com.brivivel.android.app.model.features.fake.EventSearchFeature;
import com.brivivel.android.app.model.features.fake.FakeAttendeeFeature;
import com.brivivel.android.app.model.features.fake.FavoritesNotesFeature;
import com.brivivel.android.app.model.features.fake.HomeFeature;
import com.brivivel.android.app.model.features.fake.TimeLineFeature;
import com.brivivel.android.app.model.features.guide.MapFeature;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.guide.WebViewFeature;
import com.brivivel.android.app.model.features.guide.list.AboutFeature;
import com.brivivel.android.app.model.features.guide.list.ExhibitorsFeature;
import com.brivivel.android.app.model.features.guide.list.SpeakersFeature;
import com.brivivel.android.app.model.features.guide.list.SponsorsFeature;
import com.brivivel.android.app.model.features.guide.page.ExhibitMapFeature;
import com.brivivel.android.app.model.features.guide.page.InteractiveMapFeature;
import com.brivivel.android.app.model.features.guide.page.NewsFeature;
import com.brivivel.android.app.model.features.guide.page.TwitterFeature;
import com.brivivel.android.app.model.features.items.AboutSection;
import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.model.features.items.Place;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.brivivel.android.app.ui.navigation.params.AboutSectionParams;
import com.brivivel.android.app.ui.navigation.params.AttendeeParams;
import com.brivivel.android.app.ui.navigation.params.BaseFragmentParams;
import com.brivivel.android.app.ui.navigation.params.Empty;
import com.brivivel.android.app.ui.navigation.params.EventsListParams;
import com.brivivel.android.app.ui.navigation.params.ExhibitorParams;
import com.brivivel.android.app.ui.navigation.params.FindEventParams;
import com.brivivel.android.app.ui.navigation.params.PlaceParams;
import com.brivivel.android.app.ui.navigation.params.SessionParams;
import com.brivivel.android.app.ui.navigation.params.SpeakerParams;
import com.brivivel.android.app.ui.navigation.params.SponsorParams;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.Utils;
import com.google.auto.value.AutoValue;

/**
 * Params and additional environment for navigation between content
 */
@AutoValue
public abstract class NavigationParams<P extends ContentParams> {

    /**
     * Tells the navigation layer which kind of content to open; its type parameter ties it to the
     * params class that content expects.
     */
    public abstract ContentType<P> contentType();
    /**
     * Data for that content; never null, because creation throws on a null argument.
     */
    public abstract P contentParams();

    /**
     * The shared type parameter means a content type declared for one params class cannot be
     * paired with params of another class. Null arguments throw NullPointerException.
     */
    public static <P extends ContentParams> NavigationParams<P> create(ContentType<P> contentType, P contentParams) {
        return new AutoValue_NavigationParams<>(contentType, contentParams);
    }

    /**
     * Returns detail navigation for one item object, or null when the item is null or belongs to
     * none of the listed classes, so callers must check the result. If one item class extends
     * another, whichever check comes first wins.
     */
    public static NavigationParams fromObjectItem(Object item) {
        if (item instanceof Speaker) {
            final Speaker speaker = (Speaker) item;
            return create(ContentTypes.SPEAKER, SpeakerParams.create(speaker));
        } else if (item instanceof Sponsor) {
            final Sponsor sponsor = (Sponsor) item;
            return create(ContentTypes.SPONSOR, SponsorParams.create(sponsor));
        } else if (item instanceof Attendee) {
            final Attendee attendee = (Attendee) item;
            return create(ContentTypes.ATTENDEE, AttendeeParams.create(attendee));
        } else if (item instanceof Exhibitor) {
            final Exhibitor exhibitor = (Exhibitor) item;
            return create(ContentTypes.EXHIBITOR, ExhibitorParams.create(exhibitor));
        } else if (item instanceof Place) {
            final Place place = (Place) item;
            return create(ContentTypes.PLACE, PlaceParams.create(place));
        } else if (item instanceof Session) {
            final Session session = (Session) item;
            return create(ContentTypes.SESSION, SessionParams.create(session));
        } else if (item instanceof AboutSection) {
            final AboutSection aboutSection = (AboutSection) item;
            // About sections opened as items pass false, while the single-section shortcut in
            // fromFeature passes true.
            return create(ContentTypes.ABOUT_SECTION, AboutSectionParams.create(aboutSection, false));
        }

        return null;
    }

    /**
     * Resolves the destination for a feature chosen in the app, using values from the calling
     * activity. It returns a params pair for each feature class listed below and throws
     * IllegalStateException for any other. A null feature throws NullPointerException at the
     * type() call.
     */
    public static NavigationParams fromFeature(BaseAppActivity activity, Feature featureInfo) {
        final String appId = activity.appId;
        final String eventId = activity.eventId;
        final AppMetadataHelper mAppMetadataHelper = activity.mAppMetadataHelper;
        // Read up front, but only the favorites branch uses appId, eventId and the metadata
        // helper.
        final KeenHelper keenHelper = activity.getKeenHelper();

        // Reporting happens before the destination is resolved, so a feature with a non-empty type
        // is reported even when the method later throws for it. TextUtils.isEmpty treats null and
        // the empty string alike and skips reporting for both.
        if (!TextUtils.isEmpty(featureInfo.type())) {
            keenHelper.reportFeature(featureInfo, null, null);
        }

        // Each branch matches by instanceof and returns at once. If one feature class extends
        // another, the subclass branch must stay above its parent's, or it will never be reached.
        if (featureInfo instanceof EventFeature) {
            return create(ContentTypes.EVENTS_LIST, EventsListParams.attendedEvents(true));

        } else if (featureInfo instanceof FakeAttendeeFeature) {
            // The attendee list needs no input, so it carries Empty params.
            return create(ContentTypes.ATTENDEE_LIST, Empty.create());

        } else if (featureInfo instanceof AboutFeature) {
            final AboutFeature feature = (AboutFeature) featureInfo;
            // Exactly one section skips the list: that section's details are reported and it opens
            // directly with the flag set to true. Zero sections, or two or more, fall through to
            // the list fragment; for example, three sections give an AboutListFragment.
            if (feature.sections().size() == 1) {
                final AboutSection section = feature.sections().get(0);
                keenHelper.reportObjectDetails(featureInfo.id(), section.type, section.id, featureInfo.id(), KeenHelper.SRC_FEATURE);

                return create(ContentTypes.ABOUT_SECTION, AboutSectionParams.create(section, true));
            }

            // Most fragment destinations pass true as the second argument, but the contact scan,
            // favorites and event search branches use the one-argument form.
            BaseFragmentParams params = BaseFragmentParams.create(
                    AbstractFeatureFragment.create(feature, AboutListFragment.class, activity), true);

            return create(ContentTypes.FRAGMENT, params);

        } else if (featureInfo instanceof ExhibitMapFeature) {
            // The exhibit map calls the pager with an extra true argument, unlike the news and
            // Twitter branches, which share the one-argument pager factory.
            BaseFragmentParams params = BaseFragmentParams.create(
                    PagerFragment.newInstance(featureInfo, true), true);

            return create(ContentTypes.FRAGMENT, params);

        } else if (featureInfo instanceof InteractiveMapFeature) {
            BaseFragmentParams params = BaseFragmentParams.create(
                    InteractiveMapFeatureFragment.create(featureInfo), true);

            return create(ContentTypes.FRAGMENT, params);

        } else if (featureInfo instanceof MapFeature) {
            // Map and schedule fragments are built from the feature's id and name only, not from
            // the feature object.
            BaseFragmentParams params = BaseFragmentParams.create(
                    MapFeatureFragmentBuilder.newMapFeatureFragment(
                            featureInfo.id(), featureInfo.name()), true);

            return create(ContentTypes.FRAGMENT, params);

        } else if (featureInfo instanceof ExhibitorsFeature) {
            BaseFragmentParams params = BaseFragmentParams.create(
                    AbstractFeatureFragment.create((ExhibitorsFeature) featureInfo, ExhibitorsFragment.class, activity), true);

            return create(ContentTypes.FRAGMENT, params);

        } else if (featureInfo instanceof NewsFeature) {
            BaseFragmentParams params = BaseFragmentParams.create(
                    PagerFragment.newInstance(featureInfo), true);

            return create(ContentTypes.FRAGMENT, params);

        } else if (featureInfo instanceof ScheduleFeature) {
            BaseFragmentParams params = BaseFragmentParams.create(
                    SchedulePagerFragmentBuilder.newSchedulePagerFragment(
                            featureInfo.id(),
                            featureInfo.name()), true);

            return create(ContentTypes.FRAGMENT, params);

        } else if (featureInfo instanceof SpeakersFeature) {
            BaseFragmentParams params = BaseFragmentParams.create(
                    AbstractFeatureFragment.create((SpeakersFeature) featureInfo, SpeakersFragment.class, activity), true);

            return create(ContentTypes.FRAGMENT, params);

        } else if (featureInfo instanceof TwitterFeature) {
            BaseFragmentParams params = BaseFragmentParams.create(
                    PagerFragment.newInstance(featureInfo), true);

            return create(ContentTypes.FRAGMENT, params);

        } else if (featureInfo instanceof TimeLineFeature) {
            // The timeline fragment is built from the activity, so nothing from featureInfo
            // reaches it.
            BaseFragmentParams params = BaseFragmentParams.create(
                    TimeLineFragment.newInstance(activity), true);

            return create(ContentTypes.FRAGMENT, params);

        } else if (featureInfo instanceof SponsorsFeature) {
            BaseFragmentParams params = BaseFragmentParams.create(
                    AbstractFeatureFragment.create((SponsorsFeature) featureInfo, SponsorsFragment.class, activity), true);

            return create(ContentTypes.FRAGMENT, params);

        } else if (featureInfo instanceof WebViewFeature) {
            BaseFragmentParams params = BaseFragmentParams.create(
                    WebViewFeatureFragment.newInstance(
                            featureInfo.name(),
                            Utils.nullSafe(() -> ((WebViewFeature) featureInfo).webview.url)), true);

            return create(ContentTypes.FRAGMENT, params);

        } else if (featureInfo instanceof EventCodeFeature) {
            // The event-code feature opens a find-event screen instead of a fragment.
            return create(ContentTypes.FIND_EVENT, FindEventParams.findAny());

        } else if (featureInfo instanceof ContactScanFeature) {
            BaseFragmentParams params = BaseFragmentParams.create(ContactScanFragment.newInstance());

            return create(ContentTypes.FRAGMENT, params);
        } else if (featureInfo instanceof FavoritesNotesFeature) {
            BaseAppFragment fragment;
            // The pager is used for a single-event app or whenever an event is selected; only a
            // multi-event app with no current event gets the by-event list. For example,
            // isSingle() false and eventId null picks FavoritesNotesByEventFragment.
            if (mAppMetadataHelper.isSingle() || eventId != null) {
                fragment = FavoritesNotesPagerFragment.newInstance(appId, eventId);
            } else {
                fragment = new FavoritesNotesByEventFragment();
            }
            BaseFragmentParams params = BaseFragmentParams.create(fragment);
            return create(ContentTypes.FRAGMENT, params);

        } else if (featureInfo instanceof HomeFeature) {
            BaseFragmentParams params = BaseFragmentParams.create(
                    EventsHomeFragment.newInstance(), true);

            return create(ContentTypes.FRAGMENT, params);

        } else if (featureInfo instanceof EventSearchFeature) {
            BaseFragmentParams params = BaseFragmentParams.create(
                    new SearchFragment());

            return create(ContentTypes.FRAGMENT, params);
        }

        // Reached for any feature class not matched above; the message includes the feature's
        // string form.
        throw new IllegalStateException("Can't find content type and params for this feature: " + featureInfo);
    }
}
