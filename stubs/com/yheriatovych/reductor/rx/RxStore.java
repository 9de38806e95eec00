// Stand-in for reductor's com.yheriatovych.reductor.rx.RxStore (library not served by any registry):
// a cursor's states as an rx Observable.
package com.yheriatovych.reductor.rx;

import com.yheriatovych.reductor.Cancelable;
import com.yheriatovych.reductor.Cursor;

import rx.Emitter;
import rx.Observable;

public final class RxStore {
    private RxStore() {
    }

    /**
     * Emits the current state on subscribe, then each change, skipping states equal to the last;
     * unsubscribing removes the listener. A slow consumer gets the latest state.
     */
    public static <S> Observable<S> asObservable(Cursor<S> cursor) {
        return Observable.<S>create(emitter -> {
            final Cancelable cancelable = cursor.subscribe(emitter::onNext);
            emitter.setCancellation(cancelable::cancel);
            emitter.onNext(cursor.getState());
        }, Emitter.BackpressureMode.LATEST).distinctUntilChanged();
    }
}
