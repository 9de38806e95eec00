/*
 * Builds a small tag chip for a bookmarked item. It inflates adapter_item_tag, sets the item's
 * title, then styles the chip according to the item's concrete type. Sessions hide the icon and
 * show one colour stroke per track. Places, attendees, sponsors or exhibitors, and speakers each
 * keep the icon with their own shape, padding, size and image source. The caller must add the
 * returned view to a parent itself.
 */
package com.brivivel.android.app.adapters.note;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.data.Bookmarkable;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.model.features.items.Place;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.brivivel.android.app.model.features.items.Track;
import com.brivivel.android.app.utils.AvatarLoader;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.TracksStrokesView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class TagsHelper {

    public static View createTagView(Bookmarkable bookmarkable, ViewGroup parent) {
        final Context context = parent.getContext();
        // Passing false for attachToRoot returns the inflated chip itself rather than the parent,
        // while still giving it layout params that fit the parent.
        final View tagView = LayoutInflater.from(context)
                .inflate(R.layout.adapter_item_tag, parent, false);

        TextView tagText = ButterKnife.findById(tagView, R.id.tag_text);
        RoundedImageView tagIcon = ButterKnife.findById(tagView, R.id.tag_icon);
        LinearLayout tagTracksContainer = ButterKnife.findById(tagView, R.id.tag_session_tracks_container);

        tagText.setText(bookmarkable.getTitle());

        if (bookmarkable instanceof Session) {

            Session session = (Session) bookmarkable;

            // Sessions never show an icon; their tracks take its place.
            tagIcon.setVisibility(View.GONE);

            if (session.hasTracks()) {

                List<Track> tracks = session.getTrackList(context);

                // Each track gets its own stroke view with a one-colour array. Width wraps the
                // stroke and height matches the container, so every stroke spans the chip's
                // height. For example, two tracks add two stroke views.
                for (Track track : tracks) {
                    TracksStrokesView trackStrokeView = new TracksStrokesView(context);
                    trackStrokeView.setLayoutParams(new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    trackStrokeView.setTrackColors(new int[]{track.parseColor()});
                    tagTracksContainer.addView(trackStrokeView);
                }

                tagTracksContainer.setVisibility(View.VISIBLE);

            } else {
                // Only sessions set the tracks container's visibility; every other type leaves it
                // as the layout defines it.
                tagTracksContainer.setVisibility(View.GONE);
            }
        } else {

            if (bookmarkable instanceof Place) {

                // Places get a square icon with 4dp padding, loaded from the group icon resource
                // id that the Place returns.
                int padding = Utils.dipToPixels(context, 4);
                tagIcon.setPadding(padding, padding, padding, padding);
                tagIcon.setOval(false);

                int groupIcon = ((Place) bookmarkable).getGroupIcon(context);
                Picasso.with(context).load(groupIcon).into(tagIcon);

            } else if (bookmarkable instanceof Attendee) {

                // Attendees get a round, backgroundless icon; AvatarLoader fills it at 28dp.
                tagIcon.setBackground(null);
                tagIcon.setOval(true);

                Attendee attendee = (Attendee) bookmarkable;
                AvatarLoader.with(context)
                        .forItem(attendee)
                        .resize(Utils.dipToPixels(context, 28))
                        .into(tagIcon);

            } else if (bookmarkable instanceof Sponsor || bookmarkable instanceof Exhibitor) {

                // Sponsors and exhibitors get a square icon with 2dp padding. The icon is widened
                // to 43dp by editing its layout params and setting them back, which makes the
                // change take effect.
                tagIcon.setOval(false);
                int padding = Utils.dipToPixels(context, 2);

                ViewGroup.LayoutParams layoutParams = tagIcon.getLayoutParams();
                layoutParams.width = Utils.dipToPixels(context, 43);
                tagIcon.setLayoutParams(layoutParams);
                tagIcon.setPadding(padding, padding, padding, padding);

                // The icon URL passes through Utils.nullIfEmptyString before loading.
                // placeholder_organization covers both the pending load and a failed load.
                Picasso.with(context).load(Utils.nullIfEmptyString(bookmarkable.getIconUrl()))
                        .placeholder(R.drawable.placeholder_organization)
                        .error(R.drawable.placeholder_organization)
                        .into(tagIcon);

            } else if (bookmarkable instanceof Speaker) {

                // Speakers are styled the same way as attendees: round, no background, and a 28dp
                // avatar. Any other Bookmarkable type keeps the layout's default icon with no
                // image loaded.
                tagIcon.setOval(true);
                tagIcon.setBackground(null);

                Speaker speaker = (Speaker) bookmarkable;
                AvatarLoader.with(context)
                        .forItem(speaker)
                        .resize(Utils.dipToPixels(context, 28))
                        .into(tagIcon);

            }
        }
        return tagView;
    }


    /**
     * Declares bindings for the same three ids that createTagView looks up directly with
     * ButterKnife.findById.
     */
    static class TagViewHolder {
        @BindView(R.id.tag_text) TextView tagText;
        @BindView(R.id.tag_icon) RoundedImageView tagIcon;
        @BindView(R.id.tag_session_tracks_container) LinearLayout tagTracksContainer;
    }

}
