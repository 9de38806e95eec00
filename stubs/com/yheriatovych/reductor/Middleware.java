// Stand-in for reductor's com.yheriatovych.reductor.Middleware (library not served by any registry).
package com.yheriatovych.reductor;

public interface Middleware<S> {
    Dispatcher create(Store<S> store, Dispatcher nextDispatcher);
}
