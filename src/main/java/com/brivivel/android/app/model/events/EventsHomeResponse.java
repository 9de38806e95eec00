/*
 * Response holding joined events and organizations as two ListResponse values, which Jackson
 * builds through create.
 */
package com.brivivel.android.app.model.events;

import com.brivivel.android.app.model.ListResponse;
import com.brivivel.android.app.model.organizations.Organization;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class EventsHomeResponse {

    public abstract ListResponse<Event> joinedEvents();

    public abstract ListResponse<Organization> organizations();

    /**
     * Jackson calls this with the joinedEvents and organizations JSON properties. A missing or
     * null property makes the constructor throw NullPointerException.
     */
    @JsonCreator
    public static EventsHomeResponse create(@JsonProperty(value = "joinedEvents") ListResponse<Event> joinedEvents,
                                            @JsonProperty(value = "organizations") ListResponse<Organization> organizations) {

        return new AutoValue_EventsHomeResponse(joinedEvents, organizations);
    }
}
