/*
 * Drives account flows end to end under Robolectric against a fresh backend rule: sign-up, log-in
 * and its refusals, log-out, profile and tag editing, password, email, avatar, password reset and
 * notification settings. Screens are reached from the menu's user item, which the helpers read and
 * tap; settingsAfterLogIn and the private logIn go through the same form. Some checks read the
 * backend's recorded RPC calls and sent mails, and calledAfter scans those calls in order to wait
 * for a request that must follow another.
 */
package com.brivivel.android.app.fragments.profile;

import android.app.Activity;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.brivivel.android.app.BaseBrivivelApplication;
import com.brivivel.android.app.Journey;
import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.utils.FlowUtils;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.brivivel.android.app.Journey.*;
import static org.junit.Assert.*;

/**
 * The account jobs from the program's start: sign up, log in (and its refusals), log out, edit the profile, change
 * the password and the email. The side menu's user item opens the sign-up form, or the settings once logged in.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJourneyTest {
    /**
     * JUnit builds a new test instance, and with it this rule, for every test, so each test starts
     * signed out with the seeded users.
     */
    @Rule
    public final Journey.Backend backend = new Journey.Backend();

    /** Opens the side menu's user item, turns to the log-in form and submits it; returns the form's activity. */
    private static Activity logIn(Activity main, String email, String password) throws Exception {
        tapId(main, "user_name");
        Activity form = follow(main);
        tap(form, "Log in");
        type(form, "email_edit_text", email);
        type(form, "password_edit_text", password);
        tapId(form, "login_button");
        return form;
    }

    /** Whether the backend got the second method after the first. */
    private boolean calledAfter(String first, String second) {
        // seen latches true at the first call to the first method and stays true, so any later
        // call to the second method counts; for calls me, settings, me with first settings, the
        // third call returns true.
        boolean seen = false;
        for (ObjectNode call : backend.server.rpcCalls()) {
            seen |= call.path("method").asText().equals(first);
            if (seen && call.path("method").asText().equals(second)) {
                return true;
            }
        }
        return false;
    }

    private static String menuUser(Activity main) {
        // The menu's user item shows the user's name, or the sign-up label when signed out.
        return ((TextView) main.findViewById(R.id.user_name)).getText().toString();
    }

    @Test
    public void signUpThenTheMenuAsksToVerifyTheEmail() throws Exception {
        Activity main = launch();
        tapId(main, "user_name");
        Activity form = follow(main);
        type(form, "email_edit_text", "new@example.com");
        type(form, "password_edit_text", "secret9");
        type(form, "repeat_password_edit_text", "secret9");
        tapId(form, "checkbox");
        tapId(form, "sign_up_button");
        // The form is checked as finishing right after the tap, with no idling.
        assertTrue("the form closes", form.isFinishing());
        back(main);
        tapId(main, "user_name");
        assertTrue(texts(follow(main)).contains("We sent you a verification link. Open it, then tap Continue."));
    }

    @Test
    public void logInShowsTheUserInTheMenu() throws Exception {
        Activity main = launch();
        Activity form = logIn(main, "ada@example.com", "secret1");
        assertTrue("the form closes", form.isFinishing());
        back(main);
        assertEquals("Ada Lane", menuUser(main));
    }

    @Test
    public void logInRefusesUnknownEmailAndWrongPassword() throws Exception {
        Activity main = launch();
        Activity form = logIn(main, "nobody@example.com", "secret1");
        // get(0) is the first dialog text, so the refusal must be the first dialog shown.
        assertEquals("Email or password is invalid.", dialogTexts().get(0));
        tapInDialog("OK");
        type(form, "email_edit_text", "ada@example.com");
        type(form, "password_edit_text", "wrong");
        tapId(form, "login_button");
        assertEquals("Email or password is invalid.", dialogTexts().get(0));
        // A refused log-in leaves the form open.
        assertFalse(form.isFinishing());
    }

    @Test
    public void logOutStartsTheAppAnewSignedOut() throws Exception {
        Activity settings = settingsAfterLogIn(launch(), "ada@example.com", "secret1");
        tap(settings, "Log out");
        tapInDialog("Log out");
        // Log-out passes through three screen changes before the fresh main activity is reached.
        Activity again = follow(follow(follow(settings)));
        assertEquals("Sign up", menuUser(again));
        // the sign-up form over the content, as a signed-out attendee list opens it; to log in and back to sign up
        ((BaseAppActivity) again).switchContent(FlowUtils.resolveLoginAction(FlowUtils.LoginAction.Signup));
        idle(15);
        tapId(again, "switch_action_container");
        // The first tap switches to the log-in form, the second back to sign-up.
        tapId(again, "switch_action_container");
        assertTrue(((BaseAppActivity) again).getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof SignupFragment);
    }

    @Test
    public void editProfileSavesTheNameAndTags() throws Exception {
        Activity main = launch();
        Activity settings = settingsAfterLogIn(main, "ada@example.com", "secret1");
        tap(settings, "Edit profile");
        type(settings, "first_name_edit_text", "Adele");
        tap(settings, "Speaker");
        tap(settings, "Press");
        tap(settings, "Save");
        // An empty list means no dialog, and so no error, was shown.
        assertEquals("no error shown", Collections.emptyList(), dialogTexts());
        back(main);
        assertEquals("Adele Lane", menuUser(main));
        ((BaseBrivivelApplication) RuntimeEnvironment.getApplication()).resetGraphs();
        Activity again = launch();
        tapId(again, "user_name");
        Activity restarted = follow(again);
        tap(restarted, "Edit profile");
        // The middle tag is expected ticked though only the other two were tapped here.
        for (String tag : new String[]{"Speaker", "Investor", "Press"}) {
            assertTrue(tag + " ticked after a restart", ((CompoundButton) await(restarted, tag)).isChecked());
        }
    }

    @Test
    public void changePasswordThenEmail() throws Exception {
        Activity settings = settingsAfterLogIn(launch(), "ada@example.com", "secret1");
        tap(settings, "Change password");
        type(settings, "first_field", "secret1");
        type(settings, "second_field", "secret7");
        type(settings, "third_field", "secret7");
        tapId(settings, "button_submit");
        // The settings' Log out text shows the password form closed on success.
        assertTrue("the form closes on success, back on the settings", texts(settings).contains("Log out"));
        tap(settings, "Change email");
        type(settings, "first_field", "ada.lane@example.com");
        type(settings, "second_field", "ada.lane@example.com");
        type(settings, "third_field", "secret7");
        tapId(settings, "button_submit");
        assertTrue(texts(settings).contains("We sent instructions to ada.lane@example.com. Follow them to confirm your new email."));
        tap(settings, "Back to settings");
        assertTrue("back on the settings: " + texts(settings), texts(settings).contains("Log out"));
    }

    @Test
    public void avatarFromTheCameraIsCroppedUploadedAndSaved() throws Exception {
        Activity settings = settingsAfterLogIn(launch(), "ada@example.com", "secret1");
        tap(settings, "Edit profile");
        tapId(settings, "avatar_image_view");
        tapInDialog("Camera");
        Activity photo = follow(settings);
        tapId(photo, "take_photo_button");
        tapId(photo, "crop_button");
        assertTrue("the cropped photo comes back", photo.isFinishing());
        // The cropped photo's result is handed back to settings before saving.
        returnResult(photo, settings);
        tap(settings, "Save");
        String icon = null;
        // Each profile.save call overwrites icon, so the last one recorded is checked.
        for (ObjectNode call : backend.server.rpcCalls()) {
            if (call.path("method").asText().equals("profile.save")) {
                icon = call.path("params").path(0).path("icon").asText();
            }
        }
        assertTrue(icon, icon.startsWith(backend.server.baseUrl() + "photos/"));
    }

    @Test
    public void forgottenPasswordSendsAResetLink() throws Exception {
        Activity main = launch();
        tapId(main, "user_name");
        Activity form = follow(main);
        tap(form, "Log in");
        type(form, "email_edit_text", "ben@example.com");
        tapId(form, "forgot_password_text_view");
        Activity reset = follow(form);
        tapId(reset, "request_reset_code");
        await(reset, "We sent a link to reset your password to ben@example.com.");
        // get(0) is the first mail the backend recorded, which must go to the address typed above.
        assertEquals("ben@example.com", backend.server.sentMails().get(0).path("to").asText());
    }

    @Test
    public void emailNotificationsOffIsKeptAndDevicesShowThisOne() throws Exception {
        Activity settings = settingsAfterLogIn(launch(), "ada@example.com", "secret1");
        tapId(settings, "notifications_settings");
        settings.findViewById(R.id.email_notifications_switch).performClick();
        // Waits, up to 50 polls, until a profile.me call follows the profile.settings call, then
        // idles further before leaving the screen.
        for (int i = 0; i < 50 && !calledAfter("profile.settings", "profile.me"); i++) {
            idle(2);
        }
        idle(10);
        settings.onBackPressed();
        tapId(settings, "notifications_settings");
        // Reopening the notification settings shows whether the switch stayed off.
        assertFalse(((CompoundButton) settings.findViewById(R.id.email_notifications_switch)).isChecked());
        settings.onBackPressed();
        tapId(settings, "device_manage");
        // The device list marks the device running the test.
        await(settings, "(this device)");
    }
}
