/*
 * Adapts a view into an Rx Action1 that casts each emitted item to String and passes it to
 * setDefaultSelectedFeature, so an item that is not a String throws ClassCastException.
 */
package com.brivivel.android.app.mvp.navigation;

import rx.functions.Action1;

final class DefaultFeatureSelector implements Action1 {
    private final MenuNavigationPresenter.View view;

    private DefaultFeatureSelector(MenuNavigationPresenter.View view) {
        this.view = view;
    }

    static Action1 create(MenuNavigationPresenter.View view) {
        return new DefaultFeatureSelector(view);
    }

    @Override
    public void call(Object item) {
        view.setDefaultSelectedFeature((String) item);
    }
}
