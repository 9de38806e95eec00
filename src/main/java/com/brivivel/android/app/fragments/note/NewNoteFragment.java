/*
 * Edits a note in a form with a title, a text and a tag button, then saves it through
 * BriefcaseHelper. onViewCreated looks up the note whose id came in the arguments. If that note is
 * found, the form starts from its values and the toolbar shows the edit title; otherwise a new
 * note is written. The tag button opens AddTagFragment with this fragment as its target, and
 * AddTagFragment reports the chosen item back through onTargetSelected. The save menu item writes
 * the note and closes.
 */
package com.brivivel.android.app.fragments.note;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.Bookmarkable;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.briefcase.Briefcase;
import com.brivivel.android.app.model.briefcase.bookmarks.NoteBriefcase;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.MenuTint;
import com.brivivel.android.app.utils.Utils;
import com.yheriatovych.reductor.Cursor;

/**
 * Writes a new note, or edits the note whose id it was given. "Tag" links the note to a guide
 * item found by search. Save stores the note in the briefcase.
 */
public class NewNoteFragment extends BaseAppFragment implements AppStageInjectable {
    /**
     * Bundle key for the id of the note to edit; newInstance(null) stores a null id, which matches
     * no saved note, so the form opens empty.
     */
    private static final String ARG_NOTE_ID = "noteId";

    String briefcaseEventId;
    BriefcaseHelper briefcaseHelper;
    Cursor<AppearanceSettings.Colors> appColorsCursor;

    private EditText titleEditText;
    private EditText textEditText;
    private TextView tagView;
    /**
     * The saved note being edited, or null for a new note; save changes this object instead of
     * creating another.
     */
    private NoteBriefcase editedNote;
    /**
     * Item the note is tagged with; null means no tag, and the tag view then shows the add-tag
     * text.
     */
    private Bookmarkable target;

    public static NewNoteFragment newInstance(String noteId) {
        NewNoteFragment fragment = new NewNoteFragment();
        Bundle args = new Bundle();
        args.putString(ARG_NOTE_ID, noteId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.note);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_note;
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleEditText = (EditText) view.findViewById(R.id.note_title);
        textEditText = (EditText) view.findViewById(R.id.note_text);
        tagView = (TextView) view.findViewById(R.id.note_tag);

        String noteId = getArguments().getString(ARG_NOTE_ID);
        // Scans every briefcase and keeps the last NoteBriefcase whose id equals noteId.
        for (Briefcase briefcase : briefcaseHelper.getBriefcases()) {
            if (briefcase instanceof NoteBriefcase && briefcase.id.equals(noteId)) {
                editedNote = (NoteBriefcase) briefcase;
            }
        }
        // The form is filled from the saved note only on a fresh view, not when the fragment is
        // restored from saved state.
        if (editedNote != null && savedInstanceState == null) {
            titleEditText.setText(editedNote.attrs.title);
            textEditText.setText(editedNote.attrs.text);
            target = editedNote.attrs.target;
        }
        showTarget();
        tagView.setOnClickListener(v -> {
            AddTagFragment addTag = new AddTagFragment();
            // The target link lets AddTagFragment call onTargetSelected here when an item is
            // picked.
            addTag.setTargetFragment(this, 0);
            switchToFragment(addTag);
        });

        AppearanceSettings.Colors colors = appColorsCursor.getState();
        Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        toolbar.setTitle(editedNote == null ? R.string.new_note : R.string.edit_note);
        toolbar.setTitleTextColor(colors.text());
        toolbar.setBackgroundColor(colors.background());
        toolbar.setNavigationIcon(Utils.tintedDrawable(getContext(), R.drawable.ic_close, colors.foreground()));
        toolbar.setNavigationOnClickListener(v -> closeFragment());
        toolbar.inflateMenu(R.menu.menu_save);
        // Only the submit item is handled; returning false leaves other items to default handling.
        toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.submit) {
                save();
                return true;
            }
            return false;
        });
        MenuTint.colorIcons(toolbar, colors.foreground());
    }

    void onTargetSelected(Bookmarkable target) {
        this.target = target;
        // When no view exists yet the target is only stored, and the next showTarget call displays
        // it.
        if (tagView != null) {
            showTarget();
        }
    }

    private void showTarget() {
        tagView.setText(target == null ? getString(R.string.add_tag) : target.getTitle());
    }

    /**
     * Both fields are trimmed, and the note is refused only when both are empty. Title " " with
     * text "" puts an error on the text field, while title "Plan" with empty text is saved. An
     * edit updates the found note's attrs and saves that object; a new note is built with the flag
     * false. The keyboard is hidden before the fragment closes.
     */
    private void save() {
        String title = titleEditText.getText().toString().trim();
        String text = textEditText.getText().toString().trim();
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(text)) {
            textEditText.setError(getString(R.string.note_is_empty));
            return;
        }
        if (editedNote != null) {
            editedNote.attrs.title = title;
            editedNote.attrs.text = text;
            editedNote.attrs.target = target;
            briefcaseHelper.save(editedNote);
        } else {
            briefcaseHelper.save(new NoteBriefcase(title, text, target, false));
        }
        Utils.hideKeyboard(getBaseActivity(), textEditText);
        closeFragment();
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
