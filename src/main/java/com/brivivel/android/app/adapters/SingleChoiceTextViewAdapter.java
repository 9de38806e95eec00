/*
 * Shows a fixed list of items as single-choice rows and turns each item into its label once, in
 * the constructor. The row at activeIndex is checked. A tap moves activeIndex to the tapped row,
 * rebinds every row so that only it is checked, and then reports the index to clickAction. getItem
 * lets the caller turn a reported index back into its item.
 */
package com.brivivel.android.app.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Single-choice list for a dialog: one checkable text row per item, the active one checked. A tap
 * checks the row and reports its index.
 */
public class SingleChoiceTextViewAdapter extends RecyclerView.Adapter<SingleChoiceTextViewAdapter.ViewHolder> {

    private final List<Object> items;
    private final List<String> texts = new ArrayList<>();
    private final Action1<Integer> clickAction;
    private int activeIndex;

    public <T> SingleChoiceTextViewAdapter(List<T> items, Action1<Integer> clickAction,
                                           Func1<T, String> textFunc, int activeIndex) {
        // The item list is copied, so later changes to the caller's list do not change the rows;
        // texts is built once and never refreshed.
        this.items = new ArrayList<>(items);
        for (T item : items) {
            texts.add(textFunc.call(item));
        }
        this.clickAction = clickAction;
        // An index outside 0 to size-1, such as -1, leaves every row unchecked.
        this.activeIndex = activeIndex;
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder((CheckedTextView) LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_single_choice, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.textView.setText(texts.get(position));
        holder.textView.setChecked(position == activeIndex);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time, not captured at bind time, so it matches the row's
            // current place in the list.
            final int clicked = holder.getAdapterPosition();
            activeIndex = clicked;
            notifyDataSetChanged();
            clickAction.call(clicked);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final CheckedTextView textView;

        ViewHolder(CheckedTextView view) {
            super(view);
            textView = view;
        }
    }
}
