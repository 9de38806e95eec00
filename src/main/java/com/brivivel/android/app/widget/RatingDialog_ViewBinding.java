/*
 * Finds the rating list in a RatingDialog and routes taps on the got-it view to the dialog's
 * gotItClicked. The unbind method clears both bindings.
 */
package com.brivivel.android.app.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class RatingDialog_ViewBinding implements Unbinder {
  private RatingDialog target;
  private View gotItView;

  public RatingDialog_ViewBinding(RatingDialog target) {
    // Views are searched under the dialog window's decor view, so the dialog's content must
    // already contain them.
    this(target, target.getWindow().getDecorView());
  }

  public RatingDialog_ViewBinding(final RatingDialog target, View source) {
    this.target = target;

    target.ratingList = Utils.findRequiredViewAsType(source, R.id.rating_list, "field 'ratingList'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.got_it, "method 'gotItClicked'");
    // Kept so unbind can remove the listener from this exact view.
    gotItView = view;
    // The debouncing listener lets quick repeated taps call gotItClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.gotItClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RatingDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ratingList = null;

    // Removing the listener drops the anonymous class's reference to the dialog.
    gotItView.setOnClickListener(null);
    gotItView = null;
  }
}
