/*
 * Binds the expandable panel, description text and show-more button of a BaseDescriptionViewHolder
 * from its item view, and clears them on unbind. bindDescription and the show-more click listener
 * both dereference these fields, so this binding must run before either is used.
 */
package com.brivivel.android.app.adapters.events.card.delegates;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.ExpandablePanel;

public class BaseDescriptionViewHolder_ViewBinding implements Unbinder {
  private BaseDescriptionViewHolder target;

  public BaseDescriptionViewHolder_ViewBinding(BaseDescriptionViewHolder target, View source) {
    this.target = target;

    target.vExpandablePanel = Utils.findRequiredViewAsType(source, R.id.expandable_layout, "field 'vExpandablePanel'", ExpandablePanel.class);
    target.vDescription = Utils.findRequiredViewAsType(source, R.id.description_text_view, "field 'vDescription'", TextView.class);
    // Bound as a plain View because only its visibility and click listener are changed.
    target.vShowMore = Utils.findRequiredView(source, R.id.expandable_layout_show_more, "field 'vShowMore'");
  }

  @Override
  public void unbind() {
    BaseDescriptionViewHolder target = this.target;
    // Clearing the target first makes a second unbind throw, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vExpandablePanel = null;
    target.vDescription = null;
    target.vShowMore = null;
  }
}
