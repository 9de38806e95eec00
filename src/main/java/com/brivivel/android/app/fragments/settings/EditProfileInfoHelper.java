/*
 * Wraps the profile form's text fields and interest checkboxes. Data comes in three ways: from a
 * BadgeAttributes through updateBasicInfo, from a social profile through the SocialPerson
 * overload, and from the hub's tag list through setupTags. getEditedInfo reads the form back into
 * a new BadgeAttributes. The icon and the badge's tag list are held between these calls. Because
 * setupTags and updateBasicInfo both tick boxes from the stored tags, the two can run in either
 * order. Only the icon goes through saveState and restoreState.
 */
package com.brivivel.android.app.fragments.settings;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.androidsocialnetworks.lib.SocialPerson;
import com.brivivel.android.app.R;
import com.brivivel.android.app.model.ProfileDataBundle;
import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.model.profile.tags.BadgeTag;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.widget.FloatLabelEditText;

import org.apmem.tools.layouts.FlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the profile form's text fields and interests: fills them from a badge or a social
 * person, and collects the edited badge back.
 */
public class EditProfileInfoHelper {
    /**
     * Bundle key shared by saveState and restoreState.
     */
    private static final String STATE_ICON = "edit_profile_icon";

    final FloatLabelEditText firstNameEditText;
    final FloatLabelEditText lastNameEditText;
    final FloatLabelEditText companyEditText;
    final FloatLabelEditText positionEditText;
    final FloatLabelEditText locationEditText;
    final FloatLabelEditText emailEditText;
    final FloatLabelEditText phoneEditText;
    final FloatLabelEditText websiteEditText;
    final FloatLabelEditText bioEditText;
    private final FlowLayout tagsLayout;
    private final View tagsHeader;

    /**
     * Avatar URL carried from the badge or an upload into the edited result; no field displays it.
     */
    private String icon;
    /**
     * The badge's tag ids as loaded. It is null until updateBasicInfo runs, or when the badge has
     * no tags.
     */
    private List<String> tags;

    public EditProfileInfoHelper(View root) {
        firstNameEditText = (FloatLabelEditText) root.findViewById(R.id.first_name_edit_text);
        lastNameEditText = (FloatLabelEditText) root.findViewById(R.id.last_name_edit_text);
        companyEditText = (FloatLabelEditText) root.findViewById(R.id.company_edit_text);
        positionEditText = (FloatLabelEditText) root.findViewById(R.id.position_edit_text);
        locationEditText = (FloatLabelEditText) root.findViewById(R.id.location_edit_text);
        emailEditText = (FloatLabelEditText) root.findViewById(R.id.email_edit_text);
        phoneEditText = (FloatLabelEditText) root.findViewById(R.id.phone_edit_text);
        websiteEditText = (FloatLabelEditText) root.findViewById(R.id.website_edit_text);
        bioEditText = (FloatLabelEditText) root.findViewById(R.id.bio_edit_text);
        tagsLayout = (FlowLayout) root.findViewById(R.id.interests_layout);
        tagsHeader = root.findViewById(R.id.interests_header);
    }

    /**
     * The bio takes several lines.
     */
    public void setupBio() {
        EditText bio = bioEditText.getEditText();
        bio.setSingleLine(false);
        // At least three lines tall.
        bio.setMinLines(3);
    }

    public void saveState(Bundle state) {
        state.putString(STATE_ICON, icon);
    }

    public void restoreState(Bundle state) {
        // Only the icon is restored; the tags come back with the next updateBasicInfo.
        icon = state.getString(STATE_ICON);
    }

    /**
     * Company and position are hidden when the hub hides them on profiles.
     */
    public void setupBasicInfoLayout(HubSettings settings) {
        // GONE removes the field from the layout, but getEditedInfo still reads its text.
        companyEditText.setVisibility(settings.hideProfileCompany ? View.GONE : View.VISIBLE);
        positionEditText.setVisibility(settings.hideProfilePosition ? View.GONE : View.VISIBLE);
    }

    public void updateBasicInfo(BadgeAttributes attrs) {
        firstNameEditText.setText(attrs.firstName);
        lastNameEditText.setText(attrs.lastName);
        companyEditText.setText(attrs.company);
        positionEditText.setText(attrs.position);
        locationEditText.setText(attrs.address);
        emailEditText.setText(attrs.email);
        phoneEditText.setText(attrs.phone);
        websiteEditText.setText(attrs.website);
        bioEditText.setText(attrs.bio);
        // Stored so that a later setupTags and getEditedInfo both see the badge's values.
        icon = attrs.icon;
        tags = attrs.tags;
        // Re-ticks boxes that setupTags already created. When there are no boxes yet, the loop
        // does nothing and setupTags ticks them later from tags.
        for (int i = 0; i < tagsLayout.getChildCount(); i++) {
            CheckBox box = (CheckBox) tagsLayout.getChildAt(i);
            // The box's tag holds the id set in setupTags. A null tag list unticks every box.
            box.setChecked(tags != null && tags.contains(box.getTag()));
        }
    }

    /**
     * Only fills the fields the social network knows and the user left empty.
     */
    public void updateBasicInfo(SocialPerson person) {
        ProfileDataBundle data = ProfileDataBundle.fromSocialPerson(person);
        fillIfEmpty(firstNameEditText, data.firstName);
        fillIfEmpty(lastNameEditText, data.lastName);
        fillIfEmpty(companyEditText, data.company);
        fillIfEmpty(positionEditText, data.position);
    }

    private static void fillIfEmpty(FloatLabelEditText editText, String value) {
        // Example: a first name the user already typed stays as it is. An empty company field with
        // a non-empty social company value takes that value. An empty social value never clears a
        // field.
        if (TextUtils.isEmpty(editText.getText()) && !TextUtils.isEmpty(value)) {
            editText.setText(value);
        }
    }

    public void updateAvatar(String avatarUrl) {
        // Replaces the badge's icon so that getEditedInfo sends the new avatar.
        icon = avatarUrl;
    }

    String getAvatar() {
        return icon;
    }

    /**
     * Shows the hub's interest tags as checkboxes, the badge's own ticked; the header hides when there are none.
     */
    public void setupTags(List<BadgeTag> tags) {
        tagsLayout.removeAllViews();
        // An empty list hides the header and adds no boxes.
        tagsHeader.setVisibility(tags.isEmpty() ? View.GONE : View.VISIBLE);
        for (BadgeTag tag : tags) {
            CheckBox checkBox = new CheckBox(tagsLayout.getContext());
            checkBox.setText(tag.name);
            // The id is stored on the box as its tag, so updateBasicInfo and getEditedInfo can
            // match the box to a tag.
            checkBox.setTag(tag.id);
            checkBox.setChecked(this.tags != null && this.tags.contains(tag.id));
            tagsLayout.addView(checkBox);
        }
    }

    public void setNameIsEmpty() {
        // Marks the first name if it is blank, otherwise the last name, and moves focus to that
        // field.
        FloatLabelEditText field = TextUtils.isEmpty(firstNameEditText.getText()) ? firstNameEditText : lastNameEditText;
        field.setError(field.getContext().getString(R.string.name_is_empty));
        field.getEditText().requestFocus();
    }

    public BadgeAttributes getEditedInfo() {
        BadgeAttributes attrs = new BadgeAttributes();
        attrs.firstName = text(firstNameEditText);
        attrs.lastName = text(lastNameEditText);
        attrs.company = text(companyEditText);
        attrs.position = text(positionEditText);
        attrs.address = text(locationEditText);
        attrs.email = text(emailEditText);
        attrs.phone = text(phoneEditText);
        attrs.website = text(websiteEditText);
        attrs.bio = text(bioEditText);
        attrs.icon = icon;
        // the badge's tags in their order, changed by the boxes; tags not shown here are kept
        List<String> picked = tags != null ? new ArrayList<>(tags) : new ArrayList<>();
        // Example: badge tags [a, b, x] and boxes a ticked, b unticked, c ticked. b is removed and
        // c is appended; x has no box and stays, giving [a, x, c].
        for (int i = 0; i < tagsLayout.getChildCount(); i++) {
            CheckBox box = (CheckBox) tagsLayout.getChildAt(i);
            if (!box.isChecked()) {
                // getTag returns Object, so this calls remove(Object) and drops the id by value,
                // not by index.
                picked.remove(box.getTag());
            } else if (!picked.contains(box.getTag())) {
                picked.add((String) box.getTag());
            }
        }
        // A badge with no tag list and nothing ticked stays null instead of becoming an empty
        // list.
        attrs.tags = tags == null && picked.isEmpty() ? null : picked;
        return attrs;
    }

    private static String text(FloatLabelEditText editText) {
        // Values are trimmed, so a field holding only spaces becomes an empty string.
        return editText.getText().toString().trim();
    }
}
