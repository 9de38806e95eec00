package com.brivivel.android.app.fragments.guide;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.a_2;
import butterknife.a.c_2;

import com.brivivel.android.app.R;

/**
 * Binds TweetDetailsFragment's views and click handlers. The three clickable views are kept so
 * unbind can detach their listeners.
 */
public class TweetDetailsFragment_ViewBinding implements Unbinder {
  private TweetDetailsFragment target;

  private View retweetView;

  private View starView;

  private View replyView;

  public TweetDetailsFragment_ViewBinding(final TweetDetailsFragment target, View source) {
    this.target = target;

    target.mTweetText = c_2.b(source, R.id.tweet_text, "field 'mTweetText'", TextView.class);
    target.mTime = c_2.b(source, R.id.time, "field 'mTime'", TextView.class);
    View view;
    // The retweet view backs both the mRetweet field and the onRetweetClick handler, and the star
    // view below works the same way.
    view = c_2.a(source, R.id.retweet, "field 'mRetweet' and method 'onRetweetClick'");
    target.mRetweet = c_2.c(view, R.id.retweet, "field 'mRetweet'", ImageView.class);
    retweetView = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View clicked) {
        target.onRetweetClick();
      }
    });
    view = c_2.a(source, R.id.star, "field 'mStar' and method 'onStarClick'");
    target.mStar = c_2.c(view, R.id.star, "field 'mStar'", ImageView.class);
    starView = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View clicked) {
        target.onStarClick();
      }
    });
    target.mLocation = c_2.b(source, R.id.location, "field 'mLocation'", TextView.class);
    target.mWebSite = c_2.b(source, R.id.web_site, "field 'mWebSite'", TextView.class);
    target.mIcon = c_2.b(source, R.id.icon, "field 'mIcon'", ImageView.class);
    target.mUsername = c_2.b(source, R.id.username, "field 'mUsername'", TextView.class);
    target.mSource = c_2.b(source, R.id.source, "field 'mSource'", TextView.class);
    // The reply view has no field in the fragment. It is kept here only so its listener can be
    // cleared on unbind.
    view = c_2.a(source, R.id.reply, "method 'onReplyClick'");
    replyView = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View clicked) {
        target.onReplyClick();
      }
    });
  }

  @Override
  public void unbind() {
    TweetDetailsFragment target = this.target;
    // Calling unbind a second time throws. The target reference is cleared before the fields, so
    // the fragment is released even if a later step fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTweetText = null;
    target.mTime = null;
    target.mRetweet = null;
    target.mStar = null;
    target.mLocation = null;
    target.mWebSite = null;
    target.mIcon = null;
    target.mUsername = null;
    target.mSource = null;

    // Removing the listeners stops these views from calling into the fragment after unbinding.
    retweetView.setOnClickListener(null);
    retweetView = null;
    starView.setOnClickListener(null);
    starView = null;
    replyView.setOnClickListener(null);
    replyView = null;
  }
}
