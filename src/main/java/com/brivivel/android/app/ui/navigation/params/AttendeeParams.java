/*
 * Identifies an attendee to show by id alone, and can be built from either a full Attendee or a
 * bare id.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.ui.navigation.ContentParams;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class AttendeeParams implements ContentParams {

    /**
     * Reads attendee.id, so passing a null Attendee throws NullPointerException. Only the id is
     * kept, not the Attendee object.
     */
    public static AttendeeParams create(Attendee attendee) {
        return create(attendee.id);
    }

    public static AttendeeParams create(String attendeeId) {
        return new AutoValue_AttendeeParams(attendeeId);
    }

    public abstract String attendeeId();
}
