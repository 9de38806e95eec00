package com.brivivel.android.app.mvp;

/**
 * A presenter drives one view at a time: attachView binds it, detachView releases it.
 */
public interface Presenter<V> {
    void attachView(V view);

    void detachView();
}
