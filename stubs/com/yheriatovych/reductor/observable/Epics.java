// Stand-in for reductor's com.yheriatovych.reductor.observable.Epics (library not served by any registry).
package com.yheriatovych.reductor.observable;

import com.yheriatovych.reductor.Action;

import rx.functions.Func1;

public final class Epics {
    private Epics() {
    }

    /** Filter that lets through the Actions of the given type. */
    public static Func1<Action, Boolean> ofType(String type) {
        return action -> type.equals(action.type);
    }
}
