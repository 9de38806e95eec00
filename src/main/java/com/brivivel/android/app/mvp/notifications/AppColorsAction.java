package com.brivivel.android.app.mvp.notifications;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;

import rx.functions.Action1;

/**
 * Raw Action1 that sends app colors to a NotificationsListPresenter view. A value of any other
 * type throws ClassCastException.
 */
final class AppColorsAction implements Action1 {

    private final NotificationsListPresenter.View view;

    private AppColorsAction(NotificationsListPresenter.View view) {
        this.view = view;
    }

    static Action1 create(NotificationsListPresenter.View view) {
        return new AppColorsAction(view);
    }

    @Override
    public void call(Object colors) {
        view.setAppColors((AppearanceSettings.Colors) colors);
    }
}
