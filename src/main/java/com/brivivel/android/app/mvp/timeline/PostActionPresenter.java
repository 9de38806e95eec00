/*
 * Contract for a presenter that takes content through init and runs post actions, and for its
 * view, which gets one callback per successful action or an error with a title and message.
 */
package com.brivivel.android.app.mvp.timeline;

import com.brivivel.android.app.mvp.Presenter;

public interface PostActionPresenter extends Presenter<PostActionPresenter.View> {
    void init(SocialContentWrapper socialContentWrapper);
    void toggleLike();
    void comment();
    void remove();
    void complain(boolean authorised);
    void savePhoto();

    interface View {
        void onPostLike();
        void onPostComment();
        void onPostRemoved();
        void onComplain();
        void onSavePhoto();
        void onError(String title, String message);
    }
}
