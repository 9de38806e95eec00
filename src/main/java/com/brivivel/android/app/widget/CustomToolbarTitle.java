/*
 * Toolbar title made of an avatar, a title and a subtitle, inflated from a layout into this
 * RelativeLayout. Title and subtitle hide themselves when empty, and the subtitle colour is
 * derived from the title colour. The avatar is loaded through AvatarLoader at a fixed size for a
 * badge, an attendee or a speaker.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.model.profile.Badge;
import com.brivivel.android.app.utils.AvatarLoader;
import com.brivivel.android.app.utils.ColorUtils;

public class CustomToolbarTitle extends RelativeLayout {

    private final ImageView avatarView;
    private final TextView titleView;
    private final TextView subtitleView;
    private final int avatarSize;

    public CustomToolbarTitle(Context context) {
        this(context, null);
    }

    public CustomToolbarTitle(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomToolbarTitle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with attachToRoot true returns this layout itself, so the lookups below find
        // the children inside it.
        final View inflated = LayoutInflater.from(context)
                .inflate(R.layout.layout_toolbar_badge, this, true);

        avatarView = (ImageView) inflated.findViewById(R.id.avatar_image_view);
        titleView = (TextView) inflated.findViewById(R.id.title_text_view);
        subtitleView = (TextView) inflated.findViewById(R.id.subtitle_text_view);
        // Avatar size in pixels, read once from resources and passed to every avatar load.
        avatarSize = context.getResources().getDimensionPixelSize(R.dimen.toolbar_avatar_size);
    }

    public void setTextColor(int color) {
        titleView.setTextColor(color);
        // The subtitle gets a dimmed copy of the colour from ColorUtils.dimmedColor with 0.05.
        subtitleView.setTextColor(ColorUtils.dimmedColor(color, 0.05f));
    }

    public void setTitle(CharSequence title) {
        setText(titleView, title);
    }

    private void setText(TextView subtitle, CharSequence text) {
        // Null or empty text hides the view with GONE so it takes no space; otherwise the view is
        // shown and given the text.
        if (TextUtils.isEmpty(text)) {
            subtitle.setVisibility(GONE);
        } else {
            subtitle.setVisibility(VISIBLE);
            subtitle.setText(text);
        }
    }

    public void setSubtitle(CharSequence subtitle) {
        setText(subtitleView, subtitle);
    }

    public void loadAvatar(Badge badge) {
        // Each loadAvatar overload makes the avatar visible before loading and requests an image
        // of avatarSize; they differ only in the item type passed to forItem.
        avatarView.setVisibility(VISIBLE);
        AvatarLoader.with(getContext())
                .forItem(badge)
                .resize(avatarSize)
                .into(avatarView);
    }

    public void loadAvatar(Attendee attendee) {
        avatarView.setVisibility(VISIBLE);
        AvatarLoader.with(getContext())
                .forItem(attendee)
                .resize(avatarSize)
                .into(avatarView);
    }

    public void loadAvatar(Speaker speaker) {
        avatarView.setVisibility(VISIBLE);
        AvatarLoader.with(getContext())
                .forItem(speaker)
                .resize(avatarSize)
                .into(avatarView);
    }

    public void hideAvatar() {
        // GONE removes the avatar from layout rather than just hiding it.
        avatarView.setVisibility(GONE);
    }

    public void showAvatar() {
        avatarView.setVisibility(VISIBLE);
    }

    public void clickableAvatar(boolean isClickable) {
        // A listener set through setAvatarViewClickListener also makes the view clickable, so call
        // this afterwards to turn clicks off.
        avatarView.setClickable(isClickable);
    }

    public void setAvatarViewClickListener(OnClickListener listener){
        avatarView.setOnClickListener(listener);
    }
}
