/*
 * Binds event cards held in a mixed List<Object>. Row selection, card extraction and the suggested
 * marker are all supplied as functions of (items, position), so one delegate works for any list
 * layout. Subclasses only supply the item view through createEventViewHolder, whose layout must
 * contain the five bound ids. Each bind sets the name, date span, icon, checkout button and
 * marker, then wires click listeners that report the holder's current adapter position. Both
 * listeners are read at bind time, so setting them later affects only later binds.
 */
package com.brivivel.android.app.adapters.delegates;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.events.EventCard;
import com.brivivel.android.app.utils.Utils;
import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;
import com.squareup.picasso.Picasso;

import java.util.List;

import rx.functions.Action1;
import rx.functions.Func2;

public abstract class BaseEventCardDelegate extends AdapterDelegate<List<Object>> {

    private final Func2<List<Object>, Integer, Boolean> typeChecker;
    final Context context;
    private final Func2<List<Object>, Integer, EventCard> eventCardExtractor;
    private final boolean showCheckout;
    /**
     * Decides whether the circle marker is shown; it is consulted on every bind.
     */
    private final Func2<List<Object>, Integer, Boolean> suggestedChecker;

    private Action1<Integer> clickListener;
    private Action1<Integer> checkoutClickListener;


    BaseEventCardDelegate(Context context,
                          boolean showCheckout,
                          Func2<List<Object>, Integer, EventCard> eventCardExtractor,
                          Func2<List<Object>, Integer, Boolean> typeChecker,
                          Func2<List<Object>, Integer, Boolean> suggestedChecker) {
        this.context = context;
        this.showCheckout = showCheckout;
        this.eventCardExtractor = eventCardExtractor;
        this.typeChecker = typeChecker;
        this.suggestedChecker = suggestedChecker;
    }

    @Override
    protected boolean isForViewType(List<Object> items, int position) {
        return typeChecker.call(items, position);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return createEventViewHolder(parent);
    }

    protected abstract EventViewHolder createEventViewHolder(ViewGroup parent);

    @Override
    protected void onBindViewHolder(List<Object> items, final int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
        EventViewHolder vh = (EventViewHolder) holder;
        // The extractor must return a non-null card for any position the type checker accepted,
        // because name() is called on the card right away.
        EventCard item = eventCardExtractor.call(items, position);

        vh.eventCardName.setText(item.name());

        // Defaults to the constructor flag; a payload below can override it.
        vh.eventCardCheckout.setVisibility(showCheckout ? View.VISIBLE : View.GONE);

        Utils.setValueOrHide(Utils.getShortDateSpan(context, item.startDate(), item.endDate(), true),
                vh.eventCardDate);

        // Placeholder and error share the event drawable, and fit() with centerCrop fills the icon
        // view's measured size.
        Picasso.with(context)
                .load(Utils.nullSafe(() -> item.icon().getURL()))
                .placeholder(R.drawable.placeholder_event)
                .error(R.drawable.placeholder_event)
                .fit()
                .centerCrop()
                .into(vh.eventCardIcon);

        // the first payload tells whether the checkout button is shown
        if (!payloads.isEmpty()) {
            // Only the first payload is read. Example: payload true shows checkout and hides the
            // marker; payload false hides checkout and shows the marker only if suggestedChecker
            // accepts the row.
            Boolean paid = (Boolean) payloads.get(0);
            vh.eventCardCheckout.setVisibility(paid ? View.VISIBLE : View.GONE);
            vh.circlePitView.setVisibility(!paid && suggestedChecker.call(items, position) ? View.VISIBLE : View.GONE);
        } else {
            vh.circlePitView.setVisibility(suggestedChecker.call(items, position) ? View.VISIBLE : View.GONE);
        }

        View itemView = holder.itemView;

        if (clickListener != null) {
            // The position is read when clicked, not captured at bind time.
            itemView.setOnClickListener(v -> {
                int current = holder.getAdapterPosition();
                if (current != RecyclerView.NO_POSITION) {
                    clickListener.call(current);
                }
            });
        } else {
            // setOnClickListener marks the view clickable even with null, so clickability is
            // cleared afterwards; otherwise a recycled view would keep an old listener.
            itemView.setOnClickListener(null);
            itemView.setClickable(false);
        }

        // There is no else branch here: with a null listener, the checkout button keeps any
        // listener it already had.
        if (checkoutClickListener != null) {
            vh.eventCardCheckout.setOnClickListener(v -> {
                int current = holder.getAdapterPosition();
                if (current != RecyclerView.NO_POSITION) {
                    checkoutClickListener.call(current);
                }
            });
        }

    }

    public void setClickListener(Action1<Integer> clickListener) {
        this.clickListener = clickListener;
    }

    public void setCheckoutClickListener(Action1<Integer> checkoutClickListener) {
        this.checkoutClickListener = checkoutClickListener;
    }

    /**
     * Package-private fields for Butter Knife; the layout from createEventViewHolder must contain
     * all five ids.
     */
    static class EventViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.event_card_name)
        TextView eventCardName;

        @BindView(R.id.event_card_date)
        TextView eventCardDate;

        @BindView(R.id.event_card_icon)
        ImageView eventCardIcon;

        @BindView(R.id.event_card_checkout)
        View eventCardCheckout;

        @BindView(R.id.circle_pit_view)
        View circlePitView;

        EventViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
