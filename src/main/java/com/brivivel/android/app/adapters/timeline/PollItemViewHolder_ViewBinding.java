/*
 * Assigns the poll holder's views from the inflated layout and routes submit-button taps to
 * submit; unbind clears them again. It implements Unbinder directly, with no parent binding, so it
 * handles every field of the holder itself.
 */
package com.brivivel.android.app.adapters.timeline;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.ProgressBrivivelButton;

public class PollItemViewHolder_ViewBinding implements Unbinder {
  private PollItemViewHolder target;

  private View submitButtonView;

  public PollItemViewHolder_ViewBinding(final PollItemViewHolder target, View source) {
    this.target = target;

    target.questionTV = Utils.findRequiredViewAsType(source, R.id.question, "field 'questionTV'", TextView.class);
    target.timeTV = Utils.findRequiredViewAsType(source, R.id.time_text_view, "field 'timeTV'", TextView.class);
    // One lookup serves both the field and the click handler, and castView then checks the view's
    // type.
    View view = Utils.findRequiredView(source, R.id.submit_button, "field 'vSubmitButton' and method 'submit'");
    target.vSubmitButton = Utils.castView(view, R.id.submit_button, "field 'vSubmitButton'", ProgressBrivivelButton.class);
    // Kept so unbind can remove the listener.
    submitButtonView = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap does not call submit
    // twice in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit();
      }
    });
    target.vPollOptionsGroup = Utils.findRequiredViewAsType(source, R.id.poll_options_group, "field 'vPollOptionsGroup'", ViewGroup.class);
    target.vQuestionContainer = Utils.findRequiredView(source, R.id.question_container, "field 'vQuestionContainer'");
    target.vYourVoteTV = Utils.findRequiredViewAsType(source, R.id.your_vote_text_view, "field 'vYourVoteTV'", TextView.class);
    target.vTotalVotesTV = Utils.findRequiredViewAsType(source, R.id.votes_text_view, "field 'vTotalVotesTV'", TextView.class);
    target.vThanksContainer = Utils.findRequiredView(source, R.id.thanks_container, "field 'vThanksContainer'");
  }

  @Override
  public void unbind() {
    PollItemViewHolder target = this.target;
    // target is nulled below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionTV = null;
    target.timeTV = null;
    target.vSubmitButton = null;
    target.vPollOptionsGroup = null;
    target.vQuestionContainer = null;
    target.vYourVoteTV = null;
    target.vTotalVotesTV = null;
    target.vThanksContainer = null;

    // Detaching the listener drops its reference to the holder.
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
  }
}
