/*
 * Binds speaker rows: the title from getTitle(), a subtitle from the non-empty parts of position
 * and company, and an avatar loaded by AvatarLoader at the large icon size.
 */
package com.brivivel.android.app.adapters.features;

import android.text.TextUtils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.utils.AvatarLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Speakers: avatar, name, and position and company.
 */
public class SpeakerListAdapter extends FeatureItemsAdapter<Speaker> {

    @Override
    protected void bindItem(ItemViewHolder holder, Speaker item) {
        holder.icon.setVisibility(android.view.View.VISIBLE);
        // E.g. position "A" and company "B" give "A, B"; with only a position it is "A"; with
        // neither, the subtitle is an empty string.
        holder.setTexts(item.getTitle(), TextUtils.join(", ", nonEmpty(item.position, item.company)));
        AvatarLoader.with(holder.itemView.getContext())
                .forItem(item)
                .resizeDimen(R.dimen.icon_large_size)
                .into(holder.icon);
    }

    /**
     * Keeps the order of its arguments and drops null or empty ones.
     */
    private static List<String> nonEmpty(String... parts) {
        final List<String> res = new ArrayList<>();
        for (String part : parts) {
            if (!TextUtils.isEmpty(part)) {
                res.add(part);
            }
        }
        return res;
    }
}
