// Stand-in for reductor's com.yheriatovych.reductor.observable.Epic (library not served by any registry):
// turns the stream of dispatched Actions into objects to dispatch.
package com.yheriatovych.reductor.observable;

import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Store;

import rx.Observable;

public interface Epic<S> {
    Observable<Object> run(Observable<Action> actions, Store<S> store);
}
