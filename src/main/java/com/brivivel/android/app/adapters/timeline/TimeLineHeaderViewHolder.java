/*
 * Fills the author line of a timeline row. bind takes the author's badge attributes through
 * Utils.nullSafe. When that gives null, the name, position and company views each get null through
 * Utils.setValueOrHide. The creation time is shown relative to now. The avatar is loaded, resized
 * to iconSize, only when there is an author.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.utils.AvatarLoader;
import com.brivivel.android.app.utils.Utils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.Date;

/**
 * Author line of a timeline post: avatar, name, position, company and time.
 */
public class TimeLineHeaderViewHolder {

    TextView badgeName;
    TextView badgePosition;
    TextView badgeCompany;
    TextView time;
    RoundedImageView badgeIcon;
    View badgeLayout;
    View attendeeDescriptionLayout;
    int iconSize;

    public TimeLineHeaderViewHolder(View view) {
        // The views are bound to this plain object from the given row view, independently of the
        // row's own holder.
        ButterKnife.bind(this, view);
    }

    public void bind(Context context, Attendee author, Date createdAt) {
        final BadgeAttributes attrs = Utils.nullSafe(() -> author.badge.attrs);
        Utils.setValueOrHide(attrs == null ? null : attrs.name, badgeName);
        Utils.setValueOrHide(attrs == null ? null : attrs.position, badgePosition);
        Utils.setValueOrHide(attrs == null ? null : attrs.company, badgeCompany);
        // A missing date sets null text instead of a relative time.
        time.setText(createdAt == null ? null : Utils.getRelativeTimeSpanString(createdAt.getTime(), context));
        // Without an author, no avatar load is started and badgeIcon is left as it was.
        if (author != null) {
            AvatarLoader.with(context).forItem(author).resize(iconSize).into(badgeIcon);
        }
    }
}
