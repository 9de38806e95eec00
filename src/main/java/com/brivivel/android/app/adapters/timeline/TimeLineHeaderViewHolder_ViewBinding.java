/*
 * Binds the header holder's badge views, time text and layouts from the inflated view, and reads
 * the large icon size in pixels. unbind clears the view fields. No click listeners are wired, so
 * there is nothing to detach.
 */
package com.brivivel.android.app.adapters.timeline;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class TimeLineHeaderViewHolder_ViewBinding implements Unbinder {
  private TimeLineHeaderViewHolder target;

  public TimeLineHeaderViewHolder_ViewBinding(TimeLineHeaderViewHolder target, View source) {
    this.target = target;

    target.badgeName = Utils.findRequiredViewAsType(source, R.id.name, "field 'badgeName'", TextView.class);
    target.badgePosition = Utils.findRequiredViewAsType(source, R.id.position, "field 'badgePosition'", TextView.class);
    target.badgeCompany = Utils.findRequiredViewAsType(source, R.id.company, "field 'badgeCompany'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time_text_view, "field 'time'", TextView.class);
    target.badgeIcon = Utils.findRequiredViewAsType(source, R.id.badge_icon, "field 'badgeIcon'", RoundedImageView.class);
    target.badgeLayout = Utils.findRequiredView(source, R.id.badge_layout, "field 'badgeLayout'");
    target.attendeeDescriptionLayout = Utils.findRequiredView(source, R.id.attendee_description_layout, "field 'attendeeDescriptionLayout'");
    // Read from the source view's resources. getDimensionPixelSize rounds to whole pixels and
    // keeps a nonzero size at least 1.
    target.iconSize = source.getContext().getResources().getDimensionPixelSize(R.dimen.icon_large_size);
  }

  @Override
  public void unbind() {
    TimeLineHeaderViewHolder target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.badgeName = null;
    target.badgePosition = null;
    target.badgeCompany = null;
    target.time = null;
    target.badgeIcon = null;
    target.badgeLayout = null;
    // iconSize is an int and stays set; only view references are cleared.
    target.attendeeDescriptionLayout = null;
  }
}
