package com.brivivel.android.app.data;

/**
 * An item the user can star (follow); the follow briefcase is keyed by its id.
 */
public interface Followable extends Identifiable {
}
