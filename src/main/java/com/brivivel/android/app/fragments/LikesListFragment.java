/*
 * Shows how many people liked one piece of content, whether the user is among them, and the
 * attendees who liked it, in a list whose rows open the attendee screen. The content id goes from
 * newInstance through the fragment arguments to onViewCreated. onViewCreated combines one rating
 * request with the stream of hub settings. Each combined pair updates the count text, the
 * adapter's position and company display, and its items. An error from either source ends the
 * combined subscription and is reported to the user.
 */
package com.brivivel.android.app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.util.Pair;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.AttendeeAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.Rating;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.AttendeeParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The likes of a piece of timeline content: how many, whether the user is among them, and who liked it, listed as
 * the attendee list lists attendees (a tap opens the profile).
 */
public class LikesListFragment extends BaseAppFragment implements AppStageInjectable {

    /**
     * Bundle key under which newInstance stores the content id and onViewCreated reads it back.
     */
    private static final String ARG_CONTENT_ID = "content_id";

    UserAttendeeProvider userAttendeeProvider;
    HubSettingsReactiveDataset hubSettingsDataset;
    FollowBookmarkController bookmarkController;
    RpcApi rpcApi;

    /**
     * The id goes into the arguments rather than a field, so it survives when the framework
     * recreates the fragment from its arguments.
     */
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
        // The adapter belongs to this view. A tap switches the content to the attendee screen,
        // built from that attendee's parameters.
        AttendeeAdapter adapter = new AttendeeAdapter(getBaseActivity(), bookmarkController);
        adapter.setOnItemClickListener(attendee -> contentSwitcher().switchContent(ContentTypes.ATTENDEE, AttendeeParams.create(attendee)));
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        // combineLatest emits once both sources have emitted, then again for each new hub settings
        // value while reusing the same rating. A change to the profile settings therefore redraws
        // the list without a new rating request.
        addSubscription(Observable.combineLatest(rpcApi.rating(getArguments().getString(ARG_CONTENT_ID)).toObservable(),
                hubSettingsDataset.getUpdates(), Pair::create)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pair -> {
                            Rating rating = pair.first;
                            HubSettings settings = pair.second;
                            // For example, with likes 3 and liked true, the with-you string is
                            // filled with 3; with liked false, the plain count string is filled
                            // with 3.
                            likesView.setText(rating.liked
                                    ? getString(R.string.likes_count_with_you, rating.likes)
                                    : getString(R.string.likes_count, rating.likes));
                            // The settings hold hide flags, so they are negated;
                            // hideProfilePosition false shows positions.
                            adapter.showPosition(!settings.hideProfilePosition);
                            adapter.showCompany(!settings.hideProfileCompany);
                            // The adapter receives the rating's attendees as they are, after the
                            // display options are set.
                            adapter.setItems(rating.attendees);
                        },
                        e -> Utils.userError(getActivity(), e, getString(R.string.loading_error), "likes loading error")));
    }

    @Override
    public void injectMembers(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }
}
