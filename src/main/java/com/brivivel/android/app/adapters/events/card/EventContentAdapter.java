/*
 * Builds the rows of an event's card for a delegate-based card adapter: the constructor registers
 * one delegate per view type, and setEvent rebuilds the items from an Event. Fixed rows come
 * first, in the order description, location, organizer, each only when its data is present; then
 * the card's featured features, sorted by DataUtils.PriorityComparator and mapped to a list view
 * type by their class. EventDescriptionDelegate, LocationDelegate and OrganizerDelegate pass 1, 6
 * and 7 in their own constructors, so those constants must stay in step with them.
 */
package com.brivivel.android.app.adapters.events.card;

import android.text.TextUtils;

import com.brivivel.android.app.adapters.base.BaseCardAdapter;
import com.brivivel.android.app.adapters.events.card.delegates.EventDescriptionDelegate;
import com.brivivel.android.app.adapters.events.card.delegates.LocationDelegate;
import com.brivivel.android.app.adapters.events.card.delegates.OrganizerDelegate;
import com.brivivel.android.app.adapters.features.delegates.AboutSectionsListDelegate;
import com.brivivel.android.app.adapters.features.delegates.ExhibitorsListDelegate;
import com.brivivel.android.app.adapters.features.delegates.SpeakersListDelegate;
import com.brivivel.android.app.adapters.features.delegates.SponsorsListDelegate;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.model.events.EventCard;
import com.brivivel.android.app.model.features.HasItems;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.guide.list.AboutFeature;
import com.brivivel.android.app.model.features.guide.list.ExhibitorsFeature;
import com.brivivel.android.app.model.features.guide.list.SpeakersFeature;
import com.brivivel.android.app.model.features.guide.list.SponsorsFeature;
import com.brivivel.android.app.utils.DataUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Card adapter of an event: about text, location, organizer, then its featured speakers,
 * sponsors, exhibitors and about sections in priority order. The view types are the numbers the
 * click delegates of EventCardFragment use.
 */
public class EventContentAdapter extends BaseCardAdapter {

    public static final int TYPE_DESCRIPTION = 1;
    public static final int TYPE_FEATURE_SPEAKERS = 2;
    public static final int TYPE_FEATURE_SPONSORS = 3;
    public static final int TYPE_FEATURE_EXHIBITORS = 4;
    public static final int TYPE_FEATURE_ABOUT = 5;
    public static final int TYPE_LOCATION = 6;
    public static final int TYPE_ORGANIZER = 7;

    /**
     * Returned by getViewType for a feature class with no list card; setEvent skips such features.
     */
    private static final int TYPE_UNKNOWN = -1;

    public EventContentAdapter() {
        registerDelegate(new EventDescriptionDelegate());
        registerDelegate(new SpeakersListDelegate(TYPE_FEATURE_SPEAKERS));
        registerDelegate(new SponsorsListDelegate(TYPE_FEATURE_SPONSORS));
        registerDelegate(new ExhibitorsListDelegate(TYPE_FEATURE_EXHIBITORS));
        registerDelegate(new AboutSectionsListDelegate(TYPE_FEATURE_ABOUT));
        registerDelegate(new LocationDelegate());
        registerDelegate(new OrganizerDelegate());
    }

    public void setEvent(Event event) {
        // Old rows are dropped first, so calling setEvent again replaces the rows instead of
        // appending to them.
        clearItems();
        final EventCard card = event.card();

        if (!TextUtils.isEmpty(card.about())) {
            // The whole card is the item; EventDescriptionDelegate reads about() from it.
            addItem(TYPE_DESCRIPTION, card);
        }
        // Either a venue or an address alone adds the row; LocationDelegate shows the venue as
        // title and the address as subtitle.
        if (!TextUtils.isEmpty(card.venue()) || !TextUtils.isEmpty(card.address())) {
            addItem(TYPE_LOCATION, card);
        }
        if (event.organization() != null) {
            addItem(TYPE_ORGANIZER, event.organization());
        }

        if (card.featuredFeatures() != null) {
            // Sorted on a copy, so the card's own list keeps its order.
            final List<Feature> features = new ArrayList<>(card.featuredFeatures());
            Collections.sort(features, new DataUtils.PriorityComparator());
            for (Feature feature : features) {
                final int type = getViewType(feature);
                // The cast to HasItems is reached only for classes that map to a list card, thanks
                // to the short-circuit &&; a matched feature whose item list is empty gets no
                // card, e.g. a speakers feature with zero items is skipped.
                if (type != TYPE_UNKNOWN && !((HasItems) feature).getItems().isEmpty()) {
                    addItem(type, feature);
                }
            }
        }
        // One full refresh after all rows are added, instead of one notification per row.
        notifyDataSetChanged();
    }

    /**
     * The first matching instanceof wins, which matters only if one feature class extends another.
     */
    private int getViewType(Feature feature) {
        if (feature instanceof SpeakersFeature) {
            return TYPE_FEATURE_SPEAKERS;
        } else if (feature instanceof SponsorsFeature) {
            return TYPE_FEATURE_SPONSORS;
        } else if (feature instanceof ExhibitorsFeature) {
            return TYPE_FEATURE_EXHIBITORS;
        } else if (feature instanceof AboutFeature) {
            return TYPE_FEATURE_ABOUT;
        }
        return TYPE_UNKNOWN;
    }
}
