/*
 * Keeps an action button enabled only while every registered field is filled: text fields need at
 * least one character and checkboxes must be checked. Each wrapper registers itself as a listener
 * when constructed, and any edit or toggle re-checks all fields and sets the button's enabled
 * state. Adding a field does not run the check, so the button keeps its current state until the
 * next change.
 */
package com.brivivel.android.app.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.brivivel.android.app.widget.BrivivelButton;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FormActionStateHelper {
    private final BrivivelButton actionButton;
    private final List<FieldValueAcceptor> formFields;

    public FormActionStateHelper(BrivivelButton actionButton) {
        this.actionButton = actionButton;
        formFields = new ArrayList<>();
    }

    public void addField(EditText field) {
        formFields.add(new TextFieldWatcher(field));
    }

    public void addCheckbox(CheckBox field) {
        formFields.add(new CheckBoxField(field));
    }

    /**
     * Only empties the list; listeners already set on the views stay and still call
     * updateActionState, which enables the button when no fields remain.
     */
    public void clear() {
        formFields.clear();
    }

    private void updateActionState() {
        // Stops at the first invalid field; with no fields the button is enabled.
        boolean allValid = true;
        Iterator<FieldValueAcceptor> iterator = formFields.iterator();
        while (iterator.hasNext()) {
            FieldValueAcceptor next = iterator.next();
            if (!next.isValid()) {
                allValid = false;
                break;
            }
        }

        actionButton.setEnabled(allValid);
    }

    private interface FieldValueAcceptor {
        boolean isValid();
    }

    private class TextFieldWatcher implements TextWatcher, FieldValueAcceptor {
        private final EditText editText;


        TextFieldWatcher(EditText editText) {
            this.editText = editText;

            editText.addTextChangedListener(this);
        }

        @Override
        public boolean isValid() {
            return editText.getText().length() > 0;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            updateActionState();
        }
    }

    private class CheckBoxField implements CompoundButton.OnCheckedChangeListener, FieldValueAcceptor {
        private final CheckBox checkBox;


        CheckBoxField(CheckBox checkBox) {
            this.checkBox = checkBox;

            // This replaces any listener the checkbox already had, while text fields gain a
            // watcher alongside existing ones.
            checkBox.setOnCheckedChangeListener(this);
        }

        @Override
        public boolean isValid() {
            return checkBox.isChecked();
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            updateActionState();
        }
    }
}
