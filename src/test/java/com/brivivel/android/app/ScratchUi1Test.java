package com.brivivel.android.app;

import android.app.Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h1400dp")
public class ScratchUi1Test {
    private BackendServer server;

    @Before
    public void start() throws Exception {
        server = BackendServer.start(0);
        System.setProperty("brivivel.rpc.url", server.baseUrl());
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void explore() throws Exception {
        Activity home = Journey.launch();
        Journey.openMenu(home);
        Journey.tap(home, "Sign up");
        System.out.println("NEXT " + org.robolectric.Shadows.shadowOf(home).peekNextStartedActivity());
        for (android.support.v4.app.Fragment f : ((android.support.v4.app.FragmentActivity) home).getSupportFragmentManager().getFragments()) System.out.println("FRAG " + f);
        new Exception().printStackTrace(System.out);
    }
}
