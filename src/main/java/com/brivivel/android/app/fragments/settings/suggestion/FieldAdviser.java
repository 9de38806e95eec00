package com.brivivel.android.app.fragments.settings.suggestion;

/**
 * Puts a suggested value into a profile field and lets the user revert it to the original.
 */
public interface FieldAdviser {
    void advise(String originalValue, String suggestedValue);

    FieldState getState();

    void updateState(FieldState state);
}
