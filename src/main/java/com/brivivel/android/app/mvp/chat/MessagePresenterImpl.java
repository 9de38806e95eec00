/*
 * Drives one outgoing chat message through CREATED, SENDING and then SENT or FAILED, with cancel
 * moving it to CANCELED. Binding a view shows the message, reports the current state and starts
 * sending. Each state change goes to the view and to the optional onSendAction callback, together
 * with the fail reason and the message. On success the server's id and rev are written back into
 * the Message object.
 */
package com.brivivel.android.app.mvp.chat;

import rx.android.schedulers.AndroidSchedulers;
import com.brivivel.android.app.model.chat.Message;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.rpc.JsonRpcException;

import rx.functions.Action3;
import rx.subscriptions.CompositeSubscription;

public class MessagePresenterImpl extends BasePresenter<MessagePresenter.View> implements MessagePresenter {

    private final RpcApi rpcApi;

    private final Message message;
    /**
     * Starts as UNKNOWN; only generateError changes it.
     */
    private MessageFailReason failReason = MessageFailReason.UNKNOWN;

    private MessageState state;

    /**
     * Created in subscribeView; send adds its request here, so send needs subscribeView to have
     * run first.
     */
    private CompositeSubscription innerSubscription;

    private Action3<MessageState, MessageFailReason, Message> onSendAction;

    MessagePresenterImpl(Message message, RpcApi rpcApi) {
        this.rpcApi = rpcApi;
        this.message = message;
        this.state = MessageState.CREATED;
    }

    @Override
    public void setOnSendAction(Action3<MessageState, MessageFailReason, Message> onSendAction) {
        this.onSendAction = onSendAction;
    }

    @Override
    protected void subscribeView(View view, CompositeSubscription subscription) {
        innerSubscription = new CompositeSubscription();
        subscription.add(innerSubscription);

        view.onCreateView(message);
        notifyMessageStateChanged();
        // isSendingAllowed admits only CREATED or FAILED, so rebinding a view during SENDING or
        // after SENT does not send again, but rebinding after FAILED retries.
        send();
    }

    @Override
    public void send() {
        if (isSendingAllowed()) {
            state = MessageState.SENDING;
            notifyMessageStateChanged();

            final String from = message.entry.fromBadge.id;
            final String to = message.entry.toBadge.id;

            // The request result is handled on the main thread, where the state changes are
            // reported.
            innerSubscription.add(rpcApi.chatSend(from, to, message.entry.text)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(rev -> {
                        // Mutates the Message object held by this presenter, so other holders of
                        // it see the server id and rev.
                        message.id = rev.id;
                        message.rev = rev.rev;

                        state = MessageState.SENT;
                        notifyMessageStateChanged();
                    }, e -> {
                        // generateError runs before the notification, so the callback receives the
                        // mapped reason.
                        state = MessageState.FAILED;
                        generateError(e);
                        notifyMessageStateChanged();
                    }));
        }
    }

    private void notifyMessageStateChanged() {
        withView(v -> v.onMessageStateChanged(state));

        if (onSendAction != null) {
            onSendAction.call(state, failReason, message);
        }
    }

    /**
     * Maps two exact server error texts to reasons; any other error leaves failReason unchanged.
     */
    private void generateError(Throwable e) {
        if (e instanceof JsonRpcException) {
            String message = ((JsonRpcException) e).mRpcError.message;
            if ("You were blocked.".equals(message)) {
                failReason = MessageFailReason.CHAT_BLOCKED;
            } else if ("Recipient disabled messaging.".equals(message)) {
                failReason = MessageFailReason.MESSAGING_DISABLED;
            }
        }
    }

    private boolean isSendingAllowed() {
        return state == MessageState.CREATED
                || state == MessageState.FAILED;
    }

    @Override
    public void cancel() {
        // Clearing unsubscribes any pending send so its callbacks never run; CANCELED is not an
        // allowed state, so a later send does nothing.
        if (innerSubscription != null) {
            innerSubscription.clear();
        }
        state = MessageState.CANCELED;
        notifyMessageStateChanged();
    }

    public enum MessageFailReason {
        UNKNOWN,
        MESSAGING_DISABLED,
        CHAT_BLOCKED
    }

    public enum MessageState {
        CREATED,
        SENDING,
        SENT,
        FAILED,
        CANCELED
    }
}
