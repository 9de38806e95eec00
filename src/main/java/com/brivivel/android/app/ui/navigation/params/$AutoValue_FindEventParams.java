/*
 * Describes a search for an event as an optional event id plus a flag saying whether to join once
 * the event is found. The id may be null, so every member that touches it checks for null first.
 */
package com.brivivel.android.app.ui.navigation.params;

abstract class $AutoValue_FindEventParams extends FindEventParams {

    private final String eventId;
    private final boolean joinAfter;

    $AutoValue_FindEventParams(
            String eventId,
            boolean joinAfter) {
        // No null check on eventId: a null id is a valid state meaning no particular event.
        this.eventId = eventId;
        this.joinAfter = joinAfter;
    }

    @Override
    public String eventId() {
        return eventId;
    }

    @Override
    public boolean joinAfter() {
        return joinAfter;
    }

    @Override
    public String toString() {
        return "FindEventParams{"
                + "eventId=" + eventId + ", "
                + "joinAfter=" + joinAfter
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof FindEventParams) {
            FindEventParams that = (FindEventParams) o;
            // A null id equals only another null id. Otherwise String.equals decides, and
            // joinAfter must also match.
            return ((this.eventId == null) ? (that.eventId() == null) : this.eventId.equals(that.eventId()))
                    && (this.joinAfter == that.joinAfter());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // A null id contributes 0. For example, with a null id and joinAfter false, h becomes
        // 1000003, then 1000003 * 1000003 with int overflow, then XOR 1237.
        h ^= (eventId == null) ? 0 : eventId.hashCode();
        h *= 1000003;
        h ^= joinAfter ? 1231 : 1237;
        return h;
    }

}
