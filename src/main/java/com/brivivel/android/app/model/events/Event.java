/*
 * Describes an event for the user as an immutable AutoValue. Jackson builds it through create,
 * which passes every property to AutoValue_Event, and the JsonProperty names on the accessors give
 * the same keys on writing. The Parcelable methods are not declared here, so AutoValue_Event has
 * to provide them.
 */
package com.brivivel.android.app.model.events;

import android.os.Parcelable;

import com.brivivel.android.app.data.Identifiable;
import com.brivivel.android.app.model.Hidden;
import com.brivivel.android.app.model.attendee.Attendee;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

/**
 * An event as the user sees it: its card, its organizer, and the user's relation to it (attended,
 * access granted, suggested, own attendee).
 */
@AutoValue
public abstract class Event implements Parcelable, Identifiable {

    @JsonProperty("id")
    public abstract String id();

    @JsonProperty("attended")
    public abstract boolean attended();

    @JsonProperty("access")
    public abstract boolean access();

    @JsonProperty("suggested")
    public abstract boolean suggested();

    @JsonProperty("attendee")
    public abstract Attendee attendee();

    @JsonProperty("hidden")
    public abstract Hidden hidden();

    @JsonProperty("card")
    public abstract EventCard card();

    @JsonProperty("organization")
    public abstract EventOrganizer organization();

    @JsonCreator
    public static Event create(@JsonProperty("id") String id,
                               @JsonProperty("attended") boolean attended,
                               @JsonProperty("access") boolean access,
                               @JsonProperty("suggested") boolean suggested,
                               @JsonProperty("attendee") Attendee attendee,
                               @JsonProperty("hidden") Hidden hidden,
                               @JsonProperty("card") EventCard card,
                               @JsonProperty("organization") EventOrganizer organization) {
        // A boolean key that is missing from the JSON arrives here as false.
        return new AutoValue_Event(id, attended, access, suggested, attendee, hidden, card, organization);
    }

    /**
     * True when the user's attendee of this event has checked in.
     */
    @JsonIgnore
    public boolean checkedIn() {
        // Returns false when there is no attendee; otherwise it returns that attendee's checkedIn
        // flag.
        return attendee() != null && attendee().checkedIn;
    }

    @JsonIgnore
    @Override
    public String getId() {
        // Returns the same value as id(), for code that works on any Identifiable.
        return id();
    }
}
