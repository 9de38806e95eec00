package com.brivivel.android.app.model.features;

import java.util.Map;

/**
 * An item with priority weights, keyed by the feature's sorting name; a higher weight sorts first.
 */
public interface HasPriority {
    Map<String, Double> getPriority();
}
