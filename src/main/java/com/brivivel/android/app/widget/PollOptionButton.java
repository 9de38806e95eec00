/*
 * Horizontal row built in code from three TextViews: the letter, the answer text taking the
 * remaining width, and a percentage. Two modes are switched explicitly: the question state is
 * clickable and hides the percentage, while the result state is not clickable, shows the
 * percentage and draws a translucent bar whose width follows progress. Checked status is kept
 * separately and marked with a light background tint.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One answer of a quick poll: letter, text and, in the result state, the share of votes (drawn as
 * a bar behind the row and as a percentage).
 */
public class PollOptionButton extends LinearLayout {

    private final TextView letterView;
    private final TextView textView;
    private final TextView percentView;
    private final Paint progressPaint = new Paint();
    private boolean checked;
    private boolean resultState;
    private int progress;

    public PollOptionButton(Context context) {
        this(context, null);
    }

    public PollOptionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // ViewGroups skip onDraw by default; without this the result bar would never be drawn.
        setWillNotDraw(false);
        // 8dp in pixels, used for the row padding and for the gap after the letter.
        final int padding = Math.round(8 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        letterView = new TextView(context);
        textView = new TextView(context);
        percentView = new TextView(context);
        letterView.setPadding(0, 0, padding, 0);
        addView(letterView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(textView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(percentView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        progressPaint.setColor(0x332196F3);
        // Every row starts in the question state.
        setQuestionState();
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        // On a ViewGroup, setSelected also passes the state to the child views, so their selector
        // drawables can react.
        setSelected(checked);
        setBackgroundColor(checked ? 0x222196F3 : 0x00000000);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }

    public void setLetter(CharSequence letter) {
        letterView.setText(letter);
    }

    /**
     * progress is a percentage, 0 to 100.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        percentView.setText(progress + "%");
        invalidate();
    }

    public void setResultState() {
        resultState = true;
        percentView.setVisibility(VISIBLE);
        setClickable(false);
        invalidate();
    }

    public void setQuestionState() {
        resultState = false;
        percentView.setVisibility(GONE);
        setClickable(true);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (resultState) {
            // The bar is drawn before super.onDraw and before the children, so it lies over the
            // background but under the texts. A 300px wide row at progress 40 gets a 120px bar.
            canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), progressPaint);
        }
        super.onDraw(canvas);
    }
}
