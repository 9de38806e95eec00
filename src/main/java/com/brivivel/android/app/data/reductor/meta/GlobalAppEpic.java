package com.brivivel.android.app.data.reductor.meta;

import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Store;
import com.yheriatovych.reductor.observable.Epic;

import rx.Observable;

/**
 * Epic over the whole application store. Every contributed instance is merged into one by
 * AppReductorModule and run by the store's epic middleware.
 */
public interface GlobalAppEpic extends Epic<GlobalAppState> {
    @Override
    Observable<Object> run(Observable<Action> actions, Store<GlobalAppState> store);
}
