/*
 * Abstract AutoValue model that binds the inherited speakers() to the JSON key "members", with the
 * generated class supplying the implementation.
 */
package com.brivivel.android.app.model.features.guide.list;

import com.brivivel.android.app.model.features.items.Group;
import com.brivivel.android.app.model.features.items.Speaker;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.List;

@AutoValue
public abstract class TeamFeature extends SpeakersFeature {
    /**
     * Returns the generated Jackson module with empty groups and speakers lists set as defaults.
     */
    public static com.fasterxml.jackson.databind.Module jacksonModule() {
        return new $AutoValue_TeamFeature.JacksonModule()
                .setDefaultGroups(Collections.<Group>emptyList())
                .setDefaultSpeakers(Collections.<Speaker>emptyList());
    }

    @Override
    @JsonProperty("members")
    public abstract List<Speaker> speakers();
}
