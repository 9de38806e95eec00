/*
 * Featured-events card of type 2. Its holders use a FeaturedEventCardAdapter sized to the screen
 * width. After the shared binding, each bind passes the colors from setAppColors to the adapter
 * and picks a singular or plural title.
 */
package com.brivivel.android.app.adapters.organizations.card.delegates;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.events.FeaturedEventCardAdapter;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.model.ListResponse;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.HorizontalCardsGroup;

import java.util.List;

public class FeaturedEventsDelegate extends AbstractEventsDelegate {

    /**
     * Null until setAppColors is called; the current value is passed on every bind, so a change
     * only shows on the next bind.
     */
    private AppearanceSettings.Colors appColors;

    public FeaturedEventsDelegate() {
        // FeaturedEventClickDelegate and AllFeaturedEventsClickDelegate return this same type 2.
        super(2);
    }

    public void setAppColors(AppearanceSettings.Colors appColors) {
        this.appColors = appColors;
    }

    @Override
    protected EventsViewHolder createEventsViewHolder(HorizontalCardsGroup itemView) {
        return new FeaturedEventsViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(ListResponse<Event> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
        super.onBindViewHolder(items, position, holder, payloads);
        ((FeaturedEventsViewHolder) holder).bindColors(appColors);
    }

    private static class FeaturedEventsViewHolder extends AbstractEventsDelegate.EventsViewHolder {

        FeaturedEventsViewHolder(HorizontalCardsGroup v) {
            // Casting the context to Activity assumes the view was inflated with an Activity
            // context; the adapter receives the screen width (x).
            super(v, new FeaturedEventCardAdapter(
                            v.getContext(),
                            Utils.getScreenSize((Activity) v.getContext()).x
                    )
            );
        }

        void bindColors(AppearanceSettings.Colors colors) {
            ((FeaturedEventCardAdapter) getEventsAdapter()).setColors(colors);
        }


        @Override
        public void onBindData(ListResponse<Event> items) {
            super.onBindData(items);

            final String title;
            // Counts the loaded items, not totalCount: one loaded item with totalCount 8 still
            // gets the singular title, and a null or empty list gets the plural one.
            if (items.items != null && items.items.size() == 1) {
                title = itemView.getContext().getString(R.string.featured_event);
            } else {
                title = itemView.getContext().getString(R.string.featured_events);
            }

            getEventsView().setTitle(title);
        }
    }

}
