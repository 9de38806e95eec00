// Stand-in for reductor's com.yheriatovych.reductor.observable.EpicMiddleware (library not served by any
// registry): runs an Epic on the dispatched Actions and dispatches what it emits to the store.
package com.yheriatovych.reductor.observable;

import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Dispatcher;
import com.yheriatovych.reductor.Middleware;
import com.yheriatovych.reductor.Store;

import rx.Subscription;
import rx.subjects.PublishSubject;
import timber.log.Timber;

public class EpicMiddleware<S> implements Middleware<S> {
    private final Epic<S> epic;
    private final PublishSubject<Action> actions = PublishSubject.create();
    private Subscription subscription;

    private EpicMiddleware(Epic<S> epic) {
        this.epic = epic;
    }

    public static <S> EpicMiddleware<S> create(Epic<S> epic) {
        return new EpicMiddleware<>(epic);
    }

    @Override
    public Dispatcher create(Store<S> store, Dispatcher nextDispatcher) {
        if (subscription == null) {
            subscription = epic.run(actions, store).subscribe(store::dispatch,
                    error -> Timber.e(error, "Epic failed, no more epic output"));
        }
        return action -> {
            nextDispatcher.dispatch(action);
            if (action instanceof Action) {
                actions.onNext((Action) action);
            }
        };
    }
}
