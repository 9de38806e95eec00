/*
 * Shows the create-profile prompt row, which binds no data. A tap reads the user's login action
 * again and opens the create-profile screen only if login is still not complete, so a tap after
 * finishing does nothing.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.utils.FlowUtils;

/**
 * Prompt at the top of the timeline for users without a profile: "create a profile to post".
 */
public class TimelineLoginViewHolder extends TimelineViewHolder {

    TimelineLoginViewHolder(BaseSocialContentAdapter adapter, ViewGroup parent) {
        super(adapter, LayoutInflater.from(parent.getContext())
                .inflate(R.layout.timeline_login_item, createItemContainer(parent), true));
    }

    @Override
    protected void bindView(TimeLineItem item, Context context) {
    }

    void onClick(View view) {
        // The state is read at tap time because the adapter checks it only when it swaps data.
        final FlowUtils.LoginAction action = getBaseSocialContentAdapter().mFlowUtils.userProfileLoginAction();
        if (!FlowUtils.loginComplete(action)) {
            FlowUtils.showCreateProfileFragment(FlowUtils.resolveLoginAction(action),
                    getSocialAdapterContainer().getBaseActivity());
        }
    }
}
