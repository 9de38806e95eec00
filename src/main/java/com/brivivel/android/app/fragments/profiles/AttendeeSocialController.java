/*
 * Shows and wires the four social-network buttons on an attendee profile. bindView binds the
 * views, then combines the attendee, the is-me flag and the hub settings. On each emission, on the
 * main thread, it sets the visibility of each button and of the root, then rewires the buttons.
 * The Facebook, Twitter and LinkedIn buttons open a dialog with a profile entry. A connect entry
 * is added when the viewer is logged in, connections are allowed, the profile is not their own,
 * the network is connected and no friendship is found. The Google button only opens the profile.
 * Every subscription goes into the CompositeSubscription that bindView returns, and the caller
 * owns unsubscribing it.
 */
package com.brivivel.android.app.fragments.profiles;

import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.androidsocialnetworks.lib.SocialNetworkManager;
import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.model.SocialNetwork;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.Triple;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.utils.rx.SocialManagerUtils;
import com.fasterxml.jackson.databind.ObjectMapper;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import javax.inject.Inject;

import rx.Observable;
import rx.Single;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subscriptions.CompositeSubscription;

public class AttendeeSocialController {

    /**
     * Turns the metadata JSON strings stored in the profile settings into String-to-String maps.
     */
    @Inject
    ObjectMapper objectMapper;

    @Inject
    ProfileReactiveDataset profileDataset;

    @Inject
    RpcApi rpcApi;

    @Inject
    HubSettingsReactiveDataset hubSettingsDataset;

    @Inject
    FlowUtils flowUtils;

    @BindView(R.id.facebook_button)
    View mFacebookButton;

    @BindView(R.id.google_plus_button)
    View mGooglePlusButton;

    @BindView(R.id.linkedin_button)
    View mLinkedInButton;

    @BindView(R.id.twitter_button)
    View mTwitterButton;

    @BindViews({R.id.facebook_button, R.id.google_plus_button, R.id.linkedin_button, R.id.twitter_button})
    List<View> allViews;

    /**
     * Activity used for strings, dialogs and browser intents; each bindView call replaces it.
     */
    private BaseAppActivity context;

    /**
     * Holds at most one live wiring subscription per button, so rewiring a button can cancel the
     * previous one. Keys are the view objects themselves.
     */
    private final Map<View, Subscription> buttonSubscriptions = new HashMap<>();

    @Inject
    AttendeeSocialController() {}

    /**
     * Must run before any button works. The returned composite collects every subscription this
     * controller creates, including later connect attempts, so unsubscribing it stops all of them.
     */
    public Subscription bindView(View root,
                                 AttendeeProfileHost host,
                                 SocialNetworkManager socialNetworkManager,
                                 BaseAppActivity context) {
        this.context = context;
        // Old entries are forgotten, not unsubscribed; those subscriptions belong to the composite
        // returned by the earlier call.
        buttonSubscriptions.clear();
        ButterKnife.bind(this, root);

        Observable<Attendee> attendeeObservable = host.getAttendeeObservable();
        Observable<Boolean> isMeObservable = host.isMe();

        CompositeSubscription compositeSubscription = new CompositeSubscription();

        // combineLatest first emits once all three sources have emitted, then again whenever any
        // of them changes, so the buttons are re-evaluated each time. The Triple order is
        // attendee, settings, isMe, which differs from the argument order.
        compositeSubscription.add(Observable.combineLatest(attendeeObservable,
                isMeObservable, hubSettingsDataset.getUpdates(),
                (attendee, isMe, settings) -> Triple.create(attendee, settings, isMe))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(triple -> {
                    Attendee attendee = triple.first;
                    HubSettings settings = triple.second;
                    Boolean isMe = triple.third;
                    // Keys read from this map are twitter, linkedin, google and facebook; a
                    // missing or empty value hides that button.
                    Map<String, String> socialLinks = attendee.profile.social;

                    // A button is visible only when the hub enables that network's login and the
                    // attendee has a non-empty link for it.
                    setFieldVisibility(socialLinks.get("twitter"), settings.twitterLogin, mTwitterButton);
                    setFieldVisibility(socialLinks.get("linkedin"), settings.linkedinLogin, mLinkedInButton);
                    setFieldVisibility(socialLinks.get("google"), settings.googleLogin, mGooglePlusButton);
                    setFieldVisibility(socialLinks.get("facebook"), settings.facebookLogin, mFacebookButton);

                    // The root takes the visibility of the first button that is not gone
                    int visibility = View.GONE;
                    // allViews is ordered Facebook, Google, LinkedIn, Twitter. For example, with
                    // GONE, VISIBLE, GONE, GONE the loop stops at index 1 and the root becomes
                    // VISIBLE; if all four are GONE, the root stays GONE.
                    for (int i = 0; i < allViews.size() && visibility == View.GONE; i++) {
                        visibility = allViews.get(i).getVisibility();
                    }

                    root.setVisibility(visibility);

                    // Buttons are rewired even while hidden. For Facebook, the connect label and
                    // the profile label are the same string.
                    setUpSocialNetworkButton(mFacebookButton,
                            new SocialActionBundle(this.context.getString(R.string.show_facebook_profile),
                                    this.context.getString(R.string.show_facebook_profile),
                                    socialNetworkManager.getFacebookSocialNetwork(),
                                    SocialNetwork.facebook),
                            socialLinks.get("facebook"),
                            () -> {
                                // This runs only when the entry is clicked, inside the try in
                                // setUpSocialNetworkButton. A missing key or malformed JSON
                                // fails there and is reported as a user error.
                                String json = attendee.profile.settings.get("facebook_metadata");
                                Map<String, String> facebookMetaDataMap = objectMapper
                                        .readValue(json,
                                                objectMapper.getTypeFactory()
                                                        .constructMapType(HashMap.class,
                                                                String.class,
                                                                String.class));
                                // Falls back to the attendee's Facebook link when profileURL is
                                // missing or empty.
                                String profileUrl = facebookMetaDataMap.get("profileURL");

                                return (profileUrl == null || profileUrl.isEmpty())
                                        ? socialLinks.get("facebook")
                                        : profileUrl;
                            },
                            settings.facebookConnections,
                            isMe, compositeSubscription);

                    // Google has no connect flow. Its one-entry dialog opens the link built from
                    // the stored id, and no subscription is tracked for it.
                    simpleSocialNetworkButton(mGooglePlusButton,
                            this.context.getString(R.string.show_googleplus_profile),
                            SocialNetwork.google,
                            socialLinks.get("google"));

                    setUpSocialNetworkButton(mTwitterButton,
                            new SocialActionBundle(this.context.getString(R.string.follow_on_twitter),
                                    this.context.getString(R.string.show_twitter_profile),
                                    socialNetworkManager.getTwitterSocialNetwork(),
                                    SocialNetwork.twitter),
                            socialLinks.get("twitter"),
                            () -> {
                                String json = attendee.profile.settings.get("twitter_metadata");
                                Map<String, String> twitterMetaDataMap = objectMapper
                                        .readValue(json,
                                                objectMapper.getTypeFactory()
                                                        .constructMapType(HashMap.class,
                                                                String.class,
                                                                String.class));

                                // Example: {"name":"", "nickname":"n"} gives "n". If both keys are
                                // missing the result is null, and it is passed on as the link
                                // name.
                                String name = twitterMetaDataMap.get("name");

                                return name == null || name.isEmpty()
                                        ? twitterMetaDataMap.get("nickname")
                                        : name;
                            },
                            settings.twitterConnections,
                            isMe, compositeSubscription);


                    setUpSocialNetworkButton(mLinkedInButton,
                            new SocialActionBundle(this.context.getString(R.string.connect_on_linkedin),
                                    this.context.getString(R.string.show_linkedin_profile),
                                    socialNetworkManager.getLinkedInSocialNetwork(),
                                    SocialNetwork.linkedin),
                            socialLinks.get("linkedin"),
                            () -> {
                                String json = attendee.profile.settings.get("linkedin_metadata");
                                Map<String, String> linkedInMetaDataMap = objectMapper
                                        .readValue(json,
                                                objectMapper.getTypeFactory()
                                                        .constructMapType(HashMap.class,
                                                                String.class,
                                                                String.class));
                                // No fallback here, so a missing profileURL gives null.
                                return linkedInMetaDataMap.get("profileURL");
                            },
                            settings.linkedinConnections,
                            isMe, compositeSubscription);
                }, e -> Timber.e(e, "can not load attendee")));

        return compositeSubscription;
    }

    /**
     * Replaces the button's click listener on every call. There is no stream, so nothing is added
     * to buttonSubscriptions.
     */
    private void simpleSocialNetworkButton(View button,
                                           final String label,
                                           final SocialNetwork socialNetwork,
                                           final String socialNetworkId) {
        // The dialog has one item, so the index of the tapped item is not checked.
        button.setOnClickListener(v -> new AlertDialog.Builder(context)
                .setAdapter(new ArrayAdapter<>(context,
                        R.layout.dialog_text_item,
                        Collections.singletonList(label)), (dialog, which) ->
                        IntentUtils.openBrowser(context,
                                Utils.getValidSocialNetworkLink(socialNetwork, socialNetworkId)))
                .create()
                .show());
    }

    /**
     * Cancels this button's earlier wiring, then subscribes to the logged-in state. For each value
     * it works out whether a connect entry should be offered, and sets a click listener whose
     * dialog matches that result.
     */
    private void setUpSocialNetworkButton(final View button,
                                          final SocialActionBundle actionBundle,
                                          final String socialNetworkId,
                                          final Callable<String> profileNameSelector,
                                          final boolean connectionsAllowed,
                                          final boolean isMe,
                                          CompositeSubscription compositeSubscription) {
        // CompositeSubscription.remove also unsubscribes, so repeated rewiring does not pile up
        // live subscriptions.
        Subscription previous = buttonSubscriptions.remove(button);
        if (previous != null) {
            previous.unsubscribe();
            compositeSubscription.remove(previous);
        }
        Subscription subscription = flowUtils.loginedState()
                .flatMapSingle((Func1) ((Func1<Boolean, Single>) isLoggedIn -> {
                    // Example: logged in, connections allowed and viewing someone else goes on to
                    // the friend check. If any of the three fails, the result is false and the
                    // dialog shows only the profile entry.
                    if (!isLoggedIn || !connectionsAllowed || isMe) {
                        return Single.just(false);
                    }

                    com.androidsocialnetworks.lib.SocialNetwork socialNetwork =
                            actionBundle.socialNetwork;

                    if (!socialNetwork.isConnected()) {
                        return Single.just(false);
                    }

                    // The friend check is inverted: true here means the connect entry is offered.
                    // A found friend gives false. An error becomes false, and after the inversion
                    // it gives true, so connect is offered. toSingle fails if the check emits no
                    // item or several.
                    return SocialManagerUtils
                            .checkFriendObservable(socialNetwork, socialNetworkId)
                            .onErrorResumeNext(e -> Observable.just(false))
                            .map(RxUtils.not)
                            .toSingle();
                }))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Action1<Boolean>) isConnected -> {
                    // Index 0 is always the profile entry and index 1, when present, is connect;
                    // the which check below relies on this order.
                    final List<String> actionLabels = new ArrayList<>(2);
                    actionLabels.add(actionBundle.profileLabel);
                    if (isConnected) {
                        actionLabels.add(actionBundle.connectLabel);
                    }

                    // Re-enables the button, undoing the disable done by connectAction.
                    button.setEnabled(true);
                    button.setOnClickListener(v -> new AlertDialog.Builder(context)
                            .setAdapter(new ArrayAdapter<>(context,
                                    R.layout.dialog_text_item,
                                    actionLabels), (dialog, which) -> {
                                if (which == 0) {
                                    try {
                                        // The selector runs at click time, inside the try, so a
                                        // missing key or a parse failure reaches userError instead
                                        // of crashing.
                                        String name = profileNameSelector.call();
                                        IntentUtils.openBrowser(context,
                                                Utils.getValidSocialNetworkLink(actionBundle.network, name));
                                    } catch (Throwable t) {
                                        Utils.userError(context,
                                                t,
                                                context.getString(R.string.can_not_open_profile_error),
                                                actionBundle.network + " profile open error");
                                    }
                                } else {
                                    // Any index other than 0 is the connect entry.
                                    connectAction(button,
                                            actionBundle,
                                            socialNetworkId,
                                            profileNameSelector,
                                            connectionsAllowed,
                                            isMe,
                                            compositeSubscription);
                                }
                            }).create().show());
                });

        // Recorded so that the next call for this button cancels it.
        buttonSubscriptions.put(button, subscription);
        compositeSubscription.add(subscription);
    }

    /**
     * Disables the button at once. It stays disabled until setUpSocialNetworkButton runs again
     * and re-enables it.
     */
    private void connectAction(final View button,
                               final SocialActionBundle actionBundle,
                               final String socialNetworkId,
                               final Callable<String> profileNameSelector,
                               final boolean connectionsAllowed,
                               final boolean isMe,
                               CompositeSubscription compositeSubscription) {
        // Stops repeat taps while the login and add-friend steps run.
        button.setEnabled(false);
        // Logs in first, then sends the friend request. doAfterTerminate rewires the button after
        // either success or error, which runs the friend check again and re-enables the button.
        Subscription subscription = SocialManagerUtils.loginObservable(actionBundle.socialNetwork)
                .flatMap(integer -> SocialManagerUtils.addFriendObservable(actionBundle.socialNetwork, socialNetworkId))
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> setUpSocialNetworkButton(button,
                        actionBundle,
                        socialNetworkId,
                        profileNameSelector,
                        connectionsAllowed, isMe,
                        compositeSubscription))
                .subscribe(integer -> {
                    if (this.context != null) {
                        // Added to the shared composite, so unsubscribing what bindView returned
                        // also stops this routine.
                        Subscription smsubscription =
                                SocialManagerUtils.startSNcheckRoutine(context,
                                        actionBundle.socialNetwork,
                                        profileDataset,
                                        rpcApi,
                                        objectMapper);
                        compositeSubscription.add(smsubscription);
                    }
                }, e -> {
                    if (this.context != null) {
                        Utils.showAlert(context, context.getString(R.string.connection_failed));
                    }
                });

        // Not stored in buttonSubscriptions, so rewiring the button does not cancel a connect that
        // is still running; only the composite does.
        compositeSubscription.add(subscription);
    }

    /**
     * Examples: (null, true) gives GONE, ("x", false) gives GONE, and ("x", true) gives VISIBLE.
     */
    private static void setFieldVisibility(String value, boolean shouldBeVisible, View container) {
        container.setVisibility(shouldBeVisible && !TextUtils.isEmpty(value) ? View.VISIBLE : View.GONE);
    }

    /**
     * Pairs the two dialog labels with the library network object, used for connection state,
     * login and friend calls, and the app's network enum, used to build links and error text.
     */
    private static class SocialActionBundle {
        final String connectLabel;
        final String profileLabel;
        final com.androidsocialnetworks.lib.SocialNetwork socialNetwork;
        final SocialNetwork network;

        private SocialActionBundle(String connectLabel, String profileLabel,
                                   com.androidsocialnetworks.lib.SocialNetwork socialNetwork,
                                   SocialNetwork network) {
            this.connectLabel = connectLabel;
            this.profileLabel = profileLabel;
            this.socialNetwork = socialNetwork;
            this.network = network;
        }
    }
}
