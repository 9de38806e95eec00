package com.brivivel.android.app.adapters.features;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.brivivel.android.app.utils.Utils;
import com.squareup.picasso.Picasso;

/**
 * Sponsors: logo, company and level.
 */
public class SponsorListAdapter extends FeatureItemsAdapter<Sponsor> {

    @Override
    protected void bindItem(ItemViewHolder holder, Sponsor item) {
        holder.icon.setVisibility(android.view.View.VISIBLE);
        holder.setTexts(item.company, item.processedLevel);
        Picasso.with(holder.itemView.getContext())
                .load(Utils.nullSafe(() -> item.logo.getURL()))
                .placeholder(R.drawable.placeholder_organization)
                .error(R.drawable.placeholder_organization)
                .fit()
                .centerInside()
                .into(holder.icon);
    }
}
