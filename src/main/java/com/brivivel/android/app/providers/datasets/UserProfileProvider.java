/*
 * Exposes the user profile from a store cursor and dispatches reloads only when the app metadata
 * reports a social app. profileUpdates asks for a reload when no profile is loaded and none is in
 * progress, then maps state updates to the profile. nonNullProfileSingle waits on that stream for
 * the first profile that is not null.
 */
package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.data.reductor.meta.UserProfile;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;
import com.yheriatovych.reductor.rx.RxStore;

import rx.Observable;
import rx.Single;

public class UserProfileProvider {

    private final AppMetadataHelper appMetadataHelper;
    private final Dispatcher dispatcher;
    private final Cursor<UserProfile.State> userProfileCursor;

    public UserProfileProvider(@ForApplication Dispatcher dispatcher,
                               Cursor<UserProfile.State> userProfileCursor,
                               AppMetadataHelper appMetadataHelper) {
        this.dispatcher = dispatcher;
        this.userProfileCursor = userProfileCursor;
        this.appMetadataHelper = appMetadataHelper;
    }

    /**
     * When isSocial() is false nothing is dispatched, so a caller of nonNullProfileSingle gets a
     * value only if the profile is loaded some other way.
     */
    public void reload() {
        if (appMetadataHelper.isSocial()) {
            dispatcher.dispatch(UserProfile.actionsCreator.reload());
        }
    }

    public Profile profile() {
        return userProfileCursor.getState().profile();
    }

    /**
     * Whether a profile reload is running now.
     */
    public boolean reloading() {
        return userProfileCursor.getState().reloading();
    }

    /**
     * Because profileUpdates runs its reload check here at call time, calling this method may
     * dispatch a reload before anything subscribes.
     */
    public Single<Profile> nonNullProfileSingle() {
        return profileUpdates().first(RxUtils.notNull).toSingle();
    }

    /**
     * Triggers a reload when no profile is loaded yet and returns the profile updates.
     */
    public Observable<Profile> profileUpdates() {
        // The state is read once before building the stream. The reload goes through reload(), so
        // the isSocial check applies here too.
        final UserProfile.State state = userProfileCursor.getState();
        if (state.profile() == null
                && !state.reloading()) {
            reload();
        }
        // Every state update is mapped to its profile, including null ones.
        return RxStore.asObservable(userProfileCursor).map(UserProfile.State::profile);
    }
}
