package com.brivivel.android.app.widget.controller;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brivivel.android.app.R;

import rx.functions.Action0;

/**
 * The panel under a filtered list: the number of results and a button that clears the filter.
 */
public class FilterPanelController {

    View mPanelLayout;
    TextView mResultsCountTextView;
    private final Action0 clearAction;

    public FilterPanelController(View source, Action0 clearAction) {
        this.clearAction = clearAction;
        ButterKnife.bind(this, source);
    }

    /**
     * Shows the panel with the count, or hides it when no filter is applied.
     */
    public void showResults(boolean filtered, int count) {
        mPanelLayout.setVisibility(filtered ? View.VISIBLE : View.GONE);
        mResultsCountTextView.setText(mResultsCountTextView.getResources()
                .getQuantityString(R.plurals.results_count, count, count));
    }

    void clear() {
        mPanelLayout.setVisibility(View.GONE);
        clearAction.call();
    }
}
