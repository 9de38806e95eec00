/*
 * Adapts an untyped RxJava Action1 so that each emitted value is cast to AppearanceSettings.Colors
 * and handed to the given view's setAppColors.
 */
package com.brivivel.android.app.mvp.settings;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;

import rx.functions.Action1;

final class AppColorsAction implements Action1 {
    private final CredentialsModificationPresenter.View view;

    private AppColorsAction(CredentialsModificationPresenter.View view) {
        this.view = view;
    }

    static Action1 forView(CredentialsModificationPresenter.View view) {
        return new AppColorsAction(view);
    }

    @Override
    public void call(Object colors) {
        // A value of any other type fails here with a ClassCastException.
        view.setAppColors((AppearanceSettings.Colors) colors);
    }
}
