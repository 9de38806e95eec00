/*
 * Shows the events home screen: four horizontal card rows (featured, your, upcoming, past) under a
 * collapsing toolbar, driven by EventsPresenter through its View interface. onViewCreated gives
 * each row an adapter, a "show all" action and a scroll listener. onStart attaches the events and
 * notifications presenters and applies the current colours, and onStop detaches them. The
 * presenter pushes lists into the set*Events methods, which cap each row at five cards. It answers
 * card clicks through openEvent, openEventCardScreen or showAccessAlert. Pull-to-refresh is
 * switched on and off both by the app-bar offset and by each row's scroll state.
 */
package com.brivivel.android.app.fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.MainActivity;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.activities.base.BaseNavigationDrawerActivity;
import com.brivivel.android.app.adapters.events.BaseEventCardAdapter;
import com.brivivel.android.app.adapters.events.FeaturedEventCardAdapter;
import com.brivivel.android.app.adapters.events.SimpleEventCardAdapter;
import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.config.Appearance;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.mvp.events.EventsPresenter;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenter;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.BaseFragmentParams;
import com.brivivel.android.app.ui.navigation.params.Empty;
import com.brivivel.android.app.ui.navigation.params.EventCardParams;
import com.brivivel.android.app.ui.navigation.params.EventsListParams;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.MenuTint;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.HorizontalCardsGroup;
import com.brivivel.android.app.widget.header.EventContainerHeaderContentImpl;
import com.brivivel.android.app.widget.header.HeaderView;
import com.brivivel.android.app.widget.notification.NotificationDrawableWrapper;
import com.yheriatovych.reductor.Cursor;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import rx.functions.Action0;
import rx.subscriptions.Subscriptions;

public class EventsHomeFragment extends BaseAppFragment implements AppBarLayout.OnOffsetChangedListener, EventsPresenter.View, AppStageInjectable {
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.appbar)
    AppBarLayout appBarLayout;

    /**
     * Passed as the app argument with the event id when openEvent starts MainActivity.
     */
    @AppId
    @Inject
    String appId;

    @Inject
    EventsPresenter presenter;

    /**
     * Handed to Utils.eventOpened so the opened event id is recorded before navigation.
     */
    @ForApplication
    @Inject
    SharedPreferences globalPrefs;

    @Inject
    AppMetadataHelper appMetadataHelper;

    @Inject
    NotificationsPresenter notificationsPresenter;

    /**
     * Read only once per onStart via getState(); later colour changes are not observed here.
     */
    @Inject
    Cursor<AppearanceSettings.Colors> colorsCursor;

    @BindView(R.id.header_view)
    HeaderView headerView;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.empty_layout)
    View emptyLayout;

    @BindView(R.id.events_container)
    View eventsContainer;

    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbarLayout;

    @BindView(R.id.featured_events)
    HorizontalCardsGroup featuredEventsGroup;
    @BindView(R.id.your_events)
    HorizontalCardsGroup yourEventsGroup;
    @BindView(R.id.upcoming_events)
    HorizontalCardsGroup upcomingEventsGroup;
    @BindView(R.id.past_events)
    HorizontalCardsGroup pastEventsGroup;

    @Inject
    KeenHelper keenHelper;

    /**
     * Created in setupToolbar; setAppColors tints it and the notifications view updates its badge
     * count, so it must exist before onStart.
     */
    private NotificationDrawableWrapper navigationIcon;

    /**
     * Created in onViewCreated; setAppColors calls featuredAdapter.setColors, so it must exist
     * before onStart.
     */
    private FeaturedEventCardAdapter featuredAdapter;
    private SimpleEventCardAdapter yourAdapter, upcomingAdapter, pastAdapter;

    public static EventsHomeFragment newInstance() {
        return new EventsHomeFragment();
    }

    /**
     * Relies on onViewCreated having run, because setAppColors uses featuredAdapter and
     * navigationIcon.
     */
    @Override
    public void onStart() {
        super.onStart();

        presenter.attachView(this);

        setAppColors(colorsCursor.getState());

        // This view only forwards the combined notifications/messages count to the badge on the
        // navigation icon.
        notificationsPresenter.attachView(new NotificationsPresenter.SimpleView() {
            @Override
            public void hasNewNotificationsOrMessages(int count) {
                navigationIcon.setNotificationsAmount(count);
            }
        });
    }

    @Override
    public void onStop() {
        // Detaches both presenters before super.onStop, mirroring the attach order in onStart, so
        // neither calls into this view while it is stopped.
        presenter.detachView();
        notificationsPresenter.detachView();

        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The offset listener is registered only between onResume and onPause; onPause removes it
        // again.
        appBarLayout.addOnOffsetChangedListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        appBarLayout.removeOnOffsetChangedListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_events_home;
    }

    /**
     * Returns true; this fragment supplies its own Toolbar, configured in setupToolbar.
     */
    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupSwipeToRefresh();
        setupToolbar();

        featuredAdapter = new FeaturedEventCardAdapter(getActivity(), Utils.getScreenSize(getActivity()).x);
        yourAdapter = new SimpleEventCardAdapter(getActivity());
        upcomingAdapter = new SimpleEventCardAdapter(getActivity());
        pastAdapter = new SimpleEventCardAdapter(getActivity());

        // The adapters, groups and listParams lists are index-aligned: 0 featured, 1 attended
        // ("your"), 2 upcoming, 3 past. Reordering one list without the others pairs a row with
        // the wrong adapter or full-list params.
        List<BaseEventCardAdapter> adapters = Arrays.asList(featuredAdapter, yourAdapter, upcomingAdapter, pastAdapter);
        List<HorizontalCardsGroup> groups = Arrays.asList(featuredEventsGroup, yourEventsGroup, upcomingEventsGroup, pastEventsGroup);

        List<EventsListParams> listParams = Arrays.asList(
                EventsListParams.featuredEvents(),
                EventsListParams.attendedEvents(false),
                EventsListParams.upcomingEvents(),
                EventsListParams.pastEvents());

        for (int i = 0; i < adapters.size(); i++) {
            BaseEventCardAdapter adapter = adapters.get(i);
            HorizontalCardsGroup group    = groups.get(i);
            EventsListParams eventsParams = listParams.get(i);

            // One action is shared by the adapter and the group, so both "show all" entry points
            // open the same full list. It captures this iteration's eventsParams.
            Action0 show = () -> contentSwitcher().switchContent(ContentTypes.EVENTS_LIST,
                    eventsParams);
            adapter.setEventCardAction(e -> onEventClicked(e));
            adapter.setShowAllAction(show);
            group.setAdapter(adapter);
            group.setShowAllAction(show);
            // Refresh is disabled while a row is dragged or settling and re-enabled once it is
            // idle. It shares the enabled flag with onOffsetChanged, and whichever fires last
            // wins.
            group.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    swipeRefreshLayout.setEnabled(newState == RecyclerView.SCROLL_STATE_IDLE);
                }
            });
            // The row's scroll listener is removed when the fragment's subscriptions are released.
            addSubscription(Subscriptions.create(() -> group.removeOnScrollListener()));
        }
    }

    private void onEventClicked(Event event) {
        presenter.onEventClicked(event);
    }

    /**
     * headerView is bound as optional and may be null; when it or appearance is null, the header
     * keeps its current content.
     */
    @Override
    public void setAppearance(Appearance appearance, AppearanceSettings.Colors colors) {
        if (headerView == null || appearance == null) {
            return;
        }

        EventContainerHeaderContentImpl headerContent
                = new EventContainerHeaderContentImpl(getContext(), appearance, colors);
        headerView.setContent(headerContent);
    }

    private void setupSwipeToRefresh() {
        // Only starts the reload; the spinner is stopped when the presenter calls
        // setReloading(false).
        swipeRefreshLayout.setOnRefreshListener(
                () -> presenter.onRefreshed()
        );
        swipeRefreshLayout.setColorSchemeResources(R.color.appearance_light_blue,
                                                   R.color.appearance_green,
                                                   R.color.appearance_yellow,
                                                   R.color.appearance_red);
    }

    private void setupToolbar() {
        navigationIcon = Utils.getNavigationDrawerIcon(getBaseActivity());
        toolbar.setNavigationIcon(navigationIcon);
        // Casts the host activity to BaseNavigationDrawerActivity, so hosting this fragment in any
        // other activity makes the navigation click throw ClassCastException.
        toolbar.setNavigationOnClickListener(e -> {
            ((BaseNavigationDrawerActivity) getBaseActivity()).openLeftMenu();
        });

        toolbar.setTitle(appMetadataHelper.getApplicationName());
        toolbar.inflateMenu(R.menu.menu_events_home);
        // The menu is inflated before setAppColors runs in onStart, so MenuTint can find its
        // icons.
        toolbar.setOnMenuItemClickListener(this::onToolbarMenuItemClicked);
    }

    /**
     * Returns true only for the information item, which pushes the information fragment as plain
     * fragment content. Any other item returns false and is left to other handlers.
     */
    private boolean onToolbarMenuItemClicked(MenuItem item) {
        if (item.getItemId() == R.id.menu_information) {
            getBaseActivity().contentSwitcher().switchContent(ContentTypes.FRAGMENT, BaseFragmentParams.create(new PoweredByBrivivelFragment(), false));
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setReloading(boolean reloading) {
        swipeRefreshLayout.setRefreshing(reloading);
    }

    /**
     * colors must be non-null. Only the featured adapter receives the colours, while the simple
     * adapters keep their own styling.
     */
    @SuppressLint("RestrictedApi")
    public void setAppColors(AppearanceSettings.Colors colors) {
        featuredAdapter.setColors(colors);
        navigationIcon.setTint(colors.foreground());

        toolbar.setTitleTextColor(colors.text());

        MenuTint.colorIcons(toolbar, colors.foreground());
        toolbar.setBackgroundColor(colors.background());
    }

    @Override
    public void setFeaturedEvents(List<Event> events) {
        setEventsToList(events, featuredAdapter, featuredEventsGroup);
    }

    @Override
    public void setYourEvents(List<Event> events) {
        setEventsToList(events, yourAdapter, yourEventsGroup);
    }

    @Override
    public void setUpcomingEvents(List<Event> events) {
        setEventsToList(events, upcomingAdapter, upcomingEventsGroup);
    }

    @Override
    public void setPastEvents(List<Event> events) {
        setEventsToList(events, pastAdapter, pastEventsGroup);
    }

    /**
     * eventList must be non-null. For 8 events, the first 5 are set, showAll is true and the group
     * is told the total of 8. For 3 events, all 3 are set, showAll is false and the total is 3.
     * For 0, the group is hidden.
     */
    private void setEventsToList(List<Event> eventList,
                                 BaseEventCardAdapter adapter,
                                 HorizontalCardsGroup group) {
        int originalEventsAmount = eventList.size();
        boolean showAll          = false;
        // Only the first five cards are shown; the rest is reachable via "show all"
        if (eventList.size() > 5) {
            // subList returns a view backed by the caller's list rather than a separate list.
            eventList = eventList.subList(0, 5);
            showAll = true;
        }

        adapter.setEvents(eventList);
        group.setVisibility(eventList.isEmpty() ? View.GONE : View.VISIBLE);
        adapter.showAll(showAll);
        group.showAll(showAll, originalEventsAmount);
    }

    @Override
    public void openEvent(Event event) {
        // Opens the event in a new MainActivity; eventOpened is recorded before the activity is
        // started.
        Intent intent = new Intent(getActivity(), MainActivity.class);
        Utils.eventOpened(event.id(), globalPrefs);
        BaseAppActivity.putArgs(intent, appId, event.id());
        startActivity(intent);
    }

    @Override
    public void showAccessAlert() {
        Utils.showAlert(getBaseActivity(), getString(R.string.event_access_denied));
    }

    @Override
    public void openEventCardScreen(Event event) {
        // Reports the opened profile first, then switches the content to the event card.
        keenHelper.reportOpenEventProfile(event.id());
        contentSwitcher().switchContent(ContentTypes.EVENT_CARD,
                EventCardParams.forSimpleEvent(event));
    }

    @Override
    public void showError() {
        // Needs the fragment's view to exist, since the Snackbar is attached to getView().
        Snackbar.make(getView(), R.string.loading_error, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void setIsEmpty(boolean isEmpty) {
        // Exactly one of the empty layout and the events container is visible at a time.
        emptyLayout.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        eventsContainer.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.search)
    void searchClicked() {
        contentSwitcher().switchContent(ContentTypes.EVENTS_SEARCH, Empty.create());
    }

    @Override
    public void injectMembers(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        swipeRefreshLayout.setEnabled(i == 0);
    }
}
