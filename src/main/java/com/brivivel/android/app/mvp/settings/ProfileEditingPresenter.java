/*
 * Contract for editing the user's badge: the view asks for tags, saves BadgeAttributes, uploads an
 * avatar either at once or with the next save, and asks whether a given badge counts as changed;
 * each outcome comes back through its own View callback.
 */
package com.brivivel.android.app.mvp.settings;

import android.net.Uri;

import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.model.profile.tags.BadgeTag;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.mvp.Presenter;

import java.util.List;

/**
 * Edits the user's badge: details, tags and avatar.
 */
public interface ProfileEditingPresenter extends Presenter<ProfileEditingPresenter.View> {

    /**
     * Loading, avatar and saving errors each have their own callback, so the view can tell which
     * step failed.
     */
    interface View {
        void onUserInfoReceived(BadgeAttributes badgeAttributes, HubSettings settings);
        void onUserAvatarReceived(String avatarUrl);
        void onUserTagsReceived(List<BadgeTag> tags);
        void onUserDataLoadingError(Throwable throwable);
        void onAvatarUpdateError(Throwable throwable);
        void onUserDataSaved();
        void onUserDataSavingFailed(Throwable throwable);
    }

    void loadTags();
    void save(BadgeAttributes badgeAttributes);
    /**
     * immediately uploads the picture now; otherwise it is uploaded with the next save.
     */
    void uploadAvatar(Uri avatarUri, boolean immediately);
    boolean isUserDataChanged(BadgeAttributes currentBadge);
}
