/*
 * Builds the conversation list for the view. Once the user's own badge arrives from the profile
 * stream, it combines all chat messages with two briefcase maps (chat clear points and last read
 * messages), keeps the newest message per opponent, and pushes the resulting Conversation list to
 * the view on the main thread. subscribeView creates the three subscription holders that
 * loadConversations, refresh and startNewConversation use, so it must run before any of them.
 * myBadge is shared state read by getOpponent, startNewConversation and
 * isConversationCreationEnabled, and it stays null until the first non-null profile badge arrives.
 */
package com.brivivel.android.app.mvp.chat;

import com.jakewharton.rx.transformer.ReplayingShare;
import com.yheriatovych.reductor.rx.RxStore;
import rx.android.schedulers.AndroidSchedulers;
import android.content.Context;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.dagger.annotations.EventId;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.model.attendee.AttendeeAvailableFilters;
import com.brivivel.android.app.model.briefcase.ChatClearBriefcase;
import com.brivivel.android.app.model.briefcase.ChatReadBriefcase;
import com.brivivel.android.app.model.chat.Message;
import com.brivivel.android.app.model.profile.Badge;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.datasets.AttendeesProvider;
import com.brivivel.android.app.providers.datasets.ChatReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.ui.navigation.params.AttendeeFilteredListParams;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.utils.Triple;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Cursor;

import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;

public class ConversationListPresenterImpl extends BasePresenter<ConversationListPresenter.View>
        implements ConversationListPresenter {

    /**
     * Set by the members injector after the constructor returns and may be null; only
     * isConversationCreationEnabled reads it.
     */
    @EventId
    String eventId;

    private final Context context;

    private final AppMetadataHelper appMetadataHelper;

    private final Cursor<AppearanceSettings.Colors> appColorsCursor;
    private final ProfileReactiveDataset profileReactiveDataset;
    private final ChatReactiveDataset chatReactiveDataset;
    private final BriefcaseHelper briefcaseHelper;
    private final FlowUtils flowUtils;
    private final AttendeesProvider attendeesProvider;

    /**
     * The current user's badge; null until the profile stream delivers one, and every opponent
     * lookup compares against its id.
     */
    private Badge myBadge;
    private SerialSubscription refreshSubscription;
    private CompositeSubscription innerSubscription;
    private SerialSubscription loginSubscription;

    ConversationListPresenterImpl(Context context, AppMetadataHelper appMetadataHelper,
                                  Cursor<AppearanceSettings.Colors> appColorsCursor,
                                  ProfileReactiveDataset profileReactiveDataset,
                                  ChatReactiveDataset chatReactiveDataset,
                                  BriefcaseHelper briefcaseHelper,
                                  FlowUtils flowUtils,
                                  AttendeesProvider attendeesProvider) {
        this.context = context;
        this.appMetadataHelper = appMetadataHelper;
        this.appColorsCursor = appColorsCursor;
        this.profileReactiveDataset= profileReactiveDataset;
        this.chatReactiveDataset = chatReactiveDataset;
        this.briefcaseHelper = briefcaseHelper;
        this.flowUtils = flowUtils;
        this.attendeesProvider = attendeesProvider;
    }

    @Override
    protected void subscribeView(View view, CompositeSubscription subscription) {
        // Fresh holders are made for each view subscription and all are added to the view's
        // composite, so they share its lifetime.
        innerSubscription = new CompositeSubscription();
        loginSubscription = new SerialSubscription();
        refreshSubscription = new SerialSubscription();

        subscription.add(innerSubscription);
        subscription.add(loginSubscription);
        subscription.add(refreshSubscription);

        // ReplayingShare caches the latest colors and replays them to later subscribers of this
        // shared stream.
        subscription.add(RxStore.asObservable(appColorsCursor)
                .compose(ReplayingShare.instance())
                .subscribe(ConversationColorsAction.create(view)));

        // takeFirst(notNull) lets only the first non-null badge through, so the conversation
        // pipeline is built once per view subscription; later profile changes do not rebuild it,
        // and a profile stream error goes to notifyError.
        subscription.add(profileReactiveDataset.getUpdates()
                .map(profile -> profile.badge)
                .takeFirst(RxUtils.notNull)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(myBadge -> {
                    this.myBadge = myBadge;
                    loadConversations();
                    refresh();
                }, e -> notifyError(e, "can't receive profile", R.string.can_not_fetch_profile)));
    }

    /**
     * Wires messages and briefcases into one stream and stores its subscription in
     * innerSubscription, which subscribeView must already have created.
     */
    private void loadConversations() {
        Observable<List<Message>> all = chatReactiveDataset.getUpdates();

        // opponent badge id -> id of the message the chat was cleared at
        Observable<Map<String, String>> cleared = briefcaseHelper.getBriefcaseObservable()
                .flatMap(briefcases -> Observable.from(briefcases)
                        .ofType(ChatClearBriefcase.class)
                        .toMap(
                                briefcase -> briefcase
                                        .attrs
                                        .badge,
                                briefcase -> briefcase.attrs.version));

        // opponent badge id -> id of the last read message
        Observable<Map<String, String>> read = briefcaseHelper.getBriefcaseObservable()
                .flatMap(briefcases -> Observable.from(briefcases)
                        .ofType(ChatReadBriefcase.class)
                        .toMap(
                                briefcase -> briefcase
                                        .attrs
                                        .badge,
                                briefcase -> briefcase.attrs.last));


        // combineLatest emits nothing until all three sources have emitted at least once; after
        // that any new message list or briefcase set recomputes the conversations.
        Observable<Triple<List<Message>, Map<String, String>, Map<String, String>>> r = Observable.combineLatest(all, cleared, read, Triple::create);

        // switchMap drops a computation still in progress when newer inputs arrive. Trace: m1 me→B
        // at 10:00, m2 B→me at 10:05, m3 me→C at 09:00 group into B {m1, m2} and C {m3}; reduce
        // keeps m2 for B and m3 for C, and on equal timestamps it keeps b, the later item in the
        // stream. Each single message is wrapped by toList, hence m.get(0), and cleared
        // conversations are then filtered out.
        Observable<List<Conversation>> res = r.switchMap(inputs ->
                Observable.from((Iterable<Message>) inputs.first) //from all messages
                        .groupBy(m -> getOpponent(m).id) // group by opponent
                        .flatMap(by -> by
                                .reduce((a, b) -> a.entry.createdAt.getTime() > b.entry.createdAt.getTime() ? a : b) //choose last message
                                .toList() // Observable<Message> -> Observable<List<Message>>
                                .map(m -> new Conversation(m, getOpponent(m.get(0)), notRead(m.get(0), inputs.third))))
                .filter(s -> !isCleared(s.getLastMessage(), inputs.second))
                .toList());

        // Delivered on the main thread through withView.
        innerSubscription.add(res
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(conversations -> withView(view -> view.onConversationsReceived(conversations))));
    }

    /**
     * A conversation is hidden only while its newest message id equals the stored clear id, so a
     * message arriving after the clear makes it reappear; an opponent with no entry is never
     * cleared.
     */
    private boolean isCleared(Message message, Map<String, String> clears) {
        String clear = clears.get(getOpponent(message).id);
        return clear != null && clear.equals(message.id);
    }

    /**
     * The opponent is whichever badge is not mine: if the message was sent to me, it is the
     * sender. Relies on myBadge being set, which holds because loadConversations starts only after
     * it is assigned.
     */
    private Badge getOpponent(Message message) {
        return message.entry.toBadge.id.equals(myBadge.id)
                ? message.entry.fromBadge
                : message.entry.toBadge;
    }

    /**
     * Unread when there is no read marker or the marker id sorts lexicographically before the
     * message id, e.g. marker "m5" with message "m7" is unread, while marker "m7" with "m7" is
     * read.
     */
    private boolean notRead(Message message, Map<String, String> reads) {
        String read = reads.get(getOpponent(message).id);
        return read == null || read.compareTo(message.id) < 0;
    }

    /**
     * Shows the localized string resource errMsg on the view.
     */
    private void notifyError(Throwable e, String message, int errMsg) {
        withView(view -> view.onLoadingError(context.getString(errMsg)));
    }

    /**
     * concat runs the chat update and then the profile update in order; last() emits once both
     * complete, and if neither emits any item it signals NoSuchElementException, which takes the
     * error path. Setting the SerialSubscription unsubscribes a refresh still in flight.
     */
    @Override
    public void refresh() {
        refreshSubscription.set(Observable.concat(
                chatReactiveDataset.update(null, null, -1),
                profileReactiveDataset.update()
        )
                .last()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> withView(View::onRefreshed),
                        e -> notifyError(e, "conversation refresh error", R.string.can_not_load_conversations)));
    }

    @Override
    public void startNewConversation(BaseAppActivity activity) {
        // set replaces any earlier pending action; the callback reads myBadge.id, so it depends on
        // the badge having loaded.
        loginSubscription.set(flowUtils.loginedAction(() -> {
            AttendeeAvailableFilters availableFilters = attendeesProvider.availableFilters();
            withView(view -> view.onStartNewConversation(AttendeeFilteredListParams.forSelection(availableFilters, myBadge.id)));
        }, activity));
    }

    @Override
    public boolean isConversationCreationEnabled() {
        // True only once the badge is known and either isSingle holds or an eventId was injected.
        return myBadge != null && (appMetadataHelper.isSingle() || eventId != null);
    }
}
