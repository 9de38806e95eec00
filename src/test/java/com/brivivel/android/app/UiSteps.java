package com.brivivel.android.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

/**
 * What the journey tests of the screens' packages do as a user: start the program from its launcher, follow the
 * activities it starts, read, type and tap.
 */
public final class UiSteps {
    private static final Map<Activity, ActivityController<? extends Activity>> CONTROLLERS = new HashMap<>();

    private UiSteps() {
    }

    /** The launcher activity, then the screen it opens. */
    public static Activity launch() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return follow(start(launch));
    }

    /**
     * The activity that {@code from} started last, created and shown, {@code from} stopped behind it; null when it
     * started none.
     */
    public static Activity follow(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            return null;
        }
        Activity shown = start(next);
        if (!from.isFinishing()) {
            CONTROLLERS.get(from).pause().stop();
        }
        return shown;
    }

    /** Back on {@code activity} once the one above it has finished: it restarts and resumes. */
    public static void back(Activity activity) throws InterruptedException {
        CONTROLLERS.get(activity).restart().resume();
        idle();
    }

    /** Hands what {@code finished} set as its result to {@code opener}, which started it for a result, and returns there. */
    public static void returnResult(Activity finished, Activity opener) throws InterruptedException {
        shadowOf(opener).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        back(opener);
    }

    public static Activity start(Intent intent) throws Exception {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        CONTROLLERS.put(controller.get(), controller);
        idle();
        return controller.get();
    }

    /** Lets the backend answer and the main looper run what it posted (1.5 s). */
    public static void idle() throws InterruptedException {
        for (int i = 0; i < 15; i++) {
            Thread.sleep(100);
            idleMainLooper();
        }
    }

    /** The texts the activity shows, in view order. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts, null, null);
        return texts;
    }

    /** The texts of the dialog shown last, or an empty list. */
    public static List<String> dialogTexts() {
        List<String> texts = new ArrayList<>();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            collect(dialog.getWindow().getDecorView(), texts, null, null);
        }
        return texts;
    }

    /** Taps the button with that text in the dialog shown last. */
    public static void tapInDialog(String text) throws InterruptedException {
        List<View> found = new ArrayList<>();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new ArrayList<>(), text, found);
        View view = found.get(0);
        while (view.getParent() instanceof View && !(view.getParent() instanceof AbsListView)) {
            view = (View) view.getParent();
        }
        if (view.getParent() instanceof AbsListView) { // a row of the dialog's list
            AbsListView list = (AbsListView) view.getParent();
            list.performItemClick(view, list.getPositionForView(view), 0);
        } else {
            found.get(0).performClick();
        }
        idle();
    }

    /** Taps the shown view with that text (or its nearest clickable parent), then idles. */
    public static void tap(Activity activity, String text) throws InterruptedException {
        View view = withText(activity, text);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /** The first shown view with that text. */
    public static View withText(Activity activity, String text) {
        List<View> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), new ArrayList<>(), text, found);
        if (found.isEmpty()) {
            throw new AssertionError("no '" + text + "' on " + activity.getClass().getSimpleName() + ": " + texts(activity));
        }
        return found.get(0);
    }

    /** Scrolls the list with that id until a row shows the text, then taps it. */
    public static void tapInList(Activity activity, int listId, String text) throws InterruptedException {
        RecyclerView list = (RecyclerView) activity.findViewById(listId);
        for (int i = 0; i < list.getAdapter().getItemCount() && !texts(activity).contains(text); i++) {
            list.scrollToPosition(i);
            idle();
        }
        tap(activity, text);
    }

    public static void tap(Activity activity, int id) throws InterruptedException {
        activity.findViewById(id).performClick();
        idle();
    }

    /** Types into the edit text with that id, or into the first edit text inside it. */
    public static void type(Activity activity, int id, String text) {
        View view = activity.findViewById(id);
        first(view, EditText.class).setText(text);
    }

    /** The error the edit text with that id (or the first one inside it) shows, or null. */
    public static String error(Activity activity, int id) {
        CharSequence error = first(activity.findViewById(id), EditText.class).getError();
        return error == null ? null : error.toString();
    }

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

    private static void collect(View view, List<String> texts, String wanted, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
            if (((TextView) view).getText().toString().equals(wanted)) {
                found.add(view);
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), texts, wanted, found);
        }
    }
}
