package com.brivivel.android.app.fragments.profile;

import android.app.Activity;

import com.brivivel.android.app.R;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

import static com.brivivel.android.app.UiSteps.*;
import static org.junit.Assert.*;

/**
 * The rules of the credential forms (SignupFragment's checks, CredentialsValidator and the presenter's error
 * branches behind change password and change email), each case as the user meets it.
 */
@RunWith(RobolectricTestRunner.class)
public class CredentialFormsTest {
    private BackendServer server;

    @Before
    public void startBackend() {
        server = BackendServer.start(0);
        System.setProperty("brivivel.rpc.url", server.baseUrl());
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void signUpRefusesBadInputWithoutAsking() throws Exception {
        Activity main = launch();
        tap(main, R.id.user_name);
        Activity form = follow(main);
        tap(form, R.id.sign_up_button);
        assertEquals("Enter your email", error(form, R.id.email_edit_text));
        type(form, R.id.email_edit_text, "ada");
        tap(form, R.id.sign_up_button);
        assertEquals("This email is not valid", error(form, R.id.email_edit_text));
        type(form, R.id.email_edit_text, "new@example.com");
        type(form, R.id.password_edit_text, "secret9");
        type(form, R.id.repeat_password_edit_text, "secret8");
        tap(form, R.id.sign_up_button);
        assertEquals("Passwords do not match.", error(form, R.id.repeat_password_edit_text));
        type(form, R.id.repeat_password_edit_text, "secret9");
        tap(form, R.id.sign_up_button);
        assertEquals("Please accept the terms of service to sign up.", dialogTexts().get(0));
        for (ObjectNode call : server.rpcCalls()) {
            assertNotEquals("nothing sent", "device.createOrAcceptProfile", call.path("method").asText());
        }
    }

    @Test
    public void credentialChangesTellWhatIsWrong() throws Exception {
        Activity main = launch();
        tap(main, R.id.user_name);
        Activity form = follow(main);
        tap(form, "Log in");
        type(form, R.id.email_edit_text, "ada@example.com");
        type(form, R.id.password_edit_text, "secret1");
        tap(form, R.id.login_button);
        back(main);
        tap(main, R.id.user_name);
        Activity settings = follow(main);
        tap(settings, "Change password");
        type(settings, R.id.first_field, "secret1");
        type(settings, R.id.second_field, "secret7");
        type(settings, R.id.third_field, "secret8");
        tap(settings, R.id.button_submit);
        assertEquals("Passwords do not match.", dialogTexts().get(0));
        tapInDialog("OK");
        type(settings, R.id.first_field, "wrong1");
        type(settings, R.id.third_field, "secret7");
        tap(settings, R.id.button_submit);
        assertEquals("The current password is wrong.", dialogTexts().get(0));
        tapInDialog("OK");
        settings.onBackPressed();
        idle();
        tap(settings, "Change email");
        type(settings, R.id.first_field, "ben@example.com");
        type(settings, R.id.second_field, "ben@example.com");
        type(settings, R.id.third_field, "secret1");
        tap(settings, R.id.button_submit);
        assertEquals("This email is already used.", dialogTexts().get(0));
    }
}
