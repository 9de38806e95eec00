/*
 * Adapts the search view to an RxJava Action1, so each value emitted from the appearance colors
 * stream is cast to AppearanceSettings.Colors and handed to setAppColors.
 */
package com.brivivel.android.app.mvp.search;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;

import rx.functions.Action1;

final class AppColorsAction implements Action1 {

    private final GlobalSearchPresenter.View view;

    private AppColorsAction(GlobalSearchPresenter.View view) {
        this.view = view;
    }

    static Action1 create(GlobalSearchPresenter.View view) {
        return new AppColorsAction(view);
    }

    @Override
    public void call(Object o) {
        view.setAppColors((AppearanceSettings.Colors) o);
    }
}
