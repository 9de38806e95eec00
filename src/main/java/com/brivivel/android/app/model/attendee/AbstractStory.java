package com.brivivel.android.app.model.attendee;

import com.brivivel.android.app.model.notifications.Notification;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentEntry;

/**
 * A notification that another attendee (actor) did something with timeline content (target).
 */
public abstract class AbstractStory extends Notification {

    public StoryEntry entry;

    public static class StoryEntry {
        public Attendee actor;
        public AbstractTimeLineContentEntry target;
        public String text;
    }
}
