/*
 * Looks up a notification section header holder's icon, event name and clear button by id, and
 * releases them on unbind. These are the same ids NotificationsListAdapter reads when it fills the
 * sticky header. All three lookups are required, and clearButton must be a TextView. A second call
 * to unbind throws.
 */
package com.brivivel.android.app.adapters.delegates.notifications;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.brivivel.android.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class NotificationSectionDelegate$HeaderViewHolder_ViewBinding implements Unbinder {
  private NotificationSectionDelegate.HeaderViewHolder target;

  public NotificationSectionDelegate$HeaderViewHolder_ViewBinding(NotificationSectionDelegate.HeaderViewHolder target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.event_notification_icon, "field 'icon'", RoundedImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.event_notification_name, "field 'name'", TextView.class);
    target.clearButton = Utils.findRequiredViewAsType(source, R.id.event_notification_clear, "field 'clearButton'", TextView.class);
  }

  @Override
  public void unbind() {
    NotificationSectionDelegate.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.name = null;
    target.clearButton = null;
  }
}
