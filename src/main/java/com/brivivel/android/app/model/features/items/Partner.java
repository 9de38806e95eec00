/*
 * Subtype of Company that adds no fields or behavior.
 */
package com.brivivel.android.app.model.features.items;

public class Partner extends Company {
}
