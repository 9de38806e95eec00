package com.brivivel.android.app.dagger.components;

import dagger.Subcomponent;

/**
 * Room for what a build flavour adds to a stage; this flavour adds nothing.
 */
@Subcomponent
public interface FlavourSpecificAppStageComponent {
}
