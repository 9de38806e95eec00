/*
 * Shows one attendee's profile. It fetches the attendee by the id in its parameters and pushes the
 * result into a BehaviorSubject, which both controllers read through the AttendeeProfileHost
 * methods. The subject replays its latest value, so controllers bound before the fetch finishes
 * still receive the attendee when it arrives. The injected fields must be set through
 * injectMembers before onViewCreated runs.
 */
package com.brivivel.android.app.fragments.profiles;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.TimelinePollsReactiveDataset;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.AttendeeParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.controller.GuideActionFabController;
import com.yheriatovych.reductor.Cursor;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * An attendee's profile: the info card and the social buttons, loaded from the server.
 */
public class AttendeeProfileFragment extends BaseAppFragment
        implements ParametrizedFragment<AttendeeParams>, AttendeeProfileHost, AppStageInjectable {

    RpcApi rpcApi;
    HoustonProvider houstonProvider;
    BadgeTagsReactiveDataset badgeTagsReactiveDataset;
    HubSettingsReactiveDataset hubSettingsReactiveDataset;
    KeenHelper keenHelper;
    GuideActionFabController guideActionFabController;
    AttendeeInfoController attendeeInfoController;
    AttendeeSocialController attendeeSocialController;
    Cursor<AppearanceSettings.Colors> appColorsCursor;
    TimelinePollsReactiveDataset timelinePollsReactiveDataset;
    UserAttendeeProvider userAttendeeProvider;

    /**
     * Starts empty, so the host streams emit nothing until the fetch succeeds; after that, each
     * new value refreshes every subscriber.
     */
    private final BehaviorSubject<Attendee> attendeeSubject = BehaviorSubject.create();

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.profile);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_attendee_profile;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The header background is set from the background colour in the appearance state as it
        // stands when the view is created.
        view.findViewById(R.id.attendee_header).setBackgroundColor(appColorsCursor.getState().background());
        // Each controller's subscription is handed to the fragment, so the controller shares the
        // fragment's lifetime.
        addSubscription(attendeeInfoController.bindView(view, this, getBaseActivity()));
        addSubscription(attendeeSocialController.bindView(view.findViewById(R.id.attendee_social_layout), this,
                socialNetworkManager, getBaseActivity()));
        // On failure the subject receives no value, so the card and the social views stay unfilled
        // while the user is shown an error message.
        addSubscription(rpcApi.attendeeFetch(getParams(this).attendeeId())
                .subscribe(attendeeSubject::onNext, e -> Utils.userError(getActivity(), e,
                        getString(R.string.could_not_proceed_at_the_moment_error), "attendee loading error")));
    }

    @Override
    public Observable<Attendee> getAttendeeObservable() {
        // Exposed as a plain observable, so controllers cannot push attendees of their own.
        return attendeeSubject.asObservable();
    }

    @Override
    public Observable<Boolean> isMe() {
        // Checked for every fetched attendee against the signed-in user's attendee at that moment;
        // false when there is no user or the user has no id.
        return attendeeSubject.map(attendee -> {
            Attendee me = userAttendeeProvider.attendee();
            return me != null && me.id != null && me.id.equals(attendee.id);
        });
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
