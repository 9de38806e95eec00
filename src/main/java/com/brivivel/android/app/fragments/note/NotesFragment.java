/*
 * Lists the visible notes from BriefcaseHelper and offers new, share-all and delete-all actions.
 * onViewCreated builds the adapter and subscribes to the briefcase stream. Each emission is
 * reduced to visible notes by notesOf and swapped into the adapter. It also toggles the empty view
 * and the share and delete buttons. Deleting marks notes hidden and saves them, and notesOf leaves
 * hidden notes out. deleteNote does this for one id and is also used by ViewNoteFragment. Share
 * and delete-all work on the adapter's current items.
 */
package com.brivivel.android.app.fragments.note;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.Briefcases;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.guide.SimpleItemsAdapter;
import com.brivivel.android.app.model.Hidden;
import com.brivivel.android.app.model.briefcase.Briefcase;
import com.brivivel.android.app.model.briefcase.bookmarks.NoteBriefcase;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.yheriatovych.reductor.Cursor;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

/**
 * The user's notes, newest first. The FAB menu writes a new note, shares all notes as text, or
 * deletes them all after asking. Pull to refresh syncs with the server.
 */
public class NotesFragment extends BaseAppFragment implements AppStageInjectable {

    @BindView(R.id.empty) View mEmptyView;
    @BindView(R.id.recycler_view) RecyclerView mRecyclerView;
    @BindView(R.id.swipe_layout) SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.fab) FloatingActionButton mNewNote;
    @BindView(R.id.note_share) FloatingActionButton mShareNote;
    @BindView(R.id.note_delete) FloatingActionButton mDeleteNote;
    @BindView(R.id.menu_fab) FloatingActionMenu mNoteActions;
    @BindColor(R.color.dark_blue_sky) int mSecondaryColor;
    @BindDrawable(R.drawable.ic_action_share) Drawable mShareIcon;
    @BindDrawable(R.drawable.ic_action_delete) Drawable mDeleteIcon;

    BriefcaseHelper briefcaseHelper;
    AppMetadataHelper appMetadataHelper;
    ProfileReactiveDataset profileReactiveDataset;
    String briefcaseEventId;
    AppConfigsProvider appConfigsProvider;
    Cursor<HubSettings> hubSettingsCursor;
    Cursor<Briefcases.State> briefcasesStateCursor;

    /**
     * Holds the notes from the last emission of the briefcase stream; share and delete-all read
     * their notes from here.
     */
    private SimpleItemsAdapter<NoteBriefcase> adapter;

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.notes);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_notes;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Rows are labelled by label, and a tap opens ViewNoteFragment for that note.
        adapter = new SimpleItemsAdapter<>(NotesFragment::label,
                note -> {
                    ViewNoteFragment viewNote = ViewNoteFragment.newInstance(note);
                    switchToFragment(viewNote);
                });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(adapter);
        mShareNote.setImageDrawable(mShareIcon);
        mDeleteNote.setImageDrawable(mDeleteIcon);
        mShareNote.setColorNormal(mSecondaryColor);
        mDeleteNote.setColorNormal(mSecondaryColor);
        // The refresh spinner is cleared as soon as sync() returns, without waiting for any new
        // data.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            briefcaseHelper.sync();
            mSwipeRefreshLayout.setRefreshing(false);
        });
        // Each emitted briefcase list is reduced to notes before moving to the main thread for the
        // view updates; errors are logged with Timber.
        addSubscription(briefcaseHelper.getBriefcaseObservable()
                .map(NotesFragment::notesOf)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(notes -> {
                    adapter.swap(notes);
                    mEmptyView.setVisibility(notes.isEmpty() ? View.VISIBLE : View.GONE);
                    // With no notes there is nothing to share or delete, so both buttons are
                    // disabled.
                    mShareNote.setEnabled(!notes.isEmpty());
                    mDeleteNote.setEnabled(!notes.isEmpty());
                }, Timber::e));
    }

    static List<NoteBriefcase> notesOf(List<Briefcase> briefcases) {
        List<NoteBriefcase> notes = new ArrayList<>();
        // Walks the list from the end, so notes come out in reverse of the stored order, and drops
        // other briefcase types and hidden ones. For example, [note A, other B, hidden note C,
        // note D] gives [D, A].
        for (int i = briefcases.size() - 1; i >= 0; i--) {
            Briefcase briefcase = briefcases.get(i);
            if (briefcase instanceof NoteBriefcase && !briefcase.isBriefcaseHidden()) {
                notes.add((NoteBriefcase) briefcase);
            }
        }
        return notes;
    }

    static String label(NoteBriefcase note) {
        // The title is used unless it is empty; title "" with text "buy milk" gives "buy milk".
        return TextUtils.isEmpty(note.attrs.title) ? note.attrs.text : note.attrs.title;
    }

    @OnClick(R.id.fab)
    public void onNewNoteClick() {
        // The FAB menu is closed with animation before the action runs.
        mNoteActions.close(true);
        // A null id makes NewNoteFragment start a new note.
        switchToFragment(NewNoteFragment.newInstance(null));
    }

    @OnClick(R.id.note_share)
    public void shareNotes() {
        mNoteActions.close(true);
        // Each note adds a title line when it has a title, then its text and a blank line. Notes
        // ("Ideas", "x") and ("", "y") give "Ideas\nx\n\ny\n\n", which is trimmed to end at "y".
        StringBuilder text = new StringBuilder();
        for (NoteBriefcase note : adapter.getItems()) {
            if (!TextUtils.isEmpty(note.attrs.title)) {
                text.append(note.attrs.title).append('\n');
            }
            text.append(note.attrs.text).append("\n\n");
        }
        Intent share = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.notes))
                .putExtra(Intent.EXTRA_TEXT, text.toString().trim());
        startActivity(Intent.createChooser(share, getString(R.string.share_notes)));
    }

    @OnClick(R.id.note_delete)
    public void deleteNotes() {
        mNoteActions.close(true);
        new AlertDialog.Builder(getContext())
                .setMessage(R.string.delete_all_notes_question)
                .setPositiveButton(R.string.delete, (dialog, which) -> {
                    // A copy of the items is iterated, so changes to the adapter's list during the
                    // saves do not disturb the loop.
                    for (NoteBriefcase note : new ArrayList<>(adapter.getItems())) {
                        // Notes are hidden and saved rather than removed; notesOf skips hidden
                        // notes, so they drop out of the list.
                        note.hidden = Hidden.hidden("deleted");
                        briefcaseHelper.save(note);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * Only visible notes are searched, so an already hidden note is not saved again, and an id
     * with no match does nothing.
     */
    static void deleteNote(BriefcaseHelper briefcaseHelper, String noteId) {
        for (NoteBriefcase note : notesOf(briefcaseHelper.getBriefcases())) {
            if (note.id.equals(noteId)) {
                note.hidden = Hidden.hidden("deleted");
                briefcaseHelper.save(note);
            }
        }
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
