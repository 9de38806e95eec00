package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.ui.navigation.ContentParams;
import com.google.auto.value.AutoValue;

import java.util.Map;

/**
 * Opens the profile form with the fields an event suggests filling in.
 */
@AutoValue
public abstract class UpdateProfileParams implements ContentParams {

    public static UpdateProfileParams create(Map<String, String> attributes) {
        return new AutoValue_UpdateProfileParams(attributes);
    }

    public abstract Map<String, String> attributes();
}
