/*
 * Keeps chat messages in memory and republishes the list through a BehaviorSubject after every
 * change that actually alters it. findPresenterFor lazily creates one MessagePresenterImpl per
 * message and caches it by the message's creation time. remove and clear also drop cached
 * presenters, so a later lookup builds a fresh one.
 */
package com.brivivel.android.app.mvp.chat;

import android.support.v4.util.LongSparseArray;

import com.brivivel.android.app.model.chat.Message;
import com.brivivel.android.app.providers.retroapi.RpcApi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class MessageObservableListImpl implements ObservableList<Message> {

    private final RpcApi rpcApi;
    private final List<Message> messages;
    private final LongSparseArray<MessagePresenter> presenters;

    private final BehaviorSubject<List<Message>> onUpdate;

    public MessageObservableListImpl(RpcApi rpcApi) {
        this.rpcApi = rpcApi;
        this.messages = new ArrayList<>();
        this.presenters = new LongSparseArray<>();
        // Starting with an empty list gives new subscribers an immediate value; each later onNext
        // emits the same mutable ArrayList instance.
        onUpdate = BehaviorSubject.create(Collections.emptyList());
    }

    @Override
    public void add(Message item) {
        messages.add(item);
        onUpdate.onNext(messages);
    }

    @Override
    public void remove(Message item) {
        // List.remove matches by equals; when nothing matches, no presenter is dropped and nothing
        // is emitted.
        if (messages.remove(item)) {
            presenters.remove(keyFor(item));
            onUpdate.onNext(messages);
        }
    }

    /**
     * Keying on createdAt instead of id keeps the key stable when MessagePresenterImpl.send
     * overwrites message.id with the server's id.
     */
    private long keyFor(Message message) {
        // The key is the full creation time in milliseconds, so messages from different days
        // get different presenters.
        return message.entry.createdAt.getTime();
    }

    @Override
    public void clear() {
        // An already empty list emits nothing.
        if (!messages.isEmpty()) {
            messages.clear();
            presenters.clear();
            onUpdate.onNext(messages);
        }
    }

    /**
     * Returns the cached presenter for this key, creating it on first use, so the sending state
     * survives when a row is rebound.
     */
    public MessagePresenter findPresenterFor(Message message) {
        long key = keyFor(message);

        if (presenters.indexOfKey(key) < 0) {
            presenters.put(key, createMessagePresenter(message));
        }

        return presenters.get(key);
    }

    private MessagePresenter createMessagePresenter(Message message) {
        return new MessagePresenterImpl(message, rpcApi);
    }

    @Override
    public Observable<List<Message>> getObservable() {
        return onUpdate;
    }
}
