/*
 * Binds a FeatureViewHolder's icon and name views by id and resolves three colours: normal text,
 * normal image and selected. These give the holder its normal and selected styling. unbind clears
 * the view references and may be called once, after which it throws.
 */
package com.brivivel.android.app.adapters.navigation;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class FeatureViewHolder_ViewBinding implements Unbinder {
  private FeatureViewHolder target;

  public FeatureViewHolder_ViewBinding(FeatureViewHolder target, View source) {
    this.target = target;

    target.iconImageView = Utils.findRequiredViewAsType(source, R.id.icon_image_view, "field 'iconImageView'", ImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name_text_view, "field 'nameTextView'", TextView.class);
    // The context is fetched once and reused for all three colour lookups.
    Context context = source.getContext();
    target.textColorNormal = ContextCompat.getColor(context, R.color.charcoal_grey);
    target.imageColorNormal = ContextCompat.getColor(context, R.color.steel);
    target.colorSelected = ContextCompat.getColor(context, R.color.dark_blue_sky);
  }

  @Override
  public void unbind() {
    FeatureViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The three colour ints are left untouched; only the views that could hold on to the layout
    // are nulled.
    target.iconImageView = null;
    target.nameTextView = null;
  }
}
