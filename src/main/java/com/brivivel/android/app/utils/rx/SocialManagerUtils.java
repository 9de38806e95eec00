/*
 * Wraps the social network SDK's listener-based requests (login, current person, friend check,
 * friend request) as RxJava 1 observables, and chains them into a routine that links the current
 * profile to a network. Each wrapper uses Observable.create, so nothing is requested until
 * something subscribes, and every new subscriber starts a fresh SDK request. A success callback
 * emits one value and completes; an SDK error callback ends the stream with sdkError's exception.
 * startSNcheckRoutine runs profile lookup, person request, server linking and profile reload in
 * that order, and each step starts only after the previous one emits.
 */
package com.brivivel.android.app.utils.rx;

import android.content.Context;

import com.androidsocialnetworks.lib.SocialNetwork;
import com.androidsocialnetworks.lib.SocialPerson;
import com.androidsocialnetworks.lib.listener.OnCheckIsFriendCompleteListener;
import com.androidsocialnetworks.lib.listener.OnLoginCompleteListener;
import com.androidsocialnetworks.lib.listener.OnRequestAddFriendCompleteListener;
import com.androidsocialnetworks.lib.listener.OnRequestSocialPersonCompleteListener;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.Utils;
import com.fasterxml.jackson.databind.ObjectMapper;

import rx.Observable;
import rx.Subscription;

/**
 * The social network SDK's callback requests as observables. An SDK error becomes an error
 * carrying its message.
 */
public final class SocialManagerUtils {
    private SocialManagerUtils() {
    }

    /**
     * Joins the request id and the message with a colon and a space, so request id "login" and
     * message "denied" give the exception message "login: denied"; a null part prints as "null".
     */
    private static Exception sdkError(String requestId, String message) {
        return new Exception(requestId + ": " + message);
    }

    /**
     * Logs in (when not yet connected); emits the network id.
     */
    public static Observable<Integer> loginObservable(SocialNetwork network) {
        return Observable.create(subscriber -> {
            // An already connected network emits its id synchronously and completes without any
            // SDK call, so subscribers get the same single-value stream whether or not a login was
            // needed.
            if (network.isConnected()) {
                subscriber.onNext(network.getID());
                subscriber.onCompleted();
                return;
            }
            // Otherwise the stream emits nothing until one of the listener's callbacks runs.
            network.requestLogin(new OnLoginCompleteListener() {
                @Override
                public void onLoginSuccess(int socialNetworkID) {
                    // Emits the id reported in the callback, not network.getID().
                    subscriber.onNext(socialNetworkID);
                    subscriber.onCompleted();
                }

                @Override
                public void onError(int socialNetworkID, String requestID, String errorMessage, Object data) {
                    subscriber.onError(sdkError(requestID, errorMessage));
                }
            });
        });
    }

    public static Observable<SocialPerson> requestPersonObservable(SocialNetwork network) {
        // Asks the SDK for the current user's person record, emits it once and completes.
        return Observable.create(subscriber -> network.requestCurrentPerson(new OnRequestSocialPersonCompleteListener() {
            @Override
            public void onRequestSocialPersonSuccess(int socialNetworkID, SocialPerson socialPerson) {
                subscriber.onNext(socialPerson);
                subscriber.onCompleted();
            }

            @Override
            public void onError(int socialNetworkID, String requestID, String errorMessage, Object data) {
                subscriber.onError(sdkError(requestID, errorMessage));
            }
        }));
    }

    public static Observable<Boolean> checkFriendObservable(SocialNetwork network, String userId) {
        // Emits the SDK's true or false answer for userId, then completes; a failure ends the
        // stream through onError instead.
        return Observable.create(subscriber -> network.requestCheckIsFriend(userId, new OnCheckIsFriendCompleteListener() {
            @Override
            public void onCheckIsFriendComplete(int socialNetworkID, String userID, boolean isFriend) {
                subscriber.onNext(isFriend);
                subscriber.onCompleted();
            }

            @Override
            public void onError(int socialNetworkID, String requestID, String errorMessage, Object data) {
                subscriber.onError(sdkError(requestID, errorMessage));
            }
        }));
    }

    /**
     * Asks the network to connect with the user; emits the user id.
     */
    public static Observable<String> addFriendObservable(SocialNetwork network, String userId) {
        return Observable.create(subscriber -> network.requestAddFriend(userId, new OnRequestAddFriendCompleteListener() {
            @Override
            public void onRequestAddFriendComplete(int socialNetworkID, String userID) {
                subscriber.onNext(userID);
                subscriber.onCompleted();
            }

            @Override
            public void onError(int socialNetworkID, String requestID, String errorMessage, Object data) {
                subscriber.onError(sdkError(requestID, errorMessage));
            }
        }));
    }

    /**
     * After a login to the network from elsewhere than the profile settings: when the profile is
     * not linked to the network yet, links it and fills its details, then reloads the profile.
     * Failures are ignored; the profile just stays unlinked.
     */
    public static Subscription startSNcheckRoutine(Context context, SocialNetwork network,
                                                   ProfileReactiveDataset profileDataset,
                                                   RpcApi rpcApi, ObjectMapper mapper) {
        // first() takes only the first profile the dataset emits; if the update stream completes
        // without one, first() ends with NoSuchElementException. A profile passes the filter only
        // when it is non-null and has no social map or no entry under this network's key;
        // otherwise the chain completes without any request. Each flatMap waits for the previous
        // step, so the server link uses the person just fetched and the reload happens only after
        // linking emits. The returned Subscription lets the caller cancel the routine.
        return profileDataset.getUpdates()
                .first()
                .filter(profile -> profile != null && (profile.social == null
                        || profile.social.get(Utils.getSocialNetworkNameKey(network)) == null))
                .flatMap(profile -> requestPersonObservable(network))
                .flatMap(person -> Utils.profileConnectAndFill(person, network, rpcApi, mapper).toObservable())
                .flatMap(result -> profileDataset.update())
                .subscribe(RxUtils.nop());
    }
}
