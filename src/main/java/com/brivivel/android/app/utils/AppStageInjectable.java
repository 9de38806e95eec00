package com.brivivel.android.app.utils;

import com.brivivel.android.app.dagger.components.AppStageComponent;

/**
 * A screen part that gets its members from the component of its activity's app stage.
 */
public interface AppStageInjectable {
    void injectMembers(AppStageComponent appStageComponent);
}
