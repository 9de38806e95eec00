/*
 * Reads and writes a session's favourite state as ScheduleBriefcase entries. isBookmarked scans
 * the stored entries, and bindBookmarkButton paints the star from that answer and installs a click
 * handler. save writes a new entry, hidden when removing, then runs the change callback so the
 * star is bound again with the new state.
 */
package com.brivivel.android.app.widget.controller;

import android.support.v7.app.AlertDialog;
import android.widget.ImageView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.analytic.rating.Rater;
import com.brivivel.android.app.dagger.annotations.BriefcaseEventId;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.Hidden;
import com.brivivel.android.app.model.briefcase.bookmarks.ScheduleBriefcase;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.ReminderHelper;

import javax.inject.Inject;

import rx.functions.Action0;

/**
 * The favourite star of a session: a ScheduleBriefcase saved through BriefcaseHelper; removing
 * saves it hidden. Removing asks first unless noConfirm; a personalized session (put in the
 * user's schedule by the organizer) stays a favourite.
 */
public class SessionReminderController {

    private final BriefcaseHelper briefcaseHelper;
    private final String briefcaseEventId;
    private final KeenHelper keenHelper;
    private final ReminderHelper reminderHelper;

    @Inject
    public SessionReminderController(BriefcaseHelper briefcaseHelper,
                                     @BriefcaseEventId String briefcaseEventId,
                                     KeenHelper keenHelper,
                                     ReminderHelper reminderHelper) {
        this.briefcaseHelper = briefcaseHelper;
        this.briefcaseEventId = briefcaseEventId;
        this.keenHelper = keenHelper;
        this.reminderHelper = reminderHelper;
    }

    public boolean isBookmarked(Session session) {
        // A one-element array lets the lambda record a hit, because a lambda cannot assign a local
        // variable.
        final boolean[] found = {false};
        briefcaseHelper.forEach(ScheduleBriefcase.class, briefcase -> {
            // Every entry is visited with no early exit; one visible entry for the session is
            // enough, even if hidden entries for it also exist.
            if (!briefcase.isBriefcaseHidden() && session.getId().equals(briefcase.getTargetId())) {
                found[0] = true;
            }
        });
        return found[0];
    }

    /**
     * Sets the star from the saved state and toggles it on click; onChanged runs after a change.
     */
    public void bindBookmarkButton(Session session, ImageView button, Action0 onChanged,
                                   boolean noConfirm, boolean personalized) {
        // The state is read once, here, and captured by the click handler; a click acts on this
        // value until the button is bound again.
        final boolean bookmarked = personalized || isBookmarked(session);
        button.setImageResource(bookmarked ? R.drawable.ic_star_active : R.drawable.ic_star_empty);
        if (personalized) {
            button.setOnClickListener(null);
            button.setClickable(false);
            return;
        }
        // When no callback is given, the default rebinds the button with no callback, which
        // refreshes the star and the captured state after each save.
        final Action0 changed = onChanged != null ? onChanged
                : () -> bindBookmarkButton(session, button, null, noConfirm, false);
        button.setOnClickListener(v -> {
            if (!bookmarked) {
                save(session, true, changed);
            } else if (noConfirm) {
                save(session, false, changed);
            } else {
                // Removal asks first; only the positive button saves, and cancel leaves everything
                // as it is.
                new AlertDialog.Builder(v.getContext())
                        .setMessage(R.string.remove_session_from_favorites)
                        .setNegativeButton(android.R.string.cancel, null)
                        .setPositiveButton(R.string.remove, (dialog, which) -> save(session, false, changed))
                        .show();
            }
        });
    }

    private void save(Session session, boolean add, Action0 onChanged) {
        final ScheduleBriefcase briefcase = new ScheduleBriefcase(session.title, session, 0, false);
        if (add) {
            Rater.favoriteItem();
        } else {
            // Removing writes a new entry marked hidden instead of deleting one, and isBookmarked
            // then skips it.
            briefcase.hidden = Hidden.hidden("unfavorite");
        }
        briefcaseHelper.save(briefcase);
        if (onChanged != null) {
            onChanged.call();
        }
    }
}
