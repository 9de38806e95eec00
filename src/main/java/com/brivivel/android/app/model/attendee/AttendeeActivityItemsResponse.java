package com.brivivel.android.app.model.attendee;

import com.brivivel.android.app.model.ListResponse;

/**
 * A page of activity.fetch: the attendees most recently active, newest first.
 */
public class AttendeeActivityItemsResponse extends ListResponse<AttendeeStripped> {
}
