/*
 * Contract for linking and unlinking social networks on the profile. The presenter itself
 * implements the social network library's login and person-request listeners, so it receives those
 * results directly. It forwards them to View as connected, disconnected, avatar or error
 * callbacks, along with refreshed hub settings and profile.
 */
package com.brivivel.android.app.mvp.settings;

import android.net.Uri;

import com.androidsocialnetworks.lib.SocialNetworkManager;
import com.androidsocialnetworks.lib.SocialPerson;
import com.androidsocialnetworks.lib.listener.OnLoginCompleteListener;
import com.androidsocialnetworks.lib.listener.OnRequestSocialPersonCompleteListener;
import com.brivivel.android.app.model.SocialNetwork;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.mvp.Presenter;

/**
 * Links and unlinks the user's social networks. The presenter listens to the social networks'
 * login and person requests itself.
 */
public interface ProfileSocialNetworksPresenter extends Presenter<ProfileSocialNetworksPresenter.View>,
        OnLoginCompleteListener, OnRequestSocialPersonCompleteListener {

    interface View {
        void onSocialDataUpdated(HubSettings settings, Profile profile);
        void onSocialNetworkConnected(SocialPerson socialPerson);
        void onSocialNetworkDisconnected(SocialNetwork socialNetwork);
        void onSocialAvatarReceived(SocialNetwork network, Uri uri);
        void onSocialCommunicationError(Throwable throwable);
    }

    /**
     * This hands the presenter the library's manager. The listener interfaces this presenter
     * extends are the callbacks that the manager's requests report to.
     */
    void attachSocialManager(SocialNetworkManager socialNetworkManager);
    void connectToNetwork(SocialNetwork socialNetwork, String socialId);
    void disconnectFromNetwork(SocialNetwork socialNetwork, String socialId);
    void getUserAvatar(SocialNetwork socialNetwork);
    String getSocialNetworkName(Profile profile, String key);
}
