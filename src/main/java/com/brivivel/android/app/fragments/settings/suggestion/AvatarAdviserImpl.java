/*
 * Applies an avatar value by handing it to two helpers, so the profile info and the shown icon
 * change together whenever the base class switches between the suggested and the original value.
 */
package com.brivivel.android.app.fragments.settings.suggestion;

import com.brivivel.android.app.fragments.settings.EditProfileAvatarHelper;
import com.brivivel.android.app.fragments.settings.EditProfileInfoHelper;
import com.brivivel.android.app.widget.ToggleImageButton;

/**
 * Adviser for the avatar: shows the chosen picture and keeps it as the badge icon.
 */
public class AvatarAdviserImpl extends BaseFieldAdviser {
    private final EditProfileInfoHelper infoHelper;
    private final EditProfileAvatarHelper avatarHelper;

    public AvatarAdviserImpl(EditProfileInfoHelper infoHelper, EditProfileAvatarHelper avatarHelper,
                             ToggleImageButton revertButton) {
        super(revertButton);
        this.infoHelper = infoHelper;
        this.avatarHelper = avatarHelper;
    }

    @Override
    protected void applyValue(String value) {
        // Receives the suggested value, or the original one after a revert. Both helpers get the
        // same value, so they stay in step.
        infoHelper.updateAvatar(value);
        avatarHelper.updateIcon(value);
    }
}
