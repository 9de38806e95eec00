/*
 * Shows one tweet held as a parcelable value in the fragment arguments. newInstance stores the
 * Tweet, tweet() reads it back, and onViewCreated fills the bound views from it. All three action
 * icons lead to openTweet, which opens the tweet's web address in a browser when there is one.
 * Tweet is also the row type of TwitterQueryFragment's list, whose rows show its toString text.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.IntentUtils;
import com.squareup.picasso.Picasso;

/**
 * One tweet: author, text, time, source, location and website. Reply, retweet and star open the
 * tweet's page.
 */
public class TweetDetailsFragment extends BaseAppFragment implements AppStageInjectable {
    private static final String ARG_TWEET = "tweet";

    @BindView(R.id.tweet_text) TextView mTweetText;
    @BindView(R.id.time) TextView mTime;
    @BindView(R.id.retweet) ImageView mRetweet;
    @BindView(R.id.star) ImageView mStar;
    @BindView(R.id.location) TextView mLocation;
    @BindView(R.id.web_site) TextView mWebSite;
    @BindView(R.id.icon) ImageView mIcon;
    @BindView(R.id.username) TextView mUsername;
    @BindView(R.id.source) TextView mSource;

    HubSettingsReactiveDataset hubSettingsReactiveDataset;

    /**
     * What the screen shows of a tweet.
     */
    public static class Tweet implements Parcelable {
        public String username;
        public String text;
        public String time;
        public String source;
        public String location;
        public String website;
        public String iconUrl;
        /**
         * The tweet's web page; openTweet uses it and does nothing when it is null or empty.
         */
        public String url;

        public Tweet() {
        }

        /**
         * Reads the fields in exactly the order writeToParcel writes them. Changing one order
         * without the other would shift values; for example, text would land in username.
         */
        private Tweet(Parcel in) {
            username = in.readString();
            text = in.readString();
            time = in.readString();
            source = in.readString();
            location = in.readString();
            website = in.readString();
            iconUrl = in.readString();
            url = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(username);
            dest.writeString(text);
            dest.writeString(time);
            dest.writeString(source);
            dest.writeString(location);
            dest.writeString(website);
            dest.writeString(iconUrl);
            dest.writeString(url);
        }

        @Override
        public int describeContents() {
            // Zero, because the parcel holds only strings and no file descriptors.
            return 0;
        }

        @Override
        public String toString() {
            // Used as the row label by the ArrayAdapter in TwitterQueryFragment; a null field
            // prints as "null".
            return username + ": " + text;
        }

        /**
         * Android needs this public static CREATOR to rebuild a Tweet from a parcel, for example
         * when the arguments bundle is restored.
         */
        public static final Creator<Tweet> CREATOR = new Creator<Tweet>() {
            @Override
            public Tweet createFromParcel(Parcel in) {
                return new Tweet(in);
            }

            @Override
            public Tweet[] newArray(int size) {
                return new Tweet[size];
            }
        };
    }

    public static TweetDetailsFragment newInstance(Tweet tweet) {
        TweetDetailsFragment fragment = new TweetDetailsFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_TWEET, tweet);
        fragment.setArguments(args);
        return fragment;
    }

    private Tweet tweet() {
        // Assumes the fragment was made by newInstance; without arguments, getArguments() is null
        // and this throws.
        return getArguments().getParcelable(ARG_TWEET);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tweet_details;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Tweet tweet = tweet();
        // Username, text and time are set even when empty. Source, location and website go through
        // show and are hidden when empty.
        mUsername.setText(tweet.username);
        mTweetText.setText(tweet.text);
        mTime.setText(tweet.time);
        show(mSource, tweet.source);
        show(mLocation, tweet.location);
        show(mWebSite, tweet.website);
        // With no icon address, the icon keeps whatever the layout gives it.
        if (!TextUtils.isEmpty(tweet.iconUrl)) {
            Picasso.with(getContext()).load(tweet.iconUrl).into(mIcon);
        }
    }

    private static void show(TextView view, String value) {
        view.setText(value);
        // A null or empty value hides the view entirely, so it takes no space.
        view.setVisibility(TextUtils.isEmpty(value) ? View.GONE : View.VISIBLE);
    }

    private void openTweet() {
        if (!TextUtils.isEmpty(tweet().url)) {
            IntentUtils.openBrowser(getContext(), tweet().url);
        }
    }

    @OnClick(R.id.reply)
    public void onReplyClick() {
        openTweet();
    }

    @OnClick(R.id.retweet)
    public void onRetweetClick() {
        openTweet();
    }

    @OnClick(R.id.star)
    public void onStarClick() {
        openTweet();
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
