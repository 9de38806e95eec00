/*
 * Puts a revert toggle beside each editable profile field and tracks, per field, how the shown
 * value relates to an original and an augmented value. The constructor wraps each field's view in
 * place with an inflated wrapper that holds a ToggleImageButton. It registers one adviser per
 * field in an enum-keyed map, which ends up holding all ten fields. watchFields then gives each
 * adviser its original and augmented values. saveState and restoreState carry each adviser's
 * FieldState across recreation. Restoring waits for the next watchFields call, so it lands after
 * the advisers have their values.
 */
package com.brivivel.android.app.fragments.settings;

import android.os.Bundle;
import android.support.v4.view.MarginLayoutParamsCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.settings.suggestion.AvatarAdviserImpl;
import com.brivivel.android.app.fragments.settings.suggestion.EditTextAdviserImpl;
import com.brivivel.android.app.fragments.settings.suggestion.FieldAdviser;
import com.brivivel.android.app.fragments.settings.suggestion.FieldState;
import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.brivivel.android.app.widget.ToggleImageButton;

import java.util.EnumMap;
import java.util.Map;

public class AugmentedProfileInfoHelper {
    /**
     * The constructor fills this completely, so every get in watchFields finds an adviser.
     */
    private final EnumMap<Fields, FieldAdviser> fieldsMap = new EnumMap<>(Fields.class);

    private static final String PARAM_ADVISER_STATE = "adviser_state";

    private enum Fields {
        AVATAR, FIRST_NAME, LAST_NAME, COMPANY, POSITION, LOCATION, BIO, EMAIL, PHONE, WEBSITE
    }

    /**
     * Set by restoreState and used up once by watchFields; null means there is nothing to restore.
     */
    private Bundle restoredState;

    public AugmentedProfileInfoHelper(EditProfileInfoHelper infoHelper,
                                      EditProfileAvatarHelper avatarHelper) {
        // init injected views watchers
        addFieldWatcher(Fields.FIRST_NAME, infoHelper.firstNameEditText);
        addFieldWatcher(Fields.LAST_NAME, infoHelper.lastNameEditText);
        addFieldWatcher(Fields.COMPANY, infoHelper.companyEditText);
        addFieldWatcher(Fields.POSITION, infoHelper.positionEditText);
        addFieldWatcher(Fields.LOCATION, infoHelper.locationEditText);
        addFieldWatcher(Fields.EMAIL, infoHelper.emailEditText);
        addFieldWatcher(Fields.PHONE, infoHelper.phoneEditText);
        addFieldWatcher(Fields.WEBSITE, infoHelper.websiteEditText);
        addBioWatcher(infoHelper.bioEditText);
        addAvatarWatcher(avatarHelper, infoHelper);
    }

    private void addFieldWatcher(Fields field, FloatLabelEditText editText) {
        // Wraps the edit text itself and reserves end margin for the toggle button.
        ToggleImageButton imageButton = replaceView(editText, true);
        fieldsMap.put(field, new EditTextAdviserImpl(editText, imageButton));
    }

    /**
     * v must have a ViewGroup parent and LinearLayout layout params, or the casts below throw. Its
     * index is recorded so the wrapper takes v's exact slot.
     */
    private ToggleImageButton replaceView(View v, boolean addMarginIfVisible) {
        ViewGroup parent = (ViewGroup) v.getParent();
        int index = parent.indexOfChild(v);
        parent.removeView(v);

        // Inflating with parent but attachToRoot false gives the wrapper layout params suited to
        // parent without adding it yet.
        FrameLayout stub = (FrameLayout) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_revert_wrapper,
                         parent, false);
        // Built before the width is changed below, so v keeps its own size and gravity inside the
        // wrapper.
        FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(v.getLayoutParams());
        p.gravity = ((LinearLayout.LayoutParams) v.getLayoutParams()).gravity;
        // reset the margin before the params are reused for the wrapper
        MarginLayoutParamsCompat.setMarginEnd(((ViewGroup.MarginLayoutParams)v.getLayoutParams()),
                                                0);
        // v's original params object becomes the wrapper's params in the next step, so the wrapper
        // fills the parent's width with no end margin.
        v.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;

        parent.addView(stub, index, v.getLayoutParams());
        // Index 0 places v below the wrapper's existing children, so the revert button draws on
        // top. From here on, v.getLayoutParams() returns p.
        stub.addView(v, 0, p);

        if (addMarginIfVisible) {
            // Sets the end margin on p, v's params inside the wrapper, to what Utils.dipToPixels
            // gives for 56. This keeps v's content clear of the button.
            MarginLayoutParamsCompat.setMarginEnd((ViewGroup.MarginLayoutParams)
                                                            v.getLayoutParams(),
                                                    Utils.dipToPixels(v.getContext(), 56));
        }

        // The cast relies on the wrapper layout's button_revert view being a ToggleImageButton.
        return (ToggleImageButton) stub.findViewById(R.id.button_revert);
    }

    private void addBioWatcher(FloatLabelEditText editText) {
        ToggleImageButton imageButton;
        // Bio wraps the edit text's parent instead of the edit text, while the adviser still
        // watches the edit text itself.
        imageButton = replaceView((View) editText.getParent(), true);
        fieldsMap.put(Fields.BIO, new EditTextAdviserImpl(editText, imageButton));
    }

    private void addAvatarWatcher(EditProfileAvatarHelper avatarHelper,
                                  EditProfileInfoHelper infoHelper) {
        // The avatar's parent is wrapped without the extra margin. Unlike the text fields, its
        // adviser also gets the info helper.
        ToggleImageButton imageButton = replaceView((View)avatarHelper.avatarImageView.getParent(),
                                                    false);
        fieldsMap.put(Fields.AVATAR,
                      new AvatarAdviserImpl(infoHelper,
                                            avatarHelper,
                                            imageButton));
    }

    public void watchFields(BadgeAttributes originalAttributes,
                            Map<String, String> augmentedAttributes) {
        // Each key matches its BadgeAttributes field name except LOCATION, which pairs address
        // with "address". A missing key passes null as the augmented value.
        fieldsMap.get(Fields.FIRST_NAME).advise(originalAttributes.firstName,
                                                  augmentedAttributes.get("firstName"));
        fieldsMap.get(Fields.LAST_NAME).advise(originalAttributes.lastName,
                                                 augmentedAttributes.get("lastName"));
        fieldsMap.get(Fields.COMPANY).advise(originalAttributes.company,
                                               augmentedAttributes.get("company"));
        fieldsMap.get(Fields.POSITION).advise(originalAttributes.position,
                                                augmentedAttributes.get("position"));
        fieldsMap.get(Fields.LOCATION).advise(originalAttributes.address,
                                                augmentedAttributes.get("address"));
        fieldsMap.get(Fields.EMAIL).advise(originalAttributes.email,
                                             augmentedAttributes.get("email"));
        fieldsMap.get(Fields.PHONE).advise(originalAttributes.phone,
                                             augmentedAttributes.get("phone"));
        fieldsMap.get(Fields.WEBSITE).advise(originalAttributes.website,
                                               augmentedAttributes.get("website"));
        fieldsMap.get(Fields.BIO).advise(originalAttributes.bio,
                                           augmentedAttributes.get("bio"));

        fieldsMap.get(Fields.AVATAR).advise(originalAttributes.icon,
                                              augmentedAttributes.get("icon"));

        // Restoring runs only after every adviser has been advised, so the saved states override
        // whatever state advise set.
        if (restoredState != null) {
            performStateRestoring();
        }
    }

    private void performStateRestoring() {
        for (Map.Entry<Fields, FieldAdviser> entry : fieldsMap.entrySet()) {
            // The restored bundle must have an entry for every field, as saveState writes. A
            // missing entry makes valueOf fail on a null name.
            FieldState oldState =
                    FieldState.valueOf(restoredState.getString(entry.getKey().name()));
            entry.getValue().updateState(oldState);
        }
        // Cleared so a later watchFields call advises without reapplying old states.
        restoredState = null;
    }

    public void saveState(Bundle state) {
        Bundle outBundle = new Bundle();
        // Stores each FieldState's enum name under the field's enum name, for example key "BIO".
        // performStateRestoring reverses this with valueOf.
        for (Map.Entry<Fields, FieldAdviser> entry : fieldsMap.entrySet()) {
            outBundle.putString(entry.getKey().name(), entry.getValue().getState().name());
        }
        // A Bundle is Parcelable, so restoreState can read it back with getBundle under the same
        // key.
        state.putParcelable(PARAM_ADVISER_STATE, outBundle);
    }

    public void restoreState(Bundle savedInstanceState) {
        // Only records the bundle, which is null if saveState never wrote one. It is applied on
        // the next watchFields call, so this must be called before that.
        restoredState = savedInstanceState.getBundle(PARAM_ADVISER_STATE);
    }
}
