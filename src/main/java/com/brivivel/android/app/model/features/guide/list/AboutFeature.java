/*
 * Models an about feature as an immutable value whose parsed sections are its items. After
 * parsing, it stamps each section with the feature's id and name. create is the JSON entry point,
 * and postParseValidate must run after it for the sections to carry that context.
 */
package com.brivivel.android.app.model.features.guide.list;

import com.brivivel.android.app.model.features.HasItems;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.items.AboutSection;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Text sections about the event or organization. A missing "sections" becomes an empty list.
 */
@AutoValue
public abstract class AboutFeature implements Feature, HasItems<AboutSection> {

    @JsonProperty("sections")
    public abstract List<AboutSection> sections();

    /**
     * Jackson builds instances through this factory. A null sections argument is replaced by an
     * empty list that cannot be modified, so later loops never meet null.
     */
    @JsonCreator
    public static AboutFeature create(@JsonProperty("id") String id,
                                      @JsonProperty("type") String type,
                                      @JsonProperty("name") String name,
                                      @JsonProperty("icon") String icon,
                                      @JsonProperty("sorting") String sorting,
                                      @JsonProperty("priority") Map<String, Double> priority,
                                      @JsonProperty("sections") List<AboutSection> sections) {
        return new AutoValue_AboutFeature(id, type, name, icon, sorting, priority,
                sections != null ? sections : Collections.<AboutSection>emptyList());
    }

    /**
     * Ignored for JSON so the sections are not written a second time under an items property.
     */
    @JsonIgnore
    @Override
    public List<AboutSection> getItems() {
        return sections();
    }

    /**
     * Writes into the section objects held by the list, so every holder of those sections sees the
     * new values.
     */
    @Override
    public void postParseValidate() {
        for (AboutSection section : sections()) {
            section.featureId = id();
            section.featureName = name();
        }
    }
}
