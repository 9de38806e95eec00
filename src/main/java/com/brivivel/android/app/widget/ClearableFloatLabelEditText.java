/*
 * Adds a clear button to a floating-label text field. A left or right compound drawable on the
 * inner EditText acts as the clear icon and shows only while the field is focused and not empty.
 * The view makes itself the inner EditText's touch, focus and text listener; its own
 * setOnTouchListener and setOnFocusChangeListener store the caller's listener and call it after
 * their own handling. A touch that ends inside the icon clears the text and notifies an optional
 * Listener.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.listeners.TextWatcherAdapter;

public class ClearableFloatLabelEditText extends FloatLabelEditText
        implements View.OnFocusChangeListener, View.OnTouchListener, TextWatcherAdapter.TextWatcherListener {

    public enum Location {
        /**
         * idx is the slot in the compound drawable array: 0 for left, 2 for right.
         */
        LEFT(0), RIGHT(2);

        final int idx;

        Location(int idx) {
            this.idx = idx;
        }
    }

    public ClearableFloatLabelEditText(Context context) {
        super(context);
        init();
    }

    public ClearableFloatLabelEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClearableFloatLabelEditText(Context context, AttributeSet attrs, int defStyleAttrs) {
        super(context, attrs, defStyleAttrs);
        init();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * A null location disables the icon: getDisplayedDrawable then returns null and
     * setClearIconVisible replaces neither side slot.
     */
    public void setIconLocation(Location loc) {
        this.loc = loc;
        initIcon();
    }

    /**
     * Stores the listener instead of registering it, because the inner EditText's touch listener
     * is already this view; onTouch calls the stored one afterward.
     */
    @Override
    public void setOnTouchListener(OnTouchListener l) {
        this.touchListener = l;
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener f) {
        this.focusChangeListener = f;
    }

    private OnTouchListener touchListener;
    private OnFocusChangeListener focusChangeListener;
    private Listener listener;

    private Drawable clearIcon;
    private Location loc = Location.RIGHT;


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        EditText editText = getEditText();
        if (getDisplayedDrawable() != null) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Horizontal hit range. On the right it runs from width minus right padding minus icon
            // width to the full width, so width 400, padding 16 and icon 48 give 336 to 400. On
            // the left it runs from 0 to left padding plus icon width.
            int clearIconStart = (loc == Location.LEFT) ? 0
                    : editText.getWidth()
                    - editText.getPaddingRight()
                    - clearIcon.getIntrinsicWidth();

            int clearIconEnd = (loc == Location.LEFT)
                    ? editText.getPaddingLeft() + clearIcon.getIntrinsicWidth()
                    : editText.getWidth();

            boolean isInnerWidth =
                    (x >= clearIconStart) && (x <= clearIconEnd);

            final boolean tappedX = isInnerWidth
                    && (y >= 0)
                    && (y <= (editText.getBottom() - editText.getTop()));

            if (tappedX) {
                // Only the up event clears the text; every event, including those on the icon,
                // still reaches the stored listener, and without one false leaves it to the
                // EditText.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    setText("");
                    if (listener != null) {
                        listener.didClearText();
                    }
                }
            }
        }
        if (touchListener != null) {
            return touchListener.onTouch(v, event);
        } else {
            return false;
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            setClearIconVisible(!TextUtils.isEmpty(getText()));
        } else {
            focusState = null;
            setClearIconVisible(false);
        }
        handleFocusChange(hasFocus);
        if (focusChangeListener != null) {
            focusChangeListener.onFocusChange(v, hasFocus);
        }
    }

    public Drawable[] getCompoundDrawables() {
        return getEditText().getCompoundDrawables();
    }

    @Override
    public void onTextChanged(EditText editText, String text) {
        if (getEditText().isFocused()) {
            setClearIconVisible(!TextUtils.isEmpty(text));
        }
    }

    @Override
    public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        super.setCompoundDrawables(left, top, right, bottom);
        // A location is inferred only when none is set, and the right slot wins.
        if (loc == null) {
            if (right != null) {
                loc = Location.RIGHT;
            } else if (left != null) {
                loc = Location.LEFT;
            }
        }
        initIcon();
    }

    private void init() {
        getEditText().setOnTouchListener(this);
        getEditText().setOnFocusChangeListener(this);
        getEditText().addTextChangedListener(new TextWatcherAdapter(getEditText(), this));
        initIcon();
        setClearIconVisible(false);
    }

    /**
     * Keeps the previous icon when the slot is empty, as it is while hidden, so hiding and
     * reshowing reuse one drawable. With no icon at all, the delete drawable is used.
     */
    private void initIcon() {
        if (loc != null) {
            final Drawable[] drawables = getCompoundDrawables();
            clearIcon = drawables[loc.idx] == null ? clearIcon : drawables[loc.idx];
        }
        if (clearIcon == null) {
            clearIcon = getResources().getDrawable(R.drawable.delete);
        }
        // setCompoundDrawables draws with each drawable's current bounds, so the bounds are set to
        // the intrinsic size.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        // Raises the minimum height so the icon and vertical padding fit; for example, padding 8 +
        // 8 and an icon of 48 need 64 px.
        final int actualHeight = getPaddingTop() + clearIcon.getIntrinsicHeight() + getPaddingBottom();
        if (getSuggestedMinimumHeight() < actualHeight) {
            setMinimumHeight(actualHeight);
        }
    }

    private Drawable getDisplayedDrawable() {
        return loc == null ? null : getCompoundDrawables()[loc.idx];
    }

    protected void setClearIconVisible(boolean visible) {
        final Drawable[] drawables = getCompoundDrawables();
        // Rewrites the drawables only when visibility actually changes, so each text change does
        // not re-enter setCompoundDrawables and initIcon. The other three slots are kept as they
        // are.
        if (visible != (getDisplayedDrawable() != null)) {
            final Drawable displayed = visible ? clearIcon : null;
            setCompoundDrawables(
                    loc == Location.LEFT ? displayed : drawables[0],
                    drawables[1],
                    loc == Location.RIGHT ? displayed : drawables[2],
                    drawables[3]
            );
        }
    }

    public interface Listener {
        void didClearText();
    }
}
