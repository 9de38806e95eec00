// Stand-in for reductor's com.yheriatovych.reductor.Reducer (library not served by any registry).
// The first call gets a null state.
package com.yheriatovych.reductor;

public interface Reducer<S> {
    S reduce(S state, Action action);
}
