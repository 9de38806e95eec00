/*
 * Contract for one 1:1 conversation. The view attaches with the opponent's badge, then receives
 * the opponent, the block state, and the messages as chat items. Sending, clearing, blocking and
 * unblocking go from the view to the presenter. The view also takes the app colors, both through
 * ColoredAppView and through onColorsReceived.
 */
package com.brivivel.android.app.mvp.chat;

import com.brivivel.android.app.adapters.chat.ChatItem;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.profile.Badge;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.mvp.ColoredAppView;
import com.brivivel.android.app.mvp.Presenter;

import java.util.List;

import rx.functions.Action0;

/**
 * One 1:1 conversation: messages grouped by day, sending, clearing and blocking.
 */
public interface ChatPresenter extends Presenter<ChatPresenter.View> {

    /**
     * NONE lets the chat work normally; the other values name who stopped it: messaging being off,
     * this user, or the opponent.
     */
    enum BlockType {
        NONE,
        MESSAGING_DISABLED,
        BLOCKED_BY_ME,
        BLOCKED_BY_OPPONENT
    }

    interface View extends ColoredAppView {
        void onColorsReceived(AppearanceSettings.Colors colors);
        void onOpponentReceived(HubSettings settings, Attendee opponent);
        /**
         * The opponent's name comes with the block type so the view can name them in its notice.
         */
        void onChatBlockUpdated(String opponentName, BlockType blockType);
        void onMessagesReceived(List<ChatItem> chatItems);
        void onMessagingDisabledBy(String opponentName);
        void onViewBadge(Badge badge);
        void onViewProfile(String attendeeId);
    }

    /**
     * Attaches the view to the conversation with the owner of badge.
     */
    void attachView(View view, Badge badge);

    /**
     * The given Action0 is the view's hook to run once the update finishes.
     */
    void updateMessages(Action0 onCompleteAction);
    void sendMessage(String message);
    void clearMessages();
    void blockOpponent();
    void unblockOpponent();
    void showOpponentProfile();
    /**
     * Lets the view ask the block state at any time, for example when building a menu.
     */
    boolean isOpponentBlocked();
}
