/*
 * An immutable snapshot of an attendee list screen: the search query, active filter, loaded
 * attendees, paging cursor, total count and flags for refreshing, loading more and whether more
 * pages exist. AutoValue supplies the implementation and builder. To change a State, call
 * toBuilder() on an existing one, set the new values and build a new instance.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.support.annotation.Nullable;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.attendee.AttendeeFilter;
import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.List;

@AutoValue
abstract class State {
    abstract String query();
    abstract AttendeeFilter filter();
    abstract List<Attendee> attendees();
    abstract boolean hasNext();
    abstract boolean isRefreshing();
    abstract boolean isLoadingMore();
    /**
     * Null until a page has supplied a cursor, as initial sets it.
     */
    @Nullable
    abstract String cursor();
    abstract int totalCount();

    abstract Builder toBuilder();

    /**
     * Starts with no attendees, an empty query, a null cursor and hasNext true, so a first page
     * load is allowed. A null filter becomes AttendeeFilter.empty() because filter() is not
     * nullable and AutoValue would reject null.
     */
    static State initial(AttendeeFilter filter) {
        return builder()
                .isRefreshing(false)
                .attendees(Collections.<Attendee>emptyList())
                .cursor(null)
                .query("")
                .filter(filter == null ? AttendeeFilter.empty() : filter)
                .hasNext(true)
                .isLoadingMore(false)
                .totalCount(0)
                .build();
    }

    /**
     * Every non-nullable property must be set before build(), otherwise build() throws.
     */
    public static Builder builder() {
        return new AutoValue_State.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder query(String query);
        public abstract Builder filter(AttendeeFilter filter);
        public abstract Builder attendees(List<Attendee> attendees);
        public abstract Builder hasNext(boolean hasNext);
        public abstract Builder isRefreshing(boolean isRefreshing);
        public abstract Builder isLoadingMore(boolean isLoadingMore);
        public abstract Builder cursor(String cursor);
        public abstract Builder totalCount(int totalCount);
        public abstract State build();
    }
}
