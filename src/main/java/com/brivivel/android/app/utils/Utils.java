/*
 * Static helpers shared by many screens: null and string handling, SHA-256 hashing of codes and
 * passwords, event ordering by last opening, date span and time formatting, colour parsing and
 * tinting, view and keyboard helpers, alert dialogs, profile text and URL placeholder filling, and
 * social network name and link mapping. The class keeps no mutable state of its own; eventOpened
 * and sortEventsByLRU work together through SharedPreferences keys built from one shared prefix.
 * profileConnectAndFill chains two backend calls, so the metadata setting is written only after
 * the connect call succeeds.
 */
package com.brivivel.android.app.utils;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.graphics.drawable.DrawerArrowDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.androidsocialnetworks.lib.SocialNetworkManager;
import com.androidsocialnetworks.lib.SocialPerson;
import com.brivivel.android.app.model.SocialNetwork;
import com.brivivel.android.app.model.config.Appearance;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.model.exceptions.ExplainedException;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Track;
import com.brivivel.android.app.model.profile.Badge;
import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.widget.notification.NotificationDrawableWrapper;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.github.clans.fab.FloatingActionButton;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import rx.Single;
import rx.functions.Func0;
import rx.functions.Func1;
import timber.log.Timber;

/**
 * Helpers used all over the app.
 */
public final class Utils {
    /**
     * Prefix of the per-event preference keys holding the last-opened time in milliseconds;
     * eventOpened writes them and sortEventsByLRU reads them, so both must build keys the same
     * way.
     */
    private static final String EVENT_OPENED_PREFIX = "event_opened_";

    /**
     * ARGB fallbacks used when an appearance colour is missing or cannot be parsed; the leading FF
     * byte is full opacity.
     */
    private static final int DEFAULT_BACKGROUND_COLOR = 0xFF1F5FA8;
    private static final int DEFAULT_FOREGROUND_COLOR = 0xFFFFFFFF;

    /**
     * Private so the class cannot be instantiated; every member is static.
     */
    private Utils() {
    }

    // ---- values ----

    public static boolean isEmpty(CharSequence text) {
        // Whitespace counts as content here, so " " is not empty.
        return text == null || text.length() == 0;
    }

    public static String nullIfEmptyString(String text) {
        return isEmpty(text) ? null : text;
    }

    public static String stringTrim(String text) {
        return text == null ? null : text.trim();
    }

    /**
     * The value, or null when computing it runs into a null.
     */
    public static <T> T nullSafe(Func0<T> value) {
        // Only a NullPointerException is swallowed; any other exception from the supplier still
        // reaches the caller. A null returned normally and a null from a caught exception look the
        // same to the caller.
        try {
            return value.call();
        } catch (NullPointerException e) {
            return null;
        }
    }

    /**
     * The value, or the fallback when it is null or computing it runs into a null.
     */
    public static <T> T nullSafe(Func0<T> value, T fallback) {
        T result = nullSafe(value);
        return result != null ? result : fallback;
    }

    public static <T> List<T> filterNotNull(List<T> items) {
        // Always a new list, empty for a null input, so the caller can change it without touching
        // the source.
        List<T> result = new ArrayList<>();
        if (items != null) {
            for (T item : items) {
                if (item != null) {
                    result.add(item);
                }
            }
        }
        return result;
    }

    public static <T, C extends Comparable<? super C>> Comparator<T> compareBy(Func1<T, C> key) {
        // Keys are computed anew for each comparison, so during a sort the key function runs twice
        // per comparison.
        return (a, b) -> {
            C ka = key.call(a);
            C kb = key.call(b);
            if (ka == null || kb == null) {
                // Null keys sort first: (null, "a") gives -1, ("a", null) gives 1, and two null
                // keys compare equal.
                return ka == null ? (kb == null ? 0 : -1) : 1;
            }
            return ka.compareTo(kb);
        };
    }

    /**
     * The key of an app stage in the store: the app id and the event id (null for the app itself).
     */
    public static String extractAppEventKey(String appId, String eventId) {
        // String concatenation turns a null event id into the text "null", so ("app1", null) gives
        // "app1/null".
        return appId + "/" + eventId;
    }

    public static boolean isValidEmail(CharSequence email) {
        // Null or empty input is rejected before the platform email pattern runs, and the whole
        // sequence must match, not just a part of it.
        return !isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    // ---- hashes and the bundled config ----

    private static String sha256Hex(String text) {
        try {
            // SHA-256 support is required of every Java platform, so the checked exception is
            // turned into an unchecked one instead of being passed to callers.
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            // The text is encoded as UTF-8 so the same input hashes the same on every device,
            // whatever the default charset.
            byte[] hash = digest.digest(text.getBytes(Charset.forName("UTF-8")));
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) {
                // %02x keeps the leading zero of each byte and prints negative bytes as their
                // unsigned value, so the result is always 64 lowercase hex characters; a byte of
                // 10 becomes "0a".
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The access code as the backend checks it: the lowercase hex SHA-256 of the trimmed code.
     */
    public static String hashAccessCode(String code) {
        // Trimming happens before hashing, so " abc " and "abc" give the same hash; a null code
        // throws.
        return sha256Hex(code.trim());
    }

    /**
     * A managed app's password as stored: the lowercase hex SHA-256 of it.
     */
    public static String hashPassword(String password) {
        // Unlike hashAccessCode there is no trimming, so surrounding spaces change the hash.
        return sha256Hex(password);
    }

    /**
     * The bundled config asset is encrypted, and this build carries no way to read it: the caller
     * gets an IOException and goes on without the bundled config.
     */
    public static String decrypt(String encrypted) throws IOException {
        throw new IOException("The bundled config cannot be read by this build");
    }

    // ---- events ----

    /**
     * Remembers when the event was last opened, for sortEventsByLRU.
     */
    public static void eventOpened(String eventId, SharedPreferences preferences) {
        // apply() saves in the background without blocking the caller; each call overwrites the
        // previous time stored for that event.
        preferences.edit().putLong(EVENT_OPENED_PREFIX + eventId, System.currentTimeMillis()).apply();
    }

    /**
     * Sorts the events in place, the most recently opened first.
     */
    public static void sortEventsByLRU(List<Event> events, SharedPreferences preferences) {
        // b is read before a, so the sort is descending by time; events never opened read 0 and go
        // last, keeping their relative order because Collections.sort is stable. Preferences are
        // read on every comparison, not once per event.
        Collections.sort(events, (a, b) -> Long.compare(
                preferences.getLong(EVENT_OPENED_PREFIX + b.id(), 0),
                preferences.getLong(EVENT_OPENED_PREFIX + a.id(), 0)));
    }

    /**
     * Whether today lies within the event's dates.
     */
    public static boolean isHappeningNow(Event event) {
        // A null start date means the event is never happening now. A null end date makes it a
        // one-day event, happening only on the start day; both bounds are inclusive.
        LocalDate start = event.card().startDate();
        LocalDate end = event.card().endDate() != null ? event.card().endDate() : start;
        // Today is taken in the device's default time zone.
        LocalDate today = LocalDate.now();
        return start != null && !today.isBefore(start) && !today.isAfter(end);
    }

    // ---- dates ----

    public static Locale getLocale(Context context) {
        // The locale of the current resource configuration; every formatter below uses it so text
        // follows the app's resources.
        return context.getResources().getConfiguration().locale;
    }

    public static String formatLocalTime(Context context, LocalDateTime time) {
        // Follows the user's system 12/24-hour setting: 13:05 shows as "13:05" or, in an English
        // locale, "1:05 PM".
        String pattern = DateFormat.is24HourFormat(context) ? "HH:mm" : "h:mm a";
        return DateTimeFormatter.ofPattern(pattern, getLocale(context)).format(time);
    }

    public static DateTimeFormatter monthDayFormatter(Context context) {
        // Full weekday name, full month name and day number, with no year.
        return DateTimeFormatter.ofPattern("EEEE, MMMM d", getLocale(context));
    }

    /**
     * "May 4, 2025" or "May 4 - 6, 2025" or "May 30 - Jun 2, 2025".
     */
    public static String getDateSpan(Context context, LocalDate start, LocalDate end) {
        return dateSpan(context, start, end, "MMMM");
    }

    /**
     * Like getDateSpan with short month names; without the year when withYear is false.
     */
    public static String getShortDateSpan(Context context, LocalDate start, LocalDate end, boolean withYear) {
        // The year is removed by plain text replacement of ", <year>", using the end's year, or
        // the start's when there is no end.
        String span = dateSpan(context, start, end, "MMM");
        if (!withYear && span != null && start != null) {
            // Every occurrence of that text is removed, so a span across two years keeps the
            // start's year and loses only the end's: "<start>, Y1 - <end>, Y2" becomes "<start>,
            // Y1 - <end>".
            span = span.replace(", " + (end != null ? end.getYear() : start.getYear()), "");
        }
        return span;
    }

    private static String dateSpan(Context context, LocalDate start, LocalDate end, String month) {
        // Without a start date there is no span, and the public span methods return null too.
        if (start == null) {
            return null;
        }
        Locale locale = getLocale(context);
        DateTimeFormatter monthDay = DateTimeFormatter.ofPattern(month + " d", locale);
        // A single day, or an end equal to the start, gives "<Month> <day>, <year>".
        if (end == null || end.equals(start)) {
            return monthDay.format(start) + ", " + start.getYear();
        }
        // Within one month of one year only the end's day number follows: the 4th to the 6th gives
        // "<Month> 4 - 6, <year>"; otherwise the end's month is written as well.
        String to = start.getMonth() == end.getMonth() && start.getYear() == end.getYear()
                ? String.valueOf(end.getDayOfMonth()) : monthDay.format(end);
        // The start's year is written only when the years differ; the end's year always closes the
        // span.
        String from = start.getYear() == end.getYear() ? monthDay.format(start) : monthDay.format(start) + ", " + start.getYear();
        return from + " - " + to + ", " + end.getYear();
    }

    public static CharSequence getRelativeTimeSpanString(long time, Context context) {
        // Measured from the current time with minutes as the smallest unit shown.
        return DateUtils.getRelativeTimeSpanString(time, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS);
    }

    // ---- colours and drawables ----

    private static int parseColor(String color, int fallback) {
        try {
            // A null string, or one that Color.parseColor rejects with IllegalArgumentException,
            // yields the fallback.
            return color == null ? fallback : Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }

    public static int getBackgroundColor(Context context, Appearance appearance) {
        // A null appearance or a missing colour yields DEFAULT_BACKGROUND_COLOR.
        return parseColor(appearance == null ? null : appearance.backgroundColor, DEFAULT_BACKGROUND_COLOR);
    }

    public static int getForegroundColor(Appearance appearance) {
        // A null appearance or a missing colour yields DEFAULT_FOREGROUND_COLOR.
        return parseColor(appearance == null ? null : appearance.foregroundColor, DEFAULT_FOREGROUND_COLOR);
    }

    /**
     * The colours of the pull-to-refresh spinner.
     */
    public static int[] getAppearanceColors() {
        // A fixed set of ARGB values that does not depend on any appearance.
        return new int[]{DEFAULT_BACKGROUND_COLOR, 0xFFF29B1D, 0xFF174A82};
    }

    public static int applyAlphaToColor(int color, float alpha) {
        // Replaces the alpha byte and keeps the RGB bytes: alpha 0.3 gives round(76.5) = 77
        // (0x4D), so white becomes 0x4DFFFFFF. The alpha is taken in the range 0 to 1.
        return (Math.round(alpha * 255) << 24) | (color & 0x00FFFFFF);
    }

    public static int[] getSessionTracksColors(Context context, Session session) {
        // Null, not an empty array, comes back when the session has no tracks, so callers must
        // check for it.
        List<Track> tracks = session.getTrackList(context);
        if (tracks == null || tracks.isEmpty()) {
            return null;
        }
        int[] colors = new int[tracks.size()];
        for (int i = 0; i < colors.length; i++) {
            // One colour per track, in the order of the track list.
            colors[i] = tracks.get(i).parseColor();
        }
        return colors;
    }

    public static Drawable tintedDrawable(Context context, int drawableRes, int color) {
        return tintedDrawable(ContextCompat.getDrawable(context, drawableRes), color);
    }

    public static Drawable tintedDrawable(Drawable drawable, int color) {
        if (drawable == null) {
            return null;
        }
        // mutate() keeps the tint from reaching other users of the same drawable state, and wrap
        // lets the compat tint work on older platforms.
        Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(wrapped, color);
        return wrapped;
    }

    /**
     * The drawer ("hamburger") icon with room for an unread count.
     */
    public static NotificationDrawableWrapper getNavigationDrawerIcon(Context context) {
        return new NotificationDrawableWrapper(context, new DrawerArrowDrawable(context));
    }

    public static void setFabColor(FloatingActionButton fab, int color) {
        fab.setColorNormal(color);
        fab.setColorPressed(color);
        // Normal and pressed share one colour, so press feedback comes only from the ripple, white
        // at 30% alpha (0x4DFFFFFF).
        fab.setColorRipple(applyAlphaToColor(Color.WHITE, 0.3f));
    }

    // ---- views ----

    public static int dipToPixels(Context context, int dip) {
        // Rounds to the nearest pixel: 16 dip at density 1.5 gives 24 px, and 15 dip at density
        // 1.5 gives 22.5, rounded to 23.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip,
                context.getResources().getDisplayMetrics()));
    }

    public static Point getScreenSize(Activity activity) {
        Point size = new Point();
        // The size of the default display as the window manager reports it, which can leave out
        // system decorations such as the navigation bar.
        activity.getWindowManager().getDefaultDisplay().getSize(size);
        return size;
    }

    public static void setValueOrHide(CharSequence value, TextView view) {
        // Null or empty hides the view with GONE so it takes no layout space; the old text stays
        // in the view while it is hidden.
        if (TextUtils.isEmpty(value)) {
            view.setVisibility(View.GONE);
        } else {
            view.setText(value);
            view.setVisibility(View.VISIBLE);
        }
    }

    public static void setValueIfEmpty(String value, EditText editText) {
        // Only fills a blank field, so text the user already typed is never overwritten, and an
        // empty value changes nothing.
        if (TextUtils.isEmpty(editText.getText()) && !TextUtils.isEmpty(value)) {
            editText.setText(value);
        }
    }

    public static void requestFocusAndKeyboard(EditText editText) {
        // Focus comes first because the keyboard is shown for the focused view; SHOW_IMPLICIT
        // marks the request as not made directly by the user.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideKeyboard(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden through the given view's window token; a null view does nothing.
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * The text with the span set on the first occurrence of the part.
     */
    public static Spannable textSpan(CharSequence text, String part, Object span) {
        // Text that is already Spannable is changed in place and returned; any other text is
        // copied into a new SpannableString first.
        Spannable spannable = text instanceof Spannable ? (Spannable) text : new SpannableString(text);
        // Only the first, case-sensitive match is spanned: text "Terms and terms" with part
        // "terms" spans 10 to 15. A null part or no match leaves the text unspanned.
        int start = part == null ? -1 : text.toString().indexOf(part);
        if (start >= 0) {
            // EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is inserted at its edges.
            spannable.setSpan(span, start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /**
     * Sets the span on the first occurrence of the part in the view's text.
     */
    public static void textSpan(TextView textView, String part, Object span) {
        // The view's current text is read, spanned and set back as the view's text.
        textView.setText(textSpan(textView.getText(), part, span));
    }

    /**
     * The HTML body in a page with the app's reading style.
     */
    public static String createStyledHtml(Context context, String body) {
        // A null body gives an empty page; the body is inserted as is without escaping, so it must
        // already be HTML.
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<style>body{font-family:sans-serif;font-size:15px;line-height:1.4;color:#333333;"
                + "margin:0;padding:0;word-wrap:break-word;}img{max-width:100%;height:auto;}"
                + "a{color:#1F5FA8;}</style></head><body>"
                + (body == null ? "" : body) + "</body></html>";
    }

    // ---- messages ----

    public static void showAlert(Context context, String message) {
        showAlert(context, null, message);
    }

    public static void showAlert(Context context, String title, String message) {
        // The dialog has a single OK button whose only effect is to close it.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * Logs the error and tells the user: an explained error with its own text, anything else with
     * the given message.
     */
    public static void userError(Context context, Throwable error, String userMessage, String logMessage) {
        // Every error is logged; only an ExplainedException's message reaches the user as is, so
        // other exception texts never reach the dialog.
        Timber.e(error, logMessage);
        showAlert(context, error instanceof ExplainedException ? error.getMessage() : userMessage);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service counts as offline; connected only means a network link is
        // up, not that the backend answers.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Saves the image at the URL to the Pictures folder, under the app's name.
     */
    public static void downloadImgFileUrl(String url, Context context, AppMetadataHelper metadataHelper) {
        Uri uri = Uri.parse(url);
        // The URL's last path segment names the file, so ".../img/photo.jpg" saves as photo.jpg;
        // without a segment the current time in milliseconds is used.
        String name = uri.getLastPathSegment() != null ? uri.getLastPathSegment() : String.valueOf(System.currentTimeMillis());
        DownloadManager.Request request = new DownloadManager.Request(uri)
                .setTitle(name)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES,
                        metadataHelper.getApplicationName() + "/" + name);
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        manager.enqueue(request);
    }

    // ---- profiles ----

    /**
     * "Position, Company", leaving out what the hub settings hide or the badge lacks.
     */
    public static String getAttendeeCompanyPosition(Context context, Badge badge, HubSettings settings) {
        // No badge or no attributes gives null.
        BadgeAttributes attrs = badge == null ? null : badge.attrs;
        if (attrs == null) {
            return null;
        }
        // Missing hub settings hide nothing.
        boolean hidePosition = settings != null && settings.hideProfilePosition;
        boolean hideCompany = settings != null && settings.hideProfileCompany;
        List<String> parts = new ArrayList<>();
        if (!hidePosition && !isEmpty(attrs.position)) {
            parts.add(attrs.position);
        }
        if (!hideCompany && !isEmpty(attrs.company)) {
            parts.add(attrs.company);
        }
        // Null when nothing is left: position "Lead" and company "Studio" give "Lead, Studio", and
        // with the company hidden just "Lead".
        return parts.isEmpty() ? null : TextUtils.join(", ", parts);
    }

    /**
     * Index i here matches index i of the values array in replaceUrlParamsWithContactInfo, so both
     * lists must keep the same order.
     */
    private static final String[] CONTACT_PLACEHOLDERS = {
            "{firstName}", "{lastName}", "{name}", "{email}", "{company}", "{position}"};

    /**
     * Whether the URL asks for the user's contact details through placeholders such as {email}.
     */
    public static boolean areFeaturePlaceholdersPresent(Uri uri) {
        // The URL is decoded first, so a percent-encoded %7Bemail%7D also counts as {email}.
        String url = Uri.decode(uri.toString());
        for (String placeholder : CONTACT_PLACEHOLDERS) {
            if (url.contains(placeholder)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The URL with its contact placeholders replaced by the profile's details, URL-encoded.
     */
    public static String replaceUrlParamsWithContactInfo(Profile profile, Uri uri) {
        // A profile without badge attributes uses a new empty attribute object, so the lookups
        // below need no null checks.
        BadgeAttributes attrs = profile.badge != null && profile.badge.attrs != null ? profile.badge.attrs : new BadgeAttributes();
        // The badge email is preferred; otherwise the entry under the fixed key of the profile's
        // social map is used, or null.
        String email = !isEmpty(attrs.email) ? attrs.email : (profile.social != null ? profile.social.get("brivivel") : null);
        String[] values = {attrs.firstName, attrs.lastName, attrs.name, email, attrs.company, attrs.position};
        String url = uri.toString();
        for (int i = 0; i < CONTACT_PLACEHOLDERS.length; i++) {
            // Strips the braces: "{email}" becomes "email".
            String name = CONTACT_PLACEHOLDERS[i].substring(1, CONTACT_PLACEHOLDERS[i].length() - 1);
            url = url.replaceAll("(\\{|%7[Bb])" + name + "(\\}|%7[Dd])", urlEncode(values[i]));
        }
        return url;
    }

    private static String urlEncode(String value) {
        try {
            // Form encoding: a space becomes "+", not "%20".
            return value == null ? "" : URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is supported on every Java platform, so this branch is not expected to run.
            throw new IllegalStateException(e);
        }
    }

    // ---- social networks ----

    public static String getSocialNetworkName(String key) {
        if (key == null) {
            return null;
        }
        switch (key) {
            case "twitter":
                return "Twitter";
            case "facebook":
                return "Facebook";
            case "linkedin":
                return "LinkedIn";
            case "google":
                return "Google+";
            case "chatter":
                return "Chatter";
            default:
                // Unknown keys are shown with only the first letter upper-cased, so "foo" gives
                // "Foo"; an empty key stays empty.
                return key.isEmpty() ? key : Character.toUpperCase(key.charAt(0)) + key.substring(1);
        }
    }

    public static int getSocialNetworkIconResource(String key) {
        return android.R.drawable.ic_menu_share;
    }

    /**
     * A link to the profile on the network: the id itself when it is a link already.
     */
    public static String getValidSocialNetworkLink(SocialNetwork network, String id) {
        // Null ids and full http or https links pass through unchanged.
        if (id == null || id.startsWith("http://") || id.startsWith("https://")) {
            return id;
        }
        // A leading @ is dropped, so "@someone" becomes the network's profile URL followed by
        // "someone".
        String name = id.startsWith("@") ? id.substring(1) : id;
        switch (network.name()) {
            case "twitter":
                return "https://twitter.com/" + name;
            case "facebook":
                return "https://www.facebook.com/" + name;
            case "linkedin":
                return "https://www.linkedin.com/in/" + name;
            case "google":
                return "https://plus.google.com/" + name;
            default:
                return "https://" + name;
        }
    }

    /**
     * The SDK network that stands for the app's network; null for networks without one.
     */
    public static com.androidsocialnetworks.lib.SocialNetwork getSocialNetworkByBrivivelSn(SocialNetworkManager manager,
                                                                                            SocialNetwork network) {
        // Google goes through the generic lookup by id, while the other three use the manager's
        // dedicated getters; any other network gives null.
        switch (network.name()) {
            case "twitter":
                return manager.getTwitterSocialNetwork();
            case "facebook":
                return manager.getFacebookSocialNetwork();
            case "linkedin":
                return manager.getLinkedInSocialNetwork();
            case "google":
                return manager.getSocialNetwork(SocialNetworkManager.GOOGLE_PLUS);
            default:
                return null;
        }
    }

    /**
     * The app's name of the SDK network, as used for profile social links and settings keys.
     */
    public static String getSocialNetworkNameKey(com.androidsocialnetworks.lib.SocialNetwork network) {
        // Maps the four SDK network ids back to the app's keys; any other id throws
        // IllegalArgumentException.
        switch (network.getID()) {
            case SocialNetworkManager.TWITTER:
                return "twitter";
            case SocialNetworkManager.LINKEDIN:
                return "linkedin";
            case SocialNetworkManager.GOOGLE_PLUS:
                return "google";
            case SocialNetworkManager.FACEBOOK:
                return "facebook";
            default:
                throw new IllegalArgumentException("Unknown social network " + network.getID());
        }
    }

    /**
     * Links the network account to the profile, then stores what the network tells of the person
     * as the profile's "<network>_metadata" setting.
     */
    public static Single<String> profileConnectAndFill(SocialPerson person,
                                                       com.androidsocialnetworks.lib.SocialNetwork network,
                                                       RpcApi rpcApi, ObjectMapper mapper) {
        // Runs first, so an unknown network throws before anything is serialized or sent.
        String networkName = getSocialNetworkNameKey(network);
        Map<String, String> metadata = new HashMap<>();
        metadata.put("first_name", person.firstName);
        metadata.put("last_name", person.lastName);
        metadata.put("avatarURL", person.avatarURL);
        final String json;
        try {
            // Serialized before any call, so a JSON error fails the Single without reaching the
            // backend.
            json = mapper.writeValueAsString(metadata);
        } catch (JsonProcessingException e) {
            return Single.error(e);
        }
        return rpcApi.profileConnect(networkName, person.id)
                .flatMap(result -> rpcApi.profileSettings(networkName + "_metadata", json));
    }
}
