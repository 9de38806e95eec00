/*
 * Lists about sections as title-only rows with the icon hidden.
 */
package com.brivivel.android.app.adapters.features;

import com.brivivel.android.app.model.features.items.AboutSection;

/**
 * About sections: their titles only.
 */
public class AboutSectionsAdapter extends FeatureItemsAdapter<AboutSection> {

    @Override
    protected void bindItem(ItemViewHolder holder, AboutSection item) {
        holder.icon.setVisibility(android.view.View.GONE);
        // Null goes in as subtitle, so only the title text is given.
        holder.setTexts(item.title, null);
    }
}
