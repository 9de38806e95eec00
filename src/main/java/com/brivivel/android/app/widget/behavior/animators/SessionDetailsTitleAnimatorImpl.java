/*
 * Supplies the base guide-item title animator with a fixed default title, the session title as the
 * expanded title, and a date and time subtitle. All three values are computed once in the
 * constructor and never change.
 */
package com.brivivel.android.app.widget.behavior.animators;

import android.content.Context;
import android.view.View;

import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.utils.Utils;

import org.threeten.bp.format.DateTimeFormatter;

public class SessionDetailsTitleAnimatorImpl extends AbstractGuideItemTitleAnimator {

    private final String defaultTitle;
    private final String expandTitle;
    private final String subtitle;

    /**
     * A null session leaves the expanded title and subtitle null, and only the default title is
     * set.
     */
    public SessionDetailsTitleAnimatorImpl(View layout, Session session, String defaultTitle) {
        super(layout);
        this.defaultTitle = defaultTitle;
        if (session == null) {
            expandTitle = null;
            subtitle = null;
        } else {
            expandTitle = session.getTitle();

            Context context = layout.getContext();

            String startTime = Utils.formatLocalTime(context, session.startTime);
            String endTime = Utils.formatLocalTime(context, session.endTime);
            // The full month name and two-digit day use the app's locale from Utils.
            DateTimeFormatter format = DateTimeFormatter.ofPattern("MMMM dd", Utils.getLocale(context));

            // Produces the formatted date, a comma, then the start and end times from
            // Utils.formatLocalTime joined by " - ".
            subtitle = String.format("%s, %s - %s", session.startTime.format(format), startTime, endTime);
        }

        // Called last, after every final field has been assigned.
        resetTitle();
    }

    /**
     * The title never expands for sessions.
     */
    @Override protected boolean isTitleExpandable() {
        return false;
    }

    @Override protected CharSequence getDefaultTitle() {
        return defaultTitle;
    }

    @Override protected CharSequence getExpandTitle() {
        return expandTitle;
    }

    @Override protected CharSequence getSubtitle() {
        return subtitle;
    }
}
