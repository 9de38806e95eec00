/*
 * Immutable, AutoValue-generated page of a paged stream: items, a cursor for the next request,
 * whether more pages exist, and a total count. Jackson builds it through create, which drops null
 * items, while code can use builder or toBuilder to make or adjust instances.
 */
package com.brivivel.android.app.model;

import com.brivivel.android.app.utils.Utils;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class StreamResponse<T> {

    public abstract List<T> items();

    public abstract String cursor();

    public abstract boolean hasNext();

    public abstract int totalCount();

    /**
     * Jackson's entry point. Items pass through Utils.filterNotNull before storage, so null
     * entries in the JSON list do not reach items().
     */
    @JsonCreator
    public static <T> StreamResponse<T> create(@JsonProperty("items") List<T> items,
                                               @JsonProperty("cursor") String cursor,
                                               @JsonProperty("hasNext") boolean hasNext,
                                               @JsonProperty("totalCount") int totalCount) {
        return StreamResponse.<T>builder()
                .items(Utils.filterNotNull(items))
                .cursor(cursor)
                .hasNext(hasNext)
                .totalCount(totalCount)
                .build();
    }

    /**
     * The generated builder has no defaults, so every property must be set before build().
     */
    public static <T> Builder<T> builder() {
        return new AutoValue_StreamResponse.Builder<>();
    }

    public abstract Builder<T> toBuilder();

    @AutoValue.Builder
    public static abstract class Builder<T> {
        public abstract Builder<T> items(List<T> items);

        public abstract Builder<T> cursor(String cursor);

        public abstract Builder<T> hasNext(boolean hasNext);

        public abstract Builder<T> totalCount(int totalCount);

        public abstract StreamResponse<T> build();
    }
}
