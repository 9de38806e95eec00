/*
 * Binds LeaderboardFragment's four view fields and its retry button to an inflated layout, and
 * later releases them. The constructor looks up each view by id and throws, naming the field, if
 * the id is missing or the type differs. The retry view gets a debouncing listener that calls
 * onRetry and is kept here so unbind can remove that listener. unbind nulls the fields and the
 * listener, and a second call throws IllegalStateException.
 */
package com.brivivel.android.app.fragments.attendees;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.ProgressLayout;

public class LeaderboardFragment_ViewBinding implements Unbinder {
  private LeaderboardFragment target;

  /**
   * The retry view has no field in the fragment, so this is the only reference the binding keeps
   * for clearing its listener.
   */
  private View view2131296861;

  public LeaderboardFragment_ViewBinding(final LeaderboardFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", ViewGroup.class);
    target.progressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'progressLayout'", ProgressLayout.class);
    // The retry view is looked up without a cast because only its click is used, not its type.
    view = Utils.findRequiredView(source, R.id.retry, "method 'onRetry'");
    view2131296861 = view;
    // The listener captures the final target parameter, so it calls onRetry on the fragment that
    // was bound.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onRetry();
      }
    });
  }

  @Override
  public void unbind() {
    LeaderboardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null marks the binding as cleared, so a repeat unbind fails at the check
    // above.
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.errorLayout = null;
    target.progressLayout = null;

    // Removing the listener drops the view's path back to the fragment captured by the anonymous
    // listener.
    view2131296861.setOnClickListener(null);
    view2131296861 = null;
  }
}
