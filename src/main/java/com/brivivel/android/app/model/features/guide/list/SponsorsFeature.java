/*
 * Abstract feature of sponsors and their levels, with the sponsors as its items. After parsing,
 * postParseValidate stamps each sponsor with the feature's id and name and with the name of the
 * level whose id equals its levelId.
 */
package com.brivivel.android.app.model.features.guide.list;

import com.brivivel.android.app.model.features.HasItems;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.items.Group;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.List;

/**
 * Sponsors (partners) of a guide, in levels.
 */
public abstract class SponsorsFeature implements Feature, HasItems<Sponsor> {

    public abstract List<Sponsor> sponsors();

    public abstract List<Group> levels();

    @JsonIgnore
    @Override
    public List<Sponsor> getItems() {
        return sponsors();
    }

    /**
     * Gives each sponsor the feature's id and name and the name of its level.
     */
    @Override
    public void postParseValidate() {
        // A sponsor whose levelId matches no level keeps its previous processedLevel. When several
        // levels share that id, the last one in the list wins, and levels without an id are
        // skipped.
        for (Sponsor sponsor : sponsors()) {
            sponsor.featureId = id();
            sponsor.featureName = name();
            for (Group level : levels()) {
                if (level.id != null && level.id.equals(sponsor.levelId)) {
                    sponsor.processedLevel = level.name;
                }
            }
        }
    }
}
