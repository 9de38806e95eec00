/*
 * Immutable root of the app's state, with one AutoValue property per slice, each produced by
 * GlobalAppStateReducer. Per-event app stage states sit in a map keyed by Utils.extractAppEventKey
 * of the event and app stage ids.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.data.reductor.AppStageState;
import com.brivivel.android.app.utils.Utils;
import com.github.andrewoma.dexx.collection.Map;
import com.github.andrewoma.dexx.collection.Set;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class GlobalAppState {

    /**
     * Package-private, so code outside this package reaches entries only through getAppStageState.
     */
    abstract Map<String,AppStageState> appStates();

    public abstract AccessSettings.State accessSettings();
    public abstract Briefcases.State briefcases();
    public abstract AppearanceSettings.State appearanceSettings();

    public abstract UserProfile.State userProfile();

    /**
     * id config stored, not config
     */
    public abstract Set<String> userEvents();

    public abstract BuilderAppState builderAppState();

    public abstract BrivivelAppState brivivelAppState();


    public AppStageState getAppStageState(String eventId, String appStageId) {
        final String key = Utils.extractAppEventKey(eventId,appStageId);
        return appStates().get(key);
    }
}
