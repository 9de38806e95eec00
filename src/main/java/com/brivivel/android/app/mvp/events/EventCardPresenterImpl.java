/*
 * Runs the event card screen. init stores the params and the initial event. Attaching a view
 * pushes the app colours, then follows the provider's local events, filtered to this card's id and
 * started with the initial event, to keep loadedEvent current. Check-in waits on the login flow,
 * then opens an already checked-in event, asks for an event code, or joins through
 * EventJoinHelper. joinResponse is shared by the join, the code-verified callback and the event
 * stream, and openEvent clears it. One SerialSubscription holds the current check-in step, so a
 * new step replaces the old one and detaching cancels it.
 */
package com.brivivel.android.app.mvp.events;

import rx.subscriptions.Subscriptions;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.event.EventJoinHelper;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.model.events.EventCard;
import com.brivivel.android.app.model.events.EventJoinResponse;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.EventsProvider;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.rpc.RpcError;
import com.brivivel.android.app.ui.navigation.params.EventCardParams;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Cursor;

import java.util.Locale;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;

public class EventCardPresenterImpl extends BasePresenter<EventCardPresenter.View>
        implements EventCardPresenter {

    private final Context context;
    private final RpcApi rpcApi;
    private final EventJoinHelper joinHelper;
    private final FlowUtils flowUtils;
    private final ProfileReactiveDataset profileReactiveDataset;
    private final SharedPreferences appSharedPreferences;
    private final Cursor<AppearanceSettings.Colors> appColorsCursor;
    private final EventsProvider eventsProvider;

    /**
     * Set by init; subscribeView follows the events stream only when init has run before the view
     * is attached.
     */
    private EventCardParams eventCardParams;
    private Event loadedEvent;
    /**
     * Pending join result; set by a successful join or onCodeVerified and consumed and cleared by
     * the next openEvent.
     */
    private EventJoinResponse joinResponse;

    /**
     * Holds whichever login wait, join or profile lookup is running; setting a new one
     * unsubscribes the previous.
     */
    private SerialSubscription innerSubscription;

    EventCardPresenterImpl(@ForApplication SharedPreferences appSharedPreferences,
                           Context context,
                           RpcApi rpcApi,
                           Cursor<AppearanceSettings.Colors> appColorsCursor,
                           EventsProvider eventsProvider,
                           ProfileReactiveDataset profileReactiveDataset,
                           FlowUtils flowUtils) {
        this.context = context;
        this.rpcApi = rpcApi;
        joinHelper = new EventJoinHelper(rpcApi);
        this.flowUtils = flowUtils;
        this.profileReactiveDataset = profileReactiveDataset;
        this.appSharedPreferences = appSharedPreferences;
        this.appColorsCursor = appColorsCursor;
        this.eventsProvider = eventsProvider;
        this.innerSubscription = new SerialSubscription();
    }

    @Override
    public void init(EventCardParams params) {
        this.eventCardParams = params;

        loadedEvent = params.event();
    }

    @Override
    protected void subscribeView(View view, CompositeSubscription subscription) {
        view.setAppColors(appColorsCursor.getState());

        if (eventCardParams != null) {
            // flatMap emits each event with this card's id from every update; startWith puts the
            // init event first, and distinctUntilChanged drops emissions equal to the last one by
            // Event equality.
            subscription.add(eventsProvider.getLocalEventsUpdates()
                    .flatMap(events -> Observable.from(events)
                            .filter(e -> e.id().equals(eventCardParams.eventId())))
                    .startWith(loadedEvent)
                    .map(this::processCardFeatures)
                    .distinctUntilChanged()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(event -> {
                        loadedEvent = event;
                        withView(v -> v.onEventReceived(loadedEvent));
                        // If a join response is still pending when an event arrives, the event is
                        // opened with it.
                        if (joinResponse != null) {
                            openEvent(true);
                        }
                    }));
        }
    }

    private Event processCardFeatures(Event event) {
        // Validates each featured feature before the event reaches the view and returns the same
        // instance.
        for (Feature feature : event.card().featuredFeatures()) {
            feature.postParseValidate();
        }
        return event;
    }

    private void openEvent(boolean checkedIn) {
        withView(view -> {
            // Read and cleared inside the view callback, so the suggested fields are offered once,
            // together with this open.
            final Map<String,String> suggestedFields = joinResponse == null
                    ? null : joinResponse.suggestedFields();
            joinResponse = null;

            Utils.eventOpened(loadedEvent.id(), appSharedPreferences);
            view.onOpenEvent(loadedEvent.id(), checkedIn);

            if(suggestedFields != null && !suggestedFields.isEmpty()) {
                view.onUpdateUserProfile(suggestedFields);
            }
        });
    }

    @Override
    public void checkIn(boolean showProfilePrompt) {
        if(loadedEvent != null) {
            innerSubscription.set(flowUtils.loginActionRequired()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(action -> {
                        if (FlowUtils.loginComplete(action)) {
                            // An attendee already checked in skips the join and opens with
                            // isJustRegistered false.
                            if (loadedEvent.attendee() != null && loadedEvent.attendee().checkedIn) {
                                withView(view -> view.onOpenEvent(loadedEvent.id(), false));

                            } else if(loadedEvent.card().codeRequired()
                                    && eventCardParams.providedEventCode() == null) {
                                // A code-protected event with no code in the params asks the view
                                // for one; the verified result comes back through onCodeVerified.
                                withView(view -> view.onEventCodeRequested(loadedEvent.id()));
                            } else {
                                // Passes !attended() on to onOpenEvent's isJustRegistered, e.g. an
                                // event not yet attended gives true.
                                performCheckIn(!loadedEvent.attended());
                            }
                        } else if (showProfilePrompt) {
                            // An incomplete login with showProfilePrompt false does nothing.
                            withView(view -> view.onCompleteProfileRequired(action));
                        }
                    }, e -> withView(view -> view.onCheckInFailed(e))));
        }
    }

    private void performCheckIn(boolean checkedIn) {
        // explainRpcErrors swaps the invitation-list error message for a localized one; reloadAll
        // runs on success before the main-thread hop, so the event stream may re-emit.
        innerSubscription.set(joinHelper.join(loadedEvent.id(), eventCardParams.providedEventCode())
                .compose(RxUtils.explainRpcErrors(
                        "Checkin is closed by invitations list",
                        context.getString(R.string.error_not_in_invite_list)))
                .doOnSuccess(result -> eventsProvider.reloadAll())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            // Stored before opening so openEvent can read its suggested fields.
                            joinResponse = response;
                            openEvent(checkedIn);
                        },
                        RxUtils.handleRpcError(this::handleCheckInError,
                                e -> withView(view -> view.onCheckInFailed(e)))));
    }

    // Returns true when the error has been handled here.
    private boolean handleCheckInError(RpcError error) {
        // Both code and exact message must match, e.g. -32603 with "Permission denied" is shown as
        // registration closed; any other pair returns false and is left to the caller.
        if (error.code == -32603
                && ("Registration is closed".equals(error.message)
                || "Permission denied".equals(error.message))) {
            notifyRegistrationClosed(error);
            return true;
        }

        if (error.code == -32610
                && "Email verification required".equals(error.message)) {
            notifyEmailVerificationRequired();
            return true;
        }

        return false;
    }

    private void notifyRegistrationClosed(RpcError error) {
        // Organizer email comes from the error payload, defaulting to an empty string when the
        // payload or field is missing.
        final String organizerEmail = error.payload == null
                ? "" : error.payload.path("organizerEmail").asText("");
        withView(view -> view.onRegistrationClosed(organizerEmail));
    }

    private void notifyEmailVerificationRequired() {
        // take(1) reads the profile once and completes; the view gets the address stored under
        // that social key.
        innerSubscription.set(profileReactiveDataset.getUpdates()
                .take(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(profile -> withView(view ->
                                    view.onEmailVerificationRequired(profile.social.get("brivivel"))),
                        e -> withView(view -> view.onCheckInFailed(e))));
    }

    @Override
    public void buyTickets() {
        if(loadedEvent != null) {
            withView(view -> view.onBuyTickets(loadedEvent.card().buttonLink()));
        }
    }

    @Override
    public void openLocation() {
        EventCard card = loadedEvent.card();

        // Locale.US keeps a dot as decimal separator, e.g. lat 50.45, lng 30.52, venue "Main Hall"
        // give geo:50.450000,30.520000?q=Main%20Hall&z=16.
        String base = String.format(Locale.US,"geo:%f,%f", card.lat(), card.lng());
        String query = String.format(Locale.US,"%s?q=%s&z=16", base, Uri.encode(card.venue()));
        final Uri uri = Uri.parse(query);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        withView(view -> view.onOpenLocation(intent));
    }

    @Override
    public void openOrganization() {
        if(loadedEvent != null) {
            withView(view -> view.onOpenOrganization(loadedEvent.organization()));
        }
    }


    @Override
    public void onCodeVerified(EventJoinResponse response) {
        // Stored even when no event is loaded; the event stream then opens it once an event
        // arrives.
        joinResponse = response;
        if (loadedEvent != null) {
            openEvent(true);
        }
    }

    @Override
    public void ignoreEvent() {
        if (loadedEvent != null) {
            eventsProvider.eventIgnore(loadedEvent);
        }
    }

    @Override
    public void detachView() {
        // Cancels any pending check-in step before delegating to the base detach.
        innerSubscription.set(Subscriptions.empty());
        super.detachView();
    }
}
