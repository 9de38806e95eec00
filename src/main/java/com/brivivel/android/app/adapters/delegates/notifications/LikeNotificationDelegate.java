/*
 * Supplies the like icon and wording for LikeStory notifications. isForPost picks the post text
 * when true and the comment text when false.
 */
package com.brivivel.android.app.adapters.delegates.notifications;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.attendee.LikeStory;

/**
 * LikeStory rows: "<name> ..." on a post or on a comment.
 */
public class LikeNotificationDelegate extends AbstractStoryNotificationDelegate<LikeStory> {

    public LikeNotificationDelegate() {
        super(LikeStory.class);
    }

    @Override
    protected int getSmallIconRes() {
        return R.drawable.ic_story_like;
    }

    @Override
    protected int getTextRes(boolean isForPost) {
        return isForPost ? R.string.notification_like_post : R.string.notification_like_comment;
    }
}
