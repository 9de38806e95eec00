package com.brivivel.android.app.adapters.timeline;

import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;

import rx.Observable;

/**
 * The screen hosting a timeline adapter.
 */
public interface SocialAdapterContainer {

    /**
     * Reloads one poll after a vote and emits its new state.
     */
    Observable<QuickPollTimeLineItem> updatePoll(String id);

    void notifyPollUpdated(PollItemViewHolder holder, QuickPollTimeLineItem newItem);

    void disableSwipeToRefresh(boolean disable);

    BaseAppActivity getBaseActivity();
}
