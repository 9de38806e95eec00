/*
 * Runs one Twitter search per created view and fills a simple list with the results. onViewCreated
 * builds the adapter and list and gets a twitter4j client from twitter(). It then fetches the
 * app-only token and searches on an io thread, and appends the mapped tweets on the main thread;
 * both success and failure set the empty-state message. tweet() turns each Status into a
 * TweetDetailsFragment.Tweet, and a tapped row hands that value to a new details fragment.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;
import android.text.Html;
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
import com.brivivel.android.app.rpc.RpcApiClient;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.utils.Utils;
import com.yheriatovych.reductor.Cursor;

import java.util.ArrayList;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import twitter4j.Query;
import twitter4j.Status;
import twitter4j.Twitter;
import twitter4j.TwitterFactory;
import twitter4j.conf.ConfigurationBuilder;

/**
 * Tweets for the feature's query, newest first, fetched by Twitter's search with an app-only
 * token; its REST and token addresses are under the backend's base address. The empty text shows
 * once the answer has come. A tapped tweet opens its details.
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
        // A fresh adapter is made for every view, so results from an earlier view are not kept.
        adapter = new ArrayAdapter<>(getContext(), R.layout.item_simple_row, new ArrayList<>());
        ListView list = (ListView) view.findViewById(R.id.list);
        list.setAdapter(adapter);
        // The list shows mEmptyTextView while the adapter is empty; its text stays as the layout
        // sets it until the request ends.
        list.setEmptyView(mEmptyTextView);
        String query = getArguments().getString(ARG_QUERY);
        Twitter twitter = twitter();
        addSubscription(Observable.fromCallable(() -> {
                    // The bearer token is fetched before searching because the client is
                    // configured for app-only authentication. A failure in either call goes to the
                    // error handler.
                    twitter.getOAuth2Token();
                    return twitter.search(new Query(query)).getTweets();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(statuses -> {
                    for (Status status : statuses) {
                        adapter.add(tweet(status));
                    }
                    // Also set after a success, so a search with zero results shows the no-tweets
                    // message with the query filled in.
                    mEmptyTextView.setText(getString(R.string.no_tweets_for_s, query));
                }, e -> mEmptyTextView.setText(getString(R.string.no_tweets_for_s, query))));
    }

    private Twitter twitter() {
        String base = RpcApiClient.baseUrl();
        // The REST and token paths are appended straight to the base address, so it has to end
        // with a slash: a base ending in "/" yields ".../1.1/" and ".../oauth2/token". The
        // consumer key and secret come from string resources.
        return new TwitterFactory(new ConfigurationBuilder()
                .setApplicationOnlyAuthEnabled(true)
                .setOAuthConsumerKey(getString(R.string.twitter_consumer_key))
                .setOAuthConsumerSecret(getString(R.string.twitter_consumer_secret))
                .setRestBaseURL(base + "1.1/")
                .setOAuth2TokenURL(base + "oauth2/token")
                .build()).getInstance();
    }

    private TweetDetailsFragment.Tweet tweet(Status status) {
        TweetDetailsFragment.Tweet tweet = new TweetDetailsFragment.Tweet();
        tweet.username = status.getUser().getName();
        tweet.text = status.getText();
        // The relative time is computed once, when the tweet is mapped, and does not change while
        // the list is shown.
        tweet.time = Utils.getRelativeTimeSpanString(status.getCreatedAt().getTime(), getContext()).toString();
        // Twitter gives the source as an HTML link; Html.fromHtml drops the markup and keeps the
        // text.
        tweet.source = Html.fromHtml(status.getSource()).toString();
        tweet.location = status.getUser().getLocation();
        tweet.website = status.getUser().getURL();
        tweet.iconUrl = status.getUser().getProfileImageURL();
        // The page address is built from the author's screen name and the numeric status id.
        tweet.url = "https://twitter.com/" + status.getUser().getScreenName() + "/status/" + status.getId();
        return tweet;
    }

    @OnItemClick(R.id.list)
    public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        // The row's own Tweet object is passed on, so the details screen shows exactly what the
        // row was built from.
        switchToFragment(TweetDetailsFragment.newInstance(adapter.getItem(position)));
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
