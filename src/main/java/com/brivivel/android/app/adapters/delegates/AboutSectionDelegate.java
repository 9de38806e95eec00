/*
 * Supplies the list delegate for AboutSection items. It inflates the about-section row layout with
 * the context passed to create and sets the row's text to the section title. The superclass is
 * given AboutSection.class, and bindItem receives items typed as AboutSection.
 */
package com.brivivel.android.app.adapters.delegates;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.features.items.AboutSection;

/**
 * About section rows: the section's title.
 */
public class AboutSectionDelegate extends BaseGuideDelegate<AboutSection, AboutSectionDelegate.AboutSectionViewHolder> {

    public static AboutSectionDelegate create(Context context) {
        return new AboutSectionDelegate(context);
    }

    private final Context context;

    /**
     * Private; instances come only from create.
     */
    private AboutSectionDelegate(Context context) {
        super(AboutSection.class);
        this.context = context;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Inflates with the stored context rather than the parent's context.
        return new AboutSectionViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.adapter_item_about_section, parent, false));
    }

    @Override
    protected void bindItem(AboutSectionViewHolder vh, AboutSection item, int position) {
        vh.titleView.setText(item.title);
    }

    static class AboutSectionViewHolder extends RecyclerView.ViewHolder {
        final TextView titleView;

        AboutSectionViewHolder(View view) {
            super(view);
            // The title goes into the view whose id is name_text_view.
            titleView = (TextView) view.findViewById(R.id.name_text_view);
        }
    }
}
