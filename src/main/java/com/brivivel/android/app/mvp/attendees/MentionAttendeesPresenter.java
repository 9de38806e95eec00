/*
 * Contract for the mention picker. The view sends each typed query to loadAttendee and gets the
 * matching attendees back, or a loading error. A picked attendee comes back through
 * mentionAttendee, and the picker is closed with closeView.
 */
package com.brivivel.android.app.mvp.attendees;

import com.brivivel.android.app.model.attendee.AttendeeStripped;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.mvp.Presenter;

import java.util.List;

/**
 * The "@" mention picker: searches attendees by the typed keyword.
 */
public interface MentionAttendeesPresenter extends Presenter<MentionAttendeesPresenter.View> {

    interface View {
        /**
         * Gives the view the hub settings so it can shape the attendee rows.
         */
        void setAttendeesSettings(HubSettings settings);
        void closeView();
        void mentionAttendee(AttendeeStripped attendee);
        void showAttendees(List<AttendeeStripped> attendees);
        void showLoadingError();
    }

    void closeClicked();
    void attendeeClicked(AttendeeStripped attendee);
    void loadAttendee(String query);
}
