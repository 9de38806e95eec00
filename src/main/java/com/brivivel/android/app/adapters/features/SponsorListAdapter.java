/*
 * Binds sponsor rows: company as title, processedLevel as subtitle, and the logo URL from
 * item.logo.getURL() wrapped in Utils.nullSafe.
 */
package com.brivivel.android.app.adapters.features;

import com.brivivel.android.app.model.features.items.Sponsor;
import com.brivivel.android.app.utils.Utils;

/**
 * Sponsors: logo, company and level.
 */
public class SponsorListAdapter extends FeatureItemsAdapter<Sponsor> {

    @Override
    protected void bindItem(ItemViewHolder holder, Sponsor item) {
        holder.setTexts(item.company, item.processedLevel);
        holder.showLogo(Utils.nullSafe(() -> item.logo.getURL()));
    }
}
