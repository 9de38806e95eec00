package com.brivivel.android.app.adapters.features;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.utils.Utils;
import com.squareup.picasso.Picasso;

/**
 * Exhibitors: logo, company and booth.
 */
public class ExhibitorListAdapter extends FeatureItemsAdapter<Exhibitor> {

    @Override
    protected void bindItem(ItemViewHolder holder, Exhibitor item) {
        holder.icon.setVisibility(android.view.View.VISIBLE);
        holder.setTexts(item.company, item.booth);
        Picasso.with(holder.itemView.getContext())
                .load(Utils.nullSafe(() -> item.logo.getURL()))
                .placeholder(R.drawable.placeholder_organization)
                .error(R.drawable.placeholder_organization)
                .fit()
                .centerInside()
                .into(holder.icon);
    }
}
