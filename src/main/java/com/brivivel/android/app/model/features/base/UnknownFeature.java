package com.brivivel.android.app.model.features.base;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

/**
 * Holds a feature of a type that has no dedicated model.
 */
public class UnknownFeature extends AbstractFeature {
    /**
     * Jackson binds each JSON property to these parameters by name. The constructor adds no fields
     * and passes every value unchanged to AbstractFeature.
     */
    public UnknownFeature(@JsonProperty("id") String id,
                   @JsonProperty("type") String type,
                   @JsonProperty("name") String name,
                   @JsonProperty("icon") String icon,
                   @JsonProperty("sorting") String sorting,
                   @JsonProperty("priority") Map<String, Double> priority) {
        super(id, type, name, icon, sorting, priority);
    }
}
