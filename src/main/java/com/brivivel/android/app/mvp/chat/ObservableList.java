package com.brivivel.android.app.mvp.chat;

import java.util.List;

import rx.Observable;

/**
 * A list that publishes its content on every change.
 */
public interface ObservableList<T> {
    void add(T item);
    void remove(T item);
    void clear();
    Observable<List<T>> getObservable();
}
