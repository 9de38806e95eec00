package com.brivivel.android.app.utils;

import android.content.Context;
import android.support.v7.app.AlertDialog;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.profile.ProfileVerificationFragment;
import com.brivivel.android.app.fragments.profile.SignupFragment;
import com.brivivel.android.app.fragments.settings.EditProfileFragment;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.ui.navigation.ContentSwitcherCompat;
import com.brivivel.android.app.ui.navigation.params.SignUpParams;

import rx.Observable;
import rx.Single;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

/**
 * Where the user stands on the way to a usable profile (signed up, email verified, profile
 * complete), and the screen that takes the next step.
 */
public class FlowUtils {

    public enum LoginAction {
        /** No profile: sign up (or log in). */
        Signup,
        /** The email of the profile is not verified yet. */
        VerifyEmail,
        /** The profile misses required fields, in a single-event app. */
        CompleteProfileSE,
        /** The profile misses required fields, in a multi-event app. */
        CompleteProfileME,
        /** Nothing left to do. */
        Complete
    }

    private final boolean isSingle;
    private final UserAttendeeProvider userAttendeeProvider;
    private final UserProfileProvider userProfileProvider;

    public FlowUtils(Boolean isSingle, UserAttendeeProvider userAttendeeProvider, UserProfileProvider userProfileProvider) {
        this.isSingle = isSingle;
        this.userAttendeeProvider = userAttendeeProvider;
        this.userProfileProvider = userProfileProvider;
    }

    private LoginAction loginAction(Profile profile) {
        if (profile == null) {
            return LoginAction.Signup;
        } else if (profile.verified == Profile.EmailVerified.UNVERIFIED) {
            return LoginAction.VerifyEmail;
        } else if (!profile.isComplete()) {
            return isSingle ? LoginAction.CompleteProfileSE : LoginAction.CompleteProfileME;
        }
        return LoginAction.Complete;
    }

    /**
     * The step the current profile needs, from the profile as it is now.
     */
    public LoginAction userProfileLoginAction() {
        return loginAction(userProfileProvider.profile());
    }

    /**
     * The step the profile needs, after the profile state is known.
     */
    public Single<LoginAction> loginActionRequired() {
        return userProfileProvider.profileUpdates().first().map(this::loginAction).toSingle();
    }

    /**
     * Whether the user can act as a logged-in user, now and whenever the profile changes.
     */
    public Observable<Boolean> loginedState() {
        return userProfileProvider.profileUpdates()
                .map(profile -> loginComplete(loginAction(profile)))
                .distinctUntilChanged();
    }

    /**
     * Runs the action when the profile is complete, otherwise opens the screen of the next step.
     */
    public Subscription loginedAction(Action0 action, BaseAppActivity activity) {
        return loginActionRequired()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loginAction -> {
                    if (loginComplete(loginAction)) {
                        action.call();
                    } else {
                        showCreateProfileFragment(resolveLoginAction(loginAction), activity);
                    }
                }, error -> {
                });
    }

    public boolean isUserAttendeeBaned() {
        Attendee attendee = userAttendeeProvider.attendee();
        return attendee != null && attendee.isBanned;
    }

    /**
     * Whether the attendee is the user's own one in the current event.
     */
    public boolean isUserAttendee(Attendee attendee) {
        Attendee user = userAttendeeProvider.attendee();
        return user != null && attendee != null && user.id.equals(attendee.id);
    }

    public static boolean loginComplete(LoginAction action) {
        return action == LoginAction.Complete;
    }

    /**
     * The screen that takes the given step; null when there is none left.
     */
    public static BaseAppFragment resolveLoginAction(LoginAction action) {
        switch (action) {
            case Signup:
                return ContentSwitcherCompat.asFragment(SignUpParams.create(), SignupFragment.class);
            case VerifyEmail:
                return ContentSwitcherCompat.asFragment(SignUpParams.create(), ProfileVerificationFragment.class);
            case CompleteProfileSE:
                return EditProfileFragment.newInstanceCompleteProfileSE();
            case CompleteProfileME:
                return EditProfileFragment.newInstanceCompleteProfileME();
            default:
                return null;
        }
    }

    public static void showCreateProfileFragment(BaseAppFragment fragment, BaseAppActivity activity) {
        activity.switchContent(fragment);
    }

    public static void showBannedDialog(Context context) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.alert)
                .setMessage(R.string.user_is_banned)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
