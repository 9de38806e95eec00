/*
 * Forwards each color value from a stream to the chat view's setAppColors, casting the untyped
 * item to AppearanceSettings.Colors.
 */
package com.brivivel.android.app.mvp.chat;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;

import rx.functions.Action1;

final class ChatColorsAction implements Action1 {

    private final ChatPresenter.View view;

    private ChatColorsAction(ChatPresenter.View view) {
        this.view = view;
    }

    static Action1 create(ChatPresenter.View view) {
        return new ChatColorsAction(view);
    }

    @Override
    public void call(Object colors) {
        // Action1 is used raw, so the item arrives as Object and any other type fails here with
        // ClassCastException.
        view.setAppColors((AppearanceSettings.Colors) colors);
    }
}
