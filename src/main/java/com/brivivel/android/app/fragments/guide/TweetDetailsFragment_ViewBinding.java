/*
 * Binds TweetDetailsFragment to its layout with Butter Knife. The constructor looks up each
 * required view in source by id, stores it in the fragment's fields and attaches click listeners
 * that call the fragment's retweet, star and reply handlers. unbind reverses this: it nulls the
 * fields and detaches the listeners, and it may be called only once.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class TweetDetailsFragment_ViewBinding implements Unbinder {
  private TweetDetailsFragment target;

  /**
   * The clickable views are kept here as well as on the target, so unbind can still detach their
   * listeners after nulling the target fields.
   */
  private View retweetView;

  private View starView;

  private View replyView;

  public TweetDetailsFragment_ViewBinding(final TweetDetailsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // description appears in that error message.
    target.mTweetText = Utils.findRequiredViewAsType(source, R.id.tweet_text, "field 'mTweetText'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.retweet, "field 'mRetweet' and method 'onRetweetClick'");
    target.mRetweet = Utils.castView(view, R.id.retweet, "field 'mRetweet'", ImageView.class);
    retweetView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not run
    // onRetweetClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onRetweetClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.star, "field 'mStar' and method 'onStarClick'");
    target.mStar = Utils.castView(view, R.id.star, "field 'mStar'", ImageView.class);
    starView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onStarClick();
      }
    });
    target.mLocation = Utils.findRequiredViewAsType(source, R.id.location, "field 'mLocation'", TextView.class);
    target.mWebSite = Utils.findRequiredViewAsType(source, R.id.web_site, "field 'mWebSite'", TextView.class);
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mIcon'", ImageView.class);
    target.mUsername = Utils.findRequiredViewAsType(source, R.id.username, "field 'mUsername'", TextView.class);
    target.mSource = Utils.findRequiredViewAsType(source, R.id.source, "field 'mSource'", TextView.class);
    // The reply view has no field on the fragment; it is looked up only to attach the onReplyClick
    // listener.
    view = Utils.findRequiredView(source, R.id.reply, "method 'onReplyClick'");
    replyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onReplyClick();
      }
    });
  }

  @Override
  public void unbind() {
    TweetDetailsFragment target = this.target;
    // A second unbind fails here, because the first call cleared target on the next line.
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

    // Detaching listeners stops the views from holding references to the fragment through the
    // anonymous listeners.
    retweetView.setOnClickListener(null);
    retweetView = null;
    starView.setOnClickListener(null);
    starView = null;
    replyView.setOnClickListener(null);
    replyView = null;
  }
}
