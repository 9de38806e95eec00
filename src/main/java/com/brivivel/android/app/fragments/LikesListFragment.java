package com.brivivel.android.app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;

import rx.android.schedulers.AndroidSchedulers;

/**
 * The likes of a piece of timeline content: how many, and whether the user is among them.
 */
public class LikesListFragment extends BaseAppFragment implements AppStageInjectable {

    private static final String ARG_CONTENT_ID = "content_id";

    UserAttendeeProvider userAttendeeProvider;
    HubSettingsReactiveDataset hubSettingsDataset;
    FollowBookmarkController bookmarkController;
    RpcApi rpcApi;

    public static LikesListFragment newInstance(String contentId) {
        LikesListFragment fragment = new LikesListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_CONTENT_ID, contentId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_likes_list;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.likes);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView likesView = (TextView) view.findViewById(R.id.likes);
        addSubscription(rpcApi.rating(getArguments().getString(ARG_CONTENT_ID))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rating -> likesView.setText(rating.liked
                                ? getString(R.string.likes_count_with_you, rating.likes)
                                : getString(R.string.likes_count, rating.likes)),
                        e -> Utils.userError(getActivity(), e, getString(R.string.loading_error), "likes loading error")));
    }

    @Override
    public void injectMembers(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }
}
