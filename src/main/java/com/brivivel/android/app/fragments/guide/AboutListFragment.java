/*
 * Lists an about feature's sections as plain text rows labelled by their titles. A tap switches
 * the content to that section.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.model.features.guide.list.AboutFeature;
import com.brivivel.android.app.model.features.items.AboutSection;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.AboutSectionParams;

/**
 * The sections of an about feature; a tap opens the section.
 */
public class AboutListFragment extends AbstractGuideListFragment<AboutFeature, AboutSection> {

    /**
     * No delegate is supplied here, so this label is what each plain row shows.
     */
    @Override
    protected CharSequence label(AboutSection section) {
        return section.title;
    }

    @Override
    protected void open(AboutSection section) {
        contentSwitcher().switchContent(ContentTypes.ABOUT_SECTION, AboutSectionParams.create(section, false));
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
