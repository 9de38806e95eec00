// Stand-in for reductor's com.yheriatovych.reductor.Cursors (library not served by any registry):
// a cursor onto a part of another cursor's state.
package com.yheriatovych.reductor;

import rx.functions.Func1;

public final class Cursors {
    private Cursors() {
    }

    public static <S, R> Cursor<R> map(Cursor<S> cursor, Func1<S, R> mapper) {
        return new Cursor<R>() {
            @Override
            public R getState() {
                return mapper.call(cursor.getState());
            }

            @Override
            public Cancelable subscribe(StateChangeListener<R> listener) {
                final Object[] last = {getState()};
                // Listeners hear only of changes of the mapped value (by identity).
                return cursor.subscribe(state -> {
                    final R mapped = mapper.call(state);
                    if (mapped != last[0]) {
                        last[0] = mapped;
                        listener.onStateChanged(mapped);
                    }
                });
            }
        };
    }
}
