/*
 * Drives a one-to-one chat screen by merging the current user, the opponent fetched for the event
 * and the hub settings; once all three have a value, it starts two replaceable streams. One stream
 * turns server block records and locally saved block briefcases into a single block state. The
 * other merges the server conversation with unconfirmed outgoing messages into date-grouped list
 * items, then writes a read marker. Sending queues a waiting message, and block and unblock are
 * saved as briefcases that come back to the view through the briefcase stream. The me and opponent
 * fields are shared state that the streams fill and later steps read.
 */
package com.brivivel.android.app.mvp.chat;

import com.jakewharton.rx.transformer.ReplayingShare;
import com.yheriatovych.reductor.rx.RxStore;
import rx.android.schedulers.AndroidSchedulers;
import android.app.NotificationManager;
import android.content.Context;
import android.support.v4.util.Pair;
import android.text.TextUtils;

import com.brivivel.android.app.adapters.chat.ChatItem;
import com.brivivel.android.app.dagger.annotations.EventId;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.gcm.GcmIntentService;
import com.brivivel.android.app.model.Hidden;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.briefcase.ChatBlockBriefcase;
import com.brivivel.android.app.model.briefcase.ChatClearBriefcase;
import com.brivivel.android.app.model.briefcase.ChatReadBriefcase;
import com.brivivel.android.app.model.chat.Message;
import com.brivivel.android.app.model.profile.Badge;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.ChatBlockReactiveDataset;
import com.brivivel.android.app.providers.datasets.ChatReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.Triple;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Cursor;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.functions.Action0;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;

public class ChatPresenterImpl extends BasePresenter<ChatPresenter.View> implements ChatPresenter {
    /**
     * Page size passed to the dataset when updateMessages asks for more history.
     */
    private final static int LOAD_MESSAGE_LIMIT = 30;
    private final RpcApi rpcApi;
    private final ChatReactiveDataset chatReactiveDataset;
    private final ChatBlockReactiveDataset chatBlockReactiveDataset;
    private final BriefcaseHelper briefcaseHelper;
    private final Cursor<AppearanceSettings.Colors> appColorsCursor;
    private final UserAttendeeProvider userAttendeeProvider;
    private final ProfileReactiveDataset profileReactiveDataset;
    private final AppSettingsProvider appSettingsProvider;

    /**
     * Last conversation list delivered by the dataset, replaced on every merge in combineMessages.
     * markRead, clearMessages and updateMessages use its first entry as the reference message. It
     * is volatile because the stream callback writes it and the public methods read it.
     */
    private volatile List<Message> submittedMessages;
    /**
     * Messages sent from this screen that have no server id yet. Its observable feeds
     * loadMessages, and it supplies the presenter for each waiting message.
     */
    private MessageObservableListImpl waitingMessages;

    /**
     * Serial subscriptions, so each call to monitorBlocks or loadMessages cancels the stream
     * started by the previous call instead of stacking duplicates.
     */
    private SerialSubscription blockUpdatesSubscription;
    private SerialSubscription messageUpdatesSubscription;
    private final NotificationManager notificationManager;

    /**
     * Filled by the streams built in subscribeView. opponent starts as a placeholder from
     * attachView and may be replaced by the fetched attendee.
     */
    private Attendee me;
    private Attendee opponent;
    /**
     * Last block state computed in monitorBlocks; onMessageSendAction and isOpponentBlocked read
     * it.
     */
    private ChatPresenter.BlockType chatBlockState = ChatPresenter.BlockType.NONE;

    /**
     * The members injector sets this after the constructor runs, so it is still null inside the
     * constructor. A null value means the opponent is never fetched.
     */
    @EventId String eventId;

    ChatPresenterImpl(Context context,
                      RpcApi rpcApi,
                      ChatReactiveDataset chatReactiveDataset,
                      ChatBlockReactiveDataset chatBlockReactiveDataset,
                      BriefcaseHelper briefcaseHelper,
                      AppSettingsProvider appSettingsProvider,
                      Cursor<AppearanceSettings.Colors> appColorsCursor,
                      UserAttendeeProvider userAttendeeProvider,
                      ProfileReactiveDataset profileReactiveDataset) {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        this.rpcApi = rpcApi;
        this.chatReactiveDataset = chatReactiveDataset;
        this.chatBlockReactiveDataset = chatBlockReactiveDataset;
        this.briefcaseHelper = briefcaseHelper;
        this.userAttendeeProvider = userAttendeeProvider;
        this.profileReactiveDataset = profileReactiveDataset;
        this.appSettingsProvider = appSettingsProvider;
        this.appColorsCursor = appColorsCursor;

        submittedMessages = new ArrayList<>();
        waitingMessages = new MessageObservableListImpl(rpcApi);
    }


    @Override public void attachView(ChatPresenter.View view, Badge badge) {
        // The placeholder opponent is stored before the base attach because the opponent, block
        // and message streams read opponent.profile and opponent.badge.
        this.opponent = createDefaultOpponentAttendee(badge);
        super.attachView(view);
    }

    @Override protected void subscribeView(final View view, final CompositeSubscription compositeSubscription) {
        // New serial holders are created on every subscribe and registered in the composite, so
        // unsubscribing the composite also stops the block and message streams.
        blockUpdatesSubscription = new SerialSubscription();
        messageUpdatesSubscription = new SerialSubscription();

        compositeSubscription.add(blockUpdatesSubscription);
        compositeSubscription.add(messageUpdatesSubscription);

        // ReplayingShare replays the latest colours to subscribers that arrive later.
        compositeSubscription.add(RxStore.asObservable(appColorsCursor)
                .compose(ReplayingShare.instance())
                .subscribe(view::onColorsReceived));

        Observable<Attendee> meObservable = createMeObservable();
        Observable<Attendee> opponentObservable = createOpponentObservable();
        Observable<HubSettings> hubSettingsObservable = appSettingsProvider.hubSettingsUpdates();

        // combineLatest emits only after all three sources have emitted once, then again on any
        // change. Each emission restarts block monitoring and message loading with the current
        // opponent.
        Observable<Triple<Attendee, Attendee, HubSettings>> combinedObservable = Observable.combineLatest(meObservable, opponentObservable, hubSettingsObservable, Triple::create);

        compositeSubscription.add(combinedObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(input -> {
                    // Skips emissions that arrive before the doOnNext side effects have set both
                    // fields.
                    if(me == null || opponent == null) return;
                    view.onOpponentReceived(input.third, opponent);
                    monitorBlocks();
                    loadMessages();
                }));
    }

    private Observable<Attendee> createOpponentObservable() {
        // Without an event there is no attendee id to query, so the placeholder built from the
        // badge is used as is.
        if (eventId == null) return Observable.just(opponent);
        // Queries "eventId@profileId". A failed fetch falls back to the placeholder so the
        // combined stream still gets a value, and the field is overwritten with whatever arrives.
        return rpcApi.attendeeFetch(createAttendeeId(eventId, opponent.badge))
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(e -> opponent)
                .toObservable()
                .doOnNext(attendee -> opponent = attendee);
    }


    /**
     * Builds an attendee with only badge and profile set. Its id stays null, which
     * showOpponentProfile uses to tell it apart from a fetched attendee.
     */
    private Attendee createDefaultOpponentAttendee(Badge badge) {
        Attendee opponentAttendee = new Attendee();

        opponentAttendee.badge = badge;
        opponentAttendee.profile = new Profile();
        opponentAttendee.profile.id = getProfileId(badge);
        opponentAttendee.profile.badge = badge;
        return opponentAttendee;
    }

    private Observable<Attendee> createMeObservable() {
        // Joins the current attendee with the latest profile. A null attendee is replaced by a new
        // one; a non-null one is modified in place with the profile and its badge. Each result is
        // stored in me.
        return Observable.combineLatest(userAttendeeProvider.attendeeObservable(), profileReactiveDataset.getUpdates(),
                (attendee, profile) -> {
                    Attendee att = attendee == null ? new Attendee() : attendee;
                    att.badge = profile.badge;
                    att.profile = profile;
                    return att;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(profile -> me = profile);
    }

    private void monitorBlocks(){
        // True when the server block list holds any visible block owned by the opponent's profile.
        // defaultIfEmpty makes an empty or non-matching list emit false rather than nothing.
        Observable<Boolean> opponentBlockObservable = chatBlockReactiveDataset.getUpdates()
                .flatMap(briefcases -> Observable.from(briefcases)
                        .filter(block -> !block.isBriefcaseHidden() && block.ownerId.equals(opponent.profile.id))
                        .map(block -> true)
                        .defaultIfEmpty(false)
                );

        // Runs the same check over locally saved briefcases, keeping only ChatBlockBriefcase
        // entries aimed at the opponent's profile. An unblock saves a hidden one, which the filter
        // drops.
        Observable<Boolean> opponentBlockBriefcaseObservable = briefcaseHelper.getBriefcaseObservable()
                .flatMap(dbBriefcases -> Observable.from(dbBriefcases)
                                .ofType(ChatBlockBriefcase.class)
                                .filter(block -> !block.isBriefcaseHidden() && block.attrs.profileId.equals(opponent.profile.id))
                                .map(block -> true)
                                .defaultIfEmpty(false)
                );

        Observable<Pair<Boolean, Boolean>> blockedOpponentObservable = Observable.combineLatest(opponentBlockObservable,
                opponentBlockBriefcaseObservable, Pair::create); //left: updates, right: briefcases

        // distinctUntilChanged compares the pair by value, so identical repeated inputs do not
        // notify the view again.
        blockUpdatesSubscription.set(blockedOpponentObservable
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(blocks -> {
                    // Priority order: my own messaging-disabled setting wins, then my block, then
                    // the opponent's. For example, the pair (true, true) with messaging enabled
                    // gives BLOCKED_BY_ME.
                    chatBlockState = isMessagingDisabled()
                            ? ChatPresenter.BlockType.MESSAGING_DISABLED
                            : blocks.second
                            ? ChatPresenter.BlockType.BLOCKED_BY_ME
                            : blocks.first
                            ? ChatPresenter.BlockType.BLOCKED_BY_OPPONENT
                            : ChatPresenter.BlockType.NONE;

                    withView(view -> view.onChatBlockUpdated(opponent.badge.attrs.name, chatBlockState));
                }));

        // Requests a fresh server block list after the subscription is in place, so its result
        // reaches the stream.
        chatBlockReactiveDataset.update();
    }

    /**
     * Reads the profile setting "disable_messaging". Any exception along the way, such as a
     * missing profile or settings map, counts as not disabled.
     */
    private boolean isMessagingDisabled(){
        try {
            return Boolean.parseBoolean(me.profile.settings.get("disable_messaging"));
        } catch (Exception e) {
            return false;
        }
    }

    private void loadMessages(){
        // distinctUntilChanged skips rebuilding when the dataset emits an equal list again.
        Observable<List<Message>> messagesObservable =
                chatReactiveDataset.getConversationUpdates(opponent.badge.id)
                        .distinctUntilChanged();

        Observable<List<Message>> outgoingMessageObs = waitingMessages.getObservable();

        // Rebuilds the whole item list whenever either the server conversation or the waiting list
        // changes.
        Observable<List<ChatItem>> itemsObservable = Observable.combineLatest(messagesObservable, outgoingMessageObs,
                this::createChatItems);

        messageUpdatesSubscription.set(itemsObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(chatItems -> {
                    withView(view -> view.onMessagesReceived(chatItems));
                    // Every render also saves a read marker and cancels the chat notification.
                    markRead();
                }));
    }

    /**
     * Returns early on an empty list because groupByDate reads the last element without a check.
     */
    private List<ChatItem> createChatItems(List<Message> messages, List<Message> outgoing) {
        List<Message> allMessages = combineMessages(messages, outgoing);
        List<ChatItem> dateMessageChatItems = new ArrayList<>();
        if (allMessages.isEmpty()) return dateMessageChatItems;
        groupByDate(allMessages, dateMessageChatItems);
        return dateMessageChatItems;
    }

    private List<Message> combineMessages(List<Message> messages, List<Message> outgoing) {
        // Side effect: records the server list here, so submittedMessages follows every merge.
        submittedMessages = messages;

        List<Message> all = new ArrayList<>(messages);
        all.addAll(outgoing);
        // Sorts newest first by createdAt, so waiting messages fall into the timeline by their own
        // creation time.
        Collections.sort(all, (lhs, rhs) -> rhs.entry.createdAt.compareTo(lhs.entry.createdAt));

        return all;
    }

    /**
     * Walks the newest-first list and adds a DATE item after the last message of each calendar
     * day, comparing the year and day of year of neighbouring messages. For days D2, D2, D1 the
     * output is msg, msg, DATE(D2), msg, DATE(D1). The final message always gets a DATE item after
     * it. The list must not be empty.
     */
    private void groupByDate(List<Message> messages, List<ChatItem> messageChatItems) {
        Calendar before = Calendar.getInstance();
        Calendar after = Calendar.getInstance();

        for (int i = 0; i < messages.size() - 1; ++i) {
            Message m = messages.get(i);

            before.setTime(m.entry.createdAt);
            after.setTime(messages.get(i + 1).entry.createdAt);

            messageChatItems.add(createChatItem(m));

            if (before.get(Calendar.YEAR) == after.get(Calendar.YEAR) &&
                    before.get(Calendar.DAY_OF_YEAR) == after.get(Calendar.DAY_OF_YEAR)) {
                continue;
            }
            messageChatItems.add(new ChatItem(m.entry.createdAt, ChatItem.Type.DATE));
        }
        Message lastMessage = messages.get(messages.size() - 1);
        messageChatItems.add(createChatItem(lastMessage));
        messageChatItems.add(new ChatItem(lastMessage.entry.createdAt, ChatItem.Type.DATE));
    }

    private ChatItem createChatItem(Message m) {
        // My messages with an empty id are still waiting, since sendMessage creates them with "",
        // so they are shown through their waiting presenter. The send callback is set again each
        // time the items are rebuilt.
        if (m.entry.fromBadge.id.equals(me.badge.id)) {
            if (TextUtils.isEmpty(m.id)) {
                MessagePresenter waitingPresenter = waitingMessages.findPresenterFor(m);
                waitingPresenter.setOnSendAction(this::onMessageSendAction);
                return new ChatItem(waitingPresenter, ChatItem.Type.MESSAGE_MY_SENDING);
            } else {
                return new ChatItem(m, ChatItem.Type.MESSAGE_MY_SENT);
            }
        } else {
            return new ChatItem(m, ChatItem.Type.MESSAGE_OPPONENT);
        }
    }

    private void onMessageSendAction(
            MessagePresenterImpl.MessageState messageState,
            MessagePresenterImpl.MessageFailReason reason,
            Message message) {
        // SENT falls through to CANCELED, so a confirmed message is both requested from the server
        // and removed from the waiting list.
        switch (messageState) {
            case SENT:
                chatReactiveDataset.update(null, message.id, -1);
                // While any block state is in force, a successful send also re-queries blocks so a
                // stale state is refreshed.
                if (chatBlockState != ChatPresenter.BlockType.NONE) {
                    chatBlockReactiveDataset.update();
                }
            case CANCELED:
                waitingMessages.remove(message);
                break;
            case FAILED:
                updateBlockState(reason);
                break;
        }
    }

    private void updateBlockState(MessagePresenterImpl.MessageFailReason reason) {
        // A MESSAGING_DISABLED failure is reported to the view directly. Any other failure
        // re-queries blocks, and the result reaches the view through monitorBlocks.
        if (reason == MessagePresenterImpl.MessageFailReason.MESSAGING_DISABLED) {
            withView(view -> view.onMessagingDisabledBy(opponent.badge.attrs.name));
        } else {
            chatBlockReactiveDataset.update();
        }
    }

    @Override public void updateMessages(Action0 onCompleteAction) {
        // Uses the first message of the last server list as the reference id, or null when nothing
        // has loaded. New messages arrive through the conversation stream, and onCompleteAction
        // runs on completion or on error.
        String lastMessageId = submittedMessages.isEmpty() ? null : submittedMessages.get(0).id;
        chatReactiveDataset
                .update(null, lastMessageId, LOAD_MESSAGE_LIMIT)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(onCompleteAction)
                .subscribe(RxUtils.nop());
    }

    @Override public void sendMessage(String message) {
        // The empty id marks the message as waiting until its presenter reports a result.
        waitingMessages.add(new Message("", message, me.badge, opponent.badge));
    }


    /**
     * Saves a read briefcase for the first message of the server list and cancels the chat
     * notification tagged with the opponent's badge id. Does nothing until a server message has
     * arrived.
     */
    private void markRead(){
        if(submittedMessages.isEmpty() == false){
            Message lastMessage = submittedMessages.get(0);

            ChatReadBriefcase chatReadBriefcase = new ChatReadBriefcase(
                    lastMessage.id, opponent.badge.id, me.badge.id);

            briefcaseHelper.save(chatReadBriefcase);

            notificationManager.cancel(opponent.badge.id, GcmIntentService.CHAT_NOTIFICATION_ID);
        }
    }

    /**
     * Saves a read briefcase and a clear briefcase for the same reference message, then empties
     * both local lists. With no server messages it does nothing, even if messages are waiting.
     */
    @Override public void clearMessages(){
        if(submittedMessages.isEmpty() == false){
            Message lastMessage = submittedMessages.get(0);

            ChatReadBriefcase chatReadBriefcase = new ChatReadBriefcase(
                    lastMessage.id, opponent.badge.id, me.badge.id);

            ChatClearBriefcase chatClearBriefcase = new ChatClearBriefcase(
                    opponent.badge.id,
                    lastMessage.id, me.badge.id);

            briefcaseHelper.save(chatReadBriefcase);
            briefcaseHelper.save(chatClearBriefcase);
            submittedMessages.clear();
            waitingMessages.clear();
        }
    }

    @Override public void blockOpponent() {
        if (opponent != null) {
            // Saves a visible block briefcase, which the briefcase stream in monitorBlocks turns
            // into BLOCKED_BY_ME.
            ChatBlockBriefcase chatBlockBriefcase = new ChatBlockBriefcase(opponent.profile.id);
            briefcaseHelper.save(chatBlockBriefcase);
        }
    }

    @Override public void unblockOpponent() {
        if (opponent != null){
            ChatBlockBriefcase chatBlockBriefcase = new ChatBlockBriefcase(opponent.profile.id);
            // Saves the same briefcase marked hidden, so monitorBlocks ignores it and the state
            // drops back.
            chatBlockBriefcase.hidden = Hidden.hidden("unblock");
            briefcaseHelper.save(chatBlockBriefcase);
        }
    }

    @Override public void showOpponentProfile() {
        if (opponent != null) {
            // A null id means the fetch never replaced the placeholder, so only the badge can be
            // shown.
            if (opponent.id == null) {
                withView(v -> v.onViewBadge(opponent.badge));
            } else {
                withView(view -> view.onViewProfile(opponent.id));
            }
        }
    }

    @Override public boolean isOpponentBlocked() {
        // True only for a block this user made; an opponent's block or disabled messaging returns
        // false.
        return chatBlockState == ChatPresenter.BlockType.BLOCKED_BY_ME;
    }

    /**
     * Example: event "e1" and badge id "p7@x" give "e1@p7".
     */
    public static String createAttendeeId(String eventId, Badge badge) {
        return String.format("%s@%s", eventId, getProfileId(badge));
    }

    /**
     * Takes the text before the first "@"; an id without "@" is returned whole.
     */
    public static String getProfileId(Badge badge) {
        return badge.id.split("@")[0];
    }

}
