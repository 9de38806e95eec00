/*
 * Snaps a RecyclerView so the chosen item's leading edge lines up with the list's start padding,
 * instead of centering it as LinearSnapHelper does. For a LinearLayoutManager, findSnapView picks
 * the first visible item if at least half of it is showing, otherwise the next one. It returns no
 * target once the last item is fully visible. calculateDistanceToFinalSnap then gives the scroll
 * needed to bring that item to the start. stopSnap reuses the same selection to snap on demand
 * through the attached RecyclerView.
 */
package com.brivivel.android.app.widget.behavior;

import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Implementation of the {@link android.support.v7.widget.SnapHelper} supporting start snapping in
 * {@link RecyclerView}.
 */
public class StartSnapHelper extends LinearSnapHelper {

    /**
     * Created on first use and then reused for every later call, whichever layout manager is
     * passed.
     */
    private OrientationHelper mVerticalHelper;

    private OrientationHelper mHorizontalHelper;

    /**
     * Kept only for stopSnap; it stays null when attachment is skipped for right-to-left.
     */
    private RecyclerView recyclerView;

    /**
     * The check reads the layout direction from the app resources' configuration, not from the
     * view, and is skipped below API 17. Passing null is handed to super unchanged and also clears
     * the stored view.
     */
    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) {
        // Snapping is not applied for right-to-left layouts
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && recyclerView != null
                && recyclerView.getContext().getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            return;
        }
        this.recyclerView = recyclerView;
        super.attachToRecyclerView(recyclerView);
    }

    /**
     * out[0] is the x scroll and out[1] the y scroll; an axis the layout manager cannot scroll
     * gets 0. For example, with a start padding of 16 and the item's decorated start at 100, the
     * distance is 84, so the list scrolls forward 84 px.
     */
    @Override
    public int[] calculateDistanceToFinalSnap(
            RecyclerView.LayoutManager layoutManager, View targetView) {
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToStart(targetView, getHorizontalHelper(layoutManager));
        } else {
            out[0] = 0;
        }

        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToStart(targetView, getVerticalHelper(layoutManager));
        } else {
            out[1] = 0;
        }

        return out;
    }

    /**
     * A LinearLayoutManager gets start snapping on whichever axis it scrolls. Any other layout
     * manager falls back to the center snapping in LinearSnapHelper.
     */
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof LinearLayoutManager) {
            if (layoutManager.canScrollHorizontally()) {
                return getStartView(layoutManager, getHorizontalHelper(layoutManager));
            } else {
                return getStartView(layoutManager, getVerticalHelper(layoutManager));
            }
        } else {
            return super.findSnapView(layoutManager);
        }
    }

    /**
     * The value is negative when the item's start is already scrolled past the padding edge.
     */
    private int distanceToStart(View targetView, OrientationHelper helper) {
        return helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
    }

    /**
     * Returning null means "don't snap". That happens when nothing is visible, or when the last
     * item is fully visible, so the end of the list is never pulled back to align a start.
     */
    private View getStartView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
        if (layoutManager instanceof LinearLayoutManager) {
            int firstChild = ((LinearLayoutManager) layoutManager)
                    .findFirstVisibleItemPosition();

            boolean isLastItem = ((LinearLayoutManager) layoutManager).
                    findLastCompletelyVisibleItemPosition()
                    == layoutManager.getItemCount() - 1;
            if (firstChild == RecyclerView.NO_POSITION || isLastItem) {
                return null;
            }
            View child = layoutManager.findViewByPosition(firstChild);
            // The first item is kept when at least half of it is still on screen. For a 300 px
            // item whose decorated end sits at 120, 120 < 150, so the next position is chosen
            // instead.
            if (helper.getDecoratedEnd(child) >= helper.getDecoratedMeasurement(child) / 2
                    && helper.getDecoratedEnd(child) > 0) {

                return child;
            } else {
                if (((LinearLayoutManager) layoutManager)
                        .findLastCompletelyVisibleItemPosition()
                        == layoutManager.getItemCount() - 1) {
                    return null;
                } else {
                    return layoutManager.findViewByPosition(firstChild + 1);
                }
            }
        } else {
            return super.findSnapView(layoutManager);
        }
    }

    private OrientationHelper getVerticalHelper(
            RecyclerView.LayoutManager layoutManager) {
        if (mVerticalHelper == null) {
            mVerticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return mVerticalHelper;
    }

    private OrientationHelper getHorizontalHelper(
            RecyclerView.LayoutManager layoutManager) {
        if (mHorizontalHelper == null) {
            mHorizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return mHorizontalHelper;
    }

    /**
     * Snaps now, without waiting for a fling or a scroll-idle event. It does nothing when not
     * attached, when there is no layout manager, when no snap view is found, or when no scroller
     * can be created.
     */
    public void stopSnap() {
        if (recyclerView == null) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        View snapView = findSnapView(layoutManager);
        if (snapView == null) {
            return;
        }
        RecyclerView.SmoothScroller scroller = createScroller(layoutManager);
        int targetPosition = layoutManager.getPosition(snapView);
        if (scroller != null && targetPosition != RecyclerView.NO_POSITION) {
            scroller.setTargetPosition(targetPosition);
            layoutManager.startSmoothScroll(scroller);
        }
    }
}
