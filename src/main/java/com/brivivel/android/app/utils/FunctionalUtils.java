package com.brivivel.android.app.utils;

import com.github.andrewoma.dexx.collection.List;

/**
 * Helpers for the persistent (dexx) collections the store keeps.
 */
public final class FunctionalUtils {
    private FunctionalUtils() {
    }

    /**
     * The list with every item of the other one appended, in order.
     */
    public static <T> List<T> appendAll(List<T> list, java.util.List<T> items) {
        List<T> result = list;
        for (T item : items) {
            result = result.append(item);
        }
        return result;
    }
}
