/*
 * Draws a horizontally scrollable row of tabs for a ViewPager. Each tab shows a label followed by
 * a count inside a filled circle, and a small triangle marks the current page. setViewPager reads
 * the page count from the pager's adapter and the label and count strings from the
 * CountableTabAdapter, so setCountableTabAdapter has to be called before it. Page callbacks move
 * the indicator and animate the strip through the shared OverScroller and scrollX. Touch drags,
 * flings and taps move the strip directly or switch the pager's page. All colours are derived from
 * the foreground and background colours in updateColors.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.support.v4.view.GestureDetectorCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import com.brivivel.android.app.utils.Utils;

/**
 * ViewPager tab strip with text and count tabs.
 */
public class CountableTabStripView extends View {

    /**
     * Stored so updateColors can reuse it as the text colour of the selected tab's count, which
     * sits on a circle filled with the foreground colour.
     */
    private int backgroundColor;
    /**
     * Base colour from which updateColors derives the label, count, circle and indicator colours.
     */
    private int foregroundColor;

    private int textColor;
    private int textSelectionColor;

    private int countColor;
    private int countSelectionColor;

    private int countBgColor;
    private int countBgSelectionColor;

    /**
     * Number of pages in the pager's adapter; zero makes onDraw and scrollToChild return without
     * doing anything.
     */
    private int tabsCount;
    /**
     * Labels cached per position by notifyDataSetChanged; this array and tabCounts both hold
     * tabsCount entries.
     */
    private String[] tabTexts;
    private String[] tabCounts;

    /**
     * Width of one tab in pixels, set by measureTabSize.
     */
    private int tabWidth;
    /**
     * Width of all tabs together, never less than the view width; the scroll range is totalWidth
     * minus the view width.
     */
    private int totalWidth;
    /**
     * Page index from the last onPageScrolled callback; together with currentPositionOffset it
     * places the two blended indicator triangles.
     */
    private int currentPosition = 0;
    private float currentPositionOffset = 0f;

    /**
     * Target of the last scroll animation started by scrollToChild, kept so the same target does
     * not restart the animation.
     */
    private int lastScrollX;
    /**
     * Current horizontal scroll of the drawn content in pixels. onDraw reads it from the scroller
     * while an animation runs, and onScroll changes it directly.
     */
    private int scrollX;

    private Paint textPaint;
    private Paint countPaint;
    private Paint countBgPaint;
    private Paint selectionIndPaint;
    /**
     * Diameter of the count circle in pixels; together with tabVerticalPadding it also sets the
     * view height.
     */
    private float countBgSize;
    private float tabVerticalPadding;
    private float indicatorHeight;
    private float indicatorWidth;
    private float textHorizontalPadding;
    /**
     * Reused for both label and count bounds so onDraw allocates nothing per frame.
     */
    private Rect textBounds;
    private Path selectionIndPath;

    /**
     * Index of the tab drawn in selection colours. It is set from pager callbacks and is separate
     * from currentPosition, which only drives the indicator.
     */
    private int selected;

    private PageListener pageListener = new PageListener();

    private OverScroller scroller;

    private CountableTabAdapter countableTabAdapter;

    private ViewPager pager;

    /**
     * Re-reads the tabs when the pager adapter's data changes; its attached flag guards
     * registration across attach and detach.
     */
    private PagerAdapterObserver adapterObserver;

    private GestureDetectorCompat gestureDetector;

    public CountableTabStripView(Context context) {
        this(context, null);
    }

    /**
     * Converts sizes from sp and dp to pixels once: 16sp labels and 13sp counts. Calls
     * updateColors at the end so the paints have colours before the first draw.
     */
    public CountableTabStripView(Context context, AttributeSet attrs) {
        super(context, attrs);

        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        Typeface typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTypeface(typeface);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, displayMetrics));

        countPaint = new Paint();
        countPaint.setAntiAlias(true);
        countPaint.setTypeface(typeface);
        countPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, displayMetrics));

        countBgPaint = new Paint();
        countBgPaint.setAntiAlias(true);

        selectionIndPaint = new Paint();
        selectionIndPaint.setAntiAlias(true);

        countBgSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, displayMetrics);
        tabVerticalPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 13, displayMetrics);
        indicatorHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, displayMetrics);
        indicatorWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 22, displayMetrics);
        textHorizontalPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, displayMetrics);
        textBounds = new Rect();
        selectionIndPath = new Path();

        scroller = new OverScroller(context);
        adapterObserver = new PagerAdapterObserver();
        gestureDetector = new GestureDetectorCompat(context, new GestureListener());

        updateColors();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Forces the height to the circle diameter plus padding above and below, 13 + 24 + 13 =
        // 50dp, whatever the parent offered; the width stays as the parent measured it.
        int specHeight = (int) ((tabVerticalPadding * 2) + countBgSize);
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(specHeight, MeasureSpec.EXACTLY);
        setMeasuredDimension(getMeasuredWidth(), heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Tab width depends on the measured width, so it is recomputed on every size change.
        measureTabSize();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (tabsCount == 0) {
            return;
        }

        // While an animation runs, each frame takes its scroll position from the scroller. Once
        // the animation finishes, scrollX keeps its last value or whatever a drag set.
        if (scroller.computeScrollOffset()) {
            scrollX = scroller.getCurrX();
        }

        canvas.save();
        // Shifts the canvas so tab positions can be worked out in content coordinates, from 0 to
        // totalWidth.
        canvas.translate(-scrollX, 0);

        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        for (int i = 0; i < tabsCount; i++) {
            int tabOffset = i * tabWidth;
            // Skips tabs lying wholly outside the visible range from scrollX to scrollX + width.
            if (tabOffset > scrollX + width || tabOffset + tabWidth < scrollX) {
                // not visible
                continue;
            }

            float centerX = tabOffset + tabWidth / 2f;

            String text = tabTexts[i];
            String count = tabCounts[i];

            textPaint.getTextBounds(text, 0, text.length(), textBounds);
            int textHeight = textBounds.height();

            int textWidth = (int) textPaint.measureText(text);

            countPaint.getTextBounds(count, 0, count.length(), textBounds);
            int countHeight = textBounds.height();
            int countWidth = (int) countPaint.measureText(count);

            // The label, the padding and the count area are centred in the tab as one block, and
            // the count area is at least the circle diameter. Example: in a 200px tab with a 100px
            // label, 16px padding and a 20px count beside a 48px circle, the block is 164px wide
            // and starts 82px left of centre, at 18.
            float tabContentWidth = textWidth + (int) textHorizontalPadding + Math.max(countWidth, (int) countBgSize);
            float textX = centerX - tabContentWidth / 2;
            // draw text
            textPaint.setColor(selected == i ? textSelectionColor : textColor);
            // A baseline at (textHeight + height) / 2 roughly centres the label's bounds
            // vertically.
            canvas.drawText(text, textX, (textHeight + height) / 2f, textPaint);

            // draw count bg
            float countBgX = textX + textWidth + textHorizontalPadding;
            // The radius is half the diagonal of the count text's bounds, so long counts stay
            // inside the circle, but it is never less than half the circle size.
            float radius = 0.5f * (float) Math.sqrt(countHeight * countHeight + countWidth * countWidth);
            radius = Math.max(countBgSize / 2, radius);
            countBgPaint.setColor(selected == i ? countBgSelectionColor : countBgColor);
            // The circle is centred on the count text itself, which starts at countBgX.
            canvas.drawCircle(countBgX + countWidth / 2f, height / 2f, radius, countBgPaint);

            // draw count text
            countPaint.setColor(selected == i ? countSelectionColor : countColor);
            canvas.drawText(count, countBgX, (countHeight + height) / 2f, countPaint);
        }

        // draw selected tab indicator
        float fromX = currentPosition * tabWidth;
        // Two triangles are drawn. The current page's triangle fades out as currentPositionOffset
        // grows, and the next page's triangle fades in. At page 2 with offset 0.25, tab 2 gets
        // alpha 0.75 and tab 3 gets 0.25.
        float toX = fromX + tabWidth;
        drawSelectionIndicator(canvas, height, fromX, toX, 1 - currentPositionOffset);
        fromX = (currentPosition + 1) * tabWidth;
        toX = fromX + tabWidth;
        drawSelectionIndicator(canvas, height, fromX, toX, currentPositionOffset);

        canvas.restore();

        // Keeps requesting frames until the scroller finishes; the scroller only advances inside
        // onDraw.
        if (!scroller.isFinished()) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    /**
     * Draws a triangle indicatorWidth wide and indicatorHeight tall, pointing up from the bottom
     * edge and centred between fromX and toX. The 0 to 1 alpha is scaled to 0 to 255.
     */
    private void drawSelectionIndicator(Canvas canvas, float height,
                                        float fromX, float toX, float alpha) {
        selectionIndPaint.setAlpha((int) (255 * alpha));
        float width = toX - fromX;
        fromX = fromX + width / 2 - indicatorWidth / 2;
        // draw selection indicator
        selectionIndPath.reset();
        selectionIndPath.moveTo(fromX, height);
        selectionIndPath.rLineTo(indicatorWidth / 2, -indicatorHeight);
        selectionIndPath.rLineTo(indicatorWidth / 2, indicatorHeight);
        selectionIndPath.close();
        canvas.drawPath(selectionIndPath, selectionIndPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The gesture detector only sees events that the base View does not consume.
        return super.onTouchEvent(event) || gestureDetector.onTouchEvent(event);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registers with the pager adapter again after a detach; the attached flag keeps the
        // observer from being registered twice.
        if (pager != null && !adapterObserver.attached) {
            pager.getAdapter().registerDataSetObserver(adapterObserver);
            adapterObserver.attached = true;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (pager != null && adapterObserver.attached) {
            pager.getAdapter().unregisterDataSetObserver(adapterObserver);
            adapterObserver.attached = false;
        }
    }

    @Override
    public void setBackgroundColor(int color) {
        // Also stores the colour so updateColors can use it for the selected count text.
        super.setBackgroundColor(color);
        this.backgroundColor = color;

        updateColors();
    }

    public void setForegroundColor(int color) {
        this.foregroundColor = color;

        updateColors();
    }

    /**
     * Throws IllegalStateException when the pager has no adapter, because the tab count and data
     * come from it. Tab strings are read from countableTabAdapter right away, so that adapter must
     * already be set.
     */
    public void setViewPager(ViewPager viewPager) {
        if (viewPager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }

        pager = viewPager;

        viewPager.addOnPageChangeListener(pageListener);
        viewPager.getAdapter().registerDataSetObserver(adapterObserver);
        adapterObserver.attached = true;

        notifyDataSetChanged();
    }

    /**
     * Only stores the adapter; its strings are read on the next setViewPager call or pager adapter
     * change.
     */
    public void setCountableTabAdapter(CountableTabAdapter adapter) {
        this.countableTabAdapter = adapter;
    }

    private void updateSelection(int position) {
        selected = position;
        invalidate();
    }

    /**
     * Tabs share the view width equally but are at least 64dp wide, so many tabs overflow and the
     * strip scrolls. Example: a 360px view with 3 tabs at density 2 gives max(128, 120) = 128px
     * tabs and a totalWidth of 384, a 24px scroll range. With no tabs, tabWidth spans the whole
     * view.
     */
    private void measureTabSize() {
        tabWidth = Utils.dipToPixels(getContext(), 64);
        if (tabsCount > 0) {
            tabWidth = Math.max(tabWidth, getMeasuredWidth() / tabsCount);
        } else {
            tabWidth = getMeasuredWidth();
        }
        totalWidth = Math.max(tabWidth * tabsCount, getMeasuredWidth());
    }

    /**
     * Scrolls so that the tab at position, plus offset, ends up centred, clamped to 0..totalWidth
     * minus view width, and animates from scrollX. With the 128px tabs above, position 2 and
     * offset 0 give 256 - (180 - 64) = 140, which is clamped to 24.
     */
    private void scrollToChild(int position, int offset) {
        if (tabsCount == 0) {
            return;
        }

        int newScrollX = position * tabWidth + offset;

        // The first tab at offset 0 is not shifted, so it stays at the left edge. Any later value
        // is shifted by half the view width minus half a tab to centre it.
        if (position > 0 || offset > 0) {
            newScrollX -= getMeasuredWidth() / 2 - tabWidth / 2;
        }

        if (newScrollX < 0) {
            newScrollX = 0;
        }
        if (newScrollX > totalWidth - getMeasuredWidth()) {
            newScrollX = totalWidth - getMeasuredWidth();
        }
        // Skips restarting the animation when the target is unchanged, since onPageScrolled calls
        // this repeatedly during a swipe.
        if (newScrollX != lastScrollX) {
            lastScrollX = newScrollX;
            scroller.startScroll(scrollX, 0, newScrollX - scrollX, 0);
            invalidate();
        }
    }

    /**
     * Rebuilds the cached label and count arrays from the pager adapter's count and the tab
     * adapter's strings. It also recomputes tab width, which depends on the count. It does not
     * redraw by itself.
     */
    private void notifyDataSetChanged() {
        tabsCount = pager.getAdapter().getCount();
        measureTabSize();
        tabTexts = new String[tabsCount];
        tabCounts = new String[tabsCount];
        for (int i = 0; i < tabsCount; i++) {
            tabTexts[i] = countableTabAdapter.getTabText(i);
            tabCounts[i] = countableTabAdapter.getTabCountText(i);
        }
    }

    private void updateColors() {
        // Unselected labels and counts get the foreground passed through applyAlphaToColor with
        // 0.64, and unselected circles with 0.08. The selected tab uses the full foreground for
        // its label and circle and the background colour for its count text.
        textColor = countColor = Utils.applyAlphaToColor(foregroundColor, 0.64f);
        textSelectionColor = foregroundColor;
        countSelectionColor = backgroundColor;
        countBgColor = Utils.applyAlphaToColor(foregroundColor, 0.08f);
        countBgSelectionColor = foregroundColor;
        selectionIndPaint.setColor(foregroundColor);
        invalidate();
    }

    private class PagerAdapterObserver extends DataSetObserver {

        /**
         * Whether the observer is currently registered with the pager's adapter.
         */
        private boolean attached = false;

        @Override
        public void onChanged() {
            notifyDataSetChanged();
            invalidate();
        }
    }

    private class PageListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Stores position and fraction for the indicator, then scrolls the strip by the same
            // fraction of a tab. For example, offset 0.5 with 128px tabs gives 64px.
            currentPosition = position;
            currentPositionOffset = positionOffset;

            int offsetPixels = tabsCount > 0 ? (int) (positionOffset * tabWidth) : 0;
            scrollToChild(position, offsetPixels);
            invalidate();
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                // Once the pager settles, snaps the strip so the current page's tab is centred
                // with no offset.
                scrollToChild(pager.getCurrentItem(), 0);
            }
            updateSelection(pager.getCurrentItem());
        }

        @Override
        public void onPageSelected(int position) {
            updateSelection(position);
        }
    }

    private class GestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            // Stops any running scroll animation so a touch freezes the strip. It returns true so
            // the detector receives the rest of the gesture.
            scroller.forceFinished(true);
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // distanceX is positive when the finger moves left, which scrolls content right. The
            // compound assignment truncates to int, and the result is clamped to the same range
            // that scrollToChild uses.
            scrollX += distanceX;

            if (scrollX < 0) {
                scrollX = 0;
            }
            if (scrollX > totalWidth - getMeasuredWidth()) {
                scrollX = totalWidth - getMeasuredWidth();
            }

            invalidate();
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

            // The velocity is negated because the content moves opposite to the finger; the fling
            // is bounded between 0 and the scroll range.
            scroller.fling(
                    scrollX,
                    0,
                    (int) -velocityX,
                    0,
                    0,
                    totalWidth - getMeasuredWidth(),
                    0,
                    0);

            invalidate();
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // Converts the tap to content coordinates and divides by tab width. The result is
            // capped at the last tab because integer division can leave a strip past the last tab.
            // For example, a 361px view with three 120px tabs maps x = 360.5 to index 3, which is
            // capped to 2.
            int position = (int) (e.getX() + scrollX) / tabWidth;
            position = Math.min(position, tabsCount - 1);
            pager.setCurrentItem(position);
            return true;
        }
    }

    /**
     * Supplies the label and count text for each pager position. Both are read once per data
     * change and must not be null, since onDraw measures them.
     */
    public interface CountableTabAdapter {

        String getTabText(int position);

        String getTabCountText(int position);
    }
}
