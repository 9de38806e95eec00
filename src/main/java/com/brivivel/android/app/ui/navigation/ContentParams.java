package com.brivivel.android.app.ui.navigation;

import android.os.Parcelable;

/**
 * Marker for the params a piece of content is opened with. They travel in the fragment's
 * arguments, so they are Parcelable.
 */
public interface ContentParams extends Parcelable {
}
