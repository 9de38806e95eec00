/*
 * Keeps an in-memory map, keyed by target id, of the follow bookmarks that are not hidden, and
 * toggles them. Each toggle is saved through BriefcaseHelper. The map is filled from the helper at
 * construction and can be rebuilt with updateBookmarks. Lookups for the star icon and the click
 * handling both read this map.
 */
package com.brivivel.android.app.widget.controller;

import android.view.View;
import android.widget.ImageView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.analytic.rating.Rater;
import com.brivivel.android.app.dagger.annotations.BriefcaseEventId;
import com.brivivel.android.app.data.Followable;
import com.brivivel.android.app.model.briefcase.bookmarks.FollowBriefcase;
import com.brivivel.android.app.persistance.BriefcaseHelper;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.functions.Action0;

public class FollowBookmarkController {

    private final String mBriefcaseEventId;

    private final BriefcaseHelper mBriefcaseHelper;

    /**
     * Entries whose briefcase is hidden are left out, so such items read as not bookmarked.
     */
    private Map<String, FollowBriefcase> mFollowBriefcases = new HashMap<>();

    @Inject
    public FollowBookmarkController(BriefcaseHelper briefcaseHelper,
            @BriefcaseEventId String briefcaseEventId) {
        mBriefcaseHelper = briefcaseHelper;
        mBriefcaseEventId = briefcaseEventId;

        updateBookmarks();
    }

    /**
     * Rebuilds the map from scratch. If two stored briefcases share a target id, the later one
     * wins.
     */
    public void updateBookmarks() {
        mFollowBriefcases.clear();
        mBriefcaseHelper.forEach(FollowBriefcase.class, briefcase -> {
            if (!briefcase.isBriefcaseHidden()) {
                mFollowBriefcases.put(briefcase.getTargetId(), briefcase);
            }
        });
    }

    /**
     * Toggles the bookmark and returns the new state. In both directions a fresh FollowBriefcase
     * carrying the new state is saved. Rater.favoriteItem is called only when adding.
     */
    public boolean onBookmarkClicked(Followable data) {
        final FollowBriefcase briefcase = mFollowBriefcases.get(data.getId());
        final boolean wasBookmarked = briefcase != null;
        final FollowBriefcase newBriefcase = new FollowBriefcase(mBriefcaseEventId, data, !wasBookmarked);
        if (wasBookmarked) {
            mFollowBriefcases.remove(data.getId());
        } else {
            Rater.favoriteItem();
            mFollowBriefcases.put(data.getId(), newBriefcase);
        }
        mBriefcaseHelper.save(newBriefcase);

        return !wasBookmarked;
    }

    public boolean isBookmared(Followable followable) {
        final FollowBriefcase briefcase = mFollowBriefcases.get(followable.getId());
        return briefcase != null;
    }

    /**
     * The icon is set from the state at bind time only; the click handler toggles the bookmark but
     * does not change the icon. The optional action, skipped when null, runs after the toggle.
     */
    public void bindBookmarkButton(final Followable followable, final ImageView button, final Action0 optionalBookmarkAction) {
        button.setImageResource(isBookmared(followable) ? R.drawable.ic_star_active : R.drawable.ic_star_empty);
        button.setOnClickListener(v -> {
            onBookmarkClicked(followable);
            if (optionalBookmarkAction != null) {
                optionalBookmarkAction.call();
            }
        });
    }
}
