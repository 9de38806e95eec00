package com.brivivel.android.app.fragments.settings.suggestion;

/**
 * Where a field stands against its suggestion: nothing to suggest, the suggestion is applied, or
 * the user reverted to the original value.
 */
public enum FieldState {
    NONE, SUGGESTED, REVERTED
}
