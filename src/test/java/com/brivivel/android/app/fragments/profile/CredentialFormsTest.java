/*
 * Drives the sign-up form and the settings screen's credential dialogs through the Journey helpers
 * and asserts the exact message shown for each bad input. The sign-up checks are met in a fixed
 * order: empty email, malformed email, mismatched passwords, then unaccepted terms. Each step
 * therefore corrects only the field the previous assertion flagged. The second test logs in first
 * and reuses one settings activity for both the password and the email dialog.
 */
package com.brivivel.android.app.fragments.profile;

import android.app.Activity;

import com.brivivel.android.app.Journey;
import com.brivivel.android.app.R;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.brivivel.android.app.Journey.*;
import static org.junit.Assert.*;

/**
 * The rules of the credential forms (SignupFragment's checks, CredentialsValidator and the presenter's error
 * branches behind change password and change email), each case as the user meets it.
 */
@RunWith(RobolectricTestRunner.class)
public class CredentialFormsTest {
    /**
     * As a JUnit rule it is applied around each test; its server records the RPC calls that the
     * first test inspects at the end.
     */
    @Rule
    public final Journey.Backend backend = new Journey.Backend();

    @Test
    public void signUpRefusesBadInputWithoutAsking() throws Exception {
        // Tapping user_name on the main screen opens the sign-up form, which follow then returns
        // as a separate activity.
        Activity main = launch();
        tapId(main, "user_name");
        Activity form = follow(main);
        // Nothing has been typed yet, so the first check to fail is the empty email.
        tapId(form, "sign_up_button");
        assertEquals("Enter your email", error(form, "email_edit_text"));
        // "ada" has no domain, so it passes the empty check and fails the format check instead.
        type(form, "email_edit_text", "ada");
        tapId(form, "sign_up_button");
        assertEquals("This email is not valid", error(form, "email_edit_text"));
        type(form, "email_edit_text", "new@example.com");
        // The passwords differ only in the last character, so with a valid email the error moves
        // to the repeat field.
        type(form, "password_edit_text", "secret9");
        type(form, "repeat_password_edit_text", "secret8");
        tapId(form, "sign_up_button");
        assertEquals("Passwords do not match.", error(form, "repeat_password_edit_text"));
        type(form, "repeat_password_edit_text", "secret9");
        // Every field is now valid, so the only refusal left is the unaccepted terms, shown as a
        // dialog rather than as a field error.
        tapId(form, "sign_up_button");
        assertEquals("Please accept the terms of service to sign up.", dialogTexts().get(0));
        // None of the refusals may reach the server, so no recorded call may use the
        // profile-creation method.
        for (ObjectNode call : backend.server.rpcCalls()) {
            assertNotEquals("nothing sent", "device.createOrAcceptProfile", call.path("method").asText());
        }
    }

    @Test
    public void credentialChangesTellWhatIsWrong() throws Exception {
        // secret1 is Ada's current password, and both dialogs below rely on it.
        Activity settings = settingsAfterLogIn(launch(), "ada@example.com", "secret1");
        tap(settings, "Change password");
        type(settings, "first_field", "secret1");
        // The new and repeated passwords differ (secret7 against secret8), so the mismatch is
        // reported even though the current password is right.
        type(settings, "second_field", "secret7");
        type(settings, "third_field", "secret8");
        tapId(settings, "button_submit");
        assertEquals("Passwords do not match.", dialogTexts().get(0));
        // Only the first and third fields are retyped after the dialog closes, so the second still
        // holds secret7 and the new passwords now match.
        tapInDialog("OK");
        // With matching new passwords, the wrong current password leads to the next error branch.
        type(settings, "first_field", "wrong1");
        type(settings, "third_field", "secret7");
        tapId(settings, "button_submit");
        assertEquals("The current password is wrong.", dialogTexts().get(0));
        tapInDialog("OK");
        // Going back closes the password dialog, and the idle lets the screen settle before the
        // next item is tapped.
        settings.onBackPressed();
        idle(15);
        tap(settings, "Change email");
        // The backend already holds this address for Ben's account, and secret1 is right, so the
        // duplicate email is the only refusal.
        type(settings, "first_field", "ben@example.com");
        type(settings, "second_field", "ben@example.com");
        type(settings, "third_field", "secret1");
        tapId(settings, "button_submit");
        assertEquals("This email is already used.", dialogTexts().get(0));
    }
}
