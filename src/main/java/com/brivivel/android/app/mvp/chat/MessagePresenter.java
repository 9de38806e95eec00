/*
 * Contract for sending one outgoing message: the view gets the message to draw, then each change
 * of its MessageState while send or cancel runs.
 */
package com.brivivel.android.app.mvp.chat;

import com.brivivel.android.app.model.chat.Message;
import com.brivivel.android.app.mvp.Presenter;

import rx.functions.Action3;

/**
 * One outgoing message on its way to the server.
 */
public interface MessagePresenter extends Presenter<MessagePresenter.View> {

    interface View {
        void onCreateView(Message message);
        void onMessageStateChanged(MessagePresenterImpl.MessageState state);
    }

    /**
     * The callback receives the final state, the reason for a failure, and the message itself.
     */
    void setOnSendAction(Action3<MessagePresenterImpl.MessageState, MessagePresenterImpl.MessageFailReason, Message> onSendAction);
    void send();
    void cancel();
}
