/*
 * Pushes the app colour settings from a store cursor to the attached view, starting on attach and
 * stopping when the base class unsubscribes on detach.
 */
package com.brivivel.android.app.mvp;

import com.yheriatovych.reductor.rx.RxStore;
import rx.android.schedulers.AndroidSchedulers;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.yheriatovych.reductor.Cursor;

import rx.subscriptions.CompositeSubscription;

public class ColorsPresenterImpl extends BasePresenter<ColorsPresenter.View> implements ColorsPresenter {

    private final Cursor<AppearanceSettings.Colors> colorsCursor;

    public ColorsPresenterImpl(Cursor<AppearanceSettings.Colors> colorsCursor) {
        this.colorsCursor = colorsCursor;
    }

    @Override
    protected void subscribeView(View view, CompositeSubscription subscription) {
        // Emissions are moved to the Android main thread before they reach the view, and they are
        // delivered through withView, so they go to whichever view is attached at that moment.
        subscription.add(RxStore.asObservable(colorsCursor)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(colors -> withView(view1 -> view1.setColors(colors))));
    }
}
