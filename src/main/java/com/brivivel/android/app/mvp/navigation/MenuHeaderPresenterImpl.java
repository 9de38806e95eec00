/*
 * Drives the navigation menu header: it watches the signed-in user's profile, tells the view
 * whether the user is registered, and decides which screen the user icon opens. When the view is
 * attached, one stream merges a one-shot profile refresh with ongoing profile updates. Each
 * profile received is cached and, if verified, starts a fetch of the user's attendee record in a
 * serial subscription, so a newer fetch replaces an older one. A second stream keeps the latest
 * required login action. The click handlers read this cached state, so what the icon opens depends
 * on which emissions arrived before the click.
 */
package com.brivivel.android.app.mvp.navigation;

import com.jakewharton.rx.transformer.ReplayingShare;
import rx.android.schedulers.AndroidSchedulers;
import com.brivivel.android.app.dagger.annotations.EventId;
import com.brivivel.android.app.fragments.NotificationsFragment;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.chat.ConversationsFragment;
import com.brivivel.android.app.fragments.profiles.AttendeeProfileFragment;
import com.brivivel.android.app.fragments.settings.AppSettingsFragment;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.ui.navigation.ContentSwitcherCompat;
import com.brivivel.android.app.ui.navigation.params.AttendeeParams;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.FlowUtils;

import rx.Observable;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;

public class MenuHeaderPresenterImpl extends BasePresenter<MenuHeaderPresenter.View> implements MenuHeaderPresenter {

    /**
     * Set by the members injector after construction; null means no event is open, which isInEvent
     * treats as outside an event unless appMetadataHelper.isSingle() returns true.
     */
    @EventId
    String eventId;

    private final ProfileReactiveDataset profileReactiveDataset;
    private final UserAttendeeProvider userAttendeeProvider;
    private final FlowUtils flowUtils;
    private final AppMetadataHelper appMetadataHelper;

    /**
     * Holds at most one attendee fetch; setting a new one unsubscribes the previous one. It is
     * created in subscribeView, so loadUserAttendee relies on that having run first.
     */
    private SerialSubscription innerSubscription;
    /**
     * Which login screen the icon opens while the profile is missing or incomplete; it starts as
     * Signup and is overwritten by each loginActionRequired emission.
     */
    private FlowUtils.LoginAction profileCompletionAction;

    /**
     * Cached for createUserFragment; either field may be null until its stream has emitted.
     */
    private Profile userProfile;
    private Attendee userAttendee;

    MenuHeaderPresenterImpl(ProfileReactiveDataset profileReactiveDataset,
                            UserAttendeeProvider userAttendeeProvider,
                            FlowUtils flowUtils,
                            AppMetadataHelper appMetadataHelper) {
        this.profileReactiveDataset = profileReactiveDataset;
        this.userAttendeeProvider = userAttendeeProvider;
        this.flowUtils = flowUtils;
        this.appMetadataHelper = appMetadataHelper;
        this.profileCompletionAction = FlowUtils.LoginAction.Signup;
    }

    @Override
    protected void subscribeView(View view, CompositeSubscription subscription) {
        innerSubscription = new SerialSubscription();
        subscription.add(innerSubscription);

        // The explicit Action1 cast picks the single-callback subscribe overload for the lambda.
        subscription.add(flowUtils.loginActionRequired().subscribe(
                (Action1<FlowUtils.LoginAction>) action -> profileCompletionAction = action));

        // A failed refresh becomes an empty stream, so the merge keeps delivering getUpdates
        // emissions. ReplayingShare shares one upstream subscription and replays the last profile
        // to later subscribers.
        subscription.add(
                Observable.merge(
                        profileReactiveDataset
                                .update()
                                .onErrorResumeNext(Observable.empty()),
                        profileReactiveDataset.getUpdates())
                        .compose(ReplayingShare.instance())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onProfileReceived)
        );
    }

    private void onProfileReceived(Profile profile) {
        userProfile = profile;
        // A null profile and an unverified email both count as unregistered; no attendee is loaded
        // then, so userAttendee keeps whatever value it already had.
        if (profile == null || profile.verified == Profile.EmailVerified.UNVERIFIED) {
            withView(View::onUserUnregistered);
        } else {
            withView(v -> v.onUserRegistered(profile, isInEvent()));
            // Each verified profile emission starts a fresh attendee fetch, replacing any fetch
            // still pending.
            loadUserAttendee();
        }
    }

    private void loadUserAttendee() {
        innerSubscription.set(
                userAttendeeProvider.nonNullAttendeeSingle()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((Action1<Attendee>) attendee -> userAttendee = attendee)
        );
    }

    private boolean isInEvent() {
        // True for a single-event app, or whenever an event id was injected.
        return (appMetadataHelper.isSingle() || eventId != null);
    }

    @Override
    public void onUserIconClick() {
        withView(view -> view.onShowFragment(createUserFragment()));
    }

    /**
     * Checks run in order: a missing or incomplete profile opens the login flow chosen by
     * profileCompletionAction; inside an event with a loaded attendee, that attendee's profile
     * opens; otherwise settings open. For example, a complete profile in a multi-event app with a
     * null eventId opens settings even if an attendee was loaded.
     */
    private BaseAppFragment createUserFragment() {
        if (userProfile == null || !userProfile.isComplete()) {
            return FlowUtils.resolveLoginAction(profileCompletionAction);
        } else if (isInEvent() && userAttendee != null) {
            return ContentSwitcherCompat.asFragment(
                    AttendeeParams.create(userAttendee), AttendeeProfileFragment.class);
        } else {
            return AppSettingsFragment.newInstance();
        }
    }

    @Override
    public void onNotificationButtonClick() {
        withView(view -> view.onShowFragment(new NotificationsFragment()));
    }

    @Override
    public void onMessageButtonClick() {
        withView(view -> view.onShowFragment(new ConversationsFragment()));
    }
}
