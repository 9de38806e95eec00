/*
 * Shows one note's title, tag and text, with edit and delete buttons. newInstance stores the
 * note's fields as arguments. onViewCreated first refreshes them from the visible saved note with
 * the same id, then fills the views from the arguments. Edit opens NewNoteFragment on the note id.
 * Delete, after confirmation, hides the note through NotesFragment.deleteNote and closes.
 */
package com.brivivel.android.app.fragments.note;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.Attendees;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.briefcase.bookmarks.NoteBriefcase;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.yheriatovych.reductor.Cursor;

/**
 * One note: its title, what it is about, and its text, with Edit and Delete.
 */
public class ViewNoteFragment extends BaseAppFragment implements AppStageInjectable {
    /**
     * Argument keys; arguments writes all four and onViewCreated reads them back.
     */
    private static final String ARG_NOTE_ID = "noteId";
    private static final String ARG_TITLE = "title";
    private static final String ARG_TEXT = "text";
    private static final String ARG_TAG = "tag";

    String appId;
    Cursor<Attendees.State> attendeesStateCursor;
    KeenHelper keenHelper;
    /** The notes as saved, which the note is read from and deleted in. */
    BriefcaseHelper briefcaseHelper;

    public static ViewNoteFragment newInstance(NoteBriefcase note) {
        ViewNoteFragment fragment = new ViewNoteFragment();
        fragment.setArguments(arguments(note));
        return fragment;
    }

    /**
     * The tag is stored as the target's title, or null for a note without a target, and a null tag
     * later hides the tag view.
     */
    private static Bundle arguments(NoteBriefcase note) {
        Bundle args = new Bundle();
        args.putString(ARG_NOTE_ID, note.id);
        args.putString(ARG_TITLE, note.attrs.title);
        args.putString(ARG_TEXT, note.attrs.text);
        args.putString(ARG_TAG, note.attrs.target == null ? null : note.attrs.target.getTitle());
        return args;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.note);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_view_note;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView title = (TextView) view.findViewById(R.id.note_title);
        TextView tag = (TextView) view.findViewById(R.id.note_tag);
        TextView text = (TextView) view.findViewById(R.id.note_text);
        String noteId = getArguments().getString(ARG_NOTE_ID);
        // the note as saved now: it may have been edited since it was opened
        for (NoteBriefcase note : NotesFragment.notesOf(briefcaseHelper.getBriefcases())) {
            if (note.id.equals(noteId)) {
                // The fresh values go into the fragment's own arguments, so the reads below use
                // them. If the note is hidden or gone, the values from opening stay.
                getArguments().putAll(arguments(note));
            }
        }
        // The title and tag views are hidden when their value is null or empty; the text view is
        // set even when empty.
        show(title, getArguments().getString(ARG_TITLE));
        show(tag, getArguments().getString(ARG_TAG));
        text.setText(getArguments().getString(ARG_TEXT));
        // Only the id is passed, so NewNoteFragment looks up the saved note itself.
        view.findViewById(R.id.note_edit).setOnClickListener(v -> switchToFragment(NewNoteFragment.newInstance(noteId)));
        view.findViewById(R.id.note_delete).setOnClickListener(v -> new AlertDialog.Builder(getContext())
                .setMessage(R.string.delete_note_question)
                .setPositiveButton(R.string.delete, (dialog, which) -> {
                    // Deletes by id; with no visible match nothing is saved, and the fragment
                    // closes either way.
                    NotesFragment.deleteNote(briefcaseHelper, noteId);
                    closeFragment();
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show());
    }

    private static void show(TextView view, String value) {
        view.setText(value);
        view.setVisibility(TextUtils.isEmpty(value) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
