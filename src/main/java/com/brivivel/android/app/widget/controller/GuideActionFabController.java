package com.brivivel.android.app.widget.controller;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.data.Followable;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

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

    /**
     * Adds the favourite button to the menu and shows the menu. A session is starred through the
     * reminder controller, any other item (a Followable) through the bookmark controller.
     */
    public void bindFavorite(FloatingActionMenu menu, Object item) {
        FloatingActionButton button = new FloatingActionButton(menu.getContext());
        button.setLabelText(menu.getContext().getString(R.string.favorites));
        menu.addMenuButton(button);
        menu.setVisibility(View.VISIBLE);
        bindStar(item, button);
    }

    private void bindStar(Object item, ImageView button) {
        if (item instanceof Session) {
            sessionReminderController.bindBookmarkButton((Session) item, button, () -> bindStar(item, button), false, false);
        } else {
            followBookmarkController.bindBookmarkButton((Followable) item, button, () -> bindStar(item, button));
        }
    }
}
