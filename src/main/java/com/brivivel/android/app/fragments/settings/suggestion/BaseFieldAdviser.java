/*
 * Holds one field's original and suggested values with a three-way state, and drives a toggle
 * button from that state. advise picks the starting state. updateState shows or hides the button,
 * sets its check and has the subclass apply the matching value. Each click flips between suggested
 * and reverted.
 */
package com.brivivel.android.app.fragments.settings.suggestion;

import android.text.TextUtils;
import android.view.View;

import com.brivivel.android.app.widget.ToggleImageButton;

/**
 * Shared revert-button logic: the button shows only when a suggestion differs from the original;
 * checked means the suggestion is applied, unchecked means the original is back.
 */
abstract class BaseFieldAdviser implements FieldAdviser {
    private final ToggleImageButton revertButton;
    private String originalValue;
    private String suggestedValue;
    private FieldState state = FieldState.NONE;

    BaseFieldAdviser(ToggleImageButton revertButton) {
        this.revertButton = revertButton;
        revertButton.setVisibility(View.GONE);
        // The button stays hidden in NONE, so in practice clicks only toggle between SUGGESTED and
        // REVERTED.
        revertButton.setOnClickListener(v -> updateState(state == FieldState.SUGGESTED ? FieldState.REVERTED : FieldState.SUGGESTED));
    }

    protected abstract void applyValue(String value);

    @Override
    public void advise(String originalValue, String suggestedValue) {
        this.originalValue = originalValue;
        this.suggestedValue = suggestedValue;
        // Example: original "Ann" and suggested "Anna" give SUGGESTED, which applies "Anna". A
        // suggestion that is null, "" or "Ann" gives NONE.
        boolean suggest = !TextUtils.isEmpty(suggestedValue) && !suggestedValue.equals(originalValue);
        updateState(suggest ? FieldState.SUGGESTED : FieldState.NONE);
    }

    @Override
    public FieldState getState() {
        return state;
    }

    @Override
    public void updateState(FieldState state) {
        this.state = state;
        revertButton.setVisibility(state == FieldState.NONE ? View.GONE : View.VISIBLE);
        revertButton.setChecked(state == FieldState.SUGGESTED);
        // NONE applies nothing and leaves the field as the user has it.
        if (state == FieldState.SUGGESTED) {
            applyValue(suggestedValue);
        } else if (state == FieldState.REVERTED) {
            applyValue(originalValue);
        }
    }
}
