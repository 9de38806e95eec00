/*
 * Supplies the mention icon and wording for MentionStory notifications. isForPost picks the post
 * text when true and the comment text when false.
 */
package com.brivivel.android.app.adapters.delegates.notifications;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.attendee.MentionStory;

/**
 * MentionStory rows: "<name> ..." on a post or on a comment.
 */
public class MentionNotificationDelegate extends AbstractStoryNotificationDelegate<MentionStory> {

    public MentionNotificationDelegate() {
        super(MentionStory.class);
    }

    @Override
    protected int getSmallIconRes() {
        return R.drawable.ic_story_mention;
    }

    @Override
    protected int getTextRes(boolean isForPost) {
        return isForPost ? R.string.notification_mention_post : R.string.notification_mention_comment;
    }
}
