/*
 * Drives a one-to-one chat screen as the view of a ChatPresenter. The badge travels in the
 * arguments. onViewCreated builds the toolbar menu, the reversed message list and the send button.
 * onStart attaches the presenter with that badge and requests messages, and onStop detaches it.
 * Presenter callbacks swap the list, retitle the toolbar, and show or clear a banner that also
 * locks the message box. Messages still being sent arrive as MessagePresenter items, whose text is
 * learned by attaching a small view to each and cached in a weak map.
 */
package com.brivivel.android.app.fragments.chat;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.chat.ChatItem;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.guide.SimpleItemsAdapter;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.profile.Badge;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.model.chat.Message;
import com.brivivel.android.app.mvp.chat.ChatPresenter;
import com.brivivel.android.app.mvp.chat.MessagePresenter;
import com.brivivel.android.app.mvp.chat.MessagePresenterImpl;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.AttendeeParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * A one-to-one chat with the attendee behind a badge: messages by day, a message box, and a menu
 * to see the profile, clear the history or block the opponent.
 */
public class ChatFragment extends BaseAppFragment implements ChatPresenter.View, AppStageInjectable {
    private static final String ARG_BADGE = "badge";

    ChatPresenter chatPresenter;

    private Toolbar toolbar;
    private SimpleItemsAdapter<ChatItem> adapter;
    /**
     * Maps each sending presenter to its message text. Weak keys let an entry go once nothing else
     * refers to its presenter.
     */
    private final Map<MessagePresenter, String> sendingTexts = new WeakHashMap<>();
    private RecyclerView recyclerView;
    private EditText messageEditText;
    private TextView bannerView;

    public static ChatFragment newInstance(Badge badge) {
        ChatFragment fragment = new ChatFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_BADGE, badge);
        fragment.setArguments(args);
        return fragment;
    }

    private Badge badge() {
        return getArguments().getParcelable(ARG_BADGE);
    }

    @Override
    public String getTitle(Context context) {
        Badge badge = badge();
        // Falls back to the generic messages title when the badge or its attributes are absent.
        return badge != null && badge.attrs != null ? badge.attrs.name : context.getString(R.string.messages);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chat;
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        // Uses the badge name for now; onOpponentReceived replaces it with the opponent's own
        // title later.
        toolbar.setTitle(getTitle(getContext()));
        toolbar.setNavigationOnClickListener(v -> closeFragment());
        toolbar.inflateMenu(R.menu.menu_chat);
        toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.action_profile) {
                chatPresenter.showOpponentProfile();
            } else if (item.getItemId() == R.id.action_clear) {
                // Clearing the history needs confirmation; the cancel button has no listener and
                // simply closes the dialog.
                new AlertDialog.Builder(getContext())
                        .setMessage(R.string.clear_chat_question)
                        .setPositiveButton(R.string.clear, (dialog, which) -> chatPresenter.clearMessages())
                        .setNegativeButton(android.R.string.cancel, null)
                        .show();
            } else if (item.getItemId() == R.id.action_block) {
                // The block item toggles by asking the presenter for the current state, and
                // onChatBlockUpdated keeps the item's title in step.
                if (chatPresenter.isOpponentBlocked()) {
                    chatPresenter.unblockOpponent();
                } else {
                    chatPresenter.blockOpponent();
                }
            }
            // Every click is reported as handled, including item ids not matched above.
            return true;
        });

        // Rows for my sending or sent messages get an arrow prefix. A MessagePresenter item shows
        // its cached text, and any other item shows its toString. Row clicks do nothing.
        adapter = new SimpleItemsAdapter<>(item -> (item.type == ChatItem.Type.MESSAGE_MY_SENDING || item.type == ChatItem.Type.MESSAGE_MY_SENT ? "\u2192 " : "")
                + (item.item instanceof MessagePresenter ? sendingText((MessagePresenter) item.item) : item), item -> { });
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // With a reverse layout, position 0 sits at the bottom, so scrolling to 0 in
        // onMessagesReceived shows the bottom of the chat.
        layoutManager.setReverseLayout(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        bannerView = (TextView) view.findViewById(R.id.chat_banner);
        messageEditText = (EditText) view.findViewById(R.id.message_edit_text);
        view.findViewById(R.id.send_button).setOnClickListener(v -> {
            // Input that trims to empty is ignored, and the box is cleared only after a message is
            // actually sent.
            String message = messageEditText.getText().toString().trim();
            if (!TextUtils.isEmpty(message)) {
                chatPresenter.sendMessage(message);
                messageEditText.setText(null);
            }
        });
    }

    /**
     * The row of a message on its way is its presenter's view: attaching it (once) sends the message.
     */
    private String sendingText(MessagePresenter presenter) {
        // An entry appears only once the presenter has called onCreateView, so until then each
        // call attaches a fresh view.
        if (!sendingTexts.containsKey(presenter)) {
            presenter.attachView(new MessagePresenter.View() {
                @Override
                public void onCreateView(Message message) {
                    // The text becomes the row label the next time the row is bound; nothing here
                    // refreshes the adapter.
                    sendingTexts.put(presenter, message.entry.text);
                }

                @Override
                public void onMessageStateChanged(MessagePresenterImpl.MessageState state) {
                }
            });
        }
        // Returns null if onCreateView has not fired yet.
        return sendingTexts.get(presenter);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Attaching in onStart and detaching in onStop limits presenter updates to the visible
        // period; the empty callback ignores completion of the update.
        chatPresenter.attachView(this, badge());
        chatPresenter.updateMessages(() -> { });
    }

    @Override
    public void onStop() {
        super.onStop();
        chatPresenter.detachView();
    }

    @Override
    public void setAppColors(AppearanceSettings.Colors colors) {
        // Colors arrive from the presenter through onColorsReceived; the back arrow is tinted with
        // the foreground color.
        toolbar.setBackgroundColor(colors.background());
        toolbar.setTitleTextColor(colors.text());
        toolbar.setNavigationIcon(Utils.tintedDrawable(getContext(), R.drawable.ic_arrow_back, colors.foreground()));
    }

    @Override
    public void onColorsReceived(AppearanceSettings.Colors colors) {
        setAppColors(colors);
    }

    @Override
    public void onOpponentReceived(HubSettings settings, Attendee opponent) {
        toolbar.setTitle(opponent.getTitle());
    }

    @Override
    public void onChatBlockUpdated(String opponentName, ChatPresenter.BlockType blockType) {
        toolbar.getMenu().findItem(R.id.action_block).setTitle(
                blockType == ChatPresenter.BlockType.BLOCKED_BY_ME ? R.string.unblock : R.string.block);
        // Each block type maps to a banner text, and any other type clears the banner with null,
        // which also re-enables typing.
        switch (blockType) {
            case BLOCKED_BY_ME:
                showBanner(getString(R.string.you_blocked_s, opponentName));
                break;
            case BLOCKED_BY_OPPONENT:
                showBanner(getString(R.string.s_blocked_you, opponentName));
                break;
            case MESSAGING_DISABLED:
                onMessagingDisabledBy(opponentName);
                break;
            default:
                showBanner(null);
                break;
        }
    }

    private void showBanner(String text) {
        bannerView.setText(text);
        bannerView.setVisibility(text == null ? View.GONE : View.VISIBLE);
        // Any banner disables the message box; only a null text hides the banner and enables the
        // box.
        messageEditText.setEnabled(text == null);
    }

    @Override
    public void onMessagesReceived(List<ChatItem> chatItems) {
        adapter.swap(chatItems);
        // Jumps to the newest end after each swap.
        recyclerView.scrollToPosition(0);
    }

    @Override
    public void onMessagingDisabledBy(String opponentName) {
        showBanner(getString(R.string.s_disabled_messages, opponentName));
    }

    @Override
    public void onViewBadge(Badge badge) {
        // An opponent known only by badge gets the local BadgeFragment, while one with an attendee
        // id opens the attendee screen through the content switcher.
        switchToFragment(BadgeFragment.newInstance(badge));
    }

    @Override
    public void onViewProfile(String attendeeId) {
        contentSwitcher().switchContent(ContentTypes.ATTENDEE, AttendeeParams.create(attendeeId));
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
