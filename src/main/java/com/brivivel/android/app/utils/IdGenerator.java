package com.brivivel.android.app.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Stable row ids for adapters: each distinct key (by equals) gets the next number, and keeps it.
 */
public class IdGenerator<T> {
    private final Map<Object, Long> ids = new HashMap<>();
    private long nextId = 1;

    public synchronized long getId(Object key) {
        Long id = ids.get(key);
        if (id == null) {
            id = nextId++;
            ids.put(key, id);
        }
        return id;
    }
}
