/*
 * Holds chat messages as a persistent reactive dataset under the preferences key chat_4, loading
 * them through an ItemStreamer wrapped around the RPC chat fetch. getConversationUpdates narrows
 * the dataset's update stream to one badge's conversation. It also hides messages at or below the
 * version recorded by that badge's clear briefcase, found through the lazily resolved
 * BriefcaseHelper. update(String, String, int) packs its arguments into a LoadAction for the
 * inherited update.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;

import com.brivivel.android.app.dagger.AppStageScope;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.model.briefcase.ChatClearBriefcase;
import com.brivivel.android.app.model.chat.ChatMessagesResponse;
import com.brivivel.android.app.model.chat.Message;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.ItemStreamer;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.rpc.JsonRpcException;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Single;
import rx.internal.util.UtilityFunctions;

@AppStageScope
public class ChatReactiveDataset extends ReactivePersistentDataset<List<Message>, ItemStreamer.LoadAction> {

    private final Lazy<BriefcaseHelper> mBriefcaseHelperLazy;
    private final ItemStreamer<Message, ChatMessagesResponse> mItemStreamer;

    public ChatReactiveDataset(@ForApplication SharedPreferences prefs, ObjectMapper mapper, Handler writeHandler, RpcApi rpcApi, Lazy<BriefcaseHelper> briefcaseHelperLazy) {
        super("chat_4",
                prefs,
                mapper.getTypeFactory().constructCollectionType(ArrayList.class, Message.class),
                mapper,
                writeHandler);
        // Held as Lazy, so the BriefcaseHelper is only resolved when getConversationUpdates first
        // calls get().
        mBriefcaseHelperLazy = briefcaseHelperLazy;
        // The streamer is created once per dataset and reused for every load action.
        mItemStreamer = ItemStreamer.createStreamer(request -> rpcApi.chatFetch(request)
                .onErrorResumeNext((error -> {
                    // A JsonRpcException becomes an empty chat response instead of an error. Other
                    // throwables go to Single.error unchanged.
                    if (error instanceof JsonRpcException) {
                        return Single.just(ChatMessagesResponse.empty());
                    } else {
                        return Single.error(error);
                    }
                })));
    }

    @Override
    protected Observable<List<Message>> loadItems(List<Message> current, ItemStreamer.LoadAction action) {
        // The current list and the action are handed to the streamer, which produces the new list;
        // the third argument is passed as null.
        return mItemStreamer.applyAction(current, action, null);
    }

    public Observable<List<Message>> getConversationUpdates(final String badgeId) {

        // For each briefcase list, this emits the version of every matching clear briefcase, or
        // "0" when the list has none for this badge. So every briefcase update gives combineLatest
        // at least one value.
        Observable<String> clearVersion = mBriefcaseHelperLazy.get().getBriefcaseObservable()
                .flatMap(briefcases -> Observable.from(briefcases)
                        .ofType(ChatClearBriefcase.class)
                        .filter(x -> x.getBadgeId().equals(badgeId))
                        .map(x -> x.attrs.version)
                        .defaultIfEmpty("0")
                );

        // Each dataset update becomes an Observable of the messages sent from or to the badge;
        // that filtering only runs when the inner Observable is subscribed below.
        Observable<Observable<Message>> messages = getUpdates()
                .map(messages_ -> Observable.from(messages_)
                        .filter(message -> message.entry.fromBadge.id.equals(badgeId) || message.entry.toBadge.id.equals(badgeId))
                );

        // combineLatest waits until both streams have emitted. Then, for each newest pair, it
        // keeps messages whose id sorts after the clear version and collects them into one list;
        // flatMap with identity unwraps that list Observable. Ids and versions are compared as
        // strings, character by character: version "0" keeps id "5", while version "5" drops both
        // "5" and "40".
        return Observable.combineLatest(
                clearVersion,
                messages,
                (version, msgsObs) -> msgsObs
                .filter(x -> version.compareTo(x.id) < 0)
                .toList()
        ).flatMap((UtilityFunctions.identity()));
    }


    /**
     * Requests an update of the conversation messages.
     * @param lastLoadedId last loaded message ID
     * @param newestId     newest message ID displayed right now
     * @param originalPageSize page size of original request
     */
    public Observable<List<Message>> update(String lastLoadedId, String newestId, int originalPageSize) {
        // The arguments map to LoadAction(lastLoadedId, newestId, originalPageSize), and the
        // returned stream comes from the inherited update method.
        return update(new ItemStreamer.LoadAction(lastLoadedId, newestId, originalPageSize));
    }
}
