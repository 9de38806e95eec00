// Stand-in for reductor's com.yheriatovych.reductor.Cursor (library not served by any registry):
// a readable state that tells its listeners when it changes.
package com.yheriatovych.reductor;

public interface Cursor<S> {
    S getState();

    Cancelable subscribe(StateChangeListener<S> listener);
}
