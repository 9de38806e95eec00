/*
 * Lists one day's sessions from one schedule feature, rebuilt from the app config store each time
 * its state changes. newInstance stores the feature id and day as arguments. onViewCreated wires
 * the adapter and subscribes to the store. sessionsOf does the filtering and sorting without
 * touching any view. A tap on a row switches content to that session.
 */
package com.brivivel.android.app.fragments.schedule;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.AppConfigs;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.adapters.delegates.SessionDelegate;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.SessionParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.widget.controller.SessionReminderController;
import com.hannesdorfmann.adapterdelegates3.AdapterDelegatesManager;
import com.hannesdorfmann.adapterdelegates3.ListDelegationAdapter;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.rx.RxStore;

import org.threeten.bp.LocalDate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

/**
 * One schedule day: its sessions by start time, each with its favourite star. A tap opens the
 * session.
 */
public class DayFragment extends BaseAppFragment implements AppStageInjectable {
    private static final String ARG_FEATURE_ID = "featureId";
    private static final String ARG_DAY = "day";

    Cursor<AppConfigs.State> configCursor;
    SessionReminderController sessionReminderController;
    KeenHelper keenHelper;

    /**
     * The day has to be ISO-8601 local-date text, because onViewCreated parses it with
     * LocalDate.parse; any other format throws there, not here.
     */
    public static DayFragment newInstance(String featureId, String day) {
        DayFragment fragment = new DayFragment();
        Bundle args = new Bundle();
        args.putString(ARG_FEATURE_ID, featureId);
        args.putString(ARG_DAY, day);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_simple_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final String featureId = getArguments().getString(ARG_FEATURE_ID);
        final LocalDate day = LocalDate.parse(getArguments().getString(ARG_DAY));
        SessionDelegate delegate = SessionDelegate.daySession(getContext(), sessionReminderController);
        // Every item given to this adapter comes from sessionsOf, so the cast to Session holds.
        delegate.setClickListener(session -> contentSwitcher().switchContent(ContentTypes.SESSION, SessionParams.create((Session) session)));
        ListDelegationAdapter<List<Object>> adapter = new ListDelegationAdapter<>(
                new AdapterDelegatesManager<List<Object>>().addDelegate(delegate));
        // A single row is refreshed with a payload, so its binding can update in place rather than
        // redraw in full.
        delegate.setItemsChangesListener(position -> adapter.notifyItemChanged(position, true));
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        View emptyView = view.findViewById(R.id.empty_text);

        // States without a loaded config are skipped; whatever the feature lookup returns goes to
        // sessionsOf.
        addSubscription(RxStore.asObservable(configCursor)
                .filter(state -> state.appConfig() != null)
                .map(state -> state.appConfig().data.getFeatureById(featureId))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(feature -> {
                    List<Session> sessions = sessionsOf(feature, day);
                    // The session list is copied into a new list because the adapter holds
                    // List<Object>; a full refresh follows since any row may have changed.
                    adapter.setItems(new ArrayList<>(sessions));
                    adapter.notifyDataSetChanged();
                    emptyView.setVisibility(sessions.isEmpty() ? View.VISIBLE : View.GONE);
                }, Timber::e));
    }

    /**
     * Keeps the sessions that start on the given date, ascending by start time. For starts at
     * 14:00 and 09:30 that day plus one the next day, the result is [09:30, 14:00]. Anything but a
     * ScheduleFeature, including null, gives an empty list.
     */
    static List<Session> sessionsOf(Feature feature, LocalDate day) {
        List<Session> sessions = new ArrayList<>();
        if (feature instanceof ScheduleFeature) {
            for (Session session : ((ScheduleFeature) feature).sessions) {
                // Sessions without a start time are dropped here, which also keeps null away from
                // the comparator below.
                if (session.startTime != null && session.startTime.toLocalDate().equals(day)) {
                    sessions.add(session);
                }
            }
        }
        Collections.sort(sessions, (a, b) -> a.startTime.compareTo(b.startTime));
        return sessions;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
