package com.brivivel.android.app;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import server.BackendServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

/**
 * What a user does in the journey tests: start the program from its launcher, wait for answers, tap what the
 * screen shows, follow the screens it opens.
 */
public final class Journey {
    private static final Map<Activity, ActivityController<? extends Activity>> CONTROLLERS = new HashMap<>();

    private Journey() {
    }

    /** The backend stand-in for each test: started before it, the program pointed at it, stopped after. */
    public static final class Backend extends org.junit.rules.ExternalResource {
        public BackendServer server;

        @Override
        protected void before() {
            server = BackendServer.start(0);
            System.setProperty("brivivel.rpc.url", server.baseUrl());
        }

        @Override
        protected void after() {
            server.stop();
        }
    }

    /** The launcher activity as the system starts it, then the first screen it opens. */
    public static Activity launch() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return follow(start(launch));
    }

    /**
     * Runs the main looper for about n tenths of a second while the backend answers; the app's clock (Robolectric's,
     * which stands still otherwise) moves on by the same time, so its delayed work (such as Picasso's deliveries) runs.
     */
    public static void idle(int tenths) throws InterruptedException {
        for (int i = 0; i < tenths; i++) {
            Thread.sleep(100);
            idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Idles until the screen shows a text that holds this one (at most 10 s), and returns the view showing exactly this
     * text if there is one; fails otherwise.
     */
    public static View await(Activity activity, String text) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            idle(1);
            View view = find(activity.getWindow().getDecorView(), text, true);
            if (view == null) {
                view = find(activity.getWindow().getDecorView(), text, false);
            }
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
        idle(15);
    }

    /** Scrolls the list with that id until a row shows the text, then taps it. */
    public static void tapInList(Activity activity, String listIdName, String text) throws InterruptedException {
        android.support.v7.widget.RecyclerView list = (android.support.v7.widget.RecyclerView) activity.findViewById(
                activity.getResources().getIdentifier(listIdName, "id", activity.getPackageName()));
        for (int i = 0; i < list.getAdapter().getItemCount() && !texts(activity).contains(text); i++) {
            list.scrollToPosition(i);
            idle(15);
        }
        tap(activity, text);
    }

    /** Opens the side menu, as a swipe from the left edge does. */
    public static void openMenu(Activity activity) throws InterruptedException {
        ((android.support.v4.widget.DrawerLayout) activity.findViewById(activity.getResources()
                .getIdentifier("drawer_layout", "id", activity.getPackageName()))).openDrawer(android.view.Gravity.START, false);
        idle(2);
    }

    /** Logs in as that user from the side menu; the screen comes back logged in. */
    public static void logIn(Activity screen, String email, String password) throws Exception {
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

    /** Ada logs in from the home, which then opens her event; returns the event's activity. */
    public static Activity adasEvent() throws Exception {
        Activity main = launch();
        logIn(main, "ada@example.com", "secret1");
        back(main);
        tap(main, "Spring Tech Summit");
        return follow(main);
    }

    /** Logs in from the screen, then opens the settings from the side menu's user item; returns them. */
    public static Activity settingsAfterLogIn(Activity main, String email, String password) throws Exception {
        logIn(main, email, password);
        back(main);
        tapId(main, "user_name");
        return follow(main);
    }

    /** Opens an event from the home as Ada: its card, Join, log in, and the event opens. */
    public static Activity openEventAsAda(Activity home, String name) throws Exception {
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
        idle(15);
    }

    /** The screen the activity started last, created and shown. */
    public static Activity follow(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        for (int i = 0; i < 30 && next == null; i++) {
            idle(1);
            next = shadowOf(from).getNextStartedActivity();
        }
        assertNotNull(from.getClass().getSimpleName() + " started no screen", next);
        return start(next);
    }

    private static Activity start(Intent intent) throws Exception {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        CONTROLLERS.put(controller.get(), controller);
        idle(15);
        return controller.get();
    }

    /** The activity made anew, as on a rotation; returns the new one. */
    public static Activity recreate(Activity activity) throws InterruptedException {
        ActivityController<? extends Activity> controller = CONTROLLERS.remove(activity).recreate();
        CONTROLLERS.put(controller.get(), controller);
        idle(15);
        return controller.get();
    }

    /** Back on {@code activity} once the one above it has finished: it is paused and stopped, then restarts and resumes. */
    public static void back(Activity activity) throws InterruptedException {
        CONTROLLERS.get(activity).pause().stop().restart().resume();
        idle(15);
    }

    /** Types into the field with that id (an EditText or a view holding one). */
    public static void type(Activity activity, String idName, String text) {
        field(activity, idName).setText(text);
    }

    /** The error the field with that id shows, or null. */
    public static String error(Activity activity, String idName) {
        CharSequence error = field(activity, idName).getError();
        return error == null ? null : error.toString();
    }

    /** The edit text with that id, or the first one inside the view with that id. */
    private static EditText field(Activity activity, String idName) {
        View view = activity.findViewById(activity.getResources().getIdentifier(idName, "id", activity.getPackageName()));
        assertNotNull("no field " + idName, view);
        EditText field = first(view, EditText.class);
        assertNotNull("no edit text in " + idName, field);
        return field;
    }

    /** The first view of that type in the view tree. */
    public static <T extends View> T first(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = first(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The screen started for a result has finished: its result reaches the screen below. */
    public static void returnResult(Activity finished, Activity below) throws InterruptedException {
        for (int i = 0; i < 50 && !finished.isFinishing(); i++) {
            idle(1);
        }
        assertTrue(finished.getClass().getSimpleName() + " did not finish: " + texts(finished), finished.isFinishing());
        shadowOf(below).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        idle(15);
    }

    /** Taps the dialog's button or row showing that text. */
    public static void tapInDialog(String text) throws InterruptedException {
        tapIn(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    /** Taps the row showing that text in the window shown last, such as a popup menu. */
    public static void tapInPopup(String text) throws InterruptedException {
        android.view.WindowManagerGlobal windows = android.view.WindowManagerGlobal.getInstance();
        String[] names = windows.getViewRootNames();
        tapIn(windows.getRootView(names[names.length - 1]), text);
    }

    private static void tapIn(View root, String text) throws InterruptedException {
        View view = find(root, text, true);
        assertNotNull("no '" + text + "' in the window", view);
        View row = view;
        while (row.getParent() instanceof View && !(row.getParent() instanceof AbsListView)) {
            row = (View) row.getParent();
        }
        if (row.getParent() instanceof AbsListView) { // a row of the dialog's list
            AbsListView list = (AbsListView) row.getParent();
            list.performItemClick(row, list.getPositionForView(row), 0);
        } else {
            while (!view.isClickable() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            view.performClick();
        }
        idle(15);
    }

    /** The texts of the dialog shown last (title, message, buttons), or an empty list when none is showing. */
    public static List<String> dialogTexts() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        List<String> texts = new ArrayList<>();
        if (dialog != null && dialog.isShowing()) {
            collect(dialog.getWindow().getDecorView(), texts);
        }
        return texts;
    }

    /** The texts the activity shows, in view order. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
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

    /** A call straight to the backend stand-in in the seed event, as another user's device makes it. */
    public static JsonNode rpc(BackendServer server, String method, String session, String params) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(server.baseUrl() + "rpc").openConnection();
        http.setDoOutput(true);
        http.setRequestProperty("X-Event-Id", "e0000000001");
        if (session != null) {
            http.setRequestProperty("X-Session-Id", session);
        }
        try (OutputStream out = http.getOutputStream()) {
            out.write(("{\"jsonrpc\":\"2.0\",\"id\":1,\"method\":\"" + method + "\",\"params\":" + params + "}")
                    .getBytes(StandardCharsets.UTF_8));
        }
        return new ObjectMapper().readTree(http.getInputStream()).path("result");
    }
}
