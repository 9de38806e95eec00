/*
 * Renders Place rows with a name, an address, a group-specific map pin and a bookmark button.
 * Selection and the split between full and payload binds come from BaseGuideDelegate and
 * bindItemWithPayloads, where a non-empty payload only rebinds the bookmark. Bookmark changes
 * reach the caller through itemChangesListener with the holder's current position. Unlike the
 * attendee delegate, both the controller and the listener must be present before the button is
 * wired.
 */
package com.brivivel.android.app.adapters.delegates;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.features.items.Place;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;

import java.util.List;

import rx.functions.Action1;

public class PlaceDelegate extends BaseGuideDelegate<Place, PlaceDelegate.PlaceViewHolder> {

    /**
     * No controller and no listener, with the bookmark hidden.
     */
    public static PlaceDelegate create(Context context) {
        return create(context, null, null, false);
    }

    public static PlaceDelegate create(Context context,
                                       FollowBookmarkController bookmarkController,
                                       Action1<Integer> changeListener,
                                       boolean showBookmark) {
        return new PlaceDelegate(context, bookmarkController, changeListener, showBookmark);
    }

    private final Context context;
    private final boolean showBookmark;
    private final FollowBookmarkController bookmarkController;
    private final Action1<Integer> itemChangesListener;

    /**
     * Same argument order as create. The listener may be null here, because updateBookmark checks
     * it.
     */
    public PlaceDelegate(Context context,
                            FollowBookmarkController bookmarkController,
                            Action1<Integer> itemChangesListener,
                            boolean showBookmark) {
        super(Place.class);
        this.context = context;
        this.itemChangesListener = itemChangesListener;
        this.showBookmark = showBookmark;
        this.bookmarkController = bookmarkController;
    }

    @Override
    protected PlaceViewHolder onCreateViewHolder(final ViewGroup parent) {
        // Inflated unattached from adapter_item_place; RecyclerView attaches it.
        return new PlaceViewHolder(
                LayoutInflater.from(context)
                        .inflate(R.layout.adapter_item_place, parent, false));
    }

    @Override
    protected void bindItemWithPayloads(PlaceViewHolder vh, Place item, int position, List<Object> payloads) {
        // a non-empty payload only refreshes the bookmark state
        if (!payloads.isEmpty()) {
            updateBookmark(vh, item, position);
        } else {
            super.bindItemWithPayloads(vh, item, position, payloads);
        }
    }

    @Override
    protected void bindItem(final PlaceViewHolder holder, final Place place, final int itemPosition) {
        // Name and address hide themselves when empty. The map pin is always replaced, so a
        // recycled row never keeps an old icon.
        Utils.setValueOrHide(place.name, holder.nameTextView);
        Utils.setValueOrHide(place.address, holder.addressTextView);
        // getGroupIcon must return a valid drawable resource id, or getDrawable throws
        // Resources.NotFoundException.
        holder.mapPin.setImageDrawable(context.getResources().getDrawable(place.getGroupIcon(context)));
        updateBookmark(holder, place, itemPosition);
    }

    private void updateBookmark(PlaceViewHolder vh, Place item, int position) {
        // Visibility is set before the wiring and even without a controller, so with showBookmark
        // true the button shows while unwired.
        vh.bookmarksButton.setVisibility(showBookmark ? View.VISIBLE : View.GONE);
        if (bookmarkController != null && itemChangesListener != null) {
            // The position is read from the holder when the change is reported.
            bookmarkController.bindBookmarkButton(item, vh.bookmarksButton, () -> {
                int current = vh.getAdapterPosition();
                // Skipped when the holder no longer maps to an adapter position.
                if (current != RecyclerView.NO_POSITION) {
                    itemChangesListener.call(current);
                }
            });
        }
    }

    /**
     * Package-private fields so that Butter Knife's generated binding can set them; the layout
     * must contain all four ids.
     */
    static class PlaceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name_text_view) TextView nameTextView;
        @BindView(R.id.address_text_view) TextView addressTextView;
        @BindView(R.id.bookmark_btn) ImageView bookmarksButton;
        @BindView(R.id.map_pin) ImageView mapPin;

        PlaceViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
