package com.brivivel.android.app.widget.search;

public interface OnSearchAppearanceListener {
    void onSearchOpened();

    void onSearchClosed();
}
