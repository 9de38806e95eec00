// Stand-in for reductor's com.yheriatovych.reductor.Cancelable (library not served by any registry):
// returned by Cursor.subscribe, cancels that subscription.
package com.yheriatovych.reductor;

public interface Cancelable {
    void cancel();
}
