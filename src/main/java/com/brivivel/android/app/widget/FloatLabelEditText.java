/*
 * Compound input built in code: a 12sp label TextView stacked above an EditText, both full width.
 * The label carries the same text as the field's hint and shows only while the field has focus or
 * contains text. Focus changes and every text edit both end in updateLabel, which also runs once
 * after the XML values are applied. The accessors forward to the inner EditText, which callers can
 * also reach directly through getEditText().
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * An EditText with its hint shown as a small label above it once there is text or focus.
 * android:hint, android:text and android:inputType from XML go to the inner EditText.
 */
public class FloatLabelEditText extends LinearLayout {

    // Sorted by attribute id, as obtainStyledAttributes needs.
    private static final int[] ATTRS = {android.R.attr.text, android.R.attr.hint, android.R.attr.inputType};

    private final TextView label;
    private final EditText editText;
    /**
     * The last focus state handled; null when not yet known.
     */
    protected Boolean focusState;

    public FloatLabelEditText(Context context) {
        this(context, null);
    }

    public FloatLabelEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatLabelEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        label = new TextView(context);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        editText = new EditText(context);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // Each getter's index is the attribute's position in ATTRS: 0 text, 1 hint, 2 inputType. A
        // missing inputType falls back to plain text; a missing text or hint gives null.
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        editText.setText(a.getText(0));
        setHint(a.getText(1));
        editText.setInputType(a.getInt(2, InputType.TYPE_CLASS_TEXT));
        a.recycle();

        // The listeners are attached after the initial setText, so the explicit updateLabel below
        // is what shows the label for pre-filled text.
        editText.setOnFocusChangeListener((v, hasFocus) -> handleFocusChange(hasFocus));
        editText.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateLabel();
            }
        });
        updateLabel();
    }

    public EditText getEditText() {
        return editText;
    }

    public Editable getText() {
        return editText.getText();
    }

    public void setText(CharSequence text) {
        editText.setText(text);
    }

    /**
     * Focuses the field and opens the soft keyboard for it.
     */
    public void focusWithKeyboard() {
        editText.requestFocus();
        // SHOW_IMPLICIT lets the system decline to open the keyboard; the null check covers a
        // missing input service.
        final InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public void setHint(CharSequence hint) {
        label.setText(hint);
        editText.setHint(hint);
    }

    public void setError(CharSequence error) {
        editText.setError(error);
    }

    /**
     * Forwarded unchanged; as with EditText.setCompoundDrawables, each drawable needs its bounds
     * set by the caller to appear.
     */
    public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        editText.setCompoundDrawables(left, top, right, bottom);
    }

    /**
     * Shows the label while focused or filled; the hint inside the field shows otherwise.
     */
    protected void handleFocusChange(boolean hasFocus) {
        focusState = hasFocus;
        updateLabel();
    }

    private void updateLabel() {
        // A null focusState counts as unfocused. INVISIBLE rather than GONE keeps the label's
        // space, so the field does not shift when it appears. For example, an empty unfocused
        // field hides the label, typing one character shows it, and an empty hint keeps it hidden
        // in every case.
        final boolean floating = Boolean.TRUE.equals(focusState) || !TextUtils.isEmpty(editText.getText());
        label.setVisibility(floating && !TextUtils.isEmpty(label.getText()) ? View.VISIBLE : View.INVISIBLE);
    }
}
