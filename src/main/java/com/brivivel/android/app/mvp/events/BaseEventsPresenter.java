/*
 * Drives an events list view from the events provider's app state. When a view attaches it is
 * marked empty, then two subscriptions on the provider's state stream feed it: one carries the
 * yourEvents loading flag, the other the whole yourEvents slice, which subclasses render through
 * onLocalEventsState. Both pass through distinctUntilChanged and are delivered on the Android main
 * thread. A pull-to-refresh starts a local reload only when none is running.
 */
package com.brivivel.android.app.mvp.events;

import com.brivivel.android.app.data.reductor.Events;
import com.brivivel.android.app.data.reductor.meta.BuilderAppState;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.EventsProvider;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public abstract class BaseEventsPresenter extends BasePresenter<EventsPresenter.View>
        implements EventsPresenter {

    private final EventsProvider eventsProvider;

    BaseEventsPresenter(EventsProvider eventsProvider) {
        this.eventsProvider = eventsProvider;
    }

    private Observable<BuilderAppState> getEventsStateUpdates() {
        return eventsProvider.getEventsStateUpdates();
    }

    @Override
    protected void subscribeView(View view, CompositeSubscription subscription) {
        view.setIsEmpty(true);

        // Only the loading flag is compared, so the reloading indicator changes only when that
        // flag flips, not on every state emission.
        subscription.add(getEventsStateUpdates()
                .map(state -> state.yourEvents().loading())
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(reloading -> withView(v -> v.setReloading(reloading))));

        // An error on the state stream shows the view's error state, and this subscription then
        // receives no further states.
        subscription.add(getEventsStateUpdates()
                .map(BuilderAppState::yourEvents)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLocalEventsState,
                        e -> withView(View::showError)));
    }


    @Override
    public void onRefreshed() {
        // Reads the current snapshot so a second refresh during a reload does nothing; the
        // indicator is set at once instead of waiting for the loading flag to arrive.
        if(!eventsProvider.getBuilderAppState().yourEvents().loading()) {
            withView(view -> view.setReloading(true));
            eventsProvider.reloadLocal();
        }
    }

    protected abstract void onLocalEventsState(Events.LocalEventsState localEventsState);

    @Override
    public void onEventClicked(Event event) {
        withView(view -> {
            // Checked in with access opens the event; no access shows the alert whatever the
            // check-in flag; access without check-in opens the card screen.
            if(event.checkedIn() && event.access()) {
                view.openEvent(event);
            } else if(!event.access()) {
                view.showAccessAlert();
            } else {
                view.openEventCardScreen(event);
            }
        });
    }
}
