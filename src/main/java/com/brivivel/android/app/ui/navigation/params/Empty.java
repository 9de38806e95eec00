package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.ui.navigation.ContentParams;
import com.google.auto.value.AutoValue;

/**
 * Params for content opened with nothing to pass.
 */
@AutoValue
public abstract class Empty implements ContentParams {

    public static Empty create() {
        return new AutoValue_Empty();
    }
}
