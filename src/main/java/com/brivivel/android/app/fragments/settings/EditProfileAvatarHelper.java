/*
 * Builds the avatar area of the profile editor and the picker dialog that opens when the avatar is
 * tapped. The dialog rows are rebuilt by updatePickerDialog from two inputs: whether an avatar is
 * shown (set in updateIcon) and the social networks kept by updateSocialNetworks. onDialogClick
 * turns a tapped row back into a PickerAction using the same row layout, so the two must stay in
 * step. Picasso loads the avatar tagged with this helper, and its onSuccess/onError callbacks
 * switch between the add-photo and edit-photo views. Photo picks launched through pickPhoto come
 * back through handleImagePickResult.
 */
package com.brivivel.android.app.fragments.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.util.SparseArrayCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.PhotoActivity;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.utils.Utils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.functions.Action2;

public class EditProfileAvatarHelper implements Callback {
    @BindView(R.id.avatar_image_view) RoundedImageView avatarImageView;
    @BindView(R.id.add_photo) View addPhotoView;
    @BindView(R.id.edit_photo_layout) View editPhotoLayout;

    private final AlertDialog pickerDialog;
    private final ArrayAdapterWithIcon dialogAdapter;
    /**
     * Maps dialog row position to a social network key from the profile; positions start at 2 and
     * are consecutive. The map is replaced on each updateSocialNetworks call.
     */
    private SparseArrayCompat<String> socialKeys;
    /**
     * True while an avatar URL is set, which adds the remove-photo row as the last dialog row.
     */
    private boolean showDeleteOption;

    private OnAvatarUpdateListener avatarUpdateListener;

    /**
     * ButterKnife binding must run first, because the adapter and dialog setup read the bound
     * avatar view's context. The dialog is created once with an empty adapter; later updates only
     * swap the adapter contents.
     */
    EditProfileAvatarHelper(View rootView, final Action2<PickerAction, String> dialogClickListener) {
        ButterKnife.bind(this, rootView);
        dialogAdapter = new ArrayAdapterWithIcon(rootView.getContext(), new ArrayList<>());
        pickerDialog = new AlertDialog.Builder(rootView.getContext())
                .setAdapter(dialogAdapter, (dialog, which) -> onDialogClick(which, dialogClickListener))
                .create();
        socialKeys = new SparseArrayCompat<>();
    }

    /**
     * Row 0 is camera and row 1 is gallery. Any higher row is either a social row found in
     * socialKeys or the trailing delete row, which has no key. Example: with two networks at keys
     * 2 and 3 and an avatar set, row 4 is missing from socialKeys and maps to DELETE.
     */
    private void onDialogClick(int itemPosition, Action2<PickerAction, String> dialogClickListener) {
        switch (itemPosition) {
            case 0:
                dialogClickListener.call(PickerAction.CAMERA, null);
                break;
            case 1:
                dialogClickListener.call(PickerAction.GALLERY, null);
                break;
            default:
                if (socialKeys.get(itemPosition) == null) {
                    dialogClickListener.call(PickerAction.DELETE, null);
                } else {
                    dialogClickListener.call(PickerAction.SOCIAL_NETWORK, socialKeys.get(itemPosition));
                }
                break;
        }
    }

    public RoundedImageView getAvatarImageView() {
        return avatarImageView;
    }

    public void setOnAvatarUpdateListener(OnAvatarUpdateListener avatarUpdateListener) {
        this.avatarUpdateListener = avatarUpdateListener;
    }

    /**
     * A null URL clears the avatar and shows the add-photo view. Otherwise any earlier load tagged
     * with this helper is cancelled before a new one starts. The current drawable serves as
     * placeholder, so the old image stays visible until the new one arrives. Success or failure is
     * reported back through onSuccess/onError. The delete flag is set before the dialog is
     * rebuilt, and the listener receives the same URL, including null.
     */
    public void updateIcon(String imageUrl) {
        if (imageUrl == null) {
            showDeleteOption = false;
            // Cancelling here stops a pending load from later calling onSuccess and showing the
            // edit layout over the cleared avatar.
            Picasso.with(avatarImageView.getContext()).cancelTag(this);
            avatarImageView.setImageResource(R.drawable.bg_settings_icon);
            addPhotoView.setVisibility(View.VISIBLE);
            editPhotoLayout.setVisibility(View.GONE);
        } else {
            showDeleteOption = true;
            avatarImageView.setVisibility(View.VISIBLE);

            Picasso.with(avatarImageView.getContext()).cancelTag(this);
            Picasso.with(avatarImageView.getContext())
                    .load(imageUrl)
                    .tag(this)
                    .placeholder(avatarImageView.getDrawable())
                    .error(R.drawable.bg_settings_icon)
                    .fit()
                    .into(avatarImageView, this);
        }
        updatePickerDialog();
        if (avatarUpdateListener != null) {
            avatarUpdateListener.onAvatarUrlUpdated(imageUrl);
        }
    }

    /**
     * Rebuilt from scratch each time, so networks no longer on the profile drop out of the dialog.
     * A null profile leaves only the camera and gallery rows, plus delete if an avatar is set. The
     * "brivivel" and "chatter" entries and entries with empty values are skipped. The key grows
     * with the map size, so kept networks get consecutive rows 2, 3, 4… in keySet order.
     */
    public void updateSocialNetworks(Profile profile) {
        socialKeys = new SparseArrayCompat<>();
        if (profile != null) {
            for (String networkName : profile.social.keySet()) {
                String value = profile.social.get(networkName);

                if (!networkName.equals("brivivel") && !networkName.equals("chatter") && !TextUtils.isEmpty(value)) {
                    // dialog positions 0 and 1 are taken by camera and gallery
                    socialKeys.put(socialKeys.size() + 2, networkName);
                }
            }
        }

        updatePickerDialog();
    }

    /**
     * Row order must match onDialogClick: camera, gallery, then social rows, then the delete row
     * last. SparseArrayCompat iterates in ascending key order, and the keys run 2, 3, 4…, so the
     * row index of each social entry equals its key.
     */
    private void updatePickerDialog() {
        Context ctx = avatarImageView.getContext();
        List<Pair<String, Integer>> actions = new ArrayList<>();
        actions.add(Pair.create(ctx.getString(R.string.camera), android.R.drawable.ic_menu_camera));
        actions.add(Pair.create(ctx.getString(R.string.gallery), android.R.drawable.ic_menu_gallery));
        for (int i = 0; i < socialKeys.size(); i++) {
            String networkName = socialKeys.valueAt(i);
            actions.add(Pair.create(Utils.getSocialNetworkName(networkName), Utils.getSocialNetworkIconResource(networkName)));
        }

        if (showDeleteOption) {
            actions.add(Pair.create(ctx.getString(R.string.remove_photo), android.R.drawable.ic_menu_delete));
        }

        dialogAdapter.clear();
        dialogAdapter.addAll(actions);
    }

    /**
     * Only a successful result whose low seven request-code bits equal 63 (the code used by
     * pickPhoto) and that carries an image path yields a file Uri. Every other result returns
     * null, which tells the caller to hand the result on.
     */
    public Uri handleImagePickResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && (requestCode & 0x7f) == 63
                && data.getStringExtra(PhotoActivity.RESULT_IMAGE_PATH) != null) {
            return Uri.fromFile(new File(data.getStringExtra(PhotoActivity.RESULT_IMAGE_PATH)));
        } else {
            return null;
        }
    }

    @OnClick(R.id.avatar_image_view)
    public final void onAvatarClick() {
        pickerDialog.show();
    }

    /**
     * Started from the fragment, so the result is delivered to that fragment's onActivityResult
     * under request code 63. A square crop is always requested; the flag selects gallery versus
     * camera.
     */
    public void pickPhoto(Fragment fragment, boolean pickFromGallery) {
        Intent intent = new Intent(fragment.getActivity(), PhotoActivity.class);
        intent.putExtra(PhotoActivity.IMAGE_PARAM_SQUARE_CROP, true);
        intent.putExtra(PhotoActivity.IMAGE_PICK_FROM_GALLERY, pickFromGallery);
        fragment.startActivityForResult(intent, 63);
    }

    @Override
    public void onSuccess() {
        addPhotoView.setVisibility(View.GONE);
        editPhotoLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError() {
        addPhotoView.setVisibility(View.VISIBLE);
        editPhotoLayout.setVisibility(View.GONE);
    }

    public enum PickerAction {
        CAMERA, GALLERY, DELETE, SOCIAL_NETWORK
    }

    public interface OnAvatarUpdateListener {
        void onAvatarUrlUpdated(String avatarUrl);
    }

    private static class ArrayAdapterWithIcon extends ArrayAdapter<Pair<String, Integer>> {

        public ArrayAdapterWithIcon(Context context, List<Pair<String, Integer>> items) {
            super(context, R.layout.dialog_edit_photo_item, R.id.action_text, items);
        }

        @Override
        public View getView(int position, View v, ViewGroup parent) {
            Pair<String, Integer> item = getItem(position);
            v = super.getView(position, v, parent);
            ((TextView) v.findViewById(R.id.action_text)).setText(item.first);
            ((ImageView) v.findViewById(R.id.action_icon)).setImageResource(item.second);
            return v;
        }
    }
}
