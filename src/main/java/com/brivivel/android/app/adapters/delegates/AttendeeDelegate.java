/*
 * Renders Attendee entries of a mixed List<Object> as rows with an avatar, a name, an optional
 * position and company, and a bookmark button. BaseGuideDelegate claims rows by instance type and
 * calls bindItemWithPayloads. That method either does a full bind through bindItem or, when
 * payloads are present, only rebinds the bookmark. Bookmark changes are reported through the
 * change listener with the holder's current adapter position. showCompany and showPosition can be
 * changed at any time but only take effect on the next bind.
 */
package com.brivivel.android.app.adapters.delegates;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.utils.AvatarLoader;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;

import java.util.List;

import rx.functions.Action1;

public class AttendeeDelegate extends BaseGuideDelegate<Attendee, AttendeeDelegate.AttendeeViewHolder> {

    /**
     * Plain variant with no controller and no listener, and with the bookmark hidden, so
     * updateBookmark never wires the button.
     */
    public static AttendeeDelegate create(Context context) {
        return create(context, null, null, false);
    }

    public static AttendeeDelegate create(Context context,
                                       FollowBookmarkController bookmarkController,
                                       Action1<Integer> changeListener,
                                       boolean showBookmark) {
        return new AttendeeDelegate(context, bookmarkController, changeListener, showBookmark);
    }

    private final Context context;
    private final boolean showBookmark;
    private final FollowBookmarkController bookmarkController;
    private final Action1<Integer> itemChangeListener;
    /**
     * One placeholder cache per delegate instance, shared by every row it binds.
     */
    private final AvatarLoader.Cache avatarCache;
    /**
     * Both flags default to false, so position and company stay hidden until their setters are
     * called.
     */
    private boolean showCompany;
    private boolean showPosition;

    public AttendeeDelegate(Context context,
                            FollowBookmarkController bookmarkController,
                            Action1<Integer> itemChangeListener,
                            boolean showBookmark) {
        super(Attendee.class);
        this.context = context;
        this.bookmarkController = bookmarkController;
        this.itemChangeListener = itemChangeListener;
        this.showBookmark = showBookmark;
        this.avatarCache = new AvatarLoader.Cache();
    }

    public void setShowCompany(boolean showCompany) {
        this.showCompany = showCompany;
    }

    public void setShowPosition(boolean showPosition) {
        this.showPosition = showPosition;
    }

    @Override
    protected void bindItemWithPayloads(AttendeeViewHolder vh, Attendee item, int position, List<Object> payloads) {
        // a non-empty payload only refreshes the bookmark state
        if (!payloads.isEmpty()) {
            updateBookmark(vh, item, position);
        } else {
            super.bindItemWithPayloads(vh, item, position, payloads);
        }
    }

    @Override
    protected void bindItem(final AttendeeViewHolder vh, final Attendee item, final int itemPosition) {
        // item.badge and item.badge.attrs must be non-null, because both are dereferenced here.
        final BadgeAttributes attrs = item.badge.attrs;

        // The avatar is resized to the holder's icon_large_size pixel value and uses the
        // delegate-wide placeholder cache together with this holder.
        AvatarLoader.with(context)
                .forItem(item)
                .resize(vh.dSize)
                .placeholderCache(avatarCache, vh).into(vh.photo);

        Utils.setValueOrHide(item.badge.attrs.name, vh.name);
        updateBookmark(vh, item, itemPosition);

        // The else branch sets GONE explicitly, because a recycled holder may still show text from
        // an earlier bind made while the flag was on.
        if (showPosition) {
            Utils.setValueOrHide(attrs.position, vh.position);
        } else {
            vh.position.setVisibility(View.GONE);
        }

        if (showCompany) {
            Utils.setValueOrHide(attrs.company, vh.company);
        } else {
            vh.company.setVisibility(View.GONE);
        }

    }

    private void updateBookmark(AttendeeViewHolder vh, Attendee item, int itemPosition) {
        if (bookmarkController != null) {
            // When a controller is given, itemChangeListener must be non-null too, since this
            // callback calls it unconditionally. The position is read from the holder when the
            // change is reported.
            bookmarkController.bindBookmarkButton(item, vh.bookmarksButton, () -> {
                int current = vh.getAdapterPosition();
                // NO_POSITION means the holder no longer maps to an item, for example after
                // removal; the report is then skipped.
                if (current != RecyclerView.NO_POSITION) {
                    itemChangeListener.call(current);
                }
            });
        }
        // Visibility is set on every call, including payload-only rebinds, so it follows
        // showBookmark even when no controller is wired.
        vh.bookmarksButton.setVisibility(showBookmark ? View.VISIBLE : View.GONE);
    }

    @Override
    protected AttendeeViewHolder onCreateViewHolder(final ViewGroup parent) {
        // attachToRoot is false, because RecyclerView adds the item view to the parent itself.
        return new AttendeeViewHolder(
                LayoutInflater.from(context)
                        .inflate(R.layout.adapter_item_attendee, parent, false));
    }

    /**
     * The fields are package-private so that the generated _ViewBinding class can assign them.
     */
    static class AttendeeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.photo_image_view) ImageView photo;
        @BindView(R.id.name) TextView name;
        @BindView(R.id.position) TextView position;
        @BindView(R.id.company) TextView company;
        @BindView(R.id.bookmark_btn) ImageView bookmarksButton;
        @BindDimen(R.dimen.icon_large_size) int dSize;

        AttendeeViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
