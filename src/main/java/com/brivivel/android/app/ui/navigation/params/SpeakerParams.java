/*
 * Builds the params for one speaker's details: create hands the speaker on, and a null speaker is
 * refused with a NullPointerException.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.ui.navigation.ContentParams;
import com.google.auto.value.AutoValue;

/**
 * Opens the details of one speaker.
 */
@AutoValue
public abstract class SpeakerParams implements ContentParams {

    public static SpeakerParams create(Speaker speaker) {
        return new AutoValue_SpeakerParams(speaker);
    }

    public abstract Speaker speaker();
}
