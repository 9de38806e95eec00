package com.brivivel.android.app.widget.dialog;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Builders for the app's material dialogs.
 */
public final class MaterialDialogHelper {

    private MaterialDialogHelper() {
    }

    /**
     * A dialog builder for a dialog with an icon beside the title; the caller sets the icon.
     */
    public static MaterialDialog.Builder buildDialogWithImage(Context context) {
        return new MaterialDialog.Builder(context);
    }
}
