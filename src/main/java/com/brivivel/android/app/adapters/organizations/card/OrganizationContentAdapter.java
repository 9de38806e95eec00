/*
 * Builds the rows of an organization card. The description comes first, then featured events and
 * all events when each list is non-empty, then the profile's supported features in priority order.
 * Each row type is handled by a delegate registered in the constructor. The three
 * organization-specific delegates are kept as fields so that setAppColors, the description's
 * expanded state and stopNestedScroll can reach them. setOrganization rebuilds every row and
 * refreshes the whole list.
 */
package com.brivivel.android.app.adapters.organizations.card;

import com.brivivel.android.app.adapters.base.BaseCardAdapter;
import com.brivivel.android.app.adapters.features.delegates.AboutSectionsListDelegate;
import com.brivivel.android.app.adapters.features.delegates.SpeakersListDelegate;
import com.brivivel.android.app.adapters.features.delegates.SponsorsListDelegate;
import com.brivivel.android.app.adapters.organizations.card.delegates.FeaturedEventsDelegate;
import com.brivivel.android.app.adapters.organizations.card.delegates.OrganizationDescriptionDelegate;
import com.brivivel.android.app.adapters.organizations.card.delegates.OrganizationEventsDelegate;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.model.ListResponse;
import com.brivivel.android.app.model.features.HasItems;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.guide.list.AboutFeature;
import com.brivivel.android.app.model.features.guide.list.SpeakersFeature;
import com.brivivel.android.app.model.features.guide.list.SponsorsFeature;
import com.brivivel.android.app.model.organizations.OrganizationDescriptor;
import com.brivivel.android.app.model.organizations.OrganizationWithEvents;
import com.brivivel.android.app.utils.DataUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OrganizationContentAdapter extends BaseCardAdapter {

    /**
     * Row type ids passed to addItem. The three feature delegates receive 4 to 6 through their
     * constructors, so these values must match what each delegate handles.
     */
    public static final int TYPE_DESCRIPTION = 1;
    public static final int TYPE_FEATURED_EVENTS = 2;
    public static final int TYPE_EVENTS = 3;
    public static final int TYPE_FEATURE_TEAM = 4;
    public static final int TYPE_FEATURE_PARTNERS = 5;
    public static final int TYPE_FEATURE_ABOUT = 6;

    /**
     * Returned by getViewType for a feature with no delegate; setOrganization skips such features.
     */
    private static final int TYPE_UNKNOWN = -1;

    private final OrganizationDescriptionDelegate descriptionDelegate = new OrganizationDescriptionDelegate();
    private final FeaturedEventsDelegate featuredEventsDelegate = new FeaturedEventsDelegate();
    private final OrganizationEventsDelegate organizationEventsDelegate = new OrganizationEventsDelegate();

    public OrganizationContentAdapter() {
        registerDelegate(descriptionDelegate);
        registerDelegate(featuredEventsDelegate);
        registerDelegate(organizationEventsDelegate);

        registerDelegate(new SpeakersListDelegate(TYPE_FEATURE_TEAM));
        registerDelegate(new SponsorsListDelegate(TYPE_FEATURE_PARTNERS));
        registerDelegate(new AboutSectionsListDelegate(TYPE_FEATURE_ABOUT));
    }

    /**
     * Only the featured-events delegate receives the app colours.
     */
    public void setAppColors(AppearanceSettings.Colors appColors) {
        featuredEventsDelegate.setAppColors(appColors);
    }

    public void setOrganization(OrganizationWithEvents orgEventsTuple) {
        // Clearing first makes each call replace the rows instead of appending to them.
        clearItems();

        OrganizationDescriptor descriptor = orgEventsTuple.getProfile().descriptor();
        addItem(TYPE_DESCRIPTION, descriptor);

        ListResponse featuredEvents = orgEventsTuple.getEvents().featured();
        // An empty featured list adds no row, so no empty section is shown.
        if (!featuredEvents.items.isEmpty()) {
            addItem(TYPE_FEATURED_EVENTS, featuredEvents);
        }

        ListResponse pastEvents = orgEventsTuple.getEvents().all();
        // The events from all() follow the same rule: they get a TYPE_EVENTS row only when the
        // list is non-empty.
        if (!pastEvents.items.isEmpty()) {
            addItem(TYPE_EVENTS, pastEvents);
        }

        // The features are copied before sorting so the profile's own list keeps its order.
        List<Feature> features = new ArrayList<>(orgEventsTuple.getProfile().features());
        Collections.sort(features, new DataUtils.PriorityComparator());

        for (Feature feature : features) {
            int type = getViewType(feature);
            // A feature needs both a known type and at least one item. A feature that does not
            // implement HasItems always counts as non-empty.
            if (type != TYPE_UNKNOWN && !isFeatureEmpty(feature)) {
                addItem(type, feature);
            }
        }

        // If only description exists no events and none of supported features exists
        // then description should be expanded by default. Otherwise it should be collapsed.
        descriptionDelegate.showDescriptionExpanded(getItemCount() == 1);
        // For example, an organization with no events and only unsupported features ends with a
        // count of 1, so the description opens expanded. The flag is set before the refresh so the
        // rebind sees it.
        notifyDataSetChanged();
    }

    private int getViewType(Feature feature) {
        if (feature instanceof SpeakersFeature) {
            return TYPE_FEATURE_TEAM;
        } else if (feature instanceof SponsorsFeature) {
            return TYPE_FEATURE_PARTNERS;
        } else if (feature instanceof AboutFeature) {
            return TYPE_FEATURE_ABOUT;
        }
        return TYPE_UNKNOWN;
    }

    /**
     * Only HasItems features can be empty; for any other feature this returns false.
     */
    private boolean isFeatureEmpty(Feature feature) {
        if (feature instanceof HasItems) {
            return ((HasItems) feature).getItems().isEmpty();
        }
        return false;
    }

    /**
     * Halts scrolling in the two nested event lists only; the feature rows are not touched.
     */
    public void stopNestedScroll() {
        featuredEventsDelegate.stopScroll();
        organizationEventsDelegate.stopScroll();
    }
}
