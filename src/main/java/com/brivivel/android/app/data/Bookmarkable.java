package com.brivivel.android.app.data;

/**
 * An item a note can be attached to; shown as a tag with its title and icon.
 */
public interface Bookmarkable extends Identifiable {
    String getTitle();

    String getIconUrl();
}
