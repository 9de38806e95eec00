package com.brivivel.android.app.model.features;

import java.util.List;

/**
 * A feature that lists items (speakers, sponsors, sessions, ...).
 */
public interface HasItems<T> {
    List<T> getItems();
}
