/*
 * Compound button view whose content comes from an inflated layout that must hold a TextView with
 * id button_text, because every text method casts vContent to TextView. The constructor inflates
 * the layout, makes the frame clickable and focusable, supplies a default background, then copies
 * android:text from XML.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brivivel.android.app.R;

/**
 * The app's button: a frame that inflates getLayoutResource() into itself. vContent is the text
 * view; android:text from XML is shown on it.
 */
public class BrivivelButton extends FrameLayout {

    private static final int[] ATTRS = {android.R.attr.text};

    protected View vContent;

    public BrivivelButton(Context context) {
        this(context, null);
    }

    public BrivivelButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BrivivelButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // getLayoutResource() runs from this constructor, so an override must not rely on the
        // subclass's own fields, which are not yet initialised.
        LayoutInflater.from(context).inflate(getLayoutResource(), this, true);
        vContent = findViewById(R.id.button_text);
        setClickable(true);
        setFocusable(true);
        // A background from XML or a style wins; the default drawable is applied only when none
        // was set.
        if (getBackground() == null) {
            setBackgroundResource(R.drawable.bg_brivivel_button);
        }
        // Works with null attrs too: getText(0) is then null and the label stays empty. recycle()
        // hands the array back to the framework.
        android.content.res.TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        setText(a.getText(0));
        a.recycle();
    }

    protected int getLayoutResource() {
        return R.layout.widget_brivivel_button;
    }

    public void setText(CharSequence text) {
        ((TextView) vContent).setText(text);
    }

    public void setText(int resId) {
        ((TextView) vContent).setText(resId);
    }

    public CharSequence getText() {
        return ((TextView) vContent).getText();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        vContent.setEnabled(enabled);
        // A disabled button is drawn at half opacity; vContent is toggled too so its own state
        // colours follow.
        setAlpha(enabled ? 1f : 0.5f);
    }
}
