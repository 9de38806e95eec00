package com.brivivel.android.app.model.features.guide.list;

import com.brivivel.android.app.model.features.HasItems;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.items.Group;
import com.brivivel.android.app.model.features.items.Speaker;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.List;

/**
 * People of a guide (speakers, a team), in groups.
 */
public abstract class SpeakersFeature implements Feature, HasItems<Speaker> {

    public abstract List<Group> groups();

    public abstract List<Speaker> speakers();

    @JsonIgnore
    @Override
    public List<Speaker> getItems() {
        return speakers();
    }

    /**
     * Gives each speaker the feature's id and name and the name of its group.
     */
    @Override
    public void postParseValidate() {
        for (Speaker speaker : speakers()) {
            speaker.featureId = id();
            speaker.featureName = name();
            for (Group group : groups()) {
                if (group.id != null && group.id.equals(speaker.groupId)) {
                    speaker.groupName = group.name;
                }
            }
        }
    }
}
