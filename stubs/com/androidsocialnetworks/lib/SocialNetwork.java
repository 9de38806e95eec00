// Stand-in for androidsocialnetworks' com.androidsocialnetworks.lib.SocialNetwork (library not served by
// any registry). A sign-in service: no network connects here, so there is never a session, and every
// request ends in its listener's error path with a message saying so.
package com.androidsocialnetworks.lib;

import com.androidsocialnetworks.lib.listener.OnCheckIsFriendCompleteListener;
import com.androidsocialnetworks.lib.listener.OnLoginCompleteListener;
import com.androidsocialnetworks.lib.listener.OnRequestAddFriendCompleteListener;
import com.androidsocialnetworks.lib.listener.OnRequestSocialPersonCompleteListener;
import com.androidsocialnetworks.lib.listener.base.SocialNetworkListener;

public class SocialNetwork {
    public static final String REQUEST_LOGIN = "SocialNetwork.REQUEST_LOGIN";
    public static final String REQUEST_GET_CURRENT_PERSON = "SocialNetwork.REQUEST_GET_CURRENT_PERSON";
    public static final String REQUEST_CHECK_IS_FRIEND = "SocialNetwork.REQUEST_CHECK_IS_FRIEND";
    public static final String REQUEST_ADD_FRIEND = "SocialNetwork.REQUEST_ADD_FRIEND";

    private final int id;
    private final String name;
    private OnLoginCompleteListener loginListener;
    private OnRequestSocialPersonCompleteListener currentPersonListener;

    public SocialNetwork(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getID() {
        return id;
    }

    public boolean isConnected() {
        return false;
    }

    public void setOnLoginCompleteListener(OnLoginCompleteListener listener) {
        loginListener = listener;
    }

    public void setOnRequestCurrentPersonCompleteListener(OnRequestSocialPersonCompleteListener listener) {
        currentPersonListener = listener;
    }

    public void requestLogin() {
        requestLogin(loginListener);
    }

    public void requestLogin(OnLoginCompleteListener listener) {
        fail(listener, REQUEST_LOGIN, name + " sign-in is not available: no social network connects here");
    }

    public void requestCurrentPerson() {
        requestCurrentPerson(currentPersonListener);
    }

    public void requestCurrentPerson(OnRequestSocialPersonCompleteListener listener) {
        fail(listener, REQUEST_GET_CURRENT_PERSON, "Not signed in to " + name);
    }

    public void requestCheckIsFriend(String userID, OnCheckIsFriendCompleteListener listener) {
        fail(listener, REQUEST_CHECK_IS_FRIEND, "Not signed in to " + name);
    }

    public void requestAddFriend(String userID, OnRequestAddFriendCompleteListener listener) {
        fail(listener, REQUEST_ADD_FRIEND, "Not signed in to " + name);
    }

    /** Requests end at once, so there is never one pending to cancel. */
    public void cancelLoginRequest() {
    }

    public void cancelGetCurrentPersonRequest() {
    }

    /** There is never a session, so nothing to end. */
    public void logout() {
    }

    private void fail(SocialNetworkListener listener, String requestID, String message) {
        if (listener != null) {
            listener.onError(id, requestID, message, null);
        }
    }
}
