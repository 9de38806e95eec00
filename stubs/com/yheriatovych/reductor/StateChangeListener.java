// Stand-in for reductor's com.yheriatovych.reductor.StateChangeListener (library not served by any registry).
package com.yheriatovych.reductor;

public interface StateChangeListener<S> {
    void onStateChanged(S state);
}
