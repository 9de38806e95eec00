package com.brivivel.android.app.model.features.base;

import android.os.Parcelable;

import com.brivivel.android.app.model.features.guide.MapFeature;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.guide.WebViewFeature;
import com.brivivel.android.app.model.features.guide.list.AboutFeature;
import com.brivivel.android.app.model.features.guide.list.ExhibitorsFeature;
import com.brivivel.android.app.model.features.guide.list.PartnersFeature;
import com.brivivel.android.app.model.features.guide.list.TeamFeature;
import com.brivivel.android.app.model.features.guide.page.ExhibitMapFeature;
import com.brivivel.android.app.model.features.guide.page.InteractiveMapFeature;
import com.brivivel.android.app.model.features.guide.page.NewsFeature;
import com.brivivel.android.app.model.features.guide.page.TwitterFeature;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import java.util.Map;

/**
 * One entry of a guide: its id, kind (the JSON "type", which picks the model class), menu name and
 * icon, the sorting its items use and the items' priority weights. A type without a model becomes
 * UnknownFeature.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.EXISTING_PROPERTY, property = "type",
        visible = true, defaultImpl = UnknownFeature.class)
@JsonSubTypes({
        @JsonSubTypes.Type(value = AboutFeature.class, name = "about"),
        @JsonSubTypes.Type(value = TeamFeature.class, name = "speakers"),
        @JsonSubTypes.Type(value = TeamFeature.class, name = "team"),
        @JsonSubTypes.Type(value = PartnersFeature.class, name = "sponsors"),
        @JsonSubTypes.Type(value = PartnersFeature.class, name = "partners"),
        @JsonSubTypes.Type(value = ExhibitorsFeature.class, name = "exhibitors"),
        @JsonSubTypes.Type(value = ScheduleFeature.class, name = "schedule"),
        @JsonSubTypes.Type(value = MapFeature.class, name = "map"),
        @JsonSubTypes.Type(value = InteractiveMapFeature.class, name = "interactiveMap"),
        @JsonSubTypes.Type(value = ExhibitMapFeature.class, name = "exhibitMap"),
        @JsonSubTypes.Type(value = NewsFeature.class, name = "news"),
        @JsonSubTypes.Type(value = TwitterFeature.class, name = "twitter"),
        @JsonSubTypes.Type(value = WebViewFeature.class, name = "webview")
})
public interface Feature extends Parcelable {

    @JsonProperty("id")
    String id();

    @JsonProperty("type")
    String type();

    @JsonProperty("name")
    String name();

    @JsonProperty("icon")
    String icon();

    @JsonProperty("sorting")
    String sorting();

    @JsonProperty("priority")
    Map<String, Double> priority();

    /**
     * Called once after parsing: hands the feature's id and name (and group names) down to its
     * items, which carry them when shown or reported on their own.
     */
    void postParseValidate();
}
