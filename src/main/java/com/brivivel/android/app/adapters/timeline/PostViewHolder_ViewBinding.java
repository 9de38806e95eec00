/*
 * Binds a post holder's message text and expandable panel, and routes show-more clicks to
 * onShowMoreClick. The parent binding handles the shared content views, first in the constructor
 * and last in unbind. It follows the same pattern as the photo binding, without the image, retry
 * and progress views.
 */
package com.brivivel.android.app.adapters.timeline;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.ExpandablePanel;

public class PostViewHolder_ViewBinding extends ContentViewHolder_ViewBinding {
  private PostViewHolder target;

  private View expandableLayoutShowMoreView;

  public PostViewHolder_ViewBinding(final PostViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.message = Utils.findRequiredViewAsType(source, R.id.message_text_view, "field 'message'", TextView.class);
    target.expandablePanel = Utils.findRequiredViewAsType(source, R.id.expandable_layout, "field 'expandablePanel'", ExpandablePanel.class);
    View view = Utils.findRequiredView(source, R.id.expandable_layout_show_more, "method 'onShowMoreClick'");
    // Held only so unbind can detach its listener.
    expandableLayoutShowMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShowMoreClick();
      }
    });
  }

  @Override
  public void unbind() {
    PostViewHolder target = this.target;
    // Throws on a second unbind, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.message = null;
    target.expandablePanel = null;

    expandableLayoutShowMoreView.setOnClickListener(null);
    expandableLayoutShowMoreView = null;

    // The parent's fields are cleared after this class's own fields.
    super.unbind();
  }
}
