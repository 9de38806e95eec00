/*
 * Lets the user pick an attendee to mention. The text field starts with the query passed in, and
 * each text change asks the presenter to load matching attendees. The presenter answers through
 * the View methods here: it shows the list, reports errors, sets the hint, closes, or returns a
 * pick. The presenter is attached in onStart and detached in onStop, and onStart also loads
 * results for the current text. A picked attendee's id and name go back in the activity result
 * with RESULT_OK, and the host activity finishes.
 */
package com.brivivel.android.app.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.attendee.AttendeeStripped;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.mvp.attendees.MentionAttendeesPresenter;
import com.brivivel.android.app.utils.AppStageInjectable;

import java.util.ArrayList;
import java.util.List;

/**
 * The "@" mention picker: attendees matching the typed text; the picked one is handed back to the
 * calling screen in the activity result.
 */
public class MentionsFragment extends BaseAppFragment implements MentionAttendeesPresenter.View, AppStageInjectable {

    /**
     * Intent extra keys under which the calling screen finds the picked attendee's id and name in
     * the result.
     */
    public static final String RESULT_ATTENDEE_ID = "com.brivivel.android.app.MENTION_ID";
    public static final String RESULT_ATTENDEE_NAME = "com.brivivel.android.app.MENTION_NAME";
    private static final String ARG_QUERY = "query";

    /**
     * Injected, and used from onStart on; loads, clicks and closing all go through it.
     */
    MentionAttendeesPresenter presenter;

    EditText mention;
    RecyclerView recyclerView;

    /**
     * The adapter and showAttendees share this list; it is cleared and refilled in place.
     */
    private final List<AttendeeStripped> attendees = new ArrayList<>();
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(parent.getContext(), android.R.layout.simple_list_item_1, null);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            AttendeeStripped attendee = attendees.get(position);
            ((TextView) holder.itemView).setText(attendee.name);
            // A click goes to the presenter, which decides whether to call mentionAttendee.
            holder.itemView.setOnClickListener(v -> presenter.attendeeClicked(attendee));
        }

        @Override
        public int getItemCount() {
            return attendees.size();
        }
    };

    /** The picker searching for the typed mention, such as "@ann". */
    public static MentionsFragment newInstance(String query) {
        MentionsFragment fragment = new MentionsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_QUERY, query);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mentions;
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // The query is applied only on first creation; after a restore, the field keeps its
        // restored text.
        if (savedInstanceState == null && getArguments() != null) {
            mention.setText(getArguments().getString(ARG_QUERY));
            // Places the cursor after the query, so typing continues from there.
            mention.setSelection(mention.length());
        }
        // The watcher is added after the initial setText, so filling in the query does not start a
        // load itself; onStart loads the first results.
        mention.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, deletions included, loads with the field's whole current text.
                presenter.loadAttendee(s.toString());
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.attachView(this);
        // Loads again for whatever the field holds, since results shown before a stop may be
        // stale.
        presenter.loadAttendee(mention.getText().toString());
    }

    @Override
    public void onStop() {
        // Pairs with attachView in onStart and runs before the base class's stop.
        presenter.detachView();
        super.onStop();
    }

    /**
     * Closing goes through the presenter, which answers by calling closeView.
     */
    void onExitClick() {
        presenter.closeClicked();
    }

    @Override
    public void setAttendeesSettings(HubSettings settings) {
        // A null settings object or a missing attendee name keeps the layout's own hint.
        if (settings != null && settings.attendeesName != null) {
            mention.setHint(settings.attendeesName);
        }
    }

    @Override
    public void closeView() {
        closeFragment();
    }

    /**
     * Ends the whole host activity, not just this fragment. The caller receives RESULT_OK with
     * both extras.
     */
    @Override
    public void mentionAttendee(AttendeeStripped attendee) {
        Intent result = new Intent();
        result.putExtra(RESULT_ATTENDEE_ID, attendee.id);
        result.putExtra(RESULT_ATTENDEE_NAME, attendee.name);
        getActivity().setResult(Activity.RESULT_OK, result);
        getActivity().finish();
    }

    /**
     * Replaces the shown rows with the given list; an empty list clears them.
     */
    @Override
    public void showAttendees(List<AttendeeStripped> list) {
        attendees.clear();
        attendees.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoadingError() {
        // Shows only a short toast; the current list stays as it was.
        Toast.makeText(getContext(), R.string.loading_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void injectMembers(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }
}
