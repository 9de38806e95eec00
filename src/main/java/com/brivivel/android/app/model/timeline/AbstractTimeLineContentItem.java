package com.brivivel.android.app.model.timeline;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * A timeline row holding a post or photo (entry); rev orders the rows.
 */
@JsonDeserialize(as = TimeLineContentItem.class)
public abstract class AbstractTimeLineContentItem extends TimeLineItem {
    public String rev;

    public AbstractTimeLineContentEntry entry;

    @JsonIgnore
    public AbstractTimeLineContentEntry getContent() {
        return entry;
    }
}
