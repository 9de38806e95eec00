package com.brivivel.android.app.mvp.navigation;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.mvp.Presenter;

/**
 * The side menu's header: the user's avatar, the notifications bell and the messages envelope.
 */
public interface MenuHeaderPresenter extends Presenter<MenuHeaderPresenter.View> {

    interface View {
        void onUserUnregistered();
        void onUserRegistered(Profile profile, boolean isInEvent);
        void onShowFragment(BaseAppFragment fragment);
    }

    void onUserIconClick();
    void onNotificationButtonClick();
    void onMessageButtonClick();
}
