/*
 * Builds wide featured event cards that show their content in a HeaderView. Each card is sized
 * from the width given at construction: 83% of it when the adapter has more than one row,
 * otherwise the full parent width. setColors stores the app colours, which are passed into each
 * card's header content, and rebinds all rows.
 */
package com.brivivel.android.app.adapters.events;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.model.events.EventCard;
import com.brivivel.android.app.widget.header.EventCardHeaderContentImpl;
import com.brivivel.android.app.widget.header.HeaderView;

public class FeaturedEventCardAdapter extends BaseEventCardAdapter {

    private AppearanceSettings.Colors appColors;
    private int width;

    public FeaturedEventCardAdapter(Context context, int width) {
        super(context);
        this.width = width;
    }

    @Override
    EventCardViewHolder createEventCardViewHolder(ViewGroup parent) {
        return new FeaturedEventViewHolder(
                inflater.inflate(R.layout.adapter_item_event_card_featured, parent, false));
    }

    @Override
    void bindEventCard(EventCardViewHolder holder, int position) {
        // getItemCount includes the see-all row, so one event plus see-all counts as two rows.
        // Example: a width of 1000 gives cards (int)(1000 * 0.83f) = 830 wide, while a single row
        // fills the parent.
        final RecyclerView.LayoutParams lp =
                new RecyclerView.LayoutParams(getItemCount() > 1
                        ? (int) (width * 0.83f) : RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT);

        holder.itemView.setLayoutParams(lp);
        holder.itemView.requestLayout();

        if (holder instanceof FeaturedEventViewHolder) {
            final FeaturedEventViewHolder vh = (FeaturedEventViewHolder) holder;
            final EventCard card = getEvent(position).card();
            final EventCardHeaderContentImpl content =
                    new EventCardHeaderContentImpl(vh.itemView.getContext(), card, appColors);

            vh.eventCardHeader.setContent(content);
        }
    }

    public void setColors(AppearanceSettings.Colors colors) {
        // Null is ignored, so the earlier colours stay and no rebind happens.
        if (colors == null) return;
        this.appColors = colors;
        notifyDataSetChanged();
    }

    static class FeaturedEventViewHolder extends EventCardViewHolder {

        @BindView(R.id.event_card_header)
        HeaderView eventCardHeader;

        FeaturedEventViewHolder(View view) {
            super(view);
        }

    }

}
