package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnItemClick;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseQueryFragment;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.FlowUtils;
import com.yheriatovych.reductor.Cursor;

import java.util.ArrayList;

/**
 * Tweets for the feature's query. The backend offers no tweet search, so the list stays empty and
 * says so; a tapped tweet opens its details.
 */
public class TwitterQueryFragment extends BaseQueryFragment implements AppStageInjectable {
    private static final String ARG_QUERY = "query";

    @BindView(R.id.empty_text) TextView mEmptyTextView;

    FlowUtils flowUtils;
    ProfileReactiveDataset profileReactiveDataset;
    AppMetadataHelper appMetadataHelper;
    Cursor<AppearanceSettings.Colors> appColorsCursor;

    private ArrayAdapter<TweetDetailsFragment.Tweet> adapter;

    public static TwitterQueryFragment newInstance(String query) {
        TwitterQueryFragment fragment = new TwitterQueryFragment();
        Bundle args = new Bundle();
        args.putString(ARG_QUERY, query);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_twitter_query;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new ArrayAdapter<>(getContext(), R.layout.item_simple_row, new ArrayList<>());
        ListView list = (ListView) view.findViewById(R.id.list);
        list.setAdapter(adapter);
        list.setEmptyView(mEmptyTextView);
        mEmptyTextView.setText(getString(R.string.no_tweets_for_s, getArguments().getString(ARG_QUERY)));
    }

    @OnItemClick(R.id.list)
    public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        switchToFragment(TweetDetailsFragment.newInstance(adapter.getItem(position)));
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
