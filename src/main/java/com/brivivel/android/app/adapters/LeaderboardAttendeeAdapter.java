/*
 * Displays a ranked attendee list in a RecyclerView, with at most one extra footer row after the
 * last attendee. swap replaces the rows and setShowFooter turns the footer on or off, and both
 * rebind the whole list. Positions below the attendee count map to attendee rows, and the one
 * position after them, which exists only while the footer is on, maps to the footer. Each bound
 * row loads its avatar through a shared placeholder cache, connects its bookmark star to the
 * controller, and passes taps to the listener set by setOnItemClickListener.
 */
package com.brivivel.android.app.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.data.Followable;
import com.brivivel.android.app.model.attendee.LeaderboardAttendee;
import com.brivivel.android.app.utils.AvatarLoader;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * Leaderboard rows (place, avatar, name, points, bookmark star), optionally followed by a footer
 * that explains how points are earned.
 */
public class LeaderboardAttendeeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids returned by getItemViewType and read back in onCreateViewHolder; only these
     * two are used.
     */
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;

    private final Context context;
    private final FollowBookmarkController bookmarkController;
    /**
     * One placeholder cache, shared by every row's avatar load for the adapter's lifetime.
     */
    private final AvatarLoader.Cache avatarCache = new AvatarLoader.Cache();
    /**
     * The adapter's own list: swap copies elements into it, so later changes to the caller's list
     * do not reach the rows.
     */
    private final List<LeaderboardAttendee> items = new ArrayList<>();
    /**
     * May stay null, and taps are then ignored.
     */
    private Action1<LeaderboardAttendee> clickListener;
    private boolean showFooter;

    public LeaderboardAttendeeAdapter(Context context, FollowBookmarkController bookmarkController) {
        this.context = context;
        this.bookmarkController = bookmarkController;
    }

    /**
     * Replaces all rows with the given attendees in their given order; the argument must not be
     * null, because addAll would throw.
     */
    public void swap(List<LeaderboardAttendee> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void setShowFooter(boolean showFooter) {
        this.showFooter = showFooter;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(Action1<LeaderboardAttendee> clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Any position at or past the attendee count is the footer, and getItemCount allows at
        // most one such position. Example: with 3 attendees and the footer on, the count is 4 and
        // position 3 is TYPE_FOOTER.
        return position < items.size() ? TYPE_ITEM : TYPE_FOOTER;
    }

    @Override
    public int getItemCount() {
        return items.size() + (showFooter ? 1 : 0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == TYPE_FOOTER) {
            // The footer has only static content, so an anonymous holder with no fields is enough,
            // and onBindViewHolder skips it.
            return new RecyclerView.ViewHolder(inflater.inflate(R.layout.adapter_item_leaderboard_footer, parent, false)) {
            };
        }
        return new ItemViewHolder(inflater.inflate(R.layout.adapter_item_leaderboard_attendee, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer holders have nothing to bind. Returning here also keeps items.get from being
        // called with the footer position, which is one past the end of items.
        if (!(holder instanceof ItemViewHolder)) {
            return;
        }
        final ItemViewHolder vh = (ItemViewHolder) holder;
        final LeaderboardAttendee item = items.get(position);
        vh.position.setText(String.valueOf(item.position));
        // Null name parts become empty strings before formatting, and trim then removes whitespace
        // from both ends of the result.
        vh.name.setText(context.getString(R.string.full_name, nonNull(item.firstName), nonNull(item.lastName)).trim());
        // rating both picks the plural form and fills the format argument, so the wording follows
        // the locale's plural rules for that number.
        vh.rating.setText(context.getResources().getQuantityString(R.plurals.points, item.rating, item.rating));
        AvatarLoader.with(context)
                .forItem(item)
                .resizeDimen(R.dimen.icon_large_size)
                .placeholderCache(avatarCache, vh)
                .into(vh.photo);
        // The bookmark identity is just the attendee id, supplied by a lambda that implements
        // Followable's single method.
        final Followable followable = () -> item.id;
        // After a bookmark toggle the row is rebound at its current adapter position, so the star
        // shows the new state even if rows have moved since binding.
        bookmarkController.bindBookmarkButton(followable, vh.bookmarkButton, () -> notifyItemChanged(vh.getAdapterPosition()));
        // The listener field is read at tap time, so a listener set after binding still receives
        // taps.
        vh.itemView.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.call(item);
            }
        });
    }

    /**
     * Maps null to empty so the formatted name never contains the text "null".
     */
    private static String nonNull(String s) {
        return s == null ? "" : s;
    }

    /**
     * Keeps the row's child views so that each bind skips repeated findViewById lookups.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        final TextView position;
        final ImageView photo;
        final TextView name;
        final TextView rating;
        final ImageView bookmarkButton;

        ItemViewHolder(View view) {
            super(view);
            position = (TextView) view.findViewById(R.id.position);
            photo = (ImageView) view.findViewById(R.id.photo_image_view);
            name = (TextView) view.findViewById(R.id.name);
            rating = (TextView) view.findViewById(R.id.rating);
            bookmarkButton = (ImageView) view.findViewById(R.id.bookmark_btn);
        }
    }
}
