/*
 * Shows one list of events in a RecyclerView with pull-to-refresh, paging and search: attended,
 * featured, upcoming or past, chosen by the fragment's EventsListParams. Dagger fills the
 * presenters, preferences and helper through injectMembers. onViewCreated builds the adapter and
 * listeners. onStart attaches the list presenter as this view, forwards search queries to it and
 * applies theme colours to the toolbar, and onStop undoes all three. The presenter calls back into
 * renderEvents, setReloading, showEmptyState and showEmptySearch, and a tap on an event either
 * refuses access, opens its card or starts MainActivity.
 */
package com.brivivel.android.app.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.MainActivity;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.adapters.events.ListEventCardAdapter;
import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.AbstractSearchableFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.mvp.ColorsPresenter;
import com.brivivel.android.app.mvp.events.EventsListPresenter;
import com.brivivel.android.app.mvp.events.EventsLocalListPresenter;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.Empty;
import com.brivivel.android.app.ui.navigation.params.EventCardParams;
import com.brivivel.android.app.ui.navigation.params.EventsListParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.DataUtils;
import com.brivivel.android.app.utils.EventsComparator;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.decorators.TwoWayDividerDecoration;
import com.brivivel.android.app.widget.listeners.LoadMoreScrollListener;
import com.brivivel.android.app.widget.progress.MaterialProgressView;
import com.brivivel.android.app.widget.search.SearchView;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.threeten.bp.LocalDate;

import rx.subscriptions.SerialSubscription;
import rx.subscriptions.Subscriptions;

public class EventsFragment
        extends AbstractSearchableFragment<SearchView>
        implements EventsLocalListPresenter.View,
        ParametrizedFragment<EventsListParams>,
        AppStageInjectable {

    /**
     * Only the attended list uses this limit: with 9 events it has no search, and with 10 or more
     * it gets the menu search. The other list types always get the menu search.
     */
    private static final int MIN_EVENTS_FOR_ENABLING_SEARCH = 10;
    /**
     * Passed to LoadMoreScrollListener in onViewCreated as its threshold.
     */
    private static final int LOAD_MORE_THRESHOLD = 5;

    @BindView(R.id.progress_wheel)
    MaterialProgressView progressView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.empty_text)
    TextView emptyTextView;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.search_events)
    View searchEvents;
    @BindView(R.id.search_events_moto)
    View searchEventsMoto;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Created in onViewCreated. Each renderEvents call replaces its items.
     */
    private ListEventCardAdapter eventsAdapter;
    /**
     * Set in setupToolbar, which onViewCreated runs before onStart attaches the colours callback
     * that tints this same drawable.
     */
    private Drawable navigationIcon;

    /**
     * This field and the ones below it stay null until injectMembers runs.
     */
    @AppId
    String appId;
    ColorsPresenter colorsPresenter;
    EventsLocalListPresenter eventsListPresenter;
    @ForApplication
    SharedPreferences globalPrefs;
    KeenHelper keenHelper;

    /**
     * Holds the single live search subscription. Calling set() unsubscribes whatever it held
     * before, so repeated onStart/onStop cycles never stack subscriptions.
     */
    private SerialSubscription serialSubscription = new SerialSubscription();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_events;
    }

    @Override
    protected int getSearchViewId() {
        return R.id.search_view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any data arrives, so an attended list starts without search (0 < 10) and the
        // other types start with the menu search.
        updateSearchViewType(0);
    }

    private void updateSearchViewType(int listCount) {
        EventsListPresenter.View.Type type = getViewType();
        if (type == EventsListPresenter.View.Type.ATTENDED && listCount < MIN_EVENTS_FOR_ENABLING_SEARCH) {
            setSearchType(SearchType.NONE);
        } else {
            setSearchType(SearchType.MENU);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        eventsListPresenter.attachView(this);

        // Every query emitted by the search view goes to the presenter until onStop replaces this
        // subscription.
        serialSubscription.set(
                searchObs.subscribe(query -> {
                    eventsListPresenter.searchBy(query);
                })
        );

        // The lambda acts as the colours view: each set of colours tints the navigation icon and
        // recolours the toolbar background and title.
        colorsPresenter.attachView(colors -> {
            DrawableCompat.setTint(navigationIcon, colors.foreground());
            toolbar.setBackgroundColor(colors.background());
            toolbar.setTitleTextColor(colors.text());
        });
    }

    @Override
    public void onStop() {
        // Replacing the subscription with an empty one unsubscribes the query stream before the
        // presenters detach, so no later query reaches a detached presenter.
        serialSubscription.set(Subscriptions.empty());
        eventsListPresenter.detachView();
        colorsPresenter.detachView();
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The toolbar becomes the activity's action bar before setupToolbar gives it an icon and a
        // title.
        getBaseActivity().setSupportActionBar(toolbar);
        setupToolbar();

        // The wheel stays visible until the first renderEvents call hides it.
        progressView.show();

        final Context context = getActivity();
        // The fragment params decide whether the cards offer a checkout action.
        eventsAdapter = new ListEventCardAdapter(context, getParams(this).showCheckout(), false);
        // Checkout first asks for confirmation, naming the event's card. If the user picks Leave
        // while offline, an alert is shown and nothing else happens. Otherwise the refresh spinner
        // starts and the presenter checks the event out, and setReloading or renderEvents later
        // clears the spinner.
        eventsAdapter.setCheckoutAction(event -> {
            final AlertDialog.Builder ad = new AlertDialog.Builder(getActivity());
            ad.setMessage(getString(R.string.leaving_confirmation_question, event.card().name()));
            ad.setNegativeButton(android.R.string.cancel, null);
            ad.setPositiveButton(R.string.leave, (dialog, which) -> {
                if (!Utils.isNetworkAvailable(getActivity())) {
                    Utils.showAlert(getActivity(), getString(R.string.alert), getString(R.string.no_internet_connection));
                    return;
                }
                swipeRefreshLayout.setRefreshing(true);
                eventsListPresenter.checkoutEvent(event);
            });
            ad.create().show();
        });
        // There are three outcomes. Without access, a denial alert is shown. With access but not
        // checked in, the open is reported and the event card replaces this content. When checked
        // in with access, the opening is recorded in the global prefs and MainActivity starts with
        // the app id and event id.
        eventsAdapter.setOnItemClickListener(event -> {
            final EventCardParams cardEvent;

            // nullSafe is given false as its fallback, which becomes the checked-in value when the
            // attendee lookup cannot be made.
            final boolean checkedIn = Utils.nullSafe(() -> event.attendee().checkedIn, false);
            final boolean access = event.access();

            if (!checkedIn || !access) {

                if (!access) {
                    Utils.showAlert(getBaseActivity(), getString(R.string.event_access_denied));
                } else {
                    keenHelper.reportOpenEventProfile(event.id());
                    cardEvent = EventCardParams.forSimpleEvent(event);
                    contentSwitcher().switchContent(ContentTypes.EVENT_CARD, cardEvent);
                }

            } else {
                final Intent intent = new Intent(getActivity(), MainActivity.class);
                Utils.eventOpened(event.id(), globalPrefs);
                BaseAppActivity.putArgs(intent, appId, event.id());
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(eventsAdapter);
        // Reaching the end of the list asks for its next page (the upcoming and past lists are paged).
        recyclerView.addOnScrollListener(new LoadMoreScrollListener(LOAD_MORE_THRESHOLD,
                (LinearLayoutManager) recyclerView.getLayoutManager()) {
            @Override
            public void loadMore() {
                eventsListPresenter.loadMore();
            }
        });
        recyclerView.addItemDecoration(new TwoWayDividerDecoration(getActivity(),
                R.drawable.divider_guide_section_header,
                1,
                R.drawable.divider_event_organization_list));
        setupSwipeToRefresh(swipeRefreshLayout);
    }

    private void setupToolbar() {
        navigationIcon = Utils.getNavigationDrawerIcon(getContext());
        toolbar.setNavigationIcon(navigationIcon);
        toolbar.setTitle(getTitle(getContext()));
    }

    private void setupSwipeToRefresh(SwipeRefreshLayout layout) {
        // Pull-to-refresh asks the presenter to reload; setReloading or renderEvents stops the
        // spinner.
        layout.setOnRefreshListener(() -> eventsListPresenter.refresh());

        int[] colors = Utils.getAppearanceColors();
        layout.setColorSchemeColors(colors);
    }

    @Override
    protected void setupSearchView(SearchView searchView) {
        super.setupSearchView(searchView);
        searchView.setHint(getString(R.string.search_events));
    }

    @Override
    public String getTitle(Context context) {
        // A type not named in the switch falls through to the empty title.
        switch (getViewType()) {
            case ATTENDED:
                return context.getString(R.string.your_events);
            case FEATURED:
                return context.getString(R.string.featured_events);
            case UPCOMING:
                return context.getString(R.string.upcoming);
            case PAST:
                return context.getString(R.string.past_events);
        }
        return "";
    }

    @Override
    public void injectMembers(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }

    @Override
    public void setReloading(boolean loading) {
        swipeRefreshLayout.setRefreshing(loading);
    }

    @Override
    public void showEmptySearch(boolean showEmpty, String query) {

        // Search results never show the search-events prompts. When showEmpty is false the list
        // returns and the text is hidden, but its drawable and text are still set with the query.
        searchEvents.setVisibility(View.GONE);
        searchEventsMoto.setVisibility(View.GONE);

        swipeRefreshLayout.setVisibility(showEmpty ? View.GONE : View.VISIBLE);

        emptyTextView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_search_empty, 0, 0);
        emptyTextView.setVisibility(showEmpty ? View.VISIBLE : View.GONE);
        emptyTextView.setText(getString(R.string.no_results_found_for_s, query));
    }

    @Override
    public void showEmptyState(boolean shouldShow) {
        swipeRefreshLayout.setVisibility(shouldShow ? View.GONE : View.VISIBLE);

        emptyTextView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_events_empty, 0, 0);
        emptyTextView.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
        emptyTextView.setText(R.string.no_events);

        // Only the attended list pairs its empty state with the search-events prompts; the other
        // types always hide them.
        if (getViewType() != EventsListPresenter.View.Type.ATTENDED) {
            searchEvents.setVisibility(View.GONE);
            searchEventsMoto.setVisibility(View.GONE);
        } else {
            searchEvents.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
            searchEventsMoto.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Wired to the search-events view by the view binding; it swaps this content for the events
     * search screen.
     */
    @OnClick(R.id.search_events)
    public void searchEvents() {
        contentSwitcher().switchContent(ContentTypes.EVENTS_SEARCH, Empty.create());
    }

    @Override
    public void renderEvents(List<Event> items) {
        // Any delivery ends both the initial progress wheel and a running refresh spinner.
        progressView.hide();

        swipeRefreshLayout.setRefreshing(false);

        //update view for searching
        int size = items.size();
        // Search availability follows the delivered count, so an attended list that grows from 9
        // to 10 events gains the menu search.
        updateSearchViewType(size);

        // Attended events go through DataUtils.sort, and the adapter receives the resulting
        // SortedData. The other types are sorted in place with EventsComparator relative to
        // today's date, so the presenter's list is reordered too.
        if (getViewType() == EventsListPresenter.View.Type.ATTENDED) {
            final DataUtils.SortedData<Event> sortedEvents =
                    DataUtils.sort(getActivity(), items);

            eventsAdapter.setItems(sortedEvents);
        } else {
            final Comparator<Event> eventComparator =
                    EventsComparator.forDate(LocalDate.now());
            Collections.sort(items, eventComparator);

            eventsAdapter.setItems(items);
        }
    }

    @Override
    public EventsListPresenter.View.Type getViewType() {
        // Read from the params on every call. onCreate, getTitle, showEmptyState and renderEvents
        // all branch on this value.
        return getParams(this).type();
    }

}
