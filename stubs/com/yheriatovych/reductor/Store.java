// Stand-in for reductor's com.yheriatovych.reductor.Store (library not served by any registry):
// holds the state, reduces dispatched Actions through the middleware chain and tells listeners of changes.
package com.yheriatovych.reductor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Store<S> implements Cursor<S>, Dispatcher {
    public static final String INIT_ACTION = "@@reductor/INIT";

    private final Reducer<S> reducer;
    private final List<StateChangeListener<S>> listeners = new CopyOnWriteArrayList<>();
    /** Actions dispatched while the middlewares are being created (an epic may emit on subscribe). */
    private List<Object> earlyActions = new ArrayList<>();
    private volatile Dispatcher dispatcher;
    private volatile S state;

    @SafeVarargs
    private Store(Reducer<S> reducer, Middleware<S>... middlewares) {
        this.reducer = reducer;
        // The initial state exists before any middleware is created: epics read it while subscribing.
        this.state = reducer.reduce(null, Action.create(INIT_ACTION));
        Dispatcher chain = this::dispatchToReducer;
        // The first middleware is the outermost one.
        for (int i = middlewares.length - 1; i >= 0; i--) {
            chain = middlewares[i].create(this, chain);
        }
        final List<Object> pending;
        synchronized (this) {
            this.dispatcher = chain;
            pending = earlyActions;
            earlyActions = null;
        }
        // They go through the whole chain once it exists, in the order they came.
        for (Object action : pending) {
            chain.dispatch(action);
        }
    }

    @SafeVarargs
    public static <S> Store<S> create(Reducer<S> reducer, Middleware<S>... middlewares) {
        return new Store<>(reducer, middlewares);
    }

    private void dispatchToReducer(Object action) {
        if (!(action instanceof Action)) {
            return;
        }
        synchronized (this) {
            final S oldState = state;
            final S newState = reducer.reduce(oldState, (Action) action);
            if (newState == oldState) {
                return;
            }
            state = newState;
        }
        for (StateChangeListener<S> listener : listeners) {
            // A listener may dispatch again; the later ones then get the newest state, never an older one.
            listener.onStateChanged(state);
        }
    }

    @Override
    public void dispatch(Object action) {
        if (dispatcher == null) {
            synchronized (this) {
                if (dispatcher == null) {
                    earlyActions.add(action);
                    return;
                }
            }
        }
        dispatcher.dispatch(action);
    }

    @Override
    public S getState() {
        return state;
    }

    @Override
    public Cancelable subscribe(StateChangeListener<S> listener) {
        listeners.add(listener);
        return () -> listeners.remove(listener);
    }
}
