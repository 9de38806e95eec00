package com.brivivel.android.app.data;

/**
 * Anything keyed by a stable server id.
 */
public interface Identifiable {
    String getId();
}
