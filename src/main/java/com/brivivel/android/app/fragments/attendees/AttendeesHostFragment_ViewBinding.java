/*
 * Connects AttendeesHostFragment's view fields and click callbacks to the views of an inflated
 * layout, and later undoes that. The constructor looks up each view by resource id in source,
 * checks its type and stores it into a fragment field. For five views it also installs a
 * debouncing click listener that forwards to a fragment method, and keeps those views in private
 * fields so unbind can detach the listeners. unbind clears the fragment's view references and all
 * five listeners, and it works only once per binding.
 */
package com.brivivel.android.app.fragments.attendees;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.github.clans.fab.FloatingActionButton;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class AttendeesHostFragment_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs; null afterwards marks the bindings as already cleared.
   */
  private AttendeesHostFragment target;

  /**
   * Each view that carries a click listener is kept here, so unbind can remove its listener after
   * the fragment's fields have been nulled.
   */
  private View view2131296781;

  private View view2131296640;

  private View view2131296552;

  private View view2131296885;

  private View view2131296929;

  public AttendeesHostFragment_ViewBinding(final AttendeesHostFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click method: it is looked up once, then
    // cast and given a listener.
    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given type; the quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleView'", TextView.class);
    // Looked up untyped first because the same view serves the peopleView field and the
    // onPeopleClicked callback; castView then checks it is a CheckedTextView.
    view = Utils.findRequiredView(source, R.id.people_header, "field 'peopleView' and method 'onPeopleClicked'");
    target.peopleView = Utils.castView(view, R.id.people_header, "field 'peopleView'", CheckedTextView.class);
    view2131296781 = view;
    // The debouncing listener ignores a repeat click that arrives in quick succession, so a rapid
    // double tap on the header does not call onPeopleClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onPeopleClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.leaderboard_header, "field 'leaderboardView' and method 'onLeaderboardClicked'");
    target.leaderboardView = Utils.castView(view, R.id.leaderboard_header, "field 'leaderboardView'", CheckedTextView.class);
    view2131296640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onLeaderboardClicked();
      }
    });
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", ViewGroup.class);
    target.titleArrow = Utils.findRequiredViewAsType(source, R.id.title_arrow, "field 'titleArrow'", ImageView.class);
    target.slidingUpPanelLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'slidingUpPanelLayout'", SlidingUpPanelLayout.class);
    view = Utils.findRequiredView(source, R.id.fab, "field 'mFab' and method 'onFavoritesClick'");
    target.mFab = Utils.castView(view, R.id.fab, "field 'mFab'", FloatingActionButton.class);
    view2131296552 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onFavoritesClick();
      }
    });
    target.sortByView = Utils.findRequiredViewAsType(source, R.id.sort_by, "field 'sortByView'", ImageView.class);
    target.leaderboardInfo = Utils.findRequiredViewAsType(source, R.id.info, "field 'leaderboardInfo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.search, "field 'searchView' and method 'onSearchClick'");
    target.searchView = Utils.castView(view, R.id.search, "field 'searchView'", ImageView.class);
    view2131296885 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onSearchClick();
      }
    });
    // sliding_space is bound only to a method and has no field in the fragment, so view2131296929
    // is the only reference this binding keeps to it.
    view = Utils.findRequiredView(source, R.id.sliding_space, "method 'onSpaceClicked'");
    view2131296929 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onSpaceClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AttendeesHostFragment target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the fragment from holding views of a hierarchy that is being torn
    // down.
    target.toolbar = null;
    target.titleView = null;
    target.peopleView = null;
    target.leaderboardView = null;
    target.titleLayout = null;
    target.titleArrow = null;
    target.slidingUpPanelLayout = null;
    target.mFab = null;
    target.sortByView = null;
    target.leaderboardInfo = null;
    target.searchView = null;

    // The anonymous listeners capture target, so leaving them set would keep the fragment
    // reachable through these views.
    view2131296781.setOnClickListener(null);
    view2131296781 = null;
    view2131296640.setOnClickListener(null);
    view2131296640 = null;
    view2131296552.setOnClickListener(null);
    view2131296552 = null;
    view2131296885.setOnClickListener(null);
    view2131296885 = null;
    view2131296929.setOnClickListener(null);
    view2131296929 = null;
  }
}
