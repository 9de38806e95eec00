/*
 * Binds one navigation-menu feature into a row. onBindData sets the name and loads the icon with
 * Picasso. setSelected switches the text colour and icon tint between the normal and selected
 * colours held in the int fields.
 */
package com.brivivel.android.app.adapters.navigation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.features.base.Feature;
import com.squareup.picasso.Picasso;

/**
 * One feature row of the navigation menu: icon and name, tinted when it is the selected feature.
 */
public class FeatureViewHolder extends AbstractNavigationViewHolder<Feature> {

    ImageView iconImageView;
    TextView nameTextView;
    int textColorNormal;
    int imageColorNormal;
    int colorSelected;

    public FeatureViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onBindData(Feature item) {
        nameTextView.setText(item.name());
        // A null or empty icon string becomes a null path, which Picasso treats as no image and
        // shows the placeholder. An empty string passed to Picasso would throw instead.
        Picasso.with(itemView.getContext())
                .load(item.icon() == null || item.icon().isEmpty() ? null : item.icon())
                .placeholder(R.drawable.placeholder_feature)
                .error(R.drawable.placeholder_feature)
                .fit()
                .into(iconImageView);
    }

    /**
     * Only tints; the icon tint is a colour filter laid over whatever image Picasso placed, so it
     * can be called before or after the load finishes.
     */
    public void setSelected(boolean selected) {
        nameTextView.setTextColor(selected ? colorSelected : textColorNormal);
        iconImageView.setColorFilter(selected ? colorSelected : imageColorNormal);
    }
}
