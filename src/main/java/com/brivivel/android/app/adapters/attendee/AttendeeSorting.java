package com.brivivel.android.app.adapters.attendee;

import com.brivivel.android.app.R;

/**
 * Orders offered for the attendee list. NONE stays last: the presenter drops the last value from
 * the choices.
 */
public enum AttendeeSorting {
    RATING(R.string.sorting_rating),
    NAME(R.string.sorting_first_name),
    LASTNAME(R.string.sorting_last_name),
    COMPANY(R.string.sorting_company),
    NONE(R.string.sorting_none);

    public final int stringResId;

    AttendeeSorting(int stringResId) {
        this.stringResId = stringResId;
    }
}
