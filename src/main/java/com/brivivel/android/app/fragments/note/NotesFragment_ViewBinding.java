/*
 * Binds a NotesFragment's views, click handlers and resources from an inflated view tree, and
 * clears them again on unbind. The constructor looks up each required view by id, writes it into
 * the fragment's fields, and gives the three action buttons debounced click listeners that call
 * back into the fragment. It also resolves one color and two drawables from the view's context.
 * unbind may run at most once: it nulls the fragment's view fields and detaches the listeners
 * through references kept in this object.
 */
package com.brivivel.android.app.fragments.note;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

public class NotesFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the fragment's fields; unbind sets it to null, which marks the
   * binding as cleared.
   */
  private NotesFragment target;

  /**
   * The three button views are held here so unbind can still remove their listeners after the
   * fragment's own fields have been nulled.
   */
  private View newNoteView;
  private View shareNoteView;
  private View deleteNoteView;

  public NotesFragment_ViewBinding(final NotesFragment fragment, View source) {
    target = fragment;

    View view;
    fragment.mEmptyView = Utils.findRequiredView(source, R.id.empty, "field 'mEmptyView'");
    fragment.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    fragment.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.fab, "field 'mNewNote' and method 'onNewNoteClick'");
    fragment.mNewNote = Utils.castView(view, R.id.fab, "field 'mNewNote'", FloatingActionButton.class);
    newNoteView = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the next frame,
    // so a quick double tap calls onNewNoteClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        fragment.onNewNoteClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.note_share, "field 'mShareNote' and method 'shareNotes'");
    fragment.mShareNote = Utils.castView(view, R.id.note_share, "field 'mShareNote'", FloatingActionButton.class);
    shareNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        fragment.shareNotes();
      }
    });
    view = Utils.findRequiredView(source, R.id.note_delete, "field 'mDeleteNote' and method 'deleteNotes'");
    fragment.mDeleteNote = Utils.castView(view, R.id.note_delete, "field 'mDeleteNote'", FloatingActionButton.class);
    deleteNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        fragment.deleteNotes();
      }
    });
    fragment.mNoteActions = Utils.findRequiredViewAsType(source, R.id.menu_fab, "field 'mNoteActions'", FloatingActionMenu.class);

    // These are resource values, not views, so unbind leaves them in place on the fragment.
    Context context = source.getContext();
    fragment.mSecondaryColor = ContextCompat.getColor(context, R.color.dark_blue_sky);
    fragment.mShareIcon = ContextCompat.getDrawable(context, R.drawable.ic_action_share);
    fragment.mDeleteIcon = ContextCompat.getDrawable(context, R.drawable.ic_action_delete);
  }

  @Override
  public void unbind() {
    NotesFragment target = this.target;
    // A second unbind throws instead of doing nothing, because target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmptyView = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mNewNote = null;
    target.mShareNote = null;
    target.mDeleteNote = null;
    target.mNoteActions = null;

    // Listeners are detached through this object's fields, since the matching fragment fields were
    // already nulled above.
    newNoteView.setOnClickListener(null);
    newNoteView = null;
    shareNoteView.setOnClickListener(null);
    shareNoteView = null;
    deleteNoteView.setOnClickListener(null);
    deleteNoteView = null;
  }
}
