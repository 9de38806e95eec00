/*
 * Fills a HorizontalCardsGroup's title, icon, list and see-all fields with views found under a
 * source view, and reads a padding dimension into it. The unbind method then drops the view
 * references again.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class HorizontalCardsGroup_ViewBinding implements Unbinder {
  private HorizontalCardsGroup target;

  public HorizontalCardsGroup_ViewBinding(HorizontalCardsGroup target) {
    // The group is its own search root, so the lookups only search the group's own view subtree.
    this(target, target);
  }

  public HorizontalCardsGroup_ViewBinding(HorizontalCardsGroup target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
    // The icon is looked up as optional, so iconView is left null when the layout has no view with
    // that id.
    target.iconView = Utils.findOptionalViewAsType(source, R.id.icon, "field 'iconView'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.seeAllView = Utils.findRequiredViewAsType(source, R.id.see_all, "field 'seeAllView'", TextView.class);
    
    Context context = source.getContext();
    Resources resources = context.getResources();
    // The padding is a plain int resolved once here. Unbind does not reset it.
    target.cardsPadding = resources.getDimensionPixelSize(R.dimen.margin_tiny);
  }

  @Override
  public void unbind() {
    HorizontalCardsGroup target = this.target;
    // A second unbind fails here, because target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.iconView = null;
    target.recyclerView = null;
    target.seeAllView = null;
  }
}
