/*
 * Assigns PostDetailsFragment's views from the post-details layout, sends taps on the send button
 * to comment() and edits in the message field to onTextChanged, and reads the badge icon size from
 * resources. Required lookups throw if a view is missing or has the wrong type. Optional lookups
 * and the plain findViewById leave the field null. unbind nulls every field, removes both
 * listeners, and throws IllegalStateException on a second call.
 */
package com.brivivel.android.app.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.ExpandablePanel;
import com.brivivel.android.app.widget.progress.MaterialProgressView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class PostDetailsFragment_ViewBinding implements Unbinder {
  private PostDetailsFragment target;

  /**
   * Kept so that unbind can remove the click listener.
   */
  private View sendButtonView;

  /**
   * The view and the exact watcher instance are kept, because removeTextChangedListener needs the
   * same object that was added.
   */
  private View messageEditTextView;
  private TextWatcher messageEditTextWatcher;

  public PostDetailsFragment_ViewBinding(final PostDetailsFragment target, View source) {
    this.target = target;

    View view;
    target.pullToRefresh = Utils.findRequiredViewAsType(source, R.id.swipy_refresh_layout, "field 'pullToRefresh'", SwipyRefreshLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mListView'", ListView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgressBar'", MaterialProgressView.class);
    // One lookup serves both the field and the click method; castView then checks that the view is
    // an ImageView.
    view = Utils.findRequiredView(source, R.id.sendButton, "field 'sendButton' and method 'comment'");
    target.sendButton = Utils.castView(view, R.id.sendButton, "field 'sendButton'", ImageView.class);
    sendButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.comment();
      }
    });
    // The messageEditText id backs the commentEditText field.
    view = Utils.findRequiredView(source, R.id.messageEditText, "field 'commentEditText' and method 'onTextChanged'");
    target.commentEditText = Utils.castView(view, R.id.messageEditText, "field 'commentEditText'", EditText.class);
    messageEditTextView = view;
    // Only onTextChanged forwards to the fragment, with just the new text; the other two callbacks
    // do nothing.
    messageEditTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(messageEditTextWatcher);
    target.mAddCommentView = Utils.findRequiredViewAsType(source, R.id.add_comment_layout, "field 'mAddCommentView'", ViewGroup.class);
    target.badgeName = Utils.findRequiredViewAsType(source, R.id.name, "field 'badgeName'", TextView.class);
    target.badgePosition = Utils.findRequiredViewAsType(source, R.id.position, "field 'badgePosition'", TextView.class);
    target.badgeCompany = Utils.findRequiredViewAsType(source, R.id.company, "field 'badgeCompany'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time_text_view, "field 'time'", TextView.class);
    target.badgeIcon = Utils.findRequiredViewAsType(source, R.id.badge_icon, "field 'badgeIcon'", RoundedImageView.class);
    target.expandablePanel = Utils.findRequiredViewAsType(source, R.id.expandable_layout, "field 'expandablePanel'", ExpandablePanel.class);
    target.messagePostTextView = Utils.findRequiredViewAsType(source, R.id.message_text_view, "field 'messagePostTextView'", TextView.class);
    // Optional: if the layout lacks this id, the field stays null, so the fragment must check it
    // before use.
    target.likesCommentsCountTV = Utils.findOptionalViewAsType(source, R.id.likes_comments_count, "field 'likesCommentsCountTV'", TextView.class);
    target.mImageView = Utils.findOptionalViewAsType(source, R.id.photo, "field 'mImageView'", ImageView.class);
    // Uses plain findViewById, so there is no type check, and the field is null when retry_holder
    // is absent.
    target.mRetryHolder = source.findViewById(R.id.retry_holder);
    target.mProgressWheel = Utils.findOptionalViewAsType(source, R.id.progress_wheel, "field 'mProgressWheel'", MaterialProgressView.class);
    target.likesCommentsHeader = Utils.findRequiredViewAsType(source, R.id.likes_comments_header, "field 'likesCommentsHeader'", LinearLayout.class);
    // Typed as a plain View, so any view type is accepted.
    target.likesHeader = Utils.findRequiredView(source, R.id.likes_header_layout, "field 'likesHeader'");
    target.whoLikesTV = Utils.findRequiredViewAsType(source, R.id.who_likes_text_view, "field 'whoLikesTV'", TextView.class);
    target.commentedDivider = Utils.findRequiredView(source, R.id.commented_divider, "field 'commentedDivider'");
    target.commentedThisTV = Utils.findRequiredViewAsType(source, R.id.commented_this_text_view, "field 'commentedThisTV'", TextView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimensionPixelSize converts the dimension to whole pixels for the current screen density.
    target.badgeIconSize = res.getDimensionPixelSize(R.dimen.icon_large_size);
  }

  @Override
  public void unbind() {
    PostDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullToRefresh = null;
    target.mListView = null;
    target.mProgressBar = null;
    target.sendButton = null;
    target.commentEditText = null;
    target.mAddCommentView = null;
    target.badgeName = null;
    target.badgePosition = null;
    target.badgeCompany = null;
    target.time = null;
    target.badgeIcon = null;
    target.expandablePanel = null;
    target.messagePostTextView = null;
    target.likesCommentsCountTV = null;
    target.mImageView = null;
    target.mRetryHolder = null;
    target.mProgressWheel = null;
    target.likesCommentsHeader = null;
    target.likesHeader = null;
    target.whoLikesTV = null;
    target.commentedDivider = null;
    target.commentedThisTV = null;

    // Detaching both listeners stops the views from calling the fragment after unbind.
    sendButtonView.setOnClickListener(null);
    sendButtonView = null;
    ((TextView) messageEditTextView).removeTextChangedListener(messageEditTextWatcher);
    messageEditTextWatcher = null;
    messageEditTextView = null;
  }
}
