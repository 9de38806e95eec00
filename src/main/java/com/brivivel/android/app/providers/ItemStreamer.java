package com.brivivel.android.app.providers;

import com.brivivel.android.app.model.ListResponse;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Single;
import rx.functions.Func1;

/**
 * Pages a list through a fetch that takes the id to continue from (null for the newest page) and
 * answers a ListResponse.
 *
 * @param <T> list item
 * @param <R> fetch response
 */
public class ItemStreamer<T, R extends ListResponse<T>> {

    private final Func1<String, Single<R>> fetch;

    private ItemStreamer(Func1<String, Single<R>> fetch) {
        this.fetch = fetch;
    }

    public static <T, R extends ListResponse<T>> ItemStreamer<T, R> createStreamer(Func1<String, Single<R>> fetch) {
        return new ItemStreamer<>(fetch);
    }

    /**
     * Without an action, or without a "from" id, the newest page replaces the current list. With
     * a "from" id the page after it is appended to the current list. Items for which keep is false
     * are dropped; a null keep keeps all.
     */
    public Observable<List<T>> applyAction(List<T> current, LoadAction action, Func1<T, Boolean> keep) {
        final String from = action == null ? null : action.from;
        return fetch.call(from)
                .map(response -> {
                    final List<T> items = new ArrayList<>();
                    if (from != null && current != null) {
                        items.addAll(current);
                    }
                    if (response.items != null) {
                        for (T item : response.items) {
                            if (item != null && (keep == null || keep.call(item))) {
                                items.add(item);
                            }
                        }
                    }
                    return items;
                })
                .toObservable();
    }

    /**
     * from: the last loaded id to continue after (null: newest page); to: the newest id shown now;
     * count: the page size of the original request (-1: default).
     */
    public static class LoadAction {
        public final String from;
        public final String to;
        public final int count;

        public LoadAction(String from, String to, int count) {
            this.from = from;
            this.to = to;
            this.count = count;
        }
    }
}
