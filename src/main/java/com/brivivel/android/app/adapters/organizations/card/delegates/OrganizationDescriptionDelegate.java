/*
 * Description card of type 1 that shows an organization's name, location and description.
 * onCreateViewHolder inflates the description layout into a DescriptionViewHolder.
 * onBindViewHolder first expands the holder's panel if requested, then fills the text views from
 * the OrganizationDescriptor. The expand request is set beforehand through showDescriptionExpanded
 * and applies to every later bind.
 */
package com.brivivel.android.app.adapters.organizations.card.delegates;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.delegates.AbstractCardDelegate;
import com.brivivel.android.app.adapters.events.card.delegates.BaseDescriptionViewHolder;
import com.brivivel.android.app.model.organizations.OrganizationDescriptor;
import com.brivivel.android.app.utils.Utils;

import java.util.List;

public class OrganizationDescriptionDelegate extends AbstractCardDelegate<OrganizationDescriptor> {


    /**
     * False by default and read on each bind, so it has to be set before the card is bound to take
     * effect.
     */
    private boolean shouldExpandDescription;

    public OrganizationDescriptionDelegate() {
        super(1);
    }

    public void showDescriptionExpanded(boolean shouldExpandDescription) {
        this.shouldExpandDescription = shouldExpandDescription;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup root) {
        return new OrganizationDescriptionDelegate.DescriptionViewHolder(LayoutInflater.from(
                        root.getContext()).inflate(
                        R.layout.adapter_item_organization_description,
                        root,
                        false
                )
        );
    }

    @Override
    protected void onBindViewHolder(OrganizationDescriptor items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
        super.onBindViewHolder(items, position, holder, payloads);

        OrganizationDescriptionDelegate.DescriptionViewHolder descriptionViewHolder =
                (DescriptionViewHolder)holder;

        // This only ever expands the panel: a false flag leaves it in whatever state it already
        // has and never collapses it.
        if (shouldExpandDescription) {
            descriptionViewHolder.vExpandablePanel.expand();
        }
        descriptionViewHolder.onBindData(items);
    }

    public static class DescriptionViewHolder extends BaseDescriptionViewHolder<OrganizationDescriptor> {

        @BindView(R.id.text_organization_title)
        TextView title;

        @BindView(R.id.text_organization_location)
        TextView location;

        DescriptionViewHolder(View v) {
            super(v);
        }

        @Override
        public void onBindData(OrganizationDescriptor item) {
            title.setText(item.name());
            // Unlike the title, which always gets setText, the location goes through
            // Utils.setValueOrHide.
            Utils.setValueOrHide(item.location(), location);

            bindDescription(item.description());
        }

    }


}
