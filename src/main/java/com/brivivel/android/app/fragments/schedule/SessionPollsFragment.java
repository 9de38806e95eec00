/*
 * Lists the polls of one session, whose id arrives in the arguments, and lets the user vote on
 * polls that are still asking their question. onViewCreated builds the adapter and the list, and
 * load then fetches the polls and swaps them into the adapter on the main thread, showing the
 * empty text when there are none. A tap on an open poll shows its options in a dialog. The chosen
 * option is sent as a vote, and a successful vote calls load again so the list shows the new
 * state.
 */
package com.brivivel.android.app.fragments.schedule;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.guide.SimpleItemsAdapter;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollEntry;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.TimelinePollsReactiveDataset;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;

import rx.android.schedulers.AndroidSchedulers;

/**
 * The polls linked to a session. A tap on an open poll offers its options; picking one votes.
 */
public class SessionPollsFragment extends BaseAppFragment implements AppStageInjectable {
    private static final String ARG_SESSION_ID = "sessionId";

    RpcApi rpcApi;
    KeenHelper keenHelper;
    HubSettingsReactiveDataset hubSettingsReactiveDataset;
    TimelinePollsReactiveDataset timelinePollsReactiveDataset;

    private SimpleItemsAdapter<QuickPollEntry> adapter;
    private View emptyView;

    public static SessionPollsFragment newInstance(String sessionId) {
        SessionPollsFragment fragment = new SessionPollsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_SESSION_ID, sessionId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.polls);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_simple_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Open polls are labelled with their question alone; any other state uses the poll_voted
        // string filled with the question and the vote count.
        adapter = new SimpleItemsAdapter<>(poll -> poll.getState() == QuickPollEntry.State.QUESTION
                ? poll.question : getString(R.string.poll_voted, poll.question, poll.votes), this::onPollClick);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        emptyView = view.findViewById(R.id.empty_text);
        load();
    }

    private void load() {
        // A failed request leaves the current list as it is and only reports the error to the
        // user.
        addSubscription(rpcApi.pollsForSession(getArguments().getString(ARG_SESSION_ID))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    adapter.swap(response.items);
                    emptyView.setVisibility(response.items.isEmpty() ? View.VISIBLE : View.GONE);
                }, e -> Utils.userError(getActivity(), e, getString(R.string.could_not_proceed_at_the_moment_error), "session polls loading error")));
    }

    /**
     * Polls not in the QUESTION state ignore taps, so a vote can only be started on an open poll.
     */
    private void onPollClick(QuickPollEntry poll) {
        if (poll.getState() != QuickPollEntry.State.QUESTION) {
            return;
        }
        // The dialog lists the options in list order, so tapping the third option gives which = 2
        // and a vote for option 3.
        new AlertDialog.Builder(getContext())
                .setTitle(poll.question)
                .setItems(poll.options.toArray(new String[0]), (dialog, which) -> addSubscription(rpcApi.vote(poll.id, which + 1) // server options are 1-based
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(ok -> load(), e -> Utils.userError(getActivity(), e,
                                getString(R.string.could_not_proceed_at_the_moment_error), "poll vote error"))))
                .show();
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
