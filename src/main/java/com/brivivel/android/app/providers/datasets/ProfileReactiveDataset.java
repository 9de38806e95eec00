package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;

import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.model.profile.Profile;
import com.fasterxml.jackson.databind.ObjectMapper;

import rx.Observable;

/**
 * The signed-in user's profile, kept app-wide under "profile". A load asks UserProfileProvider to
 * reload and gives the next profile the store receives.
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
        // A reload that succeeds puts a new profile instance into the store.
        return userProfileProvider.profileUpdates()
                .filter(profile -> profile != null && profile != before)
                .first();
    }
}
