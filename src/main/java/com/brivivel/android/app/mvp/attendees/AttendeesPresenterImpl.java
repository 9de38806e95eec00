/*
 * Presents the attendee list. On attach it reads hub settings once, subscribes to attendee data
 * and loading state from AttendeesProvider, and forwards both to the view. User actions such as
 * paging, re-sorting and refresh go back to the provider, which emits new state through those same
 * subscriptions. Work started by the sort dialog and the sign-up prompt is collected in
 * innerSubscription, which sits inside the view's subscription, so detaching cancels it as well.
 */
package com.brivivel.android.app.mvp.attendees;

import rx.android.schedulers.AndroidSchedulers;
import com.brivivel.android.app.adapters.attendee.AttendeeSorting;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.attendee.AttendeesConfig;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.AttendeesProvider;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class AttendeesPresenterImpl extends BasePresenter<AttendeesPresenter.View> implements AttendeesPresenter {

    private final AttendeesProvider attendeesProvider;
    private final FlowUtils flowUtils;
    private final FollowBookmarkController bookmarkController;
    private final AppSettingsProvider appSettingsProvider;

    // Holds subscriptions started by user actions; added to the view's subscription
    private CompositeSubscription innerSubscription;
    /**
     * Computed on attach and shown by sortByClicked; hub settings reloaded by refresh don't change
     * it until the next attach.
     */
    private List<AttendeeSorting> sortingVariants;

    public AttendeesPresenterImpl(
            AttendeesProvider attendeesProvider,
            FlowUtils flowUtils,
            FollowBookmarkController bookmarkController,
            AppSettingsProvider appSettingsProvider) {
        this.attendeesProvider = attendeesProvider;
        this.flowUtils = flowUtils;
        this.bookmarkController = bookmarkController;
        this.appSettingsProvider = appSettingsProvider;
    }

    @Override
    protected void subscribeView(AttendeesPresenter.View view, CompositeSubscription subscription) {
        HubSettings hubSettings = appSettingsProvider.getHubSettings();
        sortingVariants = createSortingOptions(hubSettings);
        final boolean showPrecreatedProfiles = hubSettings.showPrecreatedProfiles;
        final boolean hideProfileCompany = hubSettings.hideProfileCompany;
        final boolean hideProfilePosition = hubSettings.hideProfilePosition;

        // A new one is created on each attach and nested in the base subscription, so its lifetime
        // ends with the view's.
        innerSubscription = new CompositeSubscription();
        subscription.add(innerSubscription);

        bookmarkController.updateBookmarks();

        subscription.add(attendeesProvider.attendeesStateUpdates()
                .subscribe(state -> {
                    final AttendeeSorting sorting = state.sorting().toAttendeeSorting();
                    // Observable.from over an in-memory list completes synchronously, so
                    // toBlocking().single() returns the filtered list at once instead of waiting.
                    // A precreated profile is kept only when the setting allows precreated
                    // profiles or the attendee reports itself as showable.
                    List<Attendee> attendeeList = Observable.from(state.attendees())
                            .filter(attendee -> showPrecreatedProfiles || attendee.isPrecreatedShowable())
                            .toList()
                            .toBlocking()
                            .single();

                    view.showAttendeeList(attendeeList, sorting, hideProfileCompany, hideProfilePosition);
                }));

        subscription.add(attendeesProvider.viewStates()
                .subscribe(state -> {
                    // Loading flags and error state arrive separately from the data; showError
                    // gets true only when the state carries a non-null error.
                    view.setReloading(state.loading(), state.hasData());
                    view.setLoadingMore(state.loadingMore());
                    view.showError(state.error() != null);
                }));
    }

    private Observable<AttendeeSorting> selectedAttendeeFilter() {
        return attendeesProvider.selectedSortingObservable()
                .map(AttendeesConfig.Sorting::toAttendeeSorting);
    }

    @Override
    public void onListEndReached() {
        attendeesProvider.loadMore();
    }

    @Override
    public void onAttendeeSortingChanged(AttendeeSorting sorting) {
        attendeesProvider.setSorting(sorting);
        attendeesProvider.reload();
    }

    @Override
    public void sortByClicked() {
        // first() takes only the currently selected sorting, so the dialog opens once per click
        // and not again on every later sorting change; the result is delivered on the main thread.
        innerSubscription.add(selectedAttendeeFilter()
                .first()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sorting -> withView(view -> {
                    view.showSortByDialog(sortingVariants, sorting);
                })));
    }

    /**
     * Returns the sort options for the dialog: every AttendeeSorting value except the last, with
     * RATING removed, and with COMPANY also removed when company is hidden on profiles. For
     * example, with five enum values the copy holds the first four; if RATING is among them three
     * remain, and two if COMPANY is dropped too. List.remove(Object) does nothing when the value
     * is not present.
     */
    private List<AttendeeSorting> createSortingOptions(HubSettings hubSettings) {
        // Drop the last sorting variant
        final AttendeeSorting[] values = Arrays.copyOfRange(AttendeeSorting.values(),
                0, AttendeeSorting.values().length - 1);

        List<AttendeeSorting> filteredValues = new ArrayList<>(Arrays.asList(values));
        filteredValues.remove(AttendeeSorting.RATING);

        // if company hidden on profile
        if (hubSettings.hideProfileCompany) {
            filteredValues.remove(AttendeeSorting.COMPANY);
        }

        return filteredValues;
    }

    @Override
    public void refresh() {
        // Reloads both the attendee data and the app settings; the settings reload does not
        // recompute sortingVariants or the flags captured at attach.
        attendeesProvider.reload();
        appSettingsProvider.reload();
    }

    @Override
    public void onSignupClicked() {
        // The cast fixes the lambda's type as Action1, so the subscribe overload that takes only
        // an onNext action is used; login actions reach the attached view on the main thread.
        innerSubscription.add(flowUtils.loginActionRequired()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Action1<FlowUtils.LoginAction>) action -> withView(view -> view.handleLoginAction(action))));
    }
}
