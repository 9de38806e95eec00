/*
 * Applies the original or suggested value by writing it into the text field, replacing whatever
 * the user typed, each time the state becomes suggested or reverted.
 */
package com.brivivel.android.app.fragments.settings.suggestion;

import com.brivivel.android.app.widget.FloatLabelEditText;
import com.brivivel.android.app.widget.ToggleImageButton;

/**
 * Adviser for one text field.
 */
public class EditTextAdviserImpl extends BaseFieldAdviser {
    private final FloatLabelEditText editText;

    public EditTextAdviserImpl(FloatLabelEditText editText, ToggleImageButton revertButton) {
        super(revertButton);
        this.editText = editText;
    }

    @Override
    protected void applyValue(String value) {
        editText.setText(value);
    }
}
