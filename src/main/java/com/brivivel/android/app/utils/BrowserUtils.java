/*
 * Opens web pages in a Chrome Custom Tab whose toolbar is tinted with a given color; the privacy
 * policy and terms of service helpers use the app's dark_blue_sky color with fixed URLs.
 */
package com.brivivel.android.app.utils;

import android.app.Activity;
import android.net.Uri;
import android.support.customtabs.CustomTabsIntent;
import android.support.v4.content.ContextCompat;

import com.brivivel.android.app.R;

public class BrowserUtils {
    private static final String URL_PRIVACY_POLICY = "https://company.example/privacy_policy/?m";
    private static final String URL_TERMS_OF_SERVICE = "https://company.example/terms_of_service/?m";


    public static void showPrivacyPolicy(Activity activity) {
        openBrowser(activity, ContextCompat.getColor(activity, R.color.dark_blue_sky), URL_PRIVACY_POLICY);
    }

    public static void showTermsOfService(Activity activity) {
        openBrowser(activity, ContextCompat.getColor(activity, R.color.dark_blue_sky), URL_TERMS_OF_SERVICE);
    }

    public static void openBrowser(Activity context, int color, String url) {
        // The page title is hidden, so the toolbar shows only the URL, and each call builds a
        // fresh intent.
        CustomTabsIntent.Builder intentBuilder =
                new CustomTabsIntent.Builder()
                        .setToolbarColor(color)
                        .setShowTitle(false);

        CustomTabsIntent instance = intentBuilder.build();
        instance.launchUrl(context, Uri.parse(url));
    }
}
