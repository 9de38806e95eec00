/*
 * Contract for the conversation list: the presenter delivers one Conversation per opponent,
 * reports loading errors and finished refreshes, and starts a new conversation by handing the view
 * the parameters for an attendee picker.
 */
package com.brivivel.android.app.mvp.chat;

import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.mvp.ColoredAppView;
import com.brivivel.android.app.mvp.Presenter;
import com.brivivel.android.app.ui.navigation.params.AttendeeFilteredListParams;

import java.util.List;

/**
 * The list of conversations, one row per opponent.
 */
public interface ConversationListPresenter extends Presenter<ConversationListPresenter.View> {

    interface View extends ColoredAppView {
        void onConversationsReceived(List<Conversation> conversations);
        void onLoadingError(String message);
        void onRefreshed();
        /**
         * The params describe the attendee list to open when picking whom to write to.
         */
        void onStartNewConversation(AttendeeFilteredListParams params);
    }

    void refresh();
    void startNewConversation(BaseAppActivity activity);
    /**
     * Lets the view decide whether to offer starting a conversation at all.
     */
    boolean isConversationCreationEnabled();
}
