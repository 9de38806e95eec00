/*
 * Holds the answer to joining an event, built by Jackson through the static create factory, which
 * turns a missing suggestedFields map into an empty one so suggestedFields() never returns null.
 * The Parcel path goes through the same factory, so parsed and unparceled objects follow the same
 * null rule. writeToParcel writes id, then rev, then the map, and CREATOR reads them back in that
 * exact order.
 */
package com.brivivel.android.app.model.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.utils.parcelable.StringStringMapBagger;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Collections;
import java.util.Map;

/**
 * Answer of events.joinAndGetSuggestedFields: the new attendee's id and rev, and the profile
 * fields (name to value) the event suggests to fill in.
 */
public class EventJoinResponse implements Parcelable {

    @JsonProperty("id")
    private final String id;

    @JsonProperty("rev")
    private final String rev;

    @JsonProperty("suggestedFields")
    private final Map<String, String> suggestedFields;

    private EventJoinResponse(String id, String rev, Map<String, String> suggestedFields) {
        this.id = id;
        this.rev = rev;
        this.suggestedFields = suggestedFields;
    }

    @JsonCreator
    public static EventJoinResponse create(@JsonProperty("id") String id,
                                           @JsonProperty("rev") String rev,
                                           @JsonProperty("suggestedFields") Map<String, String> suggestedFields) {
        // A null map becomes the shared immutable empty map, so adding entries to the result of
        // suggestedFields() then throws UnsupportedOperationException.
        return new EventJoinResponse(id, rev,
                suggestedFields != null ? suggestedFields : Collections.<String, String>emptyMap());
    }

    public String id() {
        return id;
    }

    public String rev() {
        return rev;
    }

    public Map<String, String> suggestedFields() {
        return suggestedFields;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(rev);
        // The map goes third, after the two strings, and StringStringMapBagger.read must be the
        // third read in createFromParcel.
        new StringStringMapBagger().write(suggestedFields, dest, flags);
    }

    public static final Parcelable.Creator<EventJoinResponse> CREATOR = new Parcelable.Creator<EventJoinResponse>() {
        @Override
        public EventJoinResponse createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the first readString gives id, the second
            // gives rev, and the map read comes last, matching writeToParcel.
            return create(in.readString(), in.readString(), new StringStringMapBagger().read(in));
        }

        @Override
        public EventJoinResponse[] newArray(int size) {
            return new EventJoinResponse[size];
        }
    };
}
