/*
 * Keeps per-app navigation state: the selected feature id and two visibility flags, for the
 * event-code and contact-scan items. The SELECTED and UPDATED_ITEMS_VISIBILITY actions are reduced
 * into new immutable states. rehydrate restores the last selection from the persister, and the
 * cacheSelection epic writes each new selection back. In this file only the selection goes through
 * the persister.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.persistance.StorageKeys;
import com.google.auto.value.AutoValue;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Actions;
import com.yheriatovych.reductor.Reducer;
import com.yheriatovych.reductor.observable.Epics;

import java.util.concurrent.TimeUnit;

import rx.Observable;

public interface AppNavigation {

    /**
     * Action-creator instance built by Reductor from the annotated interface.
     */
    NavigationActions actions = Actions.from(NavigationActions.class);

    @AutoValue
    abstract class State {

        static Builder builder() {
            return new AutoValue_AppNavigation_State.Builder();
        }

        /**
         * Null until a feature is selected or one is restored by rehydrate.
         */
        public abstract String selectedFeatureId();

        public abstract boolean showEventCode();

        public abstract boolean showContactScan();

        @AutoValue.Builder
        public abstract static class Builder {
            public abstract Builder selectedFeatureId(String featureId);

            public abstract Builder showEventCode(boolean show);

            public abstract Builder showContactScan(boolean show);

            public abstract State build();
        }

        public abstract Builder toBuilder();
    }

    @com.yheriatovych.reductor.annotations.ActionCreator
    interface NavigationActions {

        /**
         * cacheSelection filters on SELECTED, so this value ties the epic to updatedSelection
         * actions.
         */
        String SELECTED = "APP_NAVIGATION_ITEM_SELECTED";
        String UPDATED_ITEMS_VISIBILITY = "APP_NAVIGATION_ITEMS_VISIBILITY_UPDATED";

        @com.yheriatovych.reductor.annotations.ActionCreator.Action(SELECTED)
        Action updatedSelection(String featureId);

        @com.yheriatovych.reductor.annotations.ActionCreator.Action(UPDATED_ITEMS_VISIBILITY)
        Action updatedItemsVisibility(boolean showEventCode, boolean showContactScan);
    }

    abstract class NavigationReducer implements Reducer<State> {

        static NavigationReducer create() {
            return new NavigationReducerImpl();
        }

        /**
         * Nothing selected and both optional items hidden.
         */
        State initialState() {
            return State.builder()
                    .selectedFeatureId(null)
                    .showEventCode(false)
                    .showContactScan(false)
                    .build();
        }

        State updatedSelection(State state, String featureId) {
            return state.toBuilder()
                    .selectedFeatureId(featureId)
                    .build();
        }

        /**
         * Both flags are replaced together; there is no action that changes only one.
         */
        State updatedItemsVisibility(State state, boolean showEventCode, boolean showContactScan) {
            return state.toBuilder()
                    .showEventCode(showEventCode)
                    .showContactScan(showContactScan)
                    .build();
        }

        /**
         * Only the selection is restored. A null saved value leaves the state as it is, so the
         * selection stays at whatever it already held.
         */
        State rehydrate(State state, Persister persister) {
            final String selectedFeatureId = persister.load(StorageKeys.SELECTED_NAVIGATION_ITEM);
            if (selectedFeatureId != null) {
                return state.toBuilder()
                        .selectedFeatureId(selectedFeatureId)
                        .build();
            } else {
                return state;
            }
        }
    }

    class EpicsModule {
        /**
         * Saves the selection as a side effect and never emits an action back into the store.
         */
        AppStageEpic cacheSelection(final Persister persister) {
            return (observable, cursor) ->
                    observable.filter(Epics.ofType(NavigationActions.SELECTED))
                            .debounce(5, TimeUnit.MILLISECONDS, rx.schedulers.Schedulers.io())
                            .doOnNext(action -> {
                                final String selectedFeatureId = action.getValue(0);
                                persister.save(StorageKeys.SELECTED_NAVIGATION_ITEM, selectedFeatureId);
                                timber.log.Timber.d("Selected navigation item cached: %s", selectedFeatureId);
                            })
                            .switchMap(action -> Observable.empty());
        }
    }
}
