/*
 * Binds a section header for a group of notifications, held as a NotificationContainer: the event
 * name, the event icon loaded with Picasso, and a clear button. The listener set through
 * setClickListener is called with the header's container when its clear button is tapped.
 * HeaderViewHolder binds its views with ButterKnife and gives the rounded icon a white background.
 */
package com.brivivel.android.app.adapters.delegates.notifications;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.delegates.BaseGuideDelegate;
import com.brivivel.android.app.mvp.notifications.NotificationContainer;
import com.brivivel.android.app.utils.Utils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import rx.functions.Action1;

public class NotificationSectionDelegate extends BaseGuideDelegate<NotificationContainer, NotificationSectionDelegate.HeaderViewHolder> {

    /**
     * Read at click time by each bound clear button, so replacing it changes the action of rows
     * already bound. Rows bound while it is null get no listener from that bind.
     */
    private Action1<NotificationContainer> clickListener;

    public NotificationSectionDelegate() {
        super(NotificationContainer.class);
    }

    @Override
    public BaseGuideDelegate setClickListener(Action1<NotificationContainer> listener) {
        clickListener = listener;
        return this;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View header = inflater.inflate(R.layout.event_notification_header, parent, false);

        return new NotificationSectionDelegate.HeaderViewHolder(header);
    }

    @Override
    public void bindItem(NotificationSectionDelegate.HeaderViewHolder holder, NotificationContainer item, int position) {
        holder.name.setText(item.getEventName());

        // An empty icon string becomes null, so Picasso makes no request and shows the stub icon;
        // the same stub replaces a failed load.
        Picasso.with(holder.itemView.getContext())
                .load(Utils.nullSafe(() -> Utils.nullIfEmptyString(item.getEventIcon())))
                .placeholder(item.getStubIcon())
                .error(item.getStubIcon())
                .fit()
                .into(holder.icon);

        if (clickListener != null) {
            holder.clearButton.setOnClickListener(v -> clickListener.call(item));
        }
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.event_notification_icon)
        RoundedImageView icon;
        @BindView(R.id.event_notification_name)
        TextView name;
        @BindView(R.id.event_notification_clear)
        TextView clearButton;

        public HeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Runs after ButterKnife.bind, since icon is null until then. Mutating the background
            // lets the white colour follow the view's rounding.
            icon.mutateBackground(true);
            icon.setBackgroundColor(Color.WHITE);
        }
    }
}
