package com.brivivel.android.app.model.timeline;

import com.brivivel.android.app.model.ListResponse;

/**
 * A page of timeline.fetch: {"items": [...]}, newest first.
 */
public class TimeLineResponse extends ListResponse<AbstractTimeLineContentItem> {
}
