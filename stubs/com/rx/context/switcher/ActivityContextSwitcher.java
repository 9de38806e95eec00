// Stand-in for the unserved rx context-switcher library's com.rx.context.switcher.ActivityContextSwitcher:
// moves an Observable's emissions onto the Android main thread.
package com.rx.context.switcher;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public final class ActivityContextSwitcher {
    private ActivityContextSwitcher() {
    }

    public static <T> Observable.Transformer<T, T> switchContext() {
        return observable -> observable.observeOn(AndroidSchedulers.mainThread());
    }
}
