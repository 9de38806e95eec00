/*
 * Shows a title, an optional icon, a "See All" link and a horizontal RecyclerView of cards. Title
 * and icon come from XML attributes read in the constructor. They are applied in onFinishInflate
 * after ButterKnife binds the inflated children. onFinishInflate also gives the list its layout
 * manager, start snapping, spacing between items and a scroll listener. That listener forwards
 * state changes to whatever was set through setOnScrollListener. Methods touching bound views work
 * only after onFinishInflate has run.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.AbstractHorizontalAdapter;
import com.brivivel.android.app.widget.behavior.StartSnapHelper;
import com.brivivel.android.app.widget.decorators.BetweenItemsDecoration;

import rx.functions.Action0;

/**
 * A View that wrap title with "See All" action and another view which shows horizontal list.
 */
public class HorizontalCardsGroup extends RelativeLayout {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.title)
    TextView titleView;

    /**
     * Nullable because the inflated layout may have no icon; onFinishInflate checks before using
     * it.
     */
    @Nullable
    @BindView(R.id.icon)
    ImageView iconView;

    @BindView(R.id.see_all)
    TextView seeAllView;

    @BindDimen(R.dimen.margin_tiny)
    int cardsPadding;

    private final StartSnapHelper startSnapHelper = new StartSnapHelper();
    private final LinearLayoutManager layoutManager;

    private String title;
    private Drawable icon;
    /**
     * Optional outside listener that receives only scroll state changes, not scroll distances.
     */
    private RecyclerView.OnScrollListener onScrollListener;

    public HorizontalCardsGroup(Context context) {
        this(context, null);
    }

    public HorizontalCardsGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalCardsGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HorizontalCardsGroup);
        // styleable indices: 0 - icon, 1 - title
        title = typedArray.getString(1);
        icon = typedArray.getDrawable(0);
        // The TypedArray is recycled right after reading, as the platform requires.
        typedArray.recycle();

        // Inflates the group layout into this view; its children are bound later, in
        // onFinishInflate.
        inflate(context, R.layout.view_events_group, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this, this);

        if (iconView != null) {
            iconView.setImageDrawable(icon);
        }

        titleView.setText(title);

        recyclerView.setLayoutManager(layoutManager);
        // The list starts with no adapter until setAdapter is called.
        recyclerView.setAdapter(null);
        // Turns off nested scrolling so this horizontal list does not drive a scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        startSnapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addItemDecoration(new BetweenItemsDecoration(cardsPadding));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The field is read on each event, so a listener set later takes effect without
                // adding another one.
                if (onScrollListener != null) {
                    onScrollListener.onScrollStateChanged(recyclerView, newState);
                }
            }
        });
    }

    public void setTitle(String title) {
        this.title = title;
        // titleView is null before binding. The stored title is applied in onFinishInflate, so
        // this works before and after inflation.
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public void setAdapter(AbstractHorizontalAdapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public void setShowAllAction(Action0 action) {
        seeAllView.setOnClickListener(v -> action.call());
    }

    public void showAll(boolean show, int totalCount) {
        // The text always shows the total count; when hidden, INVISIBLE keeps the link's space in
        // the layout.
        seeAllView.setText(getResources().getString(R.string.see_all_d, totalCount));
        seeAllView.setVisibility(show ? VISIBLE : INVISIBLE);
    }

    public void setOnScrollListener(RecyclerView.OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    public void removeOnScrollListener() {
        // Clears every scroll listener on the list, including the forwarding one added in
        // onFinishInflate, so listeners set afterwards are no longer called.
        recyclerView.clearOnScrollListeners();
        onScrollListener = null;
    }

    public void stopScroll() {
        // Stops both the list's own scrolling and the snap helper's snapping.
        doubleStopRecyclerViewScroll();
        startSnapHelper.stopSnap();
    }

    // stopScroll is called twice on purpose
    private void doubleStopRecyclerViewScroll() {
        recyclerView.stopScroll();
        recyclerView.stopScroll();
    }
}
