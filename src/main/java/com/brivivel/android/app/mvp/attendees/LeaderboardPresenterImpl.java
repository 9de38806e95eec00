/*
 * Binds a leaderboard view to a reductor store. Each state read through the cursor is pushed to
 * the view as items, loading and error flags, and a state that is not yet initialized makes the
 * presenter dispatch a reload action. A second stream joins the current user's attendee id with
 * the leaderboard items to decide whether the explanation footer shows. Item clicks go to the view
 * as detail requests, the points help opens a rating dialog from the hub settings, and explicit
 * reloads go back to the store through the dispatcher.
 */
package com.brivivel.android.app.mvp.attendees;

import com.yheriatovych.reductor.Actions;
import com.yheriatovych.reductor.rx.RxStore;
import rx.android.schedulers.AndroidSchedulers;
import com.brivivel.android.app.data.reductor.Leaderboard;
import com.brivivel.android.app.data.reductor.LeaderboardActions;
import com.brivivel.android.app.model.attendee.LeaderboardAttendee;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class LeaderboardPresenterImpl extends BasePresenter<LeaderboardPresenter.View> implements LeaderboardPresenter {

    private final Cursor<Leaderboard.State> leaderboardCursor;
    private final Dispatcher dispatcher;
    /**
     * Action creator whose reload() result is dispatched both on an uninitialized state and on an
     * explicit reload request.
     */
    private final LeaderboardActions actionCreator = Actions.from(LeaderboardActions.class);
    private final AppSettingsProvider appSettingsProvider;
    private final UserAttendeeProvider userAttendeeProvider;

    public LeaderboardPresenterImpl(Cursor<Leaderboard.State> leaderboardCursor,
                                    Dispatcher dispatcher,
                                    AppSettingsProvider appSettingsProvider,
                                    UserAttendeeProvider userAttendeeProvider) {
        this.leaderboardCursor = leaderboardCursor;
        this.dispatcher = dispatcher;
        this.appSettingsProvider = appSettingsProvider;
        this.userAttendeeProvider = userAttendeeProvider;
    }

    @Override
    protected void subscribeView(View view, CompositeSubscription compositeSubscription) {

        // Both streams below are built on this observable of store states.
        final Observable<Leaderboard.State> leaderboardObservable = RxStore.asObservable(leaderboardCursor);

        // emits whether the current user is among the leaderboard items
        final Observable<Boolean> explainFooterObservable = Observable.combineLatest(
                userAttendeeProvider
                        .attendeeObservable()
                        .map(attendee -> attendee != null ? attendee.id : null),
                leaderboardObservable,
                (attendeeId, leaderboardState) -> {
                   // combineLatest emits only after both the attendee id and a state have arrived;
                   // a missing attendee maps to a null id, which counts as not listed.
                   if (null == attendeeId) {
                       return false;
                   }
                   final List<LeaderboardAttendee> items = leaderboardState.items();
                   // Linear scan that compares ids with equals and returns true on the first
                   // match.
                   for (LeaderboardAttendee item : items) {
                       if (item.getId().equals(attendeeId)) {
                           return true;
                       }
                   }
                   return false;
                });

        compositeSubscription.add(
                explainFooterObservable
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(attendeeInList -> {
                            // The footer is shown only when the user is absent: a listed user
                            // gives false, while an absent or signed-out user gives true.
                            final boolean explainVisible = !attendeeInList;
                            withView(leaderboardView -> leaderboardView.setExplanationFooterVisible(explainVisible));
                        }));

        compositeSubscription.add(
                leaderboardObservable.subscribe((Action1<? super Leaderboard.State>) state ->
                        withView(leaderboardView -> {
                            leaderboardView.setItems(state.items());

                            leaderboardView.setLoading(state.viewState().isLoading(), state.viewState().isInitialized());

                            leaderboardView.setError(state.viewState().error() != null);

                            // Every state that is not yet initialized dispatches a reload, so the
                            // first emission from a fresh store starts loading without any call
                            // from the view.
                            if (!state.viewState().isInitialized()) {
                                dispatcher.dispatch(actionCreator.reload());
                            }
                        })));
    }

    @Override
    public void onItemClicked(LeaderboardAttendee item) {
        // Only the clicked item's id is passed on.
        withView(view -> view.openAttendeeDetails(item.id));
    }

    @Override
    public void onHowToGetPointsClicked() {
        // Settings are read at click time, so the dialog shows the leaderboard section as it
        // stands when clicked.
        final HubSettings settings = appSettingsProvider.getHubSettings();
        withView(view -> view.showRatingDialog(settings.leaderboard));
    }

    @Override
    public void reloadLeaderboard() {
        dispatcher.dispatch(actionCreator.reload());
    }
}
