/*
 * Describes an event search either for any event or for a given id, optionally joining the event
 * once found. All public factories go through the private create, so the null id and the flag are
 * set only in these combinations.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.ui.navigation.ContentParams;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class FindEventParams implements ContentParams {

    /**
     * A null id means no specific event is targeted, and joining is never requested in this case.
     */
    public static FindEventParams findAny() {
        return create(null, false);
    }

    private static FindEventParams create(String id, boolean joinAfter) {
        return new AutoValue_FindEventParams(id, joinAfter);
    }
    /**
     * Targets a given id without joining it.
     */
    public static FindEventParams findSpecial(String id) {
        return create(id, false);
    }
    /**
     * The only factory that sets joinAfter to true.
     */
    public static FindEventParams findAndJoin(String id) {
        return create(id, true);
    }

    public abstract String eventId();
    public abstract boolean joinAfter();
}
