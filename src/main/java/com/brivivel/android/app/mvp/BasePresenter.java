/*
 * Base for presenters that bind one view at a time. attachView stores the view and hands a fresh
 * CompositeSubscription to the subclass's subscribeView, and detachView cancels it and clears the
 * view. withView runs an action only while a view is attached.
 */
package com.brivivel.android.app.mvp;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public abstract class BasePresenter<View> implements Presenter<View> {
    private CompositeSubscription subscription;
    private View view;

    @Override
    public void attachView(View view) {
        this.view = view;
        // Attaching again without a detach first cancels the previous view's subscriptions, so
        // they stop feeding the old binding.
        unsubscribe();
        subscription = new CompositeSubscription();
        subscribeView(view, subscription);
    }

    /**
     * Subscribe view to presenter
     * @param view - {@see View} instance to subscribe
     * @param subscription - auto-managed {@see CompositeSubscription}
     */
    protected abstract void subscribeView(View view, CompositeSubscription subscription);

    @Override
    public void detachView() {
        unsubscribe();
        view = null;
    }

    public View getView() {
        return view;
    }

    public void withView(Action1<View> actor) {
        final View view = getView();
        // After detachView the view is null, so late callbacks routed through here are dropped
        // instead of touching a released view.
        if (view != null) {
            actor.call(view);
        }
    }

    private void unsubscribe() {
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
    }
}
