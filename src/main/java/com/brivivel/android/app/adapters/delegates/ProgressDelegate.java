/*
 * Shows a loading row for ProgressItem entries in a List<Object>. Each item carries a pixel size
 * that is applied on bind to both the width and the height of the progress view. The spinner
 * starts when the row's view attaches to the window and stops when it detaches, so it only
 * animates while on screen.
 */
package com.brivivel.android.app.adapters.delegates;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.sections.AbstractItemViewHolder;
import com.brivivel.android.app.widget.progress.MaterialProgressView;
import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;

import java.util.List;

public class ProgressDelegate extends AdapterDelegate<List<Object>> {

    public static class ProgressItem {

        /**
         * Used as both the width and the height in the progress view's layout params.
         */
        private final int size;

        public ProgressItem(int size) {
            this.size = size;
        }
    }

    static class ProgressViewHolder extends AbstractItemViewHolder {

        @BindView(R.id.progress_wheel) MaterialProgressView progressView;

        /**
         * Entry point from AbstractItemViewHolder; data must be a ProgressItem, or the cast
         * throws.
         */
        @Override
        public void onBindData(Object data) {
            bindProgressItem((ProgressItem) data);
        }

        public ProgressViewHolder(View itemView) {
            super(itemView);
        }

        public void setProgressVisible(boolean visible) {
            if (visible) {
                progressView.show();
            } else {
                progressView.hide();
            }
        }

        public void bindProgressItem(ProgressItem progressItem) {
            // The cast requires the progress view's parent to supply MarginLayoutParams. The
            // params are changed in place without requestLayout, so the new size applies on the
            // next layout pass.
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) progressView.getLayoutParams();
            lp.height = lp.width = progressItem.size;
        }

    }

    @Override
    protected boolean isForViewType(List<Object> items, int position) {
        return items.get(position) instanceof ProgressItem;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ProgressViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_item_progress, parent, false));
    }

    @Override
    protected void onBindViewHolder(List<Object> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
        ProgressItem item = (ProgressItem) items.get(position);
        ((ProgressViewHolder) holder).bindProgressItem(item);
    }

    // shows the progress indicator
    @Override
    protected void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        ((ProgressViewHolder) holder).setProgressVisible(true);
    }

    // hides the progress indicator
    @Override
    protected void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        ((ProgressViewHolder) holder).setProgressVisible(false);
        // Hides the spinner before calling super, the reverse of the attach order, so it stops
        // before the base class handles the detach.
        super.onViewDetachedFromWindow(holder);
    }
}
