package com.brivivel.android.app.utils;

import com.squareup.picasso.Callback;

import java.lang.ref.WeakReference;

/**
 * A Picasso callback that holds its target weakly, so a pending load does not keep a closed
 * screen alive. onLoaded runs only while the target is still there; errors are ignored.
 */
public abstract class WeakPicassoCallback<T> implements Callback {

    private final WeakReference<T> targetReference;

    protected WeakPicassoCallback(T target) {
        this.targetReference = new WeakReference<>(target);
    }

    @Override
    public void onSuccess() {
        final T target = targetReference.get();
        if (target != null) {
            onLoaded(target);
        }
    }

    @Override
    public void onError() {
    }

    protected abstract void onLoaded(T target);
}
