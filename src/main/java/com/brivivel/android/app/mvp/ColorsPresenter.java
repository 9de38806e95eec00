package com.brivivel.android.app.mvp;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;

/**
 * Hands every change of the app's appearance colors to the attached view.
 */
public interface ColorsPresenter extends Presenter<ColorsPresenter.View> {

    interface View {
        void setColors(AppearanceSettings.Colors colors);
    }
}
