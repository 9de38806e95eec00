/*
 * Carries an organizer id that Jackson sets straight into the field, compares organizers by that
 * id alone, and sends it through a Parcel as a single string. Two organizers with the same id, or
 * both with a null id, are equal.
 */
package com.brivivel.android.app.model.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The organization that runs an event; its id opens the organization card.
 */
public class EventOrganizer implements Parcelable {

    @JsonProperty("id")
    private String id;

    public EventOrganizer() {
    }

    public String id() {
        return id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        EventOrganizer that = (EventOrganizer) o;
        // Null ids equal each other but never equal a non-null id.
        return id != null ? id.equals(that.id) : that.id == null;
    }

    @Override
    public int hashCode() {
        // Keeps hashCode consistent with equals: a null id gives 0.
        return id != null ? id.hashCode() : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
    }

    public static final Parcelable.Creator<EventOrganizer> CREATOR = new Parcelable.Creator<EventOrganizer>() {
        @Override
        public EventOrganizer createFromParcel(Parcel in) {
            // Unparceling mirrors Jackson: an empty object with the id set directly, because id is
            // the only value written.
            EventOrganizer organizer = new EventOrganizer();
            organizer.id = in.readString();
            return organizer;
        }

        @Override
        public EventOrganizer[] newArray(int size) {
            return new EventOrganizer[size];
        }
    };
}
