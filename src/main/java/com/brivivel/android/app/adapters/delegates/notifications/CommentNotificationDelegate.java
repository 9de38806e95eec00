/*
 * Supplies the comment icon and the wording for CommentStory notifications. isForPost picks the
 * post text when true and the comment text when false.
 */
package com.brivivel.android.app.adapters.delegates.notifications;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.attendee.CommentStory;

/**
 * CommentStory rows: "<name> ..." on a post or on a comment.
 */
public class CommentNotificationDelegate extends AbstractStoryNotificationDelegate<CommentStory> {

    public CommentNotificationDelegate() {
        super(CommentStory.class);
    }

    @Override
    protected int getSmallIconRes() {
        return R.drawable.ic_story_comment;
    }

    @Override
    protected int getTextRes(boolean isForPost) {
        return isForPost ? R.string.notification_comment_post : R.string.notification_comment_comment;
    }
}
