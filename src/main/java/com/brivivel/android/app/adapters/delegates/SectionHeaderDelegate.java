/*
 * Turns every String item in a list into a title row, using the layout resource passed to create,
 * so one delegate class can serve headers that look different. onCreateViewHolder inflates that
 * layout with the stored context and casts its root, and bindItem writes the string into it.
 */
package com.brivivel.android.app.adapters.delegates;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Section title rows: every String in the list. The layout's root must be a TextView.
 */
public class SectionHeaderDelegate extends BaseGuideDelegate<String, SectionHeaderDelegate.HeaderViewHolder> {

    public static SectionHeaderDelegate create(Context context, int layoutRes) {
        return new SectionHeaderDelegate(context, layoutRes);
    }

    private final Context context;
    private final int layoutRes;

    /**
     * Private; create is the only way to build one.
     */
    private SectionHeaderDelegate(Context context, int layoutRes) {
        super(String.class);
        this.context = context;
        this.layoutRes = layoutRes;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // The cast throws ClassCastException if layoutRes has a root of any other type.
        return new HeaderViewHolder((TextView) LayoutInflater.from(context).inflate(layoutRes, parent, false));
    }

    @Override
    protected void bindItem(HeaderViewHolder vh, String title, int position) {
        vh.titleView.setText(title);
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        final TextView titleView;

        HeaderViewHolder(TextView view) {
            super(view);
            titleView = view;
        }
    }
}
