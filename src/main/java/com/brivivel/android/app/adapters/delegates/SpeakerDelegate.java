/*
 * Renders Speaker items with a name, position, company, round avatar and optional follow bookmark.
 * The public static bindSpeakerView can fill a SpeakerViewHolder outside this delegate without an
 * avatar placeholder cache. The delegate's own path goes bindItem to bindSpeaker to the private
 * overload with its shared avatarCache. When a bookmark changes, parentAdapter is told to redraw
 * that row with payload true. A bind with non-empty payloads reaches bindWithPayloads, which
 * re-binds only the bookmark. Both bind paths then set bookmark visibility from showBookmark.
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
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.utils.AvatarLoader;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import rx.functions.Action0;

public class SpeakerDelegate extends BaseGuideDelegate {

    /**
     * No controller, so the bookmark button is never wired, and showBookmark false hides it.
     */
    public static SpeakerDelegate create(Context context, RecyclerView.Adapter<?> parentAdapter) {
        return create(context, null, parentAdapter, false);
    }

    public static SpeakerDelegate create(Context context, FollowBookmarkController bookmarkController,
                                         RecyclerView.Adapter<?> parentAdapter, boolean showBookmark) {
        return new SpeakerDelegate(context, bookmarkController, parentAdapter, showBookmark);
    }

    /**
     * Public entry for callers outside the delegate; it passes a null cache, so no placeholder
     * cache is used for the avatar.
     */
    public static void bindSpeakerView(SpeakerViewHolder holder,
                                       Speaker speaker,
                                       Context context,
                                       FollowBookmarkController bookmarkController,
                                       Action0 update) {
        bindSpeakerView(holder, speaker, context, bookmarkController, update, null);
    }

    private static void bindSpeakerView(SpeakerViewHolder holder,
                                        Speaker speaker,
                                        Context context,
                                        FollowBookmarkController bookmarkController,
                                        Action0 update,
                                        AvatarLoader.Cache avatarCache) {

        // Example: firstName "Ada" and an empty lastName format to "Ada ", and trim gives "Ada".
        // With both empty the result is empty, and that empty string is what setValueOrHide
        // receives.
        String name = String.format("%s %s", speaker.firstName, speaker.lastName);
        Utils.setValueOrHide(name.trim(), holder.name);
        Utils.setValueOrHide(speaker.position, holder.position);
        Utils.setValueOrHide(speaker.company, holder.company);

        updateBookmark(bookmarkController, speaker, holder, update);

        // The placeholder cache is added only when one is given; the avatar is always resized to
        // dAvatarSize pixels before loading into the image view.
        AvatarLoader.Builder builder = AvatarLoader.with(context).forItem(speaker);
        if (avatarCache != null) {
            builder = builder.placeholderCache(avatarCache, holder);
        }
        builder.resize(holder.dAvatarSize).into(holder.photoImageView);
    }

    private static void updateBookmark(FollowBookmarkController bookmarkController,
                                       Speaker speaker, SpeakerViewHolder holder,
                                       Action0 update) {
        // With a null controller the button is left as it was, with no new binding.
        if (bookmarkController != null) {
            bookmarkController.bindBookmarkButton(speaker, holder.bookmarksButton,
                    update);
        }
    }

    /**
     * dAvatarSize is an int bound from a dimension resource, so it is not cleared on unbind.
     */
    public static class SpeakerViewHolder extends RecyclerView.ViewHolder {
        @BindDimen(R.dimen.icon_large_size)
        int dAvatarSize;

        @BindView(R.id.name)
        TextView name;

        @BindView(R.id.position)
        TextView position;

        @BindView(R.id.company)
        TextView company;

        @BindView(R.id.photo_image_view)
        RoundedImageView photoImageView;

        @BindView(R.id.bookmark_button)
        ImageView bookmarksButton;

        public SpeakerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    private final Context context;
    /**
     * One cache per delegate instance, shared by every row it binds.
     */
    private final AvatarLoader.Cache avatarCache = new AvatarLoader.Cache();
    private final FollowBookmarkController bookmarkController;
    private final boolean showBookmark;
    /**
     * Receives notifyItemChanged with positions read from holder.getAdapterPosition() when a
     * bookmark changes.
     */
    private final RecyclerView.Adapter<?> parentAdapter;

    private SpeakerDelegate(Context context,
                            FollowBookmarkController bookmarkController,
                            RecyclerView.Adapter<?> parentAdapter, boolean showBookmark) {
        super(Speaker.class);
        this.context = context;
        this.bookmarkController = bookmarkController;
        this.parentAdapter = parentAdapter;
        this.showBookmark = showBookmark;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new SpeakerViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.adapter_item_speaker, parent, false));
    }

    @Override
    protected void bindItemWithPayloads(RecyclerView.ViewHolder holder, Object item, int position, List payloads) {
        bindWithPayloads((SpeakerViewHolder) holder, (Speaker) item, position, payloads);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, Object item, int position) {
        bindSpeaker((SpeakerViewHolder) holder, (Speaker) item, position);
    }

    protected void bindWithPayloads(SpeakerViewHolder holder, Speaker speaker, int position, List<Object> payloads) {
        // Non-empty payloads, such as the true sent by the bookmark callbacks, refresh only the
        // bookmark, leaving text and avatar untouched.
        if (!payloads.isEmpty()) {
            updateBookmark(bookmarkController, speaker, holder, () -> {
                // The position is read when the callback runs; NO_POSITION means the holder no
                // longer maps to an item, so no change is posted.
                int current = holder.getAdapterPosition();
                if (current != RecyclerView.NO_POSITION) {
                    parentAdapter.notifyItemChanged(current, true);
                }
            });
            // Visibility is reapplied on partial binds too, so it stays in step with showBookmark.
            holder.bookmarksButton.setVisibility(showBookmark ? View.VISIBLE : View.INVISIBLE);
            return;
        }
        super.bindItemWithPayloads(holder, speaker, position, payloads);
    }

    protected void bindSpeaker(SpeakerViewHolder holder, Speaker speaker, int position) {
        // Same callback as the payload path, so every bookmark change posts a payload update for
        // the row's current position.
        bindSpeakerView(holder, speaker, context, bookmarkController, () -> {
            int current = holder.getAdapterPosition();
            if (current != RecyclerView.NO_POSITION) {
                parentAdapter.notifyItemChanged(current, true);
            }
        }, avatarCache);
        holder.bookmarksButton.setVisibility(showBookmark ? View.VISIBLE : View.INVISIBLE);
    }
}
