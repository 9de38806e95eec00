/*
 * Builds the shared post editor, wiring the toolbar, a character counter, photo picking and
 * @-mentions, while subclasses supply submit. A submit with neither text nor a photo is refused
 * with an error on the field; otherwise the keyboard is hidden and the trimmed text is passed to
 * submit. Photo and mention picking both leave the screen and return through onActivityResult,
 * distinguished by request code. Between the two steps, the mention's span is remembered in
 * mentionStart and mentionEnd. Colors are read from the injected appearance cursor once, when the
 * view is created.
 */
package com.brivivel.android.app.fragments.create_post;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindInt;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.PhotoActivity;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.MentionsFragment;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.BaseFragmentParams;
import com.brivivel.android.app.utils.MenuTint;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.BrivivelEditText;
import com.squareup.picasso.Picasso;
import com.yheriatovych.reductor.Cursor;

import java.io.File;

/**
 * The post editor: message with characters left, an optional photo, and cross-post checkboxes.
 * Subclasses send or save the post.
 */
public abstract class BasePostFragment extends BaseAppFragment {
    /**
     * These request codes tell the photo and mention results apart in onActivityResult.
     */
    private static final int REQUEST_PHOTO = 64;
    private static final int REQUEST_MENTION = 65;

    @BindView(R.id.new_photo_image_view) ImageView mPhotoImageView;
    @BindView(R.id.message_edit_text) BrivivelEditText mEditText;
    @BindView(R.id.chars_left_text_view) TextView mCharLeftTextView;
    @BindView(R.id.delete_image) View deleteImage;
    @BindView(R.id.linked_in_checkbox) CheckBox linkedinCheckbox;
    @BindViews({R.id.twitter_checkbox, R.id.facebook_checkbox, R.id.linked_in_checkbox, R.id.chatter_checkbox})
    CheckBox[] mSocialCheckboxes;
    /**
     * The limit comes from resources; the counter may go negative, and submit is then disabled.
     */
    @BindInt(R.integer.max_message_length) int MAX_SYMBOLS_COUNT;

    Cursor<AppearanceSettings.Colors> appColorsCursor;
    ProfileReactiveDataset profileReactiveDataset;
    LocalTimelineManager localTimelineManager;

    /**
     * Local file URI of the picked photo; null means no photo, and the add-photo icon is shown
     * instead.
     */
    protected Uri photoUri;
    protected Toolbar toolbar;
    private int mentionStart;
    private int mentionEnd;

    protected abstract void submit(String text);

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_post;
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public boolean startInModalMode() {
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppearanceSettings.Colors colors = appColorsCursor.getState();
        toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        toolbar.setTitle(getTitle(getContext()));
        toolbar.setTitleTextColor(colors.text());
        toolbar.setBackgroundColor(colors.background());
        toolbar.setNavigationIcon(Utils.tintedDrawable(getContext(), R.drawable.ic_close, colors.foreground()));
        toolbar.setNavigationOnClickListener(v -> closeFragment());
        toolbar.inflateMenu(R.menu.menu_save);
        toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.submit) {
                String text = mEditText.getText().toString().trim();
                // Text or a photo alone is enough; whitespace-only text with no photo is refused.
                if (text.isEmpty() && photoUri == null) {
                    mEditText.setError(getString(R.string.message_is_empty));
                } else {
                    Utils.hideKeyboard(getBaseActivity(), mEditText);
                    submit(text);
                }
                return true;
            }
            // Other menu items are reported as unhandled.
            return false;
        });
        // Icons are tinted after the menu is inflated, since tinting needs the items to exist.
        MenuTint.colorIcons(toolbar, colors.foreground());

        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only insertions made while resumed look for a mention, so deletions and text
                // restored before resume never open the picker; start + count is the position
                // right after the inserted text.
                if (isResumed() && count > 0) {
                    pickMention(s, start + count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateCharsLeft();
            }
        });
        // Sets the initial count and photo state, since the watcher fires only on later edits; the
        // submit item must already exist, which the earlier inflateMenu ensures.
        updateCharsLeft();
        showPhoto();
    }

    private void updateCharsLeft() {
        // With a limit of 140, 150 characters give -10 and submit is disabled, while exactly 140
        // gives 0 and submit stays enabled.
        int left = MAX_SYMBOLS_COUNT - mEditText.getText().length();
        mCharLeftTextView.setText(String.valueOf(left));
        toolbar.getMenu().findItem(R.id.submit).setEnabled(left >= 0);
    }

    protected void showPhoto() {
        deleteImage.setVisibility(photoUri == null ? View.GONE : View.VISIBLE);
        if (photoUri == null) {
            mPhotoImageView.setImageResource(R.drawable.ic_add_photo);
        } else {
            // The photo is scaled to the view's bounds and cropped to fill them.
            Picasso.with(getContext()).load(photoUri).fit().centerCrop().into(mPhotoImageView);
        }
    }

    /**
     * The word typed last starts with "@": the mention picker opens with it, and the picked attendee's name
     * takes its place.
     */
    private void pickMention(CharSequence text, int end) {
        int start = end;
        // Walks back to the start of the word. For "hi @jo" with end 6, start stops at 3, where
        // '@' opens the picker with "@jo", mentionStart 3 and mentionEnd 6.
        while (start > 0 && !Character.isWhitespace(text.charAt(start - 1))) {
            start--;
        }
        if (start < end && text.charAt(start) == '@') {
            mentionStart = start;
            mentionEnd = end;
            contentSwitcher().switchContentForResult(ContentTypes.FRAGMENT,
                    BaseFragmentParams.create(MentionsFragment.newInstance(text.subSequence(start, end).toString())),
                    REQUEST_MENTION);
        }
    }

    @OnClick(R.id.new_photo_image_view)
    public void onImageClick() {
        pickPhoto(true);
    }

    protected void pickPhoto(boolean fromGallery) {
        Intent pick = new Intent(getActivity(), PhotoActivity.class);
        pick.putExtra(PhotoActivity.IMAGE_PICK_FROM_GALLERY, fromGallery);
        startActivityForResult(pick, REQUEST_PHOTO);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A photo result counts only when it is OK and carries an image path.
        if (requestCode == REQUEST_PHOTO && resultCode == Activity.RESULT_OK && data != null
                && data.getStringExtra(PhotoActivity.RESULT_IMAGE_PATH) != null) {
            photoUri = Uri.fromFile(new File(data.getStringExtra(PhotoActivity.RESULT_IMAGE_PATH)));
            showPhoto();
        } else if (requestCode == REQUEST_MENTION && resultCode == Activity.RESULT_OK && data != null
                && mentionEnd <= mEditText.getText().length()) {
            // Replaces the typed @word with "@", the picked name and a space, so "hi @jo" becomes
            // "hi @Name ". The length check in the condition above stops the replace from running
            // past text that has since shrunk.
            mEditText.getText().replace(mentionStart, mentionEnd, "@" + data.getStringExtra(MentionsFragment.RESULT_ATTENDEE_NAME) + " ");
        } else {
            // Canceled or unmatched results go to the superclass.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    protected void onPostFailed(Throwable e) {
        // The error title is the screen title followed by " error".
        Utils.userError(getActivity(), e, getString(R.string.could_not_proceed_at_the_moment_error), getTitle(getContext()) + " error");
    }
}
