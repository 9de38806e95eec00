/*
 * Keeps the paginated list of followed organizations in the store and drives its loading. Callers
 * dispatch RELOAD or LOAD_MORE through the shared actions creator, and the reducer sets the
 * matching flag. The epics answer the same action by calling RpcApi and dispatching either LOADED,
 * which carries the full list, next cursor and hasNext, or LOAD_FAILED. The reducer then replaces
 * the list and clears both flags. Loading more needs a cursor stored by an earlier load, which it
 * reads from brivivelAppState().followedOrganizations().
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.data.reductor.meta.GlobalAppEpic;
import com.brivivel.android.app.model.organizations.Organization;
import com.brivivel.android.app.model.organizations.OrganizationsFetchConfig;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.github.andrewoma.dexx.collection.IndexedLists;
import com.google.auto.value.AutoValue;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Reducer;
import com.yheriatovych.reductor.Actions;
import com.yheriatovych.reductor.observable.Epics;

import java.util.LinkedList;
import java.util.List;

public interface Organizations {

    /**
     * Shared creator instance that the epics below and other callers use to build actions, so type
     * strings and value order match what the reducer expects.
     */
    OrganizationsActions actions = Actions.from(OrganizationsActions.class);

    @com.yheriatovych.reductor.annotations.ActionCreator
    interface OrganizationsActions {

        /**
         * These strings also appear as literals in the generated creator and in the reducer
         * switch, so a change here has to be made in all three places.
         */
        String RELOAD = "ORGANIZATIONS_RELOAD";
        String LOAD_MORE = "ORGANIZATIONS_LOAD_MORE";
        String LOADED = "ORGANIZATIONS_LOADED";
        String LOAD_FAILED = "ORGANIZATIONS_LOAD_FAILED";
        String CLEAR = "ORGANIZATIONS_CLEAR";

        @com.yheriatovych.reductor.annotations.ActionCreator.Action(RELOAD)
        Action reload();

        @com.yheriatovych.reductor.annotations.ActionCreator.Action(LOAD_MORE)
        Action loadMore();

        @com.yheriatovych.reductor.annotations.ActionCreator.Action(LOADED)
        Action dataLoaded(List<Organization> organizations, String cursor, boolean hasNext);

        @com.yheriatovych.reductor.annotations.ActionCreator.Action(LOAD_FAILED)
        Action dataLoadFailed();

        @com.yheriatovych.reductor.annotations.ActionCreator.Action(CLEAR)
        Action clear();
    }

    /**
     * Each method takes the current state and returns a new immutable PaginatedState, built
     * through toBuilder or created empty, without modifying the input.
     */
    abstract class OrganizationsReducer implements Reducer<PaginatedState> {

        public static OrganizationsReducer create() {
            return new OrganizationsReducerImpl();
        }

        static PaginatedState initialState() {
            return PaginatedState.empty();
        }

        /**
         * A reload sets isReloading and clears isLoading, so this step never leaves both flags
         * set.
         */
        PaginatedState reload(PaginatedState state) {
            return state.toBuilder()
                    .isReloading(true)
                    .isLoading(false)
                    .build();
        }

        PaginatedState loadMore(PaginatedState state) {
            return state.toBuilder()
                    .isLoading(true)
                    .build();
        }

        /**
         * Replaces the list instead of appending, so the caller must pass every organization to
         * keep. This is why the load-more epic merges the stored list with the new page before
         * dispatching. copyOf stores the organizations in an immutable indexed list.
         */
        PaginatedState dataLoaded(PaginatedState state, List<Organization> organizations, String cursor, boolean hasNext) {
            return state.toBuilder()
                    .organizations(IndexedLists.copyOf(organizations))
                    .cursor(cursor)
                    .hasNext(hasNext)
                    .isReloading(false)
                    .isLoading(false)
                    .build();
        }

        PaginatedState dataLoadFailed(PaginatedState state) {
            return state.toBuilder()
                    .isReloading(false)
                    .isLoading(false)
                    .build();
        }

        /**
         * Resets to initialState, the same state that reduce substitutes for a null incoming
         * state.
         */
        PaginatedState clear(PaginatedState state) {
            return clear(state, null);
        }

        PaginatedState clear(PaginatedState state, Persister persister) {
            return initialState();
        }
    }

    class OrganizationsEpics {

        GlobalAppEpic reload(@ForApplication RpcApi rpcApi) {
            // switchMap drops the result of a request still pending when another RELOAD arrives,
            // so only the newest fetch dispatches LOADED. onErrorReturn turns a failed call into
            // LOAD_FAILED inside the inner stream, which keeps this epic subscribed for later
            // reloads.
            return (actions, store) -> actions
                    .filter(Epics.ofType(OrganizationsActions.RELOAD))
                    .switchMap(action -> rpcApi.organizationsInitialFetch(OrganizationsFetchConfig.followed())
                            .map(success -> Organizations.actions.dataLoaded(success.items(), success.cursor(), success.hasNext()))
                            .onErrorReturn(error -> Organizations.actions.dataLoadFailed())
                            .toObservable());
        }

        /**
         * The page request uses the cursor stored under
         * brivivelAppState().followedOrganizations(), so that state must be the one this reducer
         * maintains.
         */
        GlobalAppEpic loadMore(@ForApplication RpcApi rpcApi) {
            // The cursor is read when LOAD_MORE arrives, while the existing list is read later,
            // when the page response comes back.
            return (actions, store) -> actions
                    .filter(Epics.ofType(OrganizationsActions.LOAD_MORE))
                    .switchMap(action -> rpcApi.organizationsFetchPage(store.getState()
                            .brivivelAppState()
                            .followedOrganizations()
                            .cursor())
                            .map(success -> {
                                // Example: 20 stored organizations plus a 10-item page give a
                                // 30-item list. dataLoaded stores that list in place of the old
                                // one, together with the page's cursor and hasNext.
                                LinkedList<Organization> updated = new LinkedList<>(store.getState()
                                        .brivivelAppState()
                                        .followedOrganizations()
                                        .organizations()
                                        .asList());
                                updated.addAll(success.items());
                                return Organizations.actions.dataLoaded(updated, success.cursor(), success.hasNext());
                            })
                            .onErrorReturn(error -> Organizations.actions.dataLoadFailed())
                            .toObservable());
        }
    }

    /**
     * Immutable AutoValue type. The two flags come from PaginatedData.State, and the list, hasNext
     * and cursor are specific to organizations.
     */
    @AutoValue
    abstract class PaginatedState implements PaginatedData.State {

        public static PaginatedState create(com.github.andrewoma.dexx.collection.List<Organization> organizations, boolean hasNext, String cursor) {
            return PaginatedState.builder()
                    .isLoading(false)
                    .isReloading(false)
                    .organizations(organizations)
                    .hasNext(hasNext)
                    .cursor(cursor)
                    .build();
        }

        public static PaginatedState empty() {
            // Starts with no organizations, hasNext true and both flags false.
            return create(IndexedLists.of(), true, "");
        }

        public static Builder builder() {
            // Presets both flags to false so callers only need to set organizations, hasNext and
            // cursor. AutoValue's build throws if any property is left unset.
            return new AutoValue_Organizations_PaginatedState.Builder()
                    .isLoading(false)
                    .isReloading(false);
        }

        public abstract com.github.andrewoma.dexx.collection.List<Organization> organizations();
        public abstract boolean hasNext();
        public abstract String cursor();

        @Override
        public abstract Builder toBuilder();

        @AutoValue.Builder
        public abstract static class Builder implements PaginatedData.State.Builder {

            public abstract Builder organizations(com.github.andrewoma.dexx.collection.List<Organization> organizations);
            public abstract Builder hasNext(boolean hasMore);
            public abstract Builder cursor(String cursor);

            /**
             * These overrides narrow the return type to this Builder, so a chain started through
             * the shared interface can continue with the organization setters.
             */
            @Override public abstract Builder isLoading(boolean isLoading);
            @Override public abstract Builder isReloading(boolean isReloading);

            public abstract PaginatedState build();
        }
    }
}
