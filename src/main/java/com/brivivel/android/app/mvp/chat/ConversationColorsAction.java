/*
 * Forwards each color value to the conversation list view; ConversationListPresenterImpl
 * subscribes it to the app colors cursor, so every color change reaches setAppColors.
 */
package com.brivivel.android.app.mvp.chat;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;

import rx.functions.Action1;

final class ConversationColorsAction implements Action1 {

    private final ConversationListPresenter.View view;

    private ConversationColorsAction(ConversationListPresenter.View view) {
        this.view = view;
    }

    static Action1 create(ConversationListPresenter.View view) {
        return new ConversationColorsAction(view);
    }

    @Override
    public void call(Object colors) {
        // The raw Action1 receives Object, so this cast throws ClassCastException for any item
        // that is not AppearanceSettings.Colors.
        view.setAppColors((AppearanceSettings.Colors) colors);
    }
}
