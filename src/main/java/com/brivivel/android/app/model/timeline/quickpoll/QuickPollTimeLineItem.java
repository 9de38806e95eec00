package com.brivivel.android.app.model.timeline.quickpoll;

import com.brivivel.android.app.model.timeline.TimeLineItem;

/**
 * A quick poll shown as a timeline row.
 */
public class QuickPollTimeLineItem extends TimeLineItem {
    public QuickPollEntry entry;

    public QuickPollTimeLineItem() {
    }

    public QuickPollTimeLineItem(QuickPollEntry entry) {
        this.id = entry.id;
        this.entry = entry;
    }
}
