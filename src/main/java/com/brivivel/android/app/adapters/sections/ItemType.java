package com.brivivel.android.app.adapters.sections;

/**
 * Marks the kinds of rows an Item can be (an enum per list).
 */
public interface ItemType {
}
