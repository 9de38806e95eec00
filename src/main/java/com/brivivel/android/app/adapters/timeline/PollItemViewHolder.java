/*
 * Shows a quick poll in a timeline row in one of three states, question, thanks or results, chosen
 * from the entry's state. bindView and animateTo both go through bindInternal. Normal binding
 * rebuilds the option buttons from a pool, while animateTo rebinds the existing buttons in place
 * so a transition can animate them. An unsubmitted choice is kept in the adapter's custom store
 * keyed by poll id, so it survives rebinding. submit checks network, login and ban, then votes
 * through the RPC API, reloads the poll, and passes the result to the container.
 */
package com.brivivel.android.app.adapters.timeline;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.util.Pools;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivel.android.app.R;
import com.brivivel.android.app.analytic.rating.Rater;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollEntry;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.PollOptionButton;
import com.brivivel.android.app.widget.ProgressBrivivelButton;

import java.util.Date;
import java.util.HashMap;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

public class PollItemViewHolder extends TimelineViewHolder {

    /**
     * Key prefix for the 0-based unsubmitted choice, stored per poll id in the adapter's custom
     * store.
     */
    private static final String POLL = "poll:";
    /**
     * Option labels by 0-based index (0 is A). The array length also sets the capacity of the
     * button pool.
     */
    private static final char[] LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

    /**
     * Key prefix under which a non-public poll's local vote time is stored after a successful
     * vote.
     */
    public static final String PREFIX = "showCongratsFor:";

    /**
     * Holds detached option buttons between binds. SimplePool keeps at most 26, and a release
     * beyond that returns false and drops the button.
     */
    private final Pools.Pool<PollOptionButton> optionButtonsPool
            = new Pools.SimplePool<>(LETTERS.length);
    
    private final LayoutInflater inflater;

    /**
     * Set only by bindView, and submit votes against it. animateTo does not replace it.
     */
    private QuickPollTimeLineItem pollItem;

    @BindView(R.id.question)
    TextView questionTV;

    @BindView(R.id.time_text_view)
    TextView timeTV;

    @BindView(R.id.submit_button)
    ProgressBrivivelButton vSubmitButton;

    @BindView(R.id.poll_options_group)
    ViewGroup vPollOptionsGroup;

    @BindView(R.id.question_container)
    View vQuestionContainer;

    @BindView(R.id.your_vote_text_view)
    TextView vYourVoteTV;

    @BindView(R.id.votes_text_view)
    TextView vTotalVotesTV;

    @BindView(R.id.thanks_container)
    View vThanksContainer;

    /**
     * 0-based index of the checked option, or -1 when none. submit does nothing while it is
     * negative.
     */
    private int selected = -1;

    PollItemViewHolder(BaseSocialContentAdapter adapter, ViewGroup parent) {
        // createView is static because it must run before super(); the inflater field can only be
        // set afterwards.
        super(adapter, createView(LayoutInflater.from(parent.getContext()), parent));
        inflater = LayoutInflater.from(parent.getContext());
    }

    private static View createView(LayoutInflater inflater, ViewGroup parent) {
        // With attachToRoot true, inflate returns the root it attached to, which is the container
        // from createItemContainer, not the poll layout itself.
        return inflater.inflate(R.layout.timeline_poll_item, createItemContainer(parent), true);
    }

    @Override
    protected void bindView(TimeLineItem item, Context context) {
        // The cast assumes the adapter routes only QuickPollTimeLineItem to this holder.
        pollItem = (QuickPollTimeLineItem) item;

        bindInternal(pollItem.entry, false);
    }

    /**
     * Passes animate true, so in the result state the current buttons are rebound in place instead
     * of being replaced.
     */
    public void animateTo(QuickPollTimeLineItem item) {
        bindInternal(item.entry, true);
    }

    private void bindInternal(QuickPollEntry entry, boolean animate) {
        if (entry.getState() == QuickPollEntry.State.QUESTION) {
            bindPollItem(entry, vPollOptionsGroup);

            // Resets the choice before restoring it, so a recycled holder does not keep the
            // previous poll's selection.
            selected = -1;
            vSubmitButton.setEnabled(false);

            // Restores a choice made earlier for this poll, for example before the row was
            // scrolled away and recycled.
            final Integer oldPos = (Integer) getBaseSocialContentAdapter().getCustomStore()
                    .get(POLL + entry.id);

            if (oldPos != null) {
                selected = oldPos;
                ((PollOptionButton)vPollOptionsGroup.getChildAt(oldPos)).setChecked(true);
                vSubmitButton.setEnabled(true);
            }

            switchToQuestionState();
        } else if (entry.getState() == QuickPollEntry.State.THANKS) {
            switchToThanksState();
        } else {
            // The animated path reuses the current children, so they must already match the
            // entry's options in count and order.
            if (animate) {
                rebindOptionsGroup(entry);
            } else {
                bindPollItem(entry, vPollOptionsGroup);
            }

            int votes = entry.votes;

            // voted is 1-based and 0 means no vote. For example, voted 2 gives index 1, which
            // shows letter B.
            if(entry.voted > 0) {
                vYourVoteTV.setText(String.format(itemView.getContext().getString(R.string.your_vote), LETTERS[convertIndexFromServer(entry.voted)]));
                vYourVoteTV.setVisibility(View.VISIBLE);
            } else {
                vYourVoteTV.setVisibility(View.GONE);
            }

            // The vote count picks the plural form and is also passed as the format argument.
            vTotalVotesTV.setText(itemView.getContext().getResources().getQuantityString(R.plurals.votes, votes, votes));

            switchToResultsState();
        }
    }

    /**
     * Only the two containers are toggled; the views inside keep whatever visibility they last
     * had.
     */
    private void switchToThanksState() {
        vQuestionContainer.setVisibility(View.GONE);
        vThanksContainer.setVisibility(View.VISIBLE);
    }

    private void switchToQuestionState() {
        vYourVoteTV.setVisibility(View.GONE);
        vTotalVotesTV.setVisibility(View.GONE);

        vPollOptionsGroup.setVisibility(View.VISIBLE);
        vSubmitButton.setVisibility(View.VISIBLE);

        vThanksContainer.setVisibility(View.GONE);
        vQuestionContainer.setVisibility(View.VISIBLE);
    }

    /**
     * The options stay visible to show results. bindInternal has already set the visibility of the
     * your-vote text.
     */
    private void switchToResultsState() {
        vThanksContainer.setVisibility(View.GONE);
        vQuestionContainer.setVisibility(View.VISIBLE);
        vTotalVotesTV.setVisibility(View.VISIBLE);
        vSubmitButton.setVisibility(View.GONE);
    }

    // server option indices are 1-based
    private static int convertIndexToServer(int i) {
        return i + 1;
    }

    private static int convertIndexFromServer(int i) {
        return i - 1;
    }

    /**
     * The tag stores the 0-based index that pollOptionClicked reads back. The result state shows a
     * letter and a percentage bar, and the question state installs a single-choice click listener.
     */
    private void bindPollOptionView(PollOptionButton view, final QuickPollEntry item, int i) {
        view.setTag(i);
        view.setChecked(false);

        final String option = item.options.get(i);
        view.setText(option);

        if (item.getState() == QuickPollEntry.State.RESULT) {
            int total = item.votes;

            // Concatenating a char with a String gives text such as "A.".
            view.setLetter(LETTERS[i] + ".");

            // This guard prevents division by zero when nobody has voted.
            if (total > 0) {
                // stat is keyed by the 1-based option index. For example, 3 of 8 votes gives
                // 3*100/8 = 37, because integer division rounds down.
                Integer votesInt = item.stat.get(convertIndexToServer(i));
                if (votesInt != null) {
                    int votes = votesInt;
                    int percents = votes * 100 / total;
                    view.setProgress(percents);
                } else {
                    view.setProgress(0);
                }
            } else {
                view.setProgress(0);
            }

            view.setResultState();
        } else {
            // Unchecking everything first makes the buttons behave as a single-choice group.
            view.setOnClickListener(v -> {
                uncheckAll();
                pollOptionClicked(v, item);
            });

            view.setQuestionState();
        }
    }

    private PollOptionButton createPollOptionView() {
        return (PollOptionButton)inflater.inflate(R.layout.adapter_item_poll_option,
                vPollOptionsGroup, false);
    }

    private void uncheckAll() {
        for (int i = 0; i < vPollOptionsGroup.getChildCount(); i++) {
            PollOptionButton view = (PollOptionButton)vPollOptionsGroup.getChildAt(i);
            view.setChecked(false);
        }
    }

    /**
     * The choice is recorded both in selected and in the custom store, so a later rebind of this
     * poll restores it.
     */
    private void pollOptionClicked(View view, QuickPollEntry poll) {
        int position = (Integer) view.getTag();
        selected = position;
        PollOptionButton button = (PollOptionButton) view;
        button.setChecked(true);
        vSubmitButton.setEnabled(true);

        getBaseSocialContentAdapter().getCustomStore().put(POLL + poll.id, position);
    }

    private void bindPollItem(QuickPollEntry item, ViewGroup optionsGroup) {
        questionTV.setText(item.question);
        timeTV.setText(Utils.getRelativeTimeSpanString(item.getTimeStamp().getTime(),
                itemView.getContext()));

        bindOptionsGroup(item, optionsGroup);
    }

    private void rebindOptionsGroup(QuickPollEntry item) {
        for (int i = 0; i < vPollOptionsGroup.getChildCount(); i++) {
            PollOptionButton view = (PollOptionButton)vPollOptionsGroup.getChildAt(i);
            bindPollOptionView(view, item, i);
        }
    }

    /**
     * Current buttons go back to the pool before removeAllViews, because the release loop reads
     * them from the group. Then one button is acquired per option, and a new one is inflated only
     * when the pool is empty.
     */
    private void bindOptionsGroup(QuickPollEntry item, ViewGroup optionsGroup) {
        // return to pool options views
        for (int i=0; i<optionsGroup.getChildCount(); i++) {
            PollOptionButton button = (PollOptionButton) optionsGroup.getChildAt(i);
            optionButtonsPool.release(button);
        }

        // remove them
        optionsGroup.removeAllViews();

        // add new
        for (int i = 0; i < item.options.size(); i++) {
            PollOptionButton button = optionButtonsPool.acquire();
            if (button == null) {
                button = createPollOptionView();
            }

            bindPollOptionView(button, item, i);
            optionsGroup.addView(button);
        }
    }

    /**
     * true dims and disables the options, question, time and submit button and shows the submit
     * loader; false restores all of them.
     */
    private void setVotingState(boolean state) {
        float alpha = state ? 0.5f : 1.0f;
        for (int i = 0; i < vPollOptionsGroup.getChildCount(); i++) {
            vPollOptionsGroup.getChildAt(i).setClickable(!state);
            vPollOptionsGroup.getChildAt(i).setAlpha(alpha);
        }
        questionTV.setAlpha(alpha);
        timeTV.setAlpha(alpha);
        vSubmitButton.setClickable(!state);
        vSubmitButton.showLoader(state);
    }

    @OnClick(R.id.submit_button)
    void submit() {
        // Three guards run in order before any vote: network, completed profile login, then ban.
        // Each one shows its own UI and returns.
        final Context context = getBaseSocialContentAdapter().getContext();

        if (!Utils.isNetworkAvailable(context)) {
            Utils.showAlert(
                    context,
                    context.getString(R.string.alert),
                    context.getString(R.string.no_internet_connection));
            return;
        }

        FlowUtils mFlowUtils = getBaseSocialContentAdapter().mFlowUtils;
        FlowUtils.LoginAction loginAction = mFlowUtils.userProfileLoginAction();
        if (!FlowUtils.loginComplete(loginAction)) {
            FlowUtils.showCreateProfileFragment(
                    FlowUtils.resolveLoginAction(loginAction),
                    getSocialAdapterContainer().getBaseActivity());
            return;
        }

        if (mFlowUtils.isUserAttendeeBaned()) {
            FlowUtils.showBannedDialog(context);
            return;
        }

        // With nothing selected, the tap does nothing.
        if (selected >= 0) {
            setVotingState(true);

            // Results are observed on the main thread because the map and the subscriber touch the
            // store and the views.
            vote(pollItem, selected)
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(item -> {
                        // For non-public polls, the same timestamp goes both to the store under
                        // PREFIX + id and to the entry's votedAt.
                        if (!item.entry.isPublic) {
                            long voted = System.currentTimeMillis();
                            getBaseSocialContentAdapter().getCustomStore()
                                    .put(PREFIX + item.entry.id, voted);
                            item.entry.votedAt = new Date(voted);
                        }
                        return item;
                    })
                    .materialize()
                    .subscribe(result -> {
                        setVotingState(false);

                        if (result.isOnError()) {
                            Utils.showAlert(getBaseSocialContentAdapter().getContext(),
                                    getBaseSocialContentAdapter().getContext()
                                            .getString(R.string.couldnt_proceed_now_error_message));
                        } else if (result.isOnNext()) {
                            Rater.pollVote();
                            QuickPollTimeLineItem item = result.getValue();

                            getSocialAdapterContainer().notifyPollUpdated(this, item);
                        }
                    }, e -> {
                        Timber.e(e, "Error while voting");
                    });
        }
    }

    /**
     * Sends the 1-based option, then on success reloads the poll through the container and patches
     * the reloaded item with checkIfUpdated.
     */
    private Observable<QuickPollTimeLineItem> vote(QuickPollTimeLineItem item, int option) {
        final int oneBasedIndex = convertIndexToServer(option);

        return getBaseSocialContentAdapter().rpcApi.vote(item.id, oneBasedIndex)
                .doOnSuccess(ss -> Timber.d("Submitted quick poll item %d for %s", oneBasedIndex, item.id))
                .flatMapObservable(ss -> getSocialAdapterContainer().updatePoll(item.id))
                .map(item1 -> checkIfUpdated(item1, option));
    }

    /**
     * If the reloaded entry does not already record this choice, the vote is applied locally:
     * voted and votedAt are set, that option's count in stat goes up (the map is created if null),
     * and so does the total. Example: selected 1 and voted 0 give voted 2, stat[2] 4 to 5, and
     * votes 9 to 10.
     */
    @SuppressLint("UseSparseArrays")
    private static QuickPollTimeLineItem checkIfUpdated(QuickPollTimeLineItem item, int selected) {
        final QuickPollEntry entry = item.entry;

        if (convertIndexFromServer(entry.voted) != selected) {
            entry.voted = convertIndexToServer(selected);
            entry.votedAt = new Date();
            if (entry.stat == null) {
                entry.stat = new HashMap<>();
            }
            Integer votes = entry.stat.get(entry.voted);
            if (null == votes) {
                votes = 0;
            }
            entry.stat.put(entry.voted, ++votes);
            entry.votes++;
        }


        return item;
    }
}
