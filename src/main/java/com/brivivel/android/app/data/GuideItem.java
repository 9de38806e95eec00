package com.brivivel.android.app.data;

/**
 * An item of a guide feature (speaker, sponsor, about section, ...), reported with its feature and
 * type.
 */
public interface GuideItem extends Identifiable {
    String getFeatureId();

    String getType();
}
