package com.brivivel.android.app;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

/**
 * What a user does in the journey tests: start the program from its launcher, wait for answers, tap what the
 * screen shows, follow the screens it opens.
 */
public final class Journey {

    private Journey() {
    }

    /** The launcher activity as the system starts it, then the first screen it opens. */
    public static Activity launch() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
        idle(5);
        return follow(splash);
    }

    /** Runs the main looper for about n tenths of a second while the backend answers. */
    public static void idle(int tenths) throws InterruptedException {
        for (int i = 0; i < tenths; i++) {
            Thread.sleep(100);
            idleMainLooper();
        }
    }

    /** Idles until the screen shows a text that holds this one (at most 10 s); fails otherwise. */
    public static View await(Activity activity, String text) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            idle(1);
            View view = find(activity.getWindow().getDecorView(), text);
            if (view != null) {
                return view;
            }
        }
        throw new AssertionError("'" + text + "' not shown on " + activity.getClass().getSimpleName() + ": " + texts(activity));
    }

    /** Taps the view showing the text, or its nearest clickable parent. */
    public static void tap(Activity activity, String text) throws InterruptedException {
        View view = await(activity, text);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle(3);
    }

    /** Opens the side menu, as a swipe from the left edge does. */
    public static void openMenu(Activity activity) throws InterruptedException {
        ((android.support.v4.widget.DrawerLayout) activity.findViewById(activity.getResources()
                .getIdentifier("drawer_layout", "id", activity.getPackageName()))).openDrawer(android.view.Gravity.START, false);
        idle(2);
    }

    /** Logs in as that user from the side menu; the screen comes back logged in. */
    public static void logIn(Activity screen, String email, String password) throws InterruptedException {
        openMenu(screen);
        tap(screen, "Sign up");
        Activity login = follow(screen);
        tapId(login, "switch_action_container");
        type(login, "email_edit_text", email);
        type(login, "password_edit_text", password);
        tapId(login, "login_button");
        for (int i = 0; i < 50 && !login.isFinishing(); i++) {
            idle(1);
        }
        assertTrue("not logged in: " + texts(login), login.isFinishing());
        idle(10);
    }

    /** Opens an event from the home as Ada: its card, Join, log in, and the event opens. */
    public static Activity openEventAsAda(Activity home, String name) throws InterruptedException {
        tap(home, name);
        Activity card = follow(home);
        tap(card, "Join");
        Activity login = follow(card);
        type(login, "email_edit_text", "ada@example.com");
        type(login, "password_edit_text", "secret1");
        tapId(login, "login_button");
        returnResult(login, card);
        return card;
    }

    /** Taps the view with that id. */
    public static void tapId(Activity activity, String idName) throws InterruptedException {
        View view = activity.findViewById(activity.getResources().getIdentifier(idName, "id", activity.getPackageName()));
        assertNotNull("no view " + idName, view);
        view.performClick();
        idle(3);
    }

    /** The screen the activity started last, created and shown. */
    public static Activity follow(Activity from) throws InterruptedException {
        Intent next = shadowOf(from).getNextStartedActivity();
        for (int i = 0; i < 30 && next == null; i++) {
            idle(1);
            next = shadowOf(from).getNextStartedActivity();
        }
        assertNotNull(from.getClass().getSimpleName() + " started no screen", next);
        Activity shown;
        try {
            shown = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        idle(5);
        return shown;
    }

    /** Types into the field with that id (an EditText or a view holding one). */
    public static void type(Activity activity, String idName, String text) {
        View view = activity.findViewById(activity.getResources().getIdentifier(idName, "id", activity.getPackageName()));
        assertNotNull("no field " + idName, view);
        while (!(view instanceof android.widget.EditText)) {
            view = ((ViewGroup) view).getChildAt(((ViewGroup) view).getChildCount() - 1);
        }
        ((TextView) view).setText(text);
    }

    /** The screen started for a result has finished: its result reaches the screen below. */
    public static void returnResult(Activity finished, Activity below) throws InterruptedException {
        for (int i = 0; i < 50 && !finished.isFinishing(); i++) {
            idle(1);
        }
        assertTrue(finished.getClass().getSimpleName() + " did not finish: " + texts(finished), finished.isFinishing());
        shadowOf(below).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        idle(5);
    }

    /** Taps the dialog's button or row showing that text. */
    public static void tapInDialog(String text) throws InterruptedException {
        View view = find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), text, true);
        assertNotNull("no '" + text + "' in the dialog: " + dialogText(), view);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle(10);
    }

    /** The title and message of the dialog on screen. */
    public static String dialogText() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull("no dialog shown", dialog);
        List<String> texts = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), texts);
        return texts.toString();
    }

    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static View find(View view, String text) {
        return find(view, text, false);
    }

    private static View find(View view, String text, boolean exact) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        String shown = view instanceof TextView ? ((TextView) view).getText().toString() : null;
        if (shown != null && (exact ? shown.equals(text) : shown.contains(text))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text, exact);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
