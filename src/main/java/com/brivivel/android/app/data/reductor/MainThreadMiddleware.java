/*
 * Store middleware that forwards every action to the next dispatcher on Android's main thread.
 * Actions dispatched off the main thread are queued on a Handler bound to the main Looper, while
 * main-thread dispatches pass straight through.
 */
package com.brivivel.android.app.data.reductor;

import android.os.Handler;
import android.os.Looper;

import com.yheriatovych.reductor.Dispatcher;
import com.yheriatovych.reductor.Middleware;
import com.yheriatovych.reductor.Store;

public class MainThreadMiddleware<T> implements Middleware<T> {

    private final Handler handler;

    private MainThreadMiddleware() {
        handler = new Handler(Looper.getMainLooper());
    }

    public static <T> MainThreadMiddleware<T> create() {
        return new MainThreadMiddleware<>();
    }

    @Override
    public Dispatcher create(Store<T> store, Dispatcher next) {
        return action -> {
            // The inline path keeps dispatch synchronous on the main thread; posted actions run
            // later, in the order they were posted.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                handler.post(() -> next.dispatch(action));
            } else {
                next.dispatch(action);
            }
        };
    }
}
