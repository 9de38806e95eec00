/*
 * Description click binding for the organization description card; it keeps all of
 * BaseDescriptionClickDelegate's behavior and only fixes the type.
 */
package com.brivivel.android.app.adapters.organizations.card.listeners;

import com.brivivel.android.app.adapters.events.card.listeners.BaseDescriptionClickDelegate;
import com.brivivel.android.app.adapters.organizations.card.delegates.OrganizationDescriptionDelegate;
import com.brivivel.android.app.model.organizations.OrganizationDescriptor;

public class OrganizationDescriptionClickDelegate
        extends BaseDescriptionClickDelegate<OrganizationDescriptionDelegate.DescriptionViewHolder, OrganizationDescriptor> {
    @Override
    public int type() {
        // 1 is the type OrganizationDescriptionDelegate passes to its super constructor.
        return 1;
    }
}
