package com.brivivel.android.app.widget.search;

public interface OnSearchQueryListener {
    /**
     * Called on every edit of the query.
     */
    void onSearchQueryChanged(String query);

    /**
     * Called when the user submits the query from the keyboard.
     */
    void onStartSearch(String query);
}
