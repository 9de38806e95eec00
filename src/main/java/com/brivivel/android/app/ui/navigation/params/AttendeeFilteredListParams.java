package com.brivivel.android.app.ui.navigation.params;

import android.support.annotation.Nullable;

import com.brivivel.android.app.model.attendee.AttendeeAvailableFilters;
import com.brivivel.android.app.ui.navigation.ContentParams;
import com.google.auto.value.AutoValue;

/**
 * Opens the attendee search with the filters on offer. In selection mode (a new conversation) the
 * user picks an attendee, and selfBadgeId is left out of the choices.
 */
@AutoValue
public abstract class AttendeeFilteredListParams implements ContentParams {

    public static AttendeeFilteredListParams simple(AttendeeAvailableFilters filters) {
        return new AutoValue_AttendeeFilteredListParams(filters, false, null);
    }

    public static AttendeeFilteredListParams forSelection(AttendeeAvailableFilters filters, String selfBadgeId) {
        return new AutoValue_AttendeeFilteredListParams(filters, true, selfBadgeId);
    }

    @Nullable
    public abstract AttendeeAvailableFilters filters();
    public abstract boolean selectionMode();
    @Nullable
    public abstract String selfBadgeId();
}
