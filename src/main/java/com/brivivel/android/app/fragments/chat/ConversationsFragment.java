/*
 * Lists conversations as the view of a ConversationListPresenter, with each row a plain text
 * label, and opens a ChatFragment for the tapped conversation's opponent. The presenter is
 * attached in onStart and detached in onStop. It pushes lists, errors and refresh completion back
 * through callbacks, each of which stops the swipe spinner. Starting a new conversation is a round
 * trip: the button asks the presenter, which answers with filter params for the attendee list
 * screen.
 */
package com.brivivel.android.app.fragments.chat;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.guide.SimpleItemsAdapter;
import com.brivivel.android.app.mvp.chat.Conversation;
import com.brivivel.android.app.mvp.chat.ConversationListPresenter;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.AttendeeFilteredListParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;

import java.util.List;

/**
 * The user's conversations, one per opponent with the last message; unread ones are marked.
 * Pull to refresh; the button starts a new conversation.
 */
public class ConversationsFragment extends BaseAppFragment implements ConversationListPresenter.View, AppStageInjectable {

    /**
     * The bound views are used right after super.onViewCreated, so they must already be bound by
     * then.
     */
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @BindView(R.id.swipe_layout) SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.new_conversation_button) View newConversation;
    @BindView(R.id.empty_text) View emptyView;

    ConversationListPresenter conversationListPresenter;

    private SimpleItemsAdapter<Conversation> adapter;

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.messages);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_conversations;
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolbar.setTitle(getTitle(getContext()));
        toolbar.setNavigationOnClickListener(v -> closeFragment());
        // Labels come from label, and a tap passes the opponent's badge to a new ChatFragment.
        adapter = new SimpleItemsAdapter<>(this::label,
                conversation -> switchToFragment(ChatFragment.newInstance(conversation.getOpponent())));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // A refresh only asks the presenter; the spinner stops in onConversationsReceived,
        // onLoadingError or onRefreshed.
        swipeRefreshLayout.setOnRefreshListener(() -> conversationListPresenter.refresh());
        // Button visibility is decided once, when the view is built, and is not re-evaluated
        // later.
        newConversation.setVisibility(conversationListPresenter.isConversationCreationEnabled() ? View.VISIBLE : View.GONE);
    }

    /**
     * Missing opponent attributes or a missing last-message entry become empty strings. For
     * example, an unread conversation with name "Team" and last text "Hi" gives "• Team\nHi"; once
     * read, it gives "Team\nHi".
     */
    private CharSequence label(Conversation conversation) {
        String name = conversation.getOpponent() != null && conversation.getOpponent().attrs != null
                ? conversation.getOpponent().attrs.name : "";
        String text = conversation.getLastMessage() != null && conversation.getLastMessage().entry != null
                ? conversation.getLastMessage().entry.text : "";
        return (conversation.isUnread() ? "\u2022 " : "") + name + "\n" + text;
    }

    @Override
    public void onStart() {
        super.onStart();
        conversationListPresenter.attachView(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        conversationListPresenter.detachView();
    }

    @OnClick(R.id.new_conversation_button)
    public void createConversation() {
        // The base activity is passed so the presenter can work with it; the outcome comes back
        // through onStartNewConversation.
        conversationListPresenter.startNewConversation(getBaseActivity());
    }

    @Override
    public void setAppColors(AppearanceSettings.Colors colors) {
        toolbar.setBackgroundColor(colors.background());
        toolbar.setTitleTextColor(colors.text());
        toolbar.setNavigationIcon(Utils.tintedDrawable(getContext(), R.drawable.ic_arrow_back, colors.foreground()));
        // The refresh spinner takes the app's background color.
        swipeRefreshLayout.setColorSchemeColors(colors.background());
    }

    @Override
    public void onConversationsReceived(List<Conversation> conversations) {
        // Each result ends a pending refresh spinner before the list is swapped.
        swipeRefreshLayout.setRefreshing(false);
        adapter.swap(conversations);
        // The empty text appears only for an empty list.
        emptyView.setVisibility(conversations.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onLoadingError(String message) {
        swipeRefreshLayout.setRefreshing(false);
        // Errors stop the spinner and are shown in an alert, leaving the current list in place.
        Utils.showAlert(getContext(), message);
    }

    @Override
    public void onRefreshed() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onStartNewConversation(AttendeeFilteredListParams params) {
        contentSwitcher().switchContent(ContentTypes.ATTENDEE_FILTERED_LIST, params);
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
