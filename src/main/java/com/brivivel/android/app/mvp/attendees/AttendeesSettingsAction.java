/*
 * Wraps a view as an RxJava Action1 that passes each emitted value to the view's
 * setAttendeesSettings after casting it to HubSettings.
 */
package com.brivivel.android.app.mvp.attendees;

import com.brivivel.android.app.model.requestademo.HubSettings;

import rx.functions.Action1;

final class AttendeesSettingsAction implements Action1 {

    private final MentionAttendeesPresenter.View view;

    private AttendeesSettingsAction(MentionAttendeesPresenter.View view) {
        this.view = view;
    }

    static Action1 forView(MentionAttendeesPresenter.View view) {
        return new AttendeesSettingsAction(view);
    }

    @Override
    public void call(Object o) {
        // Any emitted value that is not a HubSettings fails this cast.
        view.setAttendeesSettings((HubSettings) o);
    }
}
