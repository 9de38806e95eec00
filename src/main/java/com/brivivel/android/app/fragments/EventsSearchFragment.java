/*
 * Provides a standalone event search screen. Query text from the search view drives
 * EventsSearchPresenter, and its results fill a card list that supports pull-to-refresh and
 * paging. onViewCreated wires the toolbar, the list and the buttons to the presenter. onStart
 * attaches the view and subscribes the inherited searchObs stream to searchBy, and onStop undoes
 * both in reverse order. The presenter calls back through the View methods to show progress,
 * results, an empty-results message or the event-code prompt, or to open an event.
 */
package com.brivivel.android.app.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.MainActivity;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.adapters.events.ListEventCardAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.AbstractSearchableFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.mvp.events.EventsSearchPresenter;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.Empty;
import com.brivivel.android.app.ui.navigation.params.EventCardParams;
import com.brivivel.android.app.ui.navigation.params.FindEventParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.decorators.BetweenItemsDecoration;
import com.brivivel.android.app.widget.listeners.LoadMoreScrollListener;
import com.brivivel.android.app.widget.progress.MaterialProgressView;
import com.brivivel.android.app.widget.search.SearchView;

import java.util.List;

import rx.subscriptions.SerialSubscription;
import rx.subscriptions.Subscriptions;

public class EventsSearchFragment extends AbstractSearchableFragment<SearchView>
        implements EventsSearchPresenter.View, ParametrizedFragment<Empty>, AppStageInjectable {

    /**
     * Passed to LoadMoreScrollListener as its first argument; the bottom sheet passes 20 in the
     * same position.
     */
    private static final int LOAD_MORE_THRESHOLD = 5;

    @BindView(R.id.swipe_refresh_layout) SwipeRefreshLayout swipeRefreshLayout ;
    @BindView(R.id.progress_wheel) MaterialProgressView progressWheel;
    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @BindView(R.id.enter_event_code) View enterEventCode;
    @BindView(R.id.empty_text) TextView emptyText;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @Inject EventsSearchPresenter eventsSearchPresenter;
    @Inject KeenHelper keenHelper;

    /**
     * Holds the single live search subscription; setting a new one unsubscribes the previous one.
     */
    private SerialSubscription serialSubscription = new SerialSubscription();
    private ListEventCardAdapter eventCardAdapter;

    /**
     * Android needs a public no-argument constructor to re-create the fragment.
     */
    public EventsSearchFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate, which runs before the fragment's view is created.
        setSearchType(SearchType.STANDALONE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The screen's own toolbar becomes the activity's action bar.
        getBaseActivity().setSupportActionBar(toolbar);

        eventCardAdapter = new ListEventCardAdapter(getActivity(), false, true);

        // Item clicks are handed to the presenter, and the outcome comes back through the View
        // callbacks below.
        eventCardAdapter.setOnItemClickListener(item -> {
            eventsSearchPresenter.onEventClick(item);
        });

        swipeRefreshLayout.setOnRefreshListener(() -> {
            // A swipe asks for a full reload; setReloading then stops the swipe spinner.
            eventsSearchPresenter.reload();
        });

        // The event-code button leaves this screen for the find-event screen.
        enterEventCode.setOnClickListener(v -> contentSwitcher().switchContent(ContentTypes.FIND_EVENT,
                FindEventParams.findAny()));

        recyclerView.setAdapter(eventCardAdapter);
        recyclerView.addItemDecoration(new BetweenItemsDecoration(Utils.dipToPixels(getActivity(), 16)));
        // No layout manager is set here, so the layout must already give the RecyclerView a
        // LinearLayoutManager. Any other type makes this cast throw.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new LoadMoreScrollListener(LOAD_MORE_THRESHOLD, layoutManager) {
            @Override
            public void loadMore() {
                eventsSearchPresenter.loadMore();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        eventsSearchPresenter.attachView(this);
        // Each query emitted by searchObs is passed to searchBy. Attaching first means the
        // presenter has a view when the first query arrives.
        serialSubscription.set(searchObs.subscribe(eventsSearchPresenter::searchBy));
    }

    @Override
    public void onStop() {
        // Setting an empty subscription unsubscribes the search stream before the view is
        // detached, so no query reaches the presenter while it has no view.
        serialSubscription.set(Subscriptions.empty());
        eventsSearchPresenter.detachView();
        super.onStop();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_events_search;
    }

    @Override
    protected int getSearchViewId() {
        return R.id.search_view;
    }

    @Override
    public void setReloading(boolean reloading) {
        // The pull-to-refresh spinner is stopped in both cases, so a reload started by a swipe
        // shows only the progress wheel.
        swipeRefreshLayout.setRefreshing(false);
        if (reloading) {
            progressWheel.show();
        } else {
            progressWheel.hide();
        }
    }

    @Override
    public void setLoadingMore(boolean loadingMore) {
        // The swipe layout's spinner doubles as the load-more indicator.
        swipeRefreshLayout.setRefreshing(loadingMore);
    }


    @Override
    public void renderEvents(List<Event> events) {
        eventCardAdapter.setItems(events);
    }

    @Override
    public void openEvent(String organizationId, String eventId) {
        Intent intent = new Intent(getActivity(), MainActivity.class);
        BaseAppActivity.putArgs(intent, organizationId, eventId);
        startActivity(intent);
    }

    @Override
    public void showAccessDenied() {
        Utils.showAlert(getBaseActivity(), getString(R.string.event_access_denied));
    }

    @Override
    public void showEventCard(Event event) {
        // The event-profile open is reported to KeenHelper before the content is switched to the
        // event card.
        keenHelper.reportOpenEventProfile(event.id());
        contentSwitcher().switchContent(ContentTypes.EVENT_CARD,
                EventCardParams.forSimpleEvent(event));
    }

    @Override
    public void showEventCodePrompt(boolean show) {
        // GONE rather than INVISIBLE, so the hidden prompt takes no space.
        enterEventCode.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showEmptySearch(boolean empty, String phrase) {
        // The text is always set, but it is shown only when the result is empty and the phrase is
        // non-empty. For example, empty=true with phrase "" hides both the text and the list.
        // empty=true with "jazz" shows the message and hides the list. empty=false shows only the
        // list.
        emptyText.setText(getString(R.string.no_results_found_for_s, phrase));
        emptyText.setVisibility(empty && !TextUtils.isEmpty(phrase) ? View.VISIBLE : View.GONE);
        swipeRefreshLayout.setVisibility(!empty ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void setupSearchView(SearchView searchView) {
        super.setupSearchView(searchView);
        searchView.setHint(getString(R.string.search_events));
    }

    @Override
    public void injectMembers(AppStageComponent appStageComponent) {
        // Fills eventsSearchPresenter and keenHelper; this must happen before onStart attaches to
        // the presenter.
        appStageComponent.inject(this);
    }
}
