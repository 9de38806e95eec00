/*
 * Switches the toolbar between a default title and an attendee's name, position and avatar,
 * depending on how far the profile header in the list has scrolled. The base animator decides when
 * to call resetTitle or showAttendeeTitle, using isHeaderVisible. setUserInfo must supply the
 * attendee before the attendee title can appear; until then showAttendeeTitle does nothing.
 * Tapping the avatar scrolls the list back to the top and collapses.
 */
package com.brivivel.android.app.widget.behavior.animators;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.CustomToolbarTitle;
import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;

public class AttendeeProfileTitleAnimatorImpl extends AbstractCollapsibleTitleAnimator {

    /**
     * Bound from the view passed to the constructor; the recycler, title and toolbar must all
     * exist in that layout.
     */
    @BindView(R.id.recycler_view)
    ObservableRecyclerView recyclerView;
    @BindView(R.id.title)
    CustomToolbarTitle title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private CharSequence name;
    private CharSequence positionCompany;

    private boolean isOwnProfile;

    private final String defaultTitle;

    /**
     * A first visible position below this value scrolls smoothly to the top; anything further
     * jumps there instantly.
     */
    private static final int MIN_ITEMS_FOR_FAST_SCROLL = 5;

    public AttendeeProfileTitleAnimatorImpl(View view, String defaultTitle) {
        ButterKnife.bind(this, view);

        this.defaultTitle = defaultTitle;

        // The listener is set after binding, because title is null until ButterKnife.bind runs.
        title.setAvatarViewClickListener(view1 -> scrollUpAndCollapse());
    }

    private void scrollUpAndCollapse() {
        // Precondition: the list uses a LinearLayoutManager, or this cast throws. For example, a
        // first visible position of 3 scrolls smoothly, while 12 jumps straight to 0.
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        final int firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
        if (firstVisibleItem < MIN_ITEMS_FOR_FAST_SCROLL) {
            recyclerView.smoothScrollToPosition(0);
        } else {
            recyclerView.scrollToPosition(0);
        }
        setCollapsed(true);
    }

    /**
     * Caches the display values and loads the avatar. Passing the current collapsed state back to
     * setCollapsed lets the displayed title pick up the new data without changing that state.
     */
    public void setUserInfo(Attendee attendee, HubSettings config, boolean isOwnProfile) {
        this.name = attendee.badge.attrs.name;
        this.positionCompany = Utils.getAttendeeCompanyPosition(title.getContext(), attendee.badge, config);
        this.isOwnProfile = isOwnProfile;

        title.loadAvatar(attendee);

        setCollapsed(isCollapsed());
    }

    /**
     * Uses screen coordinates. The header counts as visible while less than 60% of it has scrolled
     * above the screen top. For a 500 px header the limit is -300, so a top at -250 is visible and
     * -350 is not. A header not currently in the list counts as not visible.
     */
    @Override protected boolean isHeaderVisible() {
        View header = recyclerView.findViewById(R.id.attendee_header);
        if (header != null) {
            int[] location = new int[2];
            header.getLocationOnScreen(location);
            return location[1] > -header.getHeight() * 0.6;
        } else {
            return false;
        }
    }

    @Override protected void resetTitle() {
        title.setTitle(defaultTitle);
        title.hideAvatar();
        title.setSubtitle("");
        // Assumes the toolbar menu has been inflated with the private message item; otherwise
        // findItem returns null.
        getPrivateMessagesItem().setVisible(false);
    }

    private MenuItem getPrivateMessagesItem() {
        return toolbar.getMenu().findItem(R.id.menu_private_message);
    }

    @Override protected void showAttendeeTitle() {
        if (name != null) {
            title.setTitle(name);
            title.setSubtitle(positionCompany);
            title.showAvatar();
            // The private message action is offered only on other people's profiles.
            getPrivateMessagesItem().setVisible(!isOwnProfile);
        }
    }
}
