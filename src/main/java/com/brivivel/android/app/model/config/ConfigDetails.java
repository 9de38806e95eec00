package com.brivivel.android.app.model.config;

import com.brivivel.android.app.model.features.base.Feature;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The configuration of an app stage: its kind ("app" for a multi-event hub, "event" for an event
 * of it, "singleEvent" for a one-event app) and its guide features in menu order. The hub and the
 * single event carry an appearance as well (AppConfigDetails).
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.EXISTING_PROPERTY, property = "type",
        visible = true, defaultImpl = ConfigDetails.class)
@JsonSubTypes({
        @JsonSubTypes.Type(value = AppConfigDetails.class, name = ConfigDetails.TYPE_APP),
        @JsonSubTypes.Type(value = AppConfigDetails.class, name = ConfigDetails.TYPE_SINGLE_EVENT),
        @JsonSubTypes.Type(value = ConfigDetails.class, name = ConfigDetails.TYPE_EVENT)
})
public class ConfigDetails {
    public static final String TYPE_APP = "app";
    public static final String TYPE_EVENT = "event";
    public static final String TYPE_SINGLE_EVENT = "singleEvent";

    public String type;

    public List<Feature> features = new ArrayList<>();

    public Feature getFeatureById(String id) {
        for (Feature feature : features) {
            if (feature.id().equals(id)) {
                return feature;
            }
        }
        return null;
    }

    @JsonIgnore
    public boolean isEventOrSingleEvent() {
        return TYPE_EVENT.equals(type) || TYPE_SINGLE_EVENT.equals(type);
    }

    /**
     * Drops features that did not parse (null) and lets the others finish their items.
     */
    void postParseValidate() {
        final List<Feature> valid = new ArrayList<>();
        for (Feature feature : features) {
            if (feature != null) {
                feature.postParseValidate();
                valid.add(feature);
            }
        }
        features = valid;
    }
}
