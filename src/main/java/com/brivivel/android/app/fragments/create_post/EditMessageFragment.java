/*
 * Edits the text of an existing post. newInstance packs the post's content id, event id and
 * current text into the arguments, and both onViewCreated and submit read them back, so the
 * fragment has to be built through it. onViewCreated fills the text box once and hides the photo
 * and cross-post controls. submit sends the new text through localTimelineManager and closes the
 * fragment on the first result.
 */
package com.brivivel.android.app.fragments.create_post;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.utils.AppStageInjectable;

import java.util.Collections;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Edits the text of an existing timeline post; its photo and cross-posting stay as they were.
 */
public class EditMessageFragment extends BasePostFragment implements AppStageInjectable {
    private static final String ARG_CONTENT_ID = "contentId";
    private static final String ARG_EVENT_ID = "eventId";
    private static final String ARG_TEXT = "text";

    public static EditMessageFragment newInstance(String contentId, String eventId, String text) {
        EditMessageFragment fragment = new EditMessageFragment();
        Bundle args = new Bundle();
        args.putString(ARG_CONTENT_ID, contentId);
        args.putString(ARG_EVENT_ID, eventId);
        args.putString(ARG_TEXT, text);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.edit_post);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs only on first creation. After a restore, the text box keeps what the user had
        // typed instead of being reset to the original text.
        if (savedInstanceState == null) {
            mEditText.setText(getArguments().getString(ARG_TEXT));
        }
        mPhotoImageView.setVisibility(View.GONE);
        for (CheckBox checkBox : mSocialCheckboxes) {
            checkBox.setVisibility(View.GONE);
        }
    }

    @Override
    protected void submit(String text) {
        // first() takes one emission and then unsubscribes. Results are handled on the main thread
        // because closing the fragment touches views, and any error goes to onPostFailed.
        addSubscription(localTimelineManager.editPost(getArguments().getString(ARG_CONTENT_ID), text,
                getArguments().getString(ARG_EVENT_ID), Collections.emptyList())
                .first()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(items -> closeFragment(), this::onPostFailed));
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
