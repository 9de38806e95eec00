/*
 * Binds a post or photo entry into a timeline row. bindView fills the author header and the like
 * and reply counts, then hands the content to the subclass through bindContent. It then gives the
 * entry to a SocialActionHelper with a listener that maps each action to a screen switch, an
 * in-place count update or a reload request on the adapter. The header and helper are built once
 * per holder in the constructor and reused on every bind. The entry wrapper and listener are
 * created anew on each bind.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.fragments.PostDetailsFragment;
import com.brivivel.android.app.fragments.create_post.EditMessageFragment;
import com.brivivel.android.app.model.Hidden;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentEntry;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentItem;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.model.timeline.TimeLinePhotoContentEntry;
import com.brivivel.android.app.mvp.timeline.SocialActionHelper;
import com.brivivel.android.app.mvp.timeline.SocialContentWrapper;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.BaseFragmentParams;

/**
 * A post or photo row: author header, content (subclass) and the like, reply and more buttons of
 * its SocialActionHelper; reply opens the post's details, edit (own entries) the editor, and a removal
 * or report reloads the timeline.
 */
public abstract class ContentViewHolder extends TimelineViewHolder {

    /**
     * likesTextView is cast to CheckedTextView when a like changes, so the view bound to it has to
     * be one.
     */
    TextView likesTextView;
    TextView repliesTextView;
    private final TimeLineHeaderViewHolder header;
    private final SocialActionHelper socialActionHelper;

    public ContentViewHolder(BaseSocialContentAdapter adapter, View itemView) {
        super(adapter, itemView);
        header = new TimeLineHeaderViewHolder(itemView);
        // The helper is made from the activity's app stage component and the row view before any
        // bind, so it belongs to the holder rather than to one entry.
        socialActionHelper = new SocialActionHelper(getSocialAdapterContainer().getBaseActivity().getAppStageComponent(), itemView);
    }

    @Override
    protected void bindView(TimeLineItem item, Context context) {
        final AbstractTimeLineContentEntry entry = ((AbstractTimeLineContentItem) item).getContent();
        header.bind(context, entry.author, entry.createdAt);
        likesTextView.setText(String.valueOf(entry.likes));
        repliesTextView.setText(String.valueOf(entry.replies));
        bindContent(entry, context);

        final BaseAppActivity activity = getSocialAdapterContainer().getBaseActivity();
        final boolean isPhoto = entry instanceof TimeLinePhotoContentEntry;
        // The third argument is FlowUtils.isUserAttendee for the entry's author. isPhoto also
        // decides how the details screen opens on reply.
        socialActionHelper.setContent(new EntryContent(entry), isPhoto,
                getBaseSocialContentAdapter().mFlowUtils.isUserAttendee(entry.author));
        // attach runs on every bind with a new listener that closes over this bind's entry.
        // Actions after a rebind therefore act on the newly bound entry.
        socialActionHelper.attach(activity, new SocialActionHelper.SocialActionListener() {
            @Override
            public void onEdit() {
                activity.contentSwitcher().switchContent(ContentTypes.FRAGMENT,
                        BaseFragmentParams.create(EditMessageFragment.newInstance(entry.id, entry.eventId, entry.text)));
            }

            @Override
            public void onLike(boolean liked) {
                // The count is read back from the entry rather than computed here, so it shows
                // whatever the wrapper's like step left in entry.likes.
                likesTextView.setText(String.valueOf(entry.likes));
                ((CheckedTextView) likesTextView).setChecked(liked);
            }

            @Override
            public void onComment() {
                activity.contentSwitcher().switchContent(ContentTypes.FRAGMENT,
                        BaseFragmentParams.create(PostDetailsFragment.newInstance(entry.id, isPhoto, true)));
            }

            @Override
            public void onRemove() {
                // Nothing changes in the list here. requestUpdate emits on the adapter's update
                // stream, and its subscriber decides on the reload.
                getBaseSocialContentAdapter().requestUpdate();
            }

            @Override
            public void onComplain() {
                getBaseSocialContentAdapter().requestUpdate();
            }
        });
    }

    protected abstract void bindContent(AbstractTimeLineContentEntry entry, Context context);

    /**
     * The entry as the action bar sees it; a like also changes its like count.
     */
    private static class EntryContent implements SocialContentWrapper {
        private final AbstractTimeLineContentEntry entry;

        EntryContent(AbstractTimeLineContentEntry entry) {
            this.entry = entry;
        }

        @Override
        public String getId() {
            return entry.id;
        }

        @Override
        public boolean isLiked() {
            return entry.liked;
        }

        /**
         * Adds or subtracts one without checking the earlier state. For example, likes 3 with
         * liked false, then like(true), gives 4 and liked true.
         */
        @Override
        public void like(boolean liked) {
            entry.likes += liked ? 1 : -1;
            entry.liked = liked;
        }

        /**
         * The entry does not tell whether the user replied.
         */
        @Override
        public boolean isCommented() {
            return false;
        }

        @Override
        public boolean isHidden() {
            return entry.hidden.status();
        }

        @Override
        public boolean isDelivered() {
            // An entry without an id counts as not yet delivered.
            return entry.id != null;
        }

        @Override
        public void hide() {
            // Replaces the hidden marker with Hidden.hidden(null); isHidden reads its status
            // afterwards.
            entry.hidden = Hidden.hidden(null);
        }

        @Override
        public String getDownloadUrl() {
            // Only photo entries have something to download; others return null.
            return entry instanceof TimeLinePhotoContentEntry ? ((TimeLinePhotoContentEntry) entry).photoUrl : null;
        }
    }
}
