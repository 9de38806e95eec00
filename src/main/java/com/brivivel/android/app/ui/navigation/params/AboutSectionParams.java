package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.model.features.items.AboutSection;
import com.brivivel.android.app.ui.navigation.ContentParams;
import com.google.auto.value.AutoValue;

/**
 * Opens one about section. openingAsFeature is true when the section is opened straight from the
 * menu, as the whole about feature.
 */
@AutoValue
public abstract class AboutSectionParams implements ContentParams {

    public static AboutSectionParams create(AboutSection aboutSection, boolean openingAsFeature) {
        return new AutoValue_AboutSectionParams(aboutSection, openingAsFeature);
    }

    public abstract AboutSection aboutSection();
    public abstract boolean openingAsFeature();
}
