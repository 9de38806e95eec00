/*
 * Drives a screen that switches between a people list and a leaderboard. On attach it reads hub
 * settings to fix the people title and whether the leaderboard is allowed. It then follows the
 * selection held in the attendees store and tells the view which page and title to show. User
 * switches are dispatched as actions to the store, and the view changes only when the new
 * selection comes back through that subscription.
 */
package com.brivivel.android.app.mvp.attendees;

import com.yheriatovych.reductor.Actions;
import com.yheriatovych.reductor.rx.RxStore;
import com.brivivel.android.app.data.reductor.Attendees;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.model.features.fake.FakeAttendeeFeature;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import rx.subscriptions.CompositeSubscription;

public class AttendeeHostPresenterImpl extends BasePresenter<AttendeeHostPresenter.View>
        implements AttendeeHostPresenter{

    private final Dispatcher dispatcher;
    private final AppSettingsProvider appSettingsProvider;
    private final Cursor<Attendees.State> attendeeStateCursor;
    private final Cursor<AppearanceSettings.Colors> appColorsCursor;
    /**
     * Set in subscribeView and reused by onTitleClicked, so it reflects the settings read at the
     * latest attach.
     */
    private String peopleTitle;

    public AttendeeHostPresenterImpl(
            Dispatcher dispatcher,
            AppSettingsProvider appSettingsProvider,
            Cursor<Attendees.State> attendeeStateCursor,
            Cursor<AppearanceSettings.Colors> appColorsCursor) {
        this.dispatcher = dispatcher;
        this.appSettingsProvider = appSettingsProvider;
        this.attendeeStateCursor = attendeeStateCursor;
        this.appColorsCursor = appColorsCursor;
    }

    @Override
    protected void subscribeView(AttendeeHostPresenter.View view, CompositeSubscription subscription) {
        HubSettings settings = appSettingsProvider.getHubSettings();

        peopleTitle = FakeAttendeeFeature.getFeatureName(settings, view.getDefaultScreenName());
        // Captured once per attach; a later change to the hub settings takes effect only on the
        // next attach.
        final boolean showLeaderboard = settings.showLeaderboard;

        view.setAppColors(appColorsCursor.getState());
        view.setLeaderboardSwitchEnabled(showLeaderboard);

        // Only selection changes matter here: distinctUntilChanged drops states whose selection
        // equals the previous one, so unrelated store updates don't reset the title or page.
        subscription.add(RxStore.asObservable(attendeeStateCursor)
                .map(state -> state.viewState().selection())
                .distinctUntilChanged()
                .subscribe(selection -> {
                    withView(view1 -> {
                        // A leaderboard selection is ignored when the setting disables the
                        // leaderboard, and the view falls back to people.
                        if (showLeaderboard && selection == Attendees.Selection.leaderboard) {
                            view1.setTitle(view1.getLeaderboardTitle());
                            view1.showLeaderboard();
                        } else {
                            view1.setTitle(peopleTitle);
                            view1.showPeople();
                        }
                    });
                }));
    }

    @Override
    public void switchToLeaderboard() {
        // Dispatching only updates the store; the view changes when the selection subscription
        // sees the new value.
        dispatcher.dispatch(Actions.from(Attendees.AttendeeActions.class)
                .setSelection(Attendees.Selection.leaderboard));
    }

    @Override
    public void swithToPeople() {
        dispatcher.dispatch(Actions.from(Attendees.AttendeeActions.class)
                .setSelection(Attendees.Selection.people));
    }

    @Override
    public void onTitleClicked() {
        final View view = getView();
        // Unlike withView, which skips silently, a call made while no view is attached fails here
        // with an exception.
        if (view == null) {
            throw new IllegalStateException("view == null");
        }

        // Index 1 marks the leaderboard and 0 marks people, matching the order in which the two
        // titles are passed to the dialog.
        final boolean selected = attendeeStateCursor.getState().viewState().selection() == Attendees.Selection.leaderboard;
        view.showPeopleOrLeaderboardDialog(peopleTitle, view.getLeaderboardTitle(), selected ? 1 : 0);
    }
}
