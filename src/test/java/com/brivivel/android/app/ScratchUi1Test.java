package com.brivivel.android.app;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
        org.robolectric.shadows.ShadowLog.stream = System.out;
        server = BackendServer.start(0);
        System.setProperty("brivivel.rpc.url", server.baseUrl());
    }

    @After
    public void stop() {
        server.stop();
    }

    static void dump(View v, String ind) {
        if (v.getVisibility() == View.GONE) return;
        String id = v.getId() > 0 ? safe(v) : "";
        System.out.println(ind + v.getClass().getSimpleName() + " " + id + (v.getVisibility()!=View.VISIBLE?" INVIS":"") + (v.isClickable()?" C":"")
                + (v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : ""));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + "  ");
    }
    static String safe(View v) { try { return v.getResources().getResourceEntryName(v.getId()); } catch (Exception e) { return "#" + v.getId(); } }

    @Test
    public void explore() throws Exception {
        Activity home = Journey.launch();
        Journey.tap(home, "Spring Tech Summit");
        Activity card = Journey.follow(home);
        System.out.println("CARD " + Journey.texts(card));
        Journey.tap(card, "Organizer");
        Activity orgA = Journey.follow(card);
        Journey.idle(20);
        dump(orgA.getWindow().getDecorView(), "");
        Journey.tap(card, "Join");
        Journey.idle(20);
        System.out.println("AFTER JOIN " + Journey.texts(card) + " next " + org.robolectric.Shadows.shadowOf(card).peekNextStartedActivity());
        Activity ev = Journey.follow(card);
        dump(ev.getWindow().getDecorView(), "");
    }
}
