package com.brivivel.android.app.persistance;

/**
 * Loads and saves values under typed keys.
 */
public interface Persister {
    <T> T load(StorageKey<T> key);

    <T> void save(StorageKey<T> key, T value);
}
