package com.brivivel.android.app.persistance;

/**
 * A typed name a value is persisted under. Keys are equal when their ids are.
 */
public final class StorageKey<T> {
    private final String id;

    private StorageKey(String id) {
        this.id = id;
    }

    public static <T> StorageKey<T> create(String id) {
        return new StorageKey<>(id);
    }

    public String id() {
        return id;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StorageKey && id.equals(((StorageKey) o).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return id;
    }
}
