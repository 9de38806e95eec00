/*
 * Holds the home stream's state: the user's events and organizations plus a loading flag, the
 * action types that change it, a reducer that applies each action, and epics for the side effects.
 * A RELOAD action sets loading; the reload epic calls the RPC fetch and emits LOADED or FAILED,
 * and the reducer applies the result. The save epic writes loaded lists under HOME_CACHE after 5
 * quiet seconds, and rehydrate reads them back. META_ACTION_CLEAR resets state to empty, and the
 * clearEvents epic nulls the cache.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.model.organizations.Organization;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.persistance.StorageKeys;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Reducer;
import com.yheriatovych.reductor.Actions;
import com.yheriatovych.reductor.observable.Epics;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;

/**
 * User's events and organizations (home stream)
 */
public interface Home {
    /**
     * Actions.from builds a HomeActions implementation whose methods return Action objects tagged
     * with the annotated type string, with arguments stored as values in parameter order.
     */
    HomeActions actionsCreator = Actions.from(HomeActions.class);

    @com.yheriatovych.reductor.annotations.ActionCreator
    interface HomeActions {
        /**
         * Epics and the reducer select actions by these strings, so another action sharing one of
         * them would trigger the same handling.
         */
        String RELOAD = "HOME_RELOAD";
        String LOADED = "HOME_LOADED";
        String FAILED = "HOME_FAILED";

        @com.yheriatovych.reductor.annotations.ActionCreator.Action(RELOAD)
        Action reload();

        /**
         * Argument order is relied on elsewhere: the save epic casts value 0 to events and value 1
         * to organizations.
         */
        @com.yheriatovych.reductor.annotations.ActionCreator.Action(LOADED)
        Action loaded(
                Items<Event> events,
                Items<Organization> organizations
        );

        @com.yheriatovych.reductor.annotations.ActionCreator.Action(FAILED)
        Action failed();
    }

    /**
     * JSON shape of the persisted home data, stored under the keys "events" and "organizations".
     */
    @AutoValue
    abstract class Cache {
        @JsonProperty("events")
        public abstract Items<Event> events();

        @JsonProperty("organizations")
        public abstract Items<Organization> organizations();

        @JsonCreator
        public static Cache create(@JsonProperty("events") Items<Event> eventInfos,
                                   @JsonProperty("organizations") Items<Organization> organizations) {
            // A missing "organizations" field arrives as null and is replaced by Items.empty().
            // Events gets no such default.
            return new AutoValue_Home_Cache(
                    eventInfos,
                    organizations == null ? Items.empty() : organizations
            );
        }
    }

    @AutoValue
    abstract class ViewState {
        /**
         * True from a RELOAD until the matching LOADED or FAILED is reduced.
         */
        public abstract boolean loading();

        public static ViewState create(boolean loading) {
            return new AutoValue_Home_ViewState(
                    loading
            );
        }
    }

    /**
     * totalCount is copied from the response separately from the list, so it need not equal
     * items().size().
     */
    @AutoValue
    abstract class Items<T> {
        @JsonProperty("items")
        public abstract List<T> items();

        @JsonProperty("totalCount")
        public abstract int totalCount();

        public static <T> Items<T> empty() {
            // Yields an immutable empty list with totalCount 0.
            return Items.create(Collections.emptyList(), 0);
        }

        @JsonCreator
        public static <T> Items<T> create(@JsonProperty("items") List<T> items, @JsonProperty("totalCount") int totalCount) {
            return new AutoValue_Home_Items<>(items, totalCount);
        }
    }

    @AutoValue
    abstract class State {
        public abstract Items<Event> events();
        public abstract Items<Organization> organizations();
        public abstract ViewState viewState();

        public abstract Builder toBuilder();

        /**
         * Used as the initial state and as the result of a clear.
         */
        public static State empty() {
            return State.builder()
                    .events(Items.empty())
                    .organizations(Items.empty())
                    .viewState(ViewState.create(false))
                    .build();
        }

        public static Builder builder() {
            return new AutoValue_Home_State.Builder();
        }

        @AutoValue.Builder
        public abstract static class Builder {
            public abstract Builder events(Items<Event> events);
            public abstract Builder organizations(Items<Organization> organizations);
            public abstract Builder viewState(ViewState viewState);
            public abstract State build();
        }
    }

    /**
     * Every method returns a new State built from the given one and never mutates its input.
     */
    abstract class HomeReducer implements Reducer<State> {
        public static HomeReducer create() {
            return new HomeReducerImpl();
        }

        public State initialState() {
            return State.empty();
        }

        /**
         * When a cache exists, both lists are replaced and loading is forced to false, even if the
         * incoming state had loading true. With no cache, the state is returned unchanged.
         */
        public State rehydrate(State state, Persister persister) {
            final Cache cache = persister.load(StorageKeys.HOME_CACHE);

            if (cache != null) {
                return State
                        .builder()
                        .events(cache.events())
                        .organizations(cache.organizations())
                        .viewState(ViewState.create(false))
                        .build();
            } else {
                return state;
            }
        }

        /**
         * Only the flag changes, so the previous lists stay visible while the fetch runs.
         */
        public State reload(State state) {
            return state.toBuilder().viewState(ViewState.create(true)).build();
        }

        /**
         * Both lists are replaced wholesale rather than merged.
         */
        public State loaded(State state,
                            Items<Event> events,
                            Items<Organization> organizations) {
            return state
                    .toBuilder()
                    .events(events)
                    .organizations(organizations)
                    .viewState(ViewState.create(false))
                    .build();
        }

        /**
         * Keeps whatever lists were already shown and only ends loading.
         */
        public State failed(State state) {
            return state.toBuilder().viewState(ViewState.create(false)).build();
        }

        /**
         * Both arguments are ignored; erasing the stored cache is left to the clearEvents epic.
         */
        public State clear(State state, Persister persister) {
            return initialState();
        }
    }

    class HomeEpics {
        /**
         * switchMap drops an in-flight fetch when a new RELOAD arrives, so two quick reloads yield
         * one LOADED. onErrorReturn sits inside the inner stream, so a failure becomes FAILED
         * without ending the outer stream.
         */
        GlobalAppEpic reload(@ForApplication RpcApi rpcApi) {
            return (actions, store) ->
                    actions.filter(Epics.ofType(HomeActions.RELOAD))
                            .switchMap(ignored ->
                                    rpcApi.brivivelFetchHome().map(response -> {
                                        // Copies the response's item list and total into immutable
                                        // Items.
                                        Items<Event> events = Items.create(response.joinedEvents().items, response.joinedEvents().totalCount);
                                        Items<Organization> organizations = Items.create(response.organizations().items, response.organizations().totalCount);
                                        return actionsCreator.loaded(events, organizations);
                                    }).onErrorReturn(ex -> actionsCreator.failed()).toObservable());
        }

        GlobalAppEpic save(@ForApplication Persister persister) {
            // Clear actions pass the first filter so they can replace a pending LOADED in the
            // debounce. For example, LOADED at 0 s and clear at 2 s makes the debounce emit the
            // clear at 7 s, which the second filter drops, so nothing is saved.
            return (actions, store) ->
                    actions.filter(action -> HomeActions.LOADED.equals(action.type)
                            || "META_ACTION_CLEAR".equals(action.type))
                            .debounce(5, TimeUnit.SECONDS, rx.schedulers.Schedulers.io())
                            .filter(Epics.ofType(HomeActions.LOADED))
                            .doOnNext(action -> {
                                Items<Event> events = (Items<Event>) action.getValue(0);
                                Items<Organization> organizations = (Items<Organization>) action.getValue(1);
                                // The write is a side effect only; each passing action is then
                                // mapped to an empty Observable, so this epic emits no actions.
                                persister.save(StorageKeys.HOME_CACHE, Cache.create(events, organizations));
                            })
                            .flatMap(action -> Observable.empty());
        }

        /**
         * Writes null immediately, with no debounce, and emits no actions.
         */
        GlobalAppEpic clearEvents(@ForApplication Persister persister) {
            return (actions, store) ->
                    actions.filter(Epics.ofType("META_ACTION_CLEAR"))
                            .switchMap(action -> {
                                persister.save(StorageKeys.HOME_CACHE, null);
                                return Observable.empty();
                            });
        }
    }
}
