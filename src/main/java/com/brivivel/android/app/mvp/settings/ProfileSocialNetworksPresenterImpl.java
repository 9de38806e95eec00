/*
 * Shows the user's linked social network accounts and drives linking and unlinking them. While a
 * view is attached, every non-null profile update is pushed to it on the main thread together with
 * the current app settings. Linking goes login, then a current-person request whose success
 * callback registers the account over RPC, reloads the profile and reports back. Unlinking calls
 * the server first and logs out locally only on success. User actions share one
 * SerialSubscription, so starting one cancels the previous.
 */
package com.brivivel.android.app.mvp.settings;

import timber.log.Timber;
import rx.android.schedulers.AndroidSchedulers;
import android.net.Uri;
import android.text.TextUtils;

import com.androidsocialnetworks.lib.SocialNetwork;
import com.androidsocialnetworks.lib.SocialNetworkManager;
import com.androidsocialnetworks.lib.SocialPerson;
import com.androidsocialnetworks.lib.listener.OnLoginCompleteListener;
import com.androidsocialnetworks.lib.listener.OnRequestSocialPersonCompleteListener;
import com.brivivel.android.app.data.reductor.AppSettings;
import com.brivivel.android.app.model.exceptions.ExplainedException;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.rpc.JsonRpcException;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.utils.rx.SocialManagerUtils;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.yheriatovych.reductor.Cursor;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Single;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;

public class ProfileSocialNetworksPresenterImpl extends BasePresenter<ProfileSocialNetworksPresenter.View> implements ProfileSocialNetworksPresenter {
    private final Cursor<AppSettings.State> appSettingsCursor;
    private final ProfileReactiveDataset profileReactiveDataset;
    private final ObjectMapper mapper;
    private final RpcApi rpcApi;

    /**
     * Set by attachSocialManager; while it is null, every method routed through withSocialManager
     * silently does nothing.
     */
    private SocialNetworkManager socialNetworkManager;

    /**
     * Recreated for each view subscription and added to it, so detaching the view cancels the
     * pending action; setting a new inner subscription unsubscribes the previous one.
     */
    private SerialSubscription actionSubscription;

    ProfileSocialNetworksPresenterImpl(ProfileReactiveDataset profileReactiveDataset,
                                       Cursor<AppSettings.State> appSettingsCursor,
                                       ObjectMapper mapper,
                                       RpcApi rpcApi) {
        this.profileReactiveDataset = profileReactiveDataset;
        this.appSettingsCursor = appSettingsCursor;
        this.rpcApi = rpcApi;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeView(final ProfileSocialNetworksPresenter.View view, CompositeSubscription viewSubscription) {
        actionSubscription = new SerialSubscription();
        viewSubscription.add(actionSubscription);

        viewSubscription.add(
                profileReactiveDataset.getUpdates()
                        .filter(RxUtils.notNull)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(profile -> {
                            // The settings are read from the cursor at emission time rather than
                            // captured once, so each update pairs the profile with the settings
                            // current at that moment.
                            withView(view1 -> view1.onSocialDataUpdated(appSettingsCursor.getState().settings(), profile));
                        })
        );
    }

    @Override
    public void attachSocialManager(SocialNetworkManager socialNetworkManager) {
        this.socialNetworkManager = socialNetworkManager;

        // Registers this presenter as the login and current-person listener on each network
        // initialized at this moment; networks initialized later are not wired.
        for (SocialNetwork socialNetwork : socialNetworkManager.getInitializedSocialNetworks()) {
            socialNetwork.setOnLoginCompleteListener((OnLoginCompleteListener) this);
            socialNetwork.setOnRequestCurrentPersonCompleteListener((OnRequestSocialPersonCompleteListener) this);
        }
    }

    @Override
    public void connectToNetwork(com.brivivel.android.app.model.SocialNetwork socialNetworkType, String socialId) {
        withSocialManager(socialNetworkManager1 -> {
            SocialNetwork socialNetwork = Utils.getSocialNetworkByBrivivelSn(this.socialNetworkManager, socialNetworkType);

            // A connected network skips login and goes straight to fetching the person; otherwise
            // login is requested and onLoginSuccess continues the chain. Any earlier request of
            // the same kind is cancelled first so only one stays pending.
            if (socialNetwork.isConnected()) {
                socialNetwork.cancelGetCurrentPersonRequest();
                socialNetwork.requestCurrentPerson();
            } else {
                socialNetwork.cancelLoginRequest();
                socialNetwork.requestLogin();
            }
        });
    }

    private void withSocialManager(Action1<SocialNetworkManager> task) {
        if (socialNetworkManager != null) {
            task.call(socialNetworkManager);
        }
    }

    @Override
    public void disconnectFromNetwork(com.brivivel.android.app.model.SocialNetwork socialNetwork,
                                      String socialId) {
        withSocialManager(manager -> {
            SocialNetwork network = Utils.getSocialNetworkByBrivivelSn(socialNetworkManager, socialNetwork);
            // Server errors whose RPC message contains Permission are replaced with an
            // ExplainedException carrying user-facing text, while any other error passes through
            // unchanged. The local logout runs only after the server call succeeds, so a failed
            // unlink leaves the SDK session intact.
            Single<String> single = rpcApi.profileDisconnect(socialNetwork, socialId)
                    .compose(RxUtils.mapError((e) -> {
                        if (e instanceof JsonRpcException) {
                            return ((JsonRpcException) e).mRpcError.message.contains("Permission") ?
                                    new ExplainedException("Can not disconnect last Social Network.", e) : e;
                        }
                        return e;
                    }))
                    .doOnSuccess(r -> {
                        network.logout();
                    });

            // After unlinking, the profile is reloaded and the view is told about the disconnect
            // once per profile emission; an error anywhere in the chain, RPC or reload, goes to
            // onSocialCommunicationError instead.
            actionSubscription.set(
                    single.flatMapObservable(r -> profileReactiveDataset.update())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(p -> {
                                withView(view -> view.onSocialNetworkDisconnected(socialNetwork));
                            }, e -> {
                                withView(view -> view.onSocialCommunicationError(e));
                            })
            );
        });
    }

    @Override
    public void getUserAvatar(com.brivivel.android.app.model.SocialNetwork socialNetworkType) {
        SocialNetwork socialNetwork = Utils.getSocialNetworkByBrivivelSn(socialNetworkManager, socialNetworkType);

        // Logs in, then fetches the current person and turns its avatar URL into a Uri; each step
        // starts only after the previous one emits, via flatMap.
        Observable<Uri> avatarObservable = SocialManagerUtils.loginObservable(socialNetwork)
                .flatMap(loginResult -> SocialManagerUtils.requestPersonObservable(socialNetwork))
                .map(socialPerson -> Utils.nullSafe(() -> Uri.parse(socialPerson.avatarURL)))
                .observeOn(AndroidSchedulers.mainThread());

        actionSubscription
                .set(avatarObservable.subscribe(
                        avatar -> withView(view -> view.onSocialAvatarReceived(socialNetworkType, avatar)),
                        e -> withView(view -> view.onSocialCommunicationError(e)))
                );
    }

    @Override
    public final void onLoginSuccess(int socialNetworkType) {
        withSocialManager(manager -> {
            manager.getSocialNetwork(socialNetworkType).cancelGetCurrentPersonRequest();
            manager.getSocialNetwork(socialNetworkType).requestCurrentPerson();
        });
    }

    @Override
    public final void onError(int socialNetworkType, String s, String s1, Object o) {
        // Ends the failed session and reports the third argument as the error message; nothing is
        // reported when no manager is attached.
        withSocialManager(manager -> {
            manager.getSocialNetwork(socialNetworkType).logout();
            withView(view -> view.onSocialCommunicationError(new IllegalStateException(s1)));
        });
    }

    @Override
    public final void onRequestSocialPersonSuccess(int socialNetworkTypeId, SocialPerson person) {
        withSocialManager(manager -> {
            SocialNetwork socialNetwork = manager.getSocialNetwork(socialNetworkTypeId);
            // Links the account on the server from the person's data; errors pass through
            // explainRpcErrors with the two given messages. On any failure the network is logged
            // out, so the local session is not left connected after a failed link.
            Single<String> single = Utils.profileConnectAndFill(person, socialNetwork, rpcApi, mapper)
                    .compose(RxUtils.explainRpcErrors("Social network is linked to another account", "This Social Network is linked to another account"))
                    .doOnError(throwable -> {
                        socialNetwork.logout();
                    });

            // Success reloads the profile and then reports the connected person; failures from
            // linking or reloading reach onSocialCommunicationError.
            actionSubscription
                    .set(single.flatMapObservable(result -> profileReactiveDataset.update())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(p -> {
                                withView(view -> view.onSocialNetworkConnected(person));
                            }, e -> {
                                withView(view -> view.onSocialCommunicationError(e));
                            })
                    );

        });
    }

    @Override
    public String getSocialNetworkName(Profile profile, String key) {
        // Reads the JSON stored under key plus "_metadata" in the profile settings as a string map
        // and prefers its nickname. When that is null or empty, first and last names are joined
        // with a space and trimmed: metadata {"last_name":"Lee"} gives " Lee", trimmed to "Lee".
        String socialNetworkName = null;

        try {
            Map<String, String> metadata = mapper.readValue(
                    profile.settings.get(key + "_metadata"),
                    mapper.getTypeFactory().constructMapType(HashMap.class, String.class, String.class)
            );

            socialNetworkName = metadata.get("nickname");

            if (TextUtils.isEmpty(socialNetworkName)) {
                String firstName = metadata.get("first_name");
                String lastName = metadata.get("last_name");
                socialNetworkName = ((firstName == null ? "" : firstName) + " " + (lastName == null ? "" : lastName)).trim();
            }

        } catch (Exception e) {
            // Any parse or lookup failure is only logged; the name stays null and the fallback
            // below applies.
            Timber.e(e, "Error while parsing social values");
        }

        // A null or empty result falls back to Utils.getSocialNetworkName(key).
        return TextUtils.isEmpty(socialNetworkName) ? Utils.getSocialNetworkName(key) : socialNetworkName;
    }
}
