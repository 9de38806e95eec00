/*
 * Builds compact event cards with an icon and a marker shown only for suggested events; the base
 * adapter binds the name, date and clicks. The icon is loaded with Picasso from the card's crop
 * URL into a fitted image.
 */
package com.brivivel.android.app.adapters.events;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.model.events.EventCard;
import com.brivivel.android.app.utils.Utils;
import com.squareup.picasso.Picasso;

public class SimpleEventCardAdapter extends BaseEventCardAdapter {

    public SimpleEventCardAdapter(Context context) {
        super(context);
    }

    @Override
    EventCardViewHolder createEventCardViewHolder(ViewGroup parent) {
        return new SimpleEventViewHolder(
                inflater.inflate(R.layout.adapter_item_event_card_simple, parent, false));
    }

    @Override
    void bindEventCard(EventCardViewHolder holder, int position) {
        if (holder instanceof SimpleEventViewHolder) {
            final Event event = getEvent(position);
            final EventCard card = event.card();
            final SimpleEventViewHolder vh = (SimpleEventViewHolder) holder;

            // GONE rather than INVISIBLE, so the marker takes no space on cards that are not
            // suggested.
            vh.circlePitView.setVisibility(event.suggested() ? View.VISIBLE : View.GONE);

            // When the URL is null, Picasso makes no request and shows placeholder_event; a failed
            // load shows the same drawable.
            final String iconUrl = Utils.nullSafe(() -> card.icon().origin.cropUrl);
            // Uses the adapter's context, not the view's.
            Picasso.with(context)
                    .load(iconUrl)
                    .placeholder(R.drawable.placeholder_event)
                    .error(R.drawable.placeholder_event)
                    .fit()
                    .into(vh.eventCardIcon);
        }
    }

    static class SimpleEventViewHolder extends EventCardViewHolder {

        @BindView(R.id.event_card_icon)
        ImageView eventCardIcon;

        @BindView(R.id.circle_pit_view)
        View circlePitView;

        SimpleEventViewHolder(View view) {
            super(view);
        }

    }

}
