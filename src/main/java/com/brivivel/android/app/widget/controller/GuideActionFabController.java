package com.brivivel.android.app.widget.controller;

import android.content.Context;

import com.brivivel.android.app.persistance.BriefcaseHelper;

import javax.inject.Inject;

/**
 * Actions of the floating button on guide item screens (favourite, note). It holds the bookmark
 * and reminder controllers those actions use.
 */
public class GuideActionFabController {

    private final FollowBookmarkController followBookmarkController;
    private final SessionReminderController sessionReminderController;
    private final BriefcaseHelper briefcaseHelper;
    private final Context context;

    @Inject
    public GuideActionFabController(FollowBookmarkController followBookmarkController,
                                    SessionReminderController sessionReminderController,
                                    BriefcaseHelper briefcaseHelper,
                                    Context context) {
        this.followBookmarkController = followBookmarkController;
        this.sessionReminderController = sessionReminderController;
        this.briefcaseHelper = briefcaseHelper;
        this.context = context;
    }
}
