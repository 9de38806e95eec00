/*
 * Drives an attendee-mention picker. While a view is attached it forwards hub settings updates on
 * the main thread and runs type-ahead searches for the text after the mention character.
 * subscribeView must run before loadAttendee, because it creates the serial subscription that
 * holds the current search.
 */
package com.brivivel.android.app.mvp.attendees;

import rx.android.schedulers.AndroidSchedulers;
import com.brivivel.android.app.model.attendee.AttendeeStripped;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.retroapi.RpcApi;

import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;

public class MentionAttendeesPresenterImpl extends BasePresenter<MentionAttendeesPresenter.View>
        implements MentionAttendeesPresenter {

    private final HubSettingsReactiveDataset settingsDataset;
    private final RpcApi rpcApi;

    /**
     * Holds one search at a time; setting a new one unsubscribes the previous one, so a slow older
     * response cannot overwrite newer results.
     */
    private SerialSubscription attendeesSearchSub;

    public MentionAttendeesPresenterImpl(HubSettingsReactiveDataset settingsDataset,
                                         RpcApi rpcApi) {
        this.rpcApi = rpcApi;
        this.settingsDataset = settingsDataset;
    }

    @Override
    protected void subscribeView(View view, CompositeSubscription compositeSubscription) {
        attendeesSearchSub = new SerialSubscription();
        // Added to the composite so that unsubscribing the composite also cancels an in-flight
        // search.
        compositeSubscription.add(attendeesSearchSub);

        final Observable<HubSettings> getHubSettings = settingsDataset.getUpdates().observeOn(AndroidSchedulers.mainThread());
        compositeSubscription.add(getHubSettings.subscribe(AttendeesSettingsAction.forView(view)));
    }

    @Override
    public void closeClicked() {
        withView((MentionAttendeesPresenter.View::closeView));
    }

    @Override
    public void attendeeClicked(AttendeeStripped attendee) {
        withView(view -> view.mentionAttendee(attendee));
    }

    @Override
    public void loadAttendee(String query) {
        // An empty query closes the picker instead of searching.
        if (query.length() == 0) {
            withView(MentionAttendeesPresenter.View::closeView);
            return;
        }

        // skip the leading mention character
        final String keyword = query.subSequence(1, query.length()).toString().trim();

        // For example, "@ann " gives the keyword "ann" and starts a search with 50 passed along,
        // while "@" or "@  " gives an empty keyword and shows an empty list.
        if (keyword.length() > 0) {
            final rx.Single<List<AttendeeStripped>> loadAttendees = rpcApi
                    .attendeeTypeAheadSearch(keyword, 50)
                    .map(response -> response.items)
                    .observeOn(AndroidSchedulers.mainThread());

            attendeesSearchSub.set(loadAttendees.subscribe(attendees -> {
                withView(view -> view.showAttendees(attendees));
            }, error -> {
                // A failed search reports a loading error instead of results.
                withView(MentionAttendeesPresenter.View::showLoadingError);
            }));

        } else {
            withView(view -> view.showAttendees(Collections.emptyList()));
        }
    }
}
