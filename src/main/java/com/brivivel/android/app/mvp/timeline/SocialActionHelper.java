/*
 * Connects the like, reply and overflow buttons of a post view to a PostActionPresenter and acts
 * as that presenter's view. The order is: construct (binds views and injects fields), setContent,
 * then attach, which hands the same content object to the presenter and wires the buttons.
 * Presenter callbacks are passed to a SocialActionListener while one is attached. Like and
 * overflow clicks first go through login-aware flows whose subscription is kept in one serial
 * subscription. detach drops the activity, listener and presenter view.
 */
package com.brivivel.android.app.mvp.timeline;

import android.Manifest;
import android.support.v7.widget.PopupMenu;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.utils.PermissionsHelper;
import com.brivivel.android.app.utils.Utils;

import javax.inject.Inject;

import rx.functions.Action1;
import rx.subscriptions.SerialSubscription;

public class SocialActionHelper implements PostActionPresenter.View {
    @BindView(R.id.like_button) CheckedTextView likeButton;
    @BindView(R.id.reply_button) CheckedTextView replyButton;
    @BindView(R.id.more_button) View moreButton;

    @Inject FlowUtils flowUtils;
    @Inject PostActionPresenter actionPresenter;

    private boolean authorized;
    private boolean isPhoto;
    private boolean own;
    private SocialContentWrapper content;
    private SocialActionListener listener;
    private BaseAppActivity activity;
    /**
     * Holds only the newest login-flow subscription; setting a new one unsubscribes the one before
     * it.
     */
    private SerialSubscription serialSubscription;

    public SocialActionHelper(AppStageComponent component, View fragmentView) {
        ButterKnife.bind(this, fragmentView);
        component.inject(this);
    }

    /**
     * Must be called before attach, which does nothing while content is null.
     */
    public void setContent(SocialContentWrapper content, boolean isPhoto, boolean own) {
        this.content = content;
        this.isPhoto = isPhoto;
        this.own = own;
    }

    public SocialContentWrapper getContent() { return content; }

    public void attach(BaseAppActivity activity, SocialActionListener listener) {

        if(content != null) {

            // Runs detach whenever a non-null activity is passed, which ends the previous serial
            // subscription and detaches the presenter view before reattaching.
            if (activity != null) detach();

            this.activity = activity;
            this.listener = listener;

            serialSubscription = new SerialSubscription();

            // init has to come before attachView, because the presenter throws on attach when it
            // has no content.
            actionPresenter.init(content);
            actionPresenter.attachView(this);

            initView();
        }
    }

    private void initView() {
        likeButton.setChecked(content.isLiked());
        replyButton.setChecked(content.isCommented());

        // content without an id gets no actions, so the buttons are disabled
        if (content.getId() == null) {
            // Clearing the listeners also covers a helper reused for new content, so it drops the
            // earlier actions.
            likeButton.setOnClickListener(null);
            replyButton.setOnClickListener(null);
            moreButton.setOnClickListener(null);
            return;
        }

        // Hidden content keeps its like and reply state visible but cannot be changed; the more
        // button is still wired below.
        boolean removed = Utils.nullSafe(() -> content.isHidden(), false);

        if (removed) {
            likeButton.setClickable(false);
            replyButton.setClickable(false);
        } else {

            // The toggle runs through flowUtils.loginedAction, and its subscription replaces any
            // earlier login flow still pending.
            likeButton.setOnClickListener(v ->
                serialSubscription.set (
                    flowUtils.loginedAction(() -> actionPresenter.toggleLike(), activity)
                )
            );

            replyButton.setOnClickListener(v -> actionPresenter.comment());
        }

        // The login state read here decides which menu opens and is saved for the complain action.
        moreButton.setOnClickListener(v -> serialSubscription.set(
            flowUtils.loginedState().subscribe(
                state -> createMenu(state)
            )
        ));
    }

    private void createMenu(boolean authorised) {
        // Saved so a later complain tap can choose the signed-in or local path.
        this.authorized = authorised;

        PopupMenu popupMenu = new PopupMenu(
            moreButton.getContext(),
            moreButton,
            Gravity.END | Gravity.RIGHT,
            R.attr.actionOverflowMenuStyle,
            R.style.Brivivel_Widget_PopupMenu
        );

            // Only a signed-in owner gets the edit and remove menu; for example own, signed in, a
            // photo, not hidden and not delivered gives the photo menu with remove shown and edit
            // hidden.
            if (authorised && own) {

                if (isPhoto) {
                    popupMenu.inflate(R.menu.menu_post_photo);
                } else {
                    popupMenu.inflate(R.menu.menu_post_message);
                }

                Menu menu = popupMenu.getMenu();
                menu.findItem(R.id.edit).setVisible(!content.isHidden() && content.isDelivered());
                menu.findItem(R.id.remove).setVisible(!content.isHidden());

            } else {
                popupMenu.inflate(R.menu.menu_post_default);
                // Everyone else gets the default menu, where save photo appears only for photos.
                popupMenu.getMenu().findItem(R.id.save_photo).setVisible(isPhoto);
            }

            popupMenu.setOnMenuItemClickListener(item -> onMenuItemClick(item));
            popupMenu.show();
    }

    private boolean onMenuItemClick(MenuItem item) {

        // Returns true for the four ids handled here and false for any other item.
        switch (item.getItemId()) {

            case R.id.edit:
                safeNotify(SocialActionListener::onEdit);
                return true;

            case R.id.remove:
                removeContent();
                return true;

            case R.id.save_photo:
                savePhoto();
                return true;

            case R.id.send_complain:
                actionPresenter.complain(authorized);
                return true;

            default:
                return false;
        }
    }

    private void removeContent() {

        // Removal needs confirmation; only the positive button calls the presenter, and cancel
        // just closes the dialog.
        new MaterialDialog.Builder(activity)
            .title(R.string.remove_content)
            .content(R.string.remove_content_message)
            .positiveText(R.string.remove)
            .negativeText(android.R.string.cancel)
            .onPositive((dialog, which) -> {
                actionPresenter.remove();
            })
            .onNegative((dialog, which) -> dialog.cancel())
            .show();
    }

    private void savePhoto() {
        String permissions[] = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        // The photo is saved only after write-storage permission is granted; a refusal shows a
        // long toast and saves nothing.
        PermissionsHelper.requestPermissions(
                activity,
                permissions,
                new PermissionsHelper.PermissionListener() {
                    @Override
                    public void onPermissionsGranted() {
                        actionPresenter.savePhoto();
                    }

                    @Override
                    public void onPermissionsRejected() {
                        Toast.makeText(
                                activity,
                                R.string.application_needs_this_permission_to_save_a_photo,
                                Toast.LENGTH_LONG
                        ).show();
                    }
                }
        );
    }

    /**
     * After this, safeNotify does nothing because the listener is null.
     */
    public void detach() {
        if(serialSubscription != null) serialSubscription.unsubscribe();
        actionPresenter.detachView();
        listener = null;
        activity = null;
    }

    //region IView
    @Override
    public void onPostRemoved() {
        safeNotify(SocialActionListener::onRemove);
    }

    /**
     * Skips the callback when no listener is attached, e.g. after detach.
     */
    private void safeNotify(Action1<SocialActionListener> action) {
        if(listener != null) {
            action.call(listener);
        }
    }

    @Override
    public void onPostLike() {
        // content is the same object the presenter flipped, so this reports the new liked state.
        safeNotify(listener -> listener.onLike(content.isLiked()));
    }

    @Override
    public void onPostComment() {
        safeNotify(SocialActionListener::onComment);
    }

    @Override
    public void onComplain() {
        safeNotify(SocialActionListener::onComplain);
    }

    @Override
    public void onSavePhoto() {

    }

    @Override
    public void onError(String title, String message) {
        Utils.showAlert(activity, title, message);
    }
    //endregion

    public interface SocialActionListener {
        void onEdit();
        void onLike(boolean liked);
        void onComment();
        void onRemove();
        void onComplain();
    }
}
