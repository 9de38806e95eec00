package com.brivivel.android.app.utils;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.brivivel.android.app.R;

/**
 * Hands a link or an email address over to other apps.
 */
public final class IntentUtils {

    private IntentUtils() {
    }

    /**
     * Opens url in a browser. A url without a scheme is taken as http.
     */
    public static void openBrowser(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        final Uri uri = Uri.parse(url);
        final Intent intent = new Intent(Intent.ACTION_VIEW,
                uri.getScheme() == null ? Uri.parse("http://" + url) : uri);
        start(context, intent);
    }

    /**
     * Opens a new email to the address (a "mailto:" prefix is allowed).
     */
    public static void sendEmail(Context context, String to) {
        final String address = to.startsWith("mailto:") ? to.substring("mailto:".length()) : to;
        start(context, new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", address, null)));
    }

    /**
     * Copies the address to the clipboard, to paste into any mail app.
     */
    public static void copyEmailToSupport(Context context, String email) {
        final ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("email", email));
        Toast.makeText(context, R.string.email_copied, Toast.LENGTH_SHORT).show();
    }

    /**
     * Opens the user's mail app, e.g. to find a confirmation email.
     */
    public static void openMailClient(Context context) {
        final Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_APP_EMAIL);
        start(context, intent);
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, R.string.no_app_to_open, Toast.LENGTH_SHORT).show();
        }
    }
}
