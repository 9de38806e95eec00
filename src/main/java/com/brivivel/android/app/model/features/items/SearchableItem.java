package com.brivivel.android.app.model.features.items;

import java.util.Locale;

/**
 * An item a guide search can find.
 */
public interface SearchableItem {
    /**
     * True when one of the item's shown texts contains the query, ignoring case.
     */
    boolean matches(String query);

    static boolean anyContains(String query, String... texts) {
        final String q = query.toLowerCase(Locale.getDefault());
        for (String text : texts) {
            if (text != null && text.toLowerCase(Locale.getDefault()).contains(q)) {
                return true;
            }
        }
        return false;
    }
}
