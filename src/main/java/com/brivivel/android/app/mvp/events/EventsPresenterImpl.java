/*
 * Feeds the events home with four groups. Local events state, handled in onLocalEventsState,
 * yields the featured group in server order and the attended group; separate streams deliver
 * upcoming events (with ignored events removed) and past events, and another sends appearance to
 * the view. Each source stores its group size in a shared array before updating the view, so
 * whichever arrives last decides the empty state from all four counts. onRefreshed reloads the
 * base's data, both paged lists, settings and configs.
 */
package com.brivivel.android.app.mvp.events;

import com.brivivel.android.app.data.reductor.Events;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.EventsProvider;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.rx.RxStore;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * The events home. The user's local events give the featured and "your events" groups; upcoming
 * and past events come from their own paginated lists.
 */
public class EventsPresenterImpl extends BaseEventsPresenter {

    private final EventsProvider eventsProvider;
    private final AppSettingsProvider appSettingsProvider;
    private final AppConfigsProvider appConfigsProvider;
    private final Cursor<AppearanceSettings.State> appearanceCursor;

    /**
     * How many events each group (featured, yours, upcoming, past) shows; the home is empty only
     * when all four are, once the local events have loaded.
     */
    private final int[] groupSizes = new int[4];
    /**
     * Starts true so the home isn't reported empty before the local events first load, even if
     * upcoming and past arrive empty first.
     */
    private boolean localLoading = true;

    EventsPresenterImpl(EventsProvider eventsProvider,
                        AppSettingsProvider appSettingsProvider,
                        AppConfigsProvider appConfigsProvider,
                        Cursor<AppearanceSettings.State> appearanceCursor) {
        super(eventsProvider);
        this.eventsProvider = eventsProvider;
        this.appSettingsProvider = appSettingsProvider;
        this.appConfigsProvider = appConfigsProvider;
        this.appearanceCursor = appearanceCursor;
    }

    @Override
    protected void subscribeView(View view, CompositeSubscription subscription) {
        // The base class's subscription work runs first, with the same view and
        // CompositeSubscription.
        super.subscribeView(view, subscription);

        subscription.add(RxStore.asObservable(appearanceCursor)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(state -> withView(v -> v.setAppearance(state.appearance(), state.colors()))));

        // Same ignored-events filter as the full upcoming list, so the home's count matches what
        // that list shows.
        subscription.add(eventsProvider.getUpcomingEventsUpdates()
                .compose(eventsProvider.getIgnoredEventsFilter())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(events -> {
                            // Stored before withView so later updateIsEmpty calls from other
                            // groups see this count.
                            groupSizes[2] = events.size();
                            withView(v -> {
                                v.setUpcomingEvents(events);
                                updateIsEmpty(v);
                            });
                        },
                        e -> withView(View::showError)));

        subscription.add(eventsProvider.getPastEventsUpdates()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(events -> {
                            groupSizes[3] = events.size();
                            withView(v -> {
                                v.setPastEvents(events);
                                updateIsEmpty(v);
                            });
                        },
                        e -> withView(View::showError)));
    }

    @Override
    public void onRefreshed() {
        super.onRefreshed();
        // The home also shows the upcoming and past lists, and the hub settings and configs
        // decide how the app looks, so a pull-to-refresh reloads them too.
        eventsProvider.reloadUpcoming();
        eventsProvider.reloadPast();
        appSettingsProvider.reload();
        appConfigsProvider.reload();
    }

    @Override
    protected void onLocalEventsState(Events.LocalEventsState localEventsState) {
        final List<Event> events = localEventsState.events().asList();
        final List<Event> featured = featuredEvents(events, localEventsState.featuredOrder().asList());
        final List<Event> yours = new ArrayList<>();
        for (Event event : events) {
            if (event.attended()) {
                yours.add(event);
            }
        }

        groupSizes[0] = featured.size();
        groupSizes[1] = yours.size();
        // The loading flag comes with each state, so the empty check waits until a state reports
        // loading false.
        localLoading = localEventsState.loading();
        withView(view -> {
            view.setFeaturedEvents(featured);
            view.setYourEvents(yours);
            updateIsEmpty(view);
        });
    }

    private void updateIsEmpty(View view) {
        // Example: after local loading ends with sizes [0,0,0,0] the screen is empty; when
        // upcoming then delivers 3 events the sizes become [0,0,3,0] and setIsEmpty(false)
        // follows.
        view.setIsEmpty(!localLoading
                && groupSizes[0] == 0 && groupSizes[1] == 0 && groupSizes[2] == 0 && groupSizes[3] == 0);
    }

    /**
     * The featured events in the order the server gave; ids with no local event are skipped.
     */
    static List<Event> featuredEvents(List<Event> events, List<String> featuredOrder) {
        // Shared with the full FEATURED list, so both screens show featured events alike.
        final List<Event> featured = new ArrayList<>();
        // The outer loop walks featuredOrder, so the result follows it: order ["b","x","a"] with
        // events [a,b] gives [b,a]. The break takes only the first event with a matching id, and
        // an id listed twice adds its event twice.
        for (String id : featuredOrder) {
            for (Event event : events) {
                if (id.equals(event.id())) {
                    featured.add(event);
                    break;
                }
            }
        }
        return featured;
    }
}
