/*
 * Renders LocalDateTime items as section header rows whose root view is used directly as a
 * TextView. Binding goes bindItem to bindSectionHeader to bindSessionHeaderViewHolder, which sets
 * the text produced by timeConverter for the date. The layout and the date-to-text function come
 * from the caller.
 */
package com.brivivel.android.app.adapters.delegates;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.threeten.bp.LocalDateTime;

import rx.functions.Func1;

public class SessionsHeaderDelegate extends BaseGuideDelegate {

    public static class SectionHeaderViewHolder extends RecyclerView.ViewHolder {

        TextView textView;

        public SectionHeaderViewHolder(View view) {
            super(view);
            // The inflated root must be a TextView; any other root type fails with a
            // ClassCastException when the holder is created.
            textView = (TextView) view;
        }
    }

    /**
     * Same as calling the public constructor; both take the layout and converter unchanged.
     */
    public static SessionsHeaderDelegate create(Context context,
                                                int layoutRes,
                                                Func1<LocalDateTime, CharSequence> timeConverter) {
        return new SessionsHeaderDelegate(context, layoutRes, timeConverter);
    }

    private final Context context;
    private final int layoutRes;
    private final Func1<LocalDateTime, CharSequence> timeConverter;

    public SessionsHeaderDelegate(Context context,
                                  int layoutRes,
                                  Func1<LocalDateTime, CharSequence> timeConverter) {
        // Passes LocalDateTime.class to the base, matching the cast in bindItem.
        super(LocalDateTime.class);
        this.context = context;
        this.layoutRes = layoutRes;
        this.timeConverter = timeConverter;
    }

    public SectionHeaderViewHolder createSessionHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context)
                .inflate(layoutRes, parent, false);
        return new SectionHeaderViewHolder(view);
    }

    public void bindSessionHeaderViewHolder(SectionHeaderViewHolder holder, LocalDateTime date) {
        // The converter runs on every bind, so header text always reflects the current converter
        // output for that date.
        holder.textView.setText(timeConverter.call(date));
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, Object item, int position) {
        // Only bindItem is overridden here, so payload binds use the base class's handling.
        bindSectionHeader((SectionHeaderViewHolder) holder, (LocalDateTime) item, position);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return createSessionHeaderViewHolder(parent);
    }

    /**
     * Hook for subclasses; the default passes only the date on and does not use position.
     */
    protected void bindSectionHeader(SectionHeaderViewHolder holder,
                                     LocalDateTime date,
                                     int position) {
        bindSessionHeaderViewHolder(holder, date);
    }
}
