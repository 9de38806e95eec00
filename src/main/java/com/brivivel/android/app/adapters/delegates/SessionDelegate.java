/*
 * Renders Session items in a RecyclerView, with factory methods choosing the layout, reminder
 * controller, bookmark visibility and confirmation behavior. The overridden bindItem and
 * bindItemWithPayloads cast and route to bindSession and bindSessionWithPayloads. A non-empty
 * payload list refreshes only the bookmark; otherwise the base class's payload handling runs. A
 * full bind fills title, track colors, times and location, the optional now indicator and click
 * listener, then the bookmark. Bookmark changes report the row's position to the listener set
 * through setItemsChangesListener.
 */
package com.brivivel.android.app.adapters.delegates;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.SessionNowView;
import com.brivivel.android.app.widget.TracksStrokesView;
import com.brivivel.android.app.widget.controller.SessionReminderController;

import java.util.List;

import rx.functions.Action1;

public class SessionDelegate extends BaseGuideDelegate {

    /**
     * daySession and attachedSession differ only in layout; both show the bookmark and pass false
     * for withoutConfirmation.
     */
    public static SessionDelegate daySession(Context context, SessionReminderController reminderController) {
        return new SessionDelegate(R.layout.adapter_item_session, context, reminderController, true, false);
    }

    public static SessionDelegate attachedSession(Context context, SessionReminderController reminderController) {
        return new SessionDelegate(R.layout.adapter_item_session_attached, context, reminderController, true, false);
    }

    /**
     * With no reminder controller, updateBookmark never wires the button, and showBookmark false
     * keeps it invisible.
     */
    public static SessionDelegate scheduleSession(Context context) {
        return scheduleSession(context, null, false, false);
    }

    public static SessionDelegate scheduleSession(Context context,
                                                  SessionReminderController reminderController,
                                                  boolean showBookmark,
                                                  boolean withoutConfirmationDialog) {
        return new SessionDelegate(
                R.layout.adapter_item_session_schedule, context, reminderController, showBookmark, withoutConfirmationDialog);
    }

    public static class SessionViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name_text_view)
        TextView titleTextView;

        @BindView(R.id.description_text_view)
        TextView descriptionTextView;

        @BindView(R.id.favorite_button)
        ImageView favoriteButton;

        @BindView(R.id.tracks_view)
        TracksStrokesView tracksView;

        @Nullable
        @BindView(R.id.start_time_view)
        TextView startTimeView;
        @Nullable
        @BindView(R.id.end_time_view)
        TextView endTimeView;
        @Nullable
        @BindView(R.id.session_now_view)
        SessionNowView mSessionNowView;

        public SessionViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    private final int layoutRes;
    private final Context context;
    private final SessionReminderController reminderController;
    private final boolean showBookmark;
    private final boolean withoutConfirmation;

    private SessionDelegate(int layoutRes, Context context, SessionReminderController reminderController,
                            boolean showBookmark, boolean withoutConfirmation) {
        super(Session.class);
        this.layoutRes = layoutRes;
        this.context = context;
        this.reminderController = reminderController;
        this.showBookmark = showBookmark;
        this.withoutConfirmation = withoutConfirmation;
    }

    /**
     * Not set by the constructor; while null, updateBookmark leaves the bookmark button unwired
     * even when a controller exists.
     */
    private Action1<Integer> itemsChangesListener;

    public void setItemsChangesListener(Action1<Integer> itemsChangesListener) {
        this.itemsChangesListener = itemsChangesListener;
    }

    protected void bindSessionWithPayloads(SessionViewHolder holder, Session session, int position, List<Object> payloads) {
        // A non-empty payload list marks a partial update: only the bookmark is re-bound, and
        // title, tracks and times stay as they were.
        if (!payloads.isEmpty()) {
            updateBookmark(holder, session, position, itemsChangesListener);
            return;
        }
        super.bindItemWithPayloads(holder, session, position, payloads);
    }

    protected void bindSession(SessionViewHolder holder, Session session, int position) {
        bindSessionViewHolder(holder, session, position, itemsChangesListener);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return createSessionViewHolder(parent);
    }

    @Override
    protected void bindItemWithPayloads(RecyclerView.ViewHolder holder, Object item, int position, List payloads) {
        bindSessionWithPayloads((SessionViewHolder) holder, (Session) item, position, payloads);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, Object item, int position) {
        bindSession((SessionViewHolder) holder, (Session) item, position);
    }

    public SessionViewHolder createSessionViewHolder(ViewGroup parent) {
        // Inflates with the delegate's context and attachToRoot false, leaving the RecyclerView to
        // attach the row.
        View view = LayoutInflater.from(context).inflate(layoutRes, parent, false);
        return new SessionViewHolder(view);
    }

    /**
     * Fills every view of the row. updateAction receives the row's current position when the
     * bookmark changes. If it is null, the bookmark button is not wired.
     */
    public void bindSessionViewHolder(SessionViewHolder holder,
                                      Session session,
                                      int position,
                                      Action1<Integer> updateAction) {
        Utils.setValueOrHide(session.title, holder.titleTextView);
        // INVISIBLE in the else branch keeps the tracks view's space in the layout, unlike GONE.
        if (session.multiTracks) {
            holder.tracksView.setVisibility(View.VISIBLE);
            int[] trackColors = Utils.getSessionTracksColors(context, session);
            // A multi-track session that yields no colors still gets a single fallback stroke
            // color.
            if (trackColors.length <= 0) {
                trackColors = new int[]{
                        0x66C0C5CD
                };
            }
            holder.tracksView.setTrackColors(trackColors);
        } else {
            holder.tracksView.setVisibility(View.INVISIBLE);
        }

        String st = Utils.formatLocalTime(context, session.startTime);
        String et = Utils.formatLocalTime(context, session.endTime);
        // Both separate time views must exist; with only one of them the combined line is used.
        // Example: if times format as "10:00" and "11:00" with location "Hall A", the description
        // reads "10:00 - 11:00, Hall A", or "10:00 - 11:00" when location is empty.
        if (holder.startTimeView != null && holder.endTimeView != null) {
            holder.startTimeView.setText(st);
            holder.endTimeView.setText(et);
            Utils.setValueOrHide(session.location, holder.descriptionTextView);
        } else {
            String timeAndLocationText;
            if (TextUtils.isEmpty(session.location)) {
                timeAndLocationText = String.format("%s - %s", st, et);
            } else {
                timeAndLocationText = String.format("%s - %s, %s", st, et, session.location);
            }
            holder.descriptionTextView.setText(timeAndLocationText);
        }

        // Only layouts that include the now view receive the session's interval and zone.
        if (holder.mSessionNowView != null) {
            holder.mSessionNowView.setInterval(session.startTime, session.endTime, session.zoneId);
        }

        // With no clickListener the row's listener is left untouched, so a recycled holder keeps
        // any listener from an earlier bind.
        if (clickListener != null) {
            holder.itemView.setOnClickListener(v -> clickListener.call(session));
        }

        // Bookmark comes last and also runs on its own for payload updates.
        updateBookmark(holder, session, position, updateAction);
    }

    private void updateBookmark(SessionViewHolder holder, Session session, int position, Action1<Integer> updateAction) {
        // Visibility follows showBookmark even when the button is left unwired.
        holder.favoriteButton.setVisibility(showBookmark ? View.VISIBLE : View.INVISIBLE);
        // Wired only when both a callback and a controller exist. The callback reports the
        // position read from the holder when the bookmark changes.
        if (updateAction != null && reminderController != null) {
            reminderController.bindBookmarkButton(session, holder.favoriteButton, () -> {
                int current = holder.getAdapterPosition();
                // NO_POSITION means the holder no longer maps to an adapter item, so nothing is
                // reported.
                if (current != RecyclerView.NO_POSITION) {
                    updateAction.call(current);
                }
            }, withoutConfirmation, session.personalized);
        }
    }
}
