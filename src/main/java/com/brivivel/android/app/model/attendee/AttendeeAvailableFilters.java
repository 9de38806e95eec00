/*
 * Immutable, AutoValue-generated set of attendee filter options offered by the server: the
 * available tags and whether each of five social networks can be filtered on. Jackson maps the
 * snake_case JSON keys through create. empty() and isEmpty() give and detect the case where
 * nothing is offered.
 */
package com.brivivel.android.app.model.attendee;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.List;

@AutoValue
public abstract class AttendeeAvailableFilters implements Parcelable {

    @JsonProperty("tags")
    public abstract List<String> tags();

    @JsonProperty("twitter_available")
    public abstract boolean twitterAvailable();

    @JsonProperty("facebook_available")
    public abstract boolean facebookAvailable();

    @JsonProperty("chatter_available")
    public abstract boolean chatterAvailable();

    @JsonProperty("google_available")
    public abstract boolean googleAvailable();

    @JsonProperty("linkedin_available")
    public abstract boolean linkedinAvailable();

    /**
     * True only when there are no tags and all five flags are false. JsonIgnore keeps Jackson from
     * treating this getter as an "empty" property.
     */
    @JsonIgnore
    public boolean isEmpty() {
        return tags().isEmpty()
                && !twitterAvailable()
                && !facebookAvailable()
                && !chatterAvailable()
                && !googleAvailable()
                && !linkedinAvailable();
    }

    /**
     * Jackson calls this with the JSON keys shown. The generated constructor rejects a null tags
     * list, so the JSON must supply tags.
     */
    @JsonCreator
    public static AttendeeAvailableFilters create(@JsonProperty("tags") List<String> tags,
                                                  @JsonProperty("twitter_available") boolean twitterAvailable,
                                                  @JsonProperty("facebook_available") boolean facebookAvailable,
                                                  @JsonProperty("chatter_available") boolean chatterAvailable,
                                                  @JsonProperty("google_available") boolean googleAvailable,
                                                  @JsonProperty("linkedin_available") boolean linkedinAvailable) {
        return new AutoValue_AttendeeAvailableFilters(tags,
                twitterAvailable,
                facebookAvailable,
                chatterAvailable,
                googleAvailable,
                linkedinAvailable);
    }

    /**
     * An empty tag list and all flags false, so isEmpty() is true for this value.
     */
    public static AttendeeAvailableFilters empty() {
        return create(Collections.<String>emptyList(), false, false, false, false, false);
    }
}
