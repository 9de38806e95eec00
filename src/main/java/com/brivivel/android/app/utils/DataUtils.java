package com.brivivel.android.app.utils;

import android.content.Context;

import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.model.features.base.Feature;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Sorting and grouping of list data for the sectioned adapters.
 */
public final class DataUtils {
    private DataUtils() {
    }

    /**
     * Items grouped under section titles: groups in display order, data holds each group's items.
     */
    public static class SortedData<T> {
        public final List<String> groups;
        public final Map<String, List<T>> data;

        public SortedData(List<String> groups, Map<String, List<T>> data) {
            this.groups = groups;
            this.data = data;
        }
    }

    /**
     * Events grouped by the month they start in, latest month first; within a month, latest first.
     * Events without a start date come last, under an empty title.
     */
    public static SortedData<Event> sort(Context context, List<Event> events) {
        DateTimeFormatter monthFormat = DateTimeFormatter.ofPattern("MMMM yyyy", Utils.getLocale(context));
        List<Event> sorted = new ArrayList<>(events);
        Collections.sort(sorted, (a, b) -> {
            LocalDate da = a.card().startDate();
            LocalDate db = b.card().startDate();
            if (da == null || db == null) {
                return da == null ? (db == null ? 0 : 1) : -1;
            }
            return db.compareTo(da);
        });
        List<String> groups = new ArrayList<>();
        Map<String, List<Event>> data = new HashMap<>();
        for (Event event : sorted) {
            LocalDate start = event.card().startDate();
            String group = start == null ? "" : monthFormat.format(start);
            List<Event> items = data.get(group);
            if (items == null) {
                items = new ArrayList<>();
                data.put(group, items);
                groups.add(group);
            }
            items.add(event);
        }
        return new SortedData<>(groups, data);
    }

    /**
     * Orders features by their priority weight, lowest first; features without one come last.
     * The weight is the one under the "default" sorting, else the smallest one given.
     */
    public static class PriorityComparator implements Comparator<Feature> {
        private static double weight(Feature feature) {
            Map<String, Double> priority = feature.priority();
            if (priority == null || priority.isEmpty()) {
                return Double.MAX_VALUE;
            }
            Double weight = priority.get("default");
            return weight != null ? weight : Collections.min(priority.values());
        }

        @Override
        public int compare(Feature a, Feature b) {
            return Double.compare(weight(a), weight(b));
        }
    }
}
