package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;

import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.model.profile.Profile;
import com.fasterxml.jackson.databind.ObjectMapper;

import rx.Observable;

/**
 * The signed-in user's profile, kept app-wide under "profile". A load asks UserProfileProvider to
 * reload and gives the new profile the store receives from it, or ends empty when it brings none.
 */
public class ProfileReactiveDataset extends ReactivePersistentDataset<Profile, Void> {

    private static final String PROFILE = "profile";

    private final UserProfileProvider userProfileProvider;

    public ProfileReactiveDataset(@ForApplication SharedPreferences preferences,
                                  ObjectMapper mapper,
                                  Handler writeHandler,
                                  UserProfileProvider userProfileProvider) {
        super(PROFILE, preferences, mapper.getTypeFactory().constructType(Profile.class), mapper, writeHandler);
        this.userProfileProvider = userProfileProvider;
    }

    @Override
    protected Observable<Profile> loadItems(Profile current, Void params) {
        final Profile before = userProfileProvider.profile();
        userProfileProvider.reload();
        // The load ends with the reload. A reload that succeeds puts a new profile instance into
        // the store; one that fails or stores none ends the load without a value. Called off the
        // main thread, the reload starts later, so the states from before it are skipped.
        return userProfileProvider.profileUpdates()
                .skipWhile(profile -> profile == before && !userProfileProvider.reloading())
                .first(profile -> !userProfileProvider.reloading())
                .filter(profile -> profile != null && profile != before);
    }
}
