package com.brivivel.android.app.model;

import com.brivivel.android.app.model.timeline.quickpoll.QuickPollEntry;

/**
 * Answer of poll.linkedToTimeline / poll.linkedTo: {"items": [QuickPollEntry...]}.
 */
public class PollsListResponse extends ListResponse<QuickPollEntry> {
}
