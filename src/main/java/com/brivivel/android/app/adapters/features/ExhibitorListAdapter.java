/*
 * Binds exhibitor rows: company as title, booth as subtitle, and the logo URL from
 * item.logo.getURL() wrapped in Utils.nullSafe.
 */
package com.brivivel.android.app.adapters.features;

import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.utils.Utils;

/**
 * Exhibitors: logo, company and booth.
 */
public class ExhibitorListAdapter extends FeatureItemsAdapter<Exhibitor> {

    @Override
    protected void bindItem(ItemViewHolder holder, Exhibitor item) {
        holder.setTexts(item.company, item.booth);
        holder.showLogo(Utils.nullSafe(() -> item.logo.getURL()));
    }
}
