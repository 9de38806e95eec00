/*
 * Builds the Intents that notification taps open. An announcement either opens a modal event
 * screen that hosts a NotificationsFragment or brings the guide activity forward. A story opens a
 * modal screen with post details for the story's timeline target, scoped to the story's event.
 */
package com.brivivel.android.app.mvp.notifications;

import android.content.Context;
import android.content.Intent;

import com.brivivel.android.app.activities.GuideActivity;
import com.brivivel.android.app.activities.ModalEventActivity;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.fragments.NotificationsFragment;
import com.brivivel.android.app.fragments.PostDetailsFragment;
import com.brivivel.android.app.model.attendee.AbstractStory;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentEntry;
import com.brivivel.android.app.model.timeline.TimeLinePostContentEntry;

public class NotificationIntentFactory {
    private final Context context;
    private final String appId;

    public NotificationIntentFactory(Context context, String appId) {
        this.context = context;
        this.appId = appId;
    }

    public Intent createAnnouncementIntent(boolean shouldBeModal) {
        Intent contentIntent;

        // Both paths pass null where an event would go: here directly to
        // ModalEventActivity.intent, and in the other branch through putArgs.
        if (shouldBeModal) {
            contentIntent = ModalEventActivity.intent(context, appId, null,
                    new NotificationsFragment()
            );
        } else {
            contentIntent = new Intent(context, GuideActivity.class);
            // REORDER_TO_FRONT moves an existing GuideActivity to the top of its task instead of
            // starting a second copy.
            contentIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            BaseAppActivity.putArgs(contentIntent, appId, null);
        }

        return contentIntent;
    }

    public Intent createStoryIntent(AbstractStory story) {
        String storyEvent = story.getEvent();
        AbstractTimeLineContentEntry timeLineEntry = story.entry.target;
        // Both branches pass the target id and false as the third argument; only the second
        // argument differs, false for a TimeLinePostContentEntry target and true for any other
        // entry type.
        PostDetailsFragment fragment =
                timeLineEntry instanceof TimeLinePostContentEntry ?
                        PostDetailsFragment.newInstance(
                                timeLineEntry.id,
                                false,
                                false
                        ) :
                        PostDetailsFragment.newInstance(
                                timeLineEntry.id,
                                true,
                                false
                        );

        return ModalEventActivity.intent(context, appId, storyEvent, fragment);
    }
}
