/*
 * Abstract AutoValue model that binds the inherited sponsors() to the JSON key "partners" and
 * levels() to "categories", with the generated class supplying the implementation.
 */
package com.brivivel.android.app.model.features.guide.list;

import com.brivivel.android.app.model.features.items.Group;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.List;

@AutoValue
public abstract class PartnersFeature extends SponsorsFeature {
    /**
     * Builds the generated Jackson module with empty lists set as the defaults for sponsors and
     * levels.
     */
    public static com.fasterxml.jackson.databind.Module jacksonModule() {
        return new $AutoValue_PartnersFeature.JacksonModule()
                .setDefaultSponsors(Collections.<Sponsor>emptyList())
                .setDefaultLevels(Collections.<Group>emptyList());
    }

    @JsonProperty("partners")
    @Override
    public abstract List<Sponsor> sponsors();

    @JsonProperty("categories")
    @Override
    public abstract List<Group> levels();
}
