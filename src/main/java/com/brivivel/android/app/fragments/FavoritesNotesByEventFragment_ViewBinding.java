/*
 * Binds the toolbar, the empty-state view and text, the recycler view and the swipe layout of
 * FavoritesNotesByEventFragment from a source view. It also loads two empty-state drawables with
 * that view's context. unbind clears the five view fields and works only once.
 */
package com.brivivel.android.app.fragments;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class FavoritesNotesByEventFragment_ViewBinding implements Unbinder {

  private FavoritesNotesByEventFragment target;

  public FavoritesNotesByEventFragment_ViewBinding(FavoritesNotesByEventFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // This is a plain View lookup with no type check, unlike the typed lookups around it; a
    // missing id still throws.
    target.mEmptyView = Utils.findRequiredView(source, R.id.empty, "field 'mEmptyView'");
    target.emptyTextView = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyTextView'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);

    // The drawables are loaded with the source view's context, so theme-dependent attributes
    // resolve against that view's theme.
    Context context = source.getContext();
    target.emptySearch = ContextCompat.getDrawable(context, R.drawable.ic_search_empty);
    target.emptyFavorites = ContextCompat.getDrawable(context, R.drawable.ic_favorites_empty);
  }

  @Override
  public void unbind() {
    FavoritesNotesByEventFragment target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;
    // Only the five view fields are reset; emptySearch and emptyFavorites keep their drawables.
    target.toolbar = null;
    target.mEmptyView = null;
    target.emptyTextView = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
