/*
 * Flattens a map from event containers to notification lists into one RecyclerView list. Each
 * container becomes a header row followed by its notifications, and each row is handed to a
 * delegate chosen by the row's class. setItems rebuilds three parallel structures together: the
 * flat items list, the sections list of containers, and sectionPositions with each header's flat
 * index. The sticky-header methods use the last two to convert between flat positions and section
 * indices and to fill the pinned header. Click listeners are passed on to the delegates, and the
 * clear listener is also kept here for the sticky header's own clear button.
 */
package com.brivivel.android.app.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.delegates.notifications.AbstractNotificationDelegate;
import com.brivivel.android.app.adapters.delegates.notifications.AbstractStoryNotificationDelegate;
import com.brivivel.android.app.adapters.delegates.notifications.CommentNotificationDelegate;
import com.brivivel.android.app.adapters.delegates.notifications.LikeNotificationDelegate;
import com.brivivel.android.app.adapters.delegates.notifications.MentionNotificationDelegate;
import com.brivivel.android.app.adapters.delegates.notifications.NotificationDelegate;
import com.brivivel.android.app.adapters.delegates.notifications.NotificationSectionDelegate;
import com.brivivel.android.app.model.notifications.Notification;
import com.brivivel.android.app.mvp.notifications.NotificationContainer;
import com.brivivel.android.app.utils.StickyHeaderSectionIndexer;
import com.brivivel.android.app.widget.StickyHeaderLayout;
import com.hannesdorfmann.adapterdelegates3.AdapterDelegatesManager;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

/**
 * Notifications grouped by event: a header per NotificationContainer (with a clear button)
 * followed by its notifications. The sticky header shows the group at the top of the list.
 */
public class NotificationsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements StickyHeaderSectionIndexer {

    /**
     * Chooses the delegate for a row by asking the registered delegates, in registration order,
     * which one handles the item.
     */
    private final AdapterDelegatesManager<List<Object>> delegatesManager = new AdapterDelegatesManager<>();
    private final NotificationSectionDelegate sectionDelegate = new NotificationSectionDelegate();
    /**
     * Order matters: the constructor registers these in list order, so the plain
     * NotificationDelegate is asked only after the three story delegates.
     */
    private final List<AbstractNotificationDelegate> notificationDelegates = Arrays.asList(
            new CommentNotificationDelegate(),
            new LikeNotificationDelegate(),
            new MentionNotificationDelegate(),
            new NotificationDelegate());
    /**
     * A mixed list of NotificationContainer headers and Notification rows.
     */
    private final List<Object> items = new ArrayList<>();
    private final List<NotificationContainer> sections = new ArrayList<>();
    /**
     * sectionPositions.get(i) is the flat index of the header for sections.get(i). Values rise
     * strictly, because each header is added after the previous section's rows.
     */
    private final List<Integer> sectionPositions = new ArrayList<>();
    /**
     * Kept here as well as in sectionDelegate, because updateHeaderView wires the sticky header's
     * clear button itself.
     */
    private Action1<NotificationContainer> sectionClearListener;

    public NotificationsListAdapter() {
        // The section delegate goes first, then the notification delegates in list order.
        delegatesManager.addDelegate(sectionDelegate);
        for (AbstractNotificationDelegate delegate : notificationDelegates) {
            delegatesManager.addDelegate(delegate);
        }
    }

    /**
     * Sections follow the map's iteration order. Example: {A:[n1,n2], B:[n3]} gives items
     * [A,n1,n2,B,n3] and sectionPositions [0,3]. A container with an empty list still gets a
     * header row.
     */
    public void setItems(Map<NotificationContainer, List<Notification>> notifications, String lastReadId) {
        items.clear();
        sections.clear();
        sectionPositions.clear();
        for (Map.Entry<NotificationContainer, List<Notification>> entry : notifications.entrySet()) {
            sections.add(entry.getKey());
            sectionPositions.add(items.size());
            items.add(entry.getKey());
            items.addAll(entry.getValue());
        }
        // lastReadId goes to every notification delegate so each one can highlight newer rows; a
        // null id is turned into an empty string there.
        for (AbstractNotificationDelegate delegate : notificationDelegates) {
            delegate.setLastRead(lastReadId);
        }
        notifyDataSetChanged();
    }

    @SuppressWarnings("unchecked")
    public void setOnItemClickListener(Action1<Object> listener) {
        for (AbstractNotificationDelegate delegate : notificationDelegates) {
            if (delegate instanceof AbstractStoryNotificationDelegate) {
                delegate.setClickListener(listener);
            }
        }
        notifyDataSetChanged();
    }

    public void setOnSectionClearListener(Action1<NotificationContainer> listener) {
        sectionClearListener = listener;
        sectionDelegate.setClickListener(listener);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return delegatesManager.getItemViewType(items, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return delegatesManager.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        delegatesManager.onBindViewHolder(items, position, holder);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public String[] getSections() {
        final String[] names = new String[sections.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = sections.get(i).getEventName();
        }
        return names;
    }

    @Override
    public int getPositionForSection(int section) {
        // An out-of-range section index returns -1 instead of throwing.
        return section >= 0 && section < sectionPositions.size() ? sectionPositions.get(section) : -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Linear scan for the last header at or before position. With sectionPositions [0,3],
        // position 2 gives 0 and position 3 gives 1; with no sections the result stays -1.
        int section = -1;
        for (int i = 0; i < sectionPositions.size() && sectionPositions.get(i) <= position; i++) {
            section = i;
        }
        return section;
    }

    /**
     * position is a section index. Fills the event_notification_header in the sticky area.
     */
    @Override
    public void updateHeaderView(StickyHeaderLayout headerLayout, int position) {
        // Requires 0 <= position < sections.size(), because sections.get throws otherwise,
        // including for -1.
        final NotificationContainer container = sections.get(position);
        ((TextView) headerLayout.findViewById(R.id.event_notification_name)).setText(container.getEventName());
        final RoundedImageView icon = (RoundedImageView) headerLayout.findViewById(R.id.event_notification_icon);
        final String iconUrl = container.getEventIcon();
        // A null or empty icon URL is passed as null, so Picasso shows the container's stub icon
        // without making a request; Picasso's load would throw on an empty string.
        Picasso.with(headerLayout.getContext())
                .load(iconUrl == null || iconUrl.isEmpty() ? null : iconUrl)
                .placeholder(container.getStubIcon())
                .error(container.getStubIcon())
                .fit()
                .into(icon);
        // The clear listener is read at click time and receives the container captured for this
        // header.
        headerLayout.findViewById(R.id.event_notification_clear).setOnClickListener(v -> {
            if (sectionClearListener != null) {
                sectionClearListener.call(container);
            }
        });
    }
}
