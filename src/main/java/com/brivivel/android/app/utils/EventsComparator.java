package com.brivivel.android.app.utils;

import com.brivivel.android.app.model.events.Event;

import org.threeten.bp.LocalDate;

import java.util.Comparator;

/**
 * Orders events as a user wants to see them on a given day: running and coming events first,
 * soonest first; then past events, latest first.
 */
public final class EventsComparator implements Comparator<Event> {
    private final LocalDate today;

    private EventsComparator(LocalDate today) {
        this.today = today;
    }

    public static Comparator<Event> forDate(LocalDate today) {
        return new EventsComparator(today);
    }

    private boolean isPast(Event event) {
        LocalDate end = event.card().endDate() != null ? event.card().endDate() : event.card().startDate();
        return end != null && end.isBefore(today);
    }

    @Override
    public int compare(Event a, Event b) {
        boolean pastA = isPast(a);
        boolean pastB = isPast(b);
        if (pastA != pastB) {
            return pastA ? 1 : -1;
        }
        LocalDate startA = a.card().startDate();
        LocalDate startB = b.card().startDate();
        if (startA == null || startB == null) {
            return startA == null ? (startB == null ? 0 : 1) : -1;
        }
        return pastA ? startB.compareTo(startA) : startA.compareTo(startB);
    }
}
