/*
 * Binds the organization title and location text views of a DescriptionViewHolder on top of the
 * base description bindings, and on unbind clears them before handing over to the base unbind.
 */
package com.brivivel.android.app.adapters.organizations.card.delegates;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.events.card.delegates.BaseDescriptionViewHolder_ViewBinding;

public class OrganizationDescriptionDelegate$DescriptionViewHolder_ViewBinding extends BaseDescriptionViewHolder_ViewBinding {
  private OrganizationDescriptionDelegate.DescriptionViewHolder target;

  public OrganizationDescriptionDelegate$DescriptionViewHolder_ViewBinding(OrganizationDescriptionDelegate.DescriptionViewHolder target,
      View source) {
    // The base binding runs first, so its fields are already set before this class fills its own.
    super(target, source);

    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.text_organization_title, "field 'title'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.text_organization_location, "field 'location'", TextView.class);
  }

  @Override
  public void unbind() {
    OrganizationDescriptionDelegate.DescriptionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.location = null;

    // Runs after this class's fields are cleared; a second unbind throws above and never reaches
    // the base.
    super.unbind();
  }
}
