/*
 * Robolectric tests check the cached profile and the briefcase sync against one BackendServer
 * shared by the class, reading results back from the app's storate_<appId> SharedPreferences. The
 * profile test caches a profile, swaps in a session id the backend does not know, and rebuilds the
 * graphs with resetGraphs. It then checks that a reload wipes both the in-memory and the stored
 * copy. The briefcase test saves while the server accepts and while it refuses, then syncs.
 * Finally it clears local storage and rebuilds the graphs to see the backend return both
 * briefcases.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.Context;
import android.content.SharedPreferences;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.Briefcases;
import com.brivivel.android.app.model.briefcase.Briefcase;
import com.brivivel.android.app.model.briefcase.ChatClearBriefcase;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.utils.Utils;
import com.yheriatovych.reductor.Actions;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import server.BackendServer;

import static com.brivivel.android.app.StageGraph.app;
import static com.brivivel.android.app.StageGraph.await;
import static com.brivivel.android.app.StageGraph.get;
import static com.brivivel.android.app.StageGraph.stage;
import static com.brivivel.android.app.StageGraph.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The user profile (reload, cache, wipe on an RPC error) and briefcase save and sync, through UserProfileProvider and BriefcaseHelper. */
@RunWith(RobolectricTestRunner.class)
public class ProfileAndBriefcaseTest {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() {
        server = BackendServer.start(0);
        System.setProperty("brivivel.rpc.url", server.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    /**
     * Opens the same file the app persists to, named storate_ plus the app id, so tests can read
     * and edit what the app wrote.
     */
    private static SharedPreferences appPrefs() {
        return app().getSharedPreferences("storate_" + app().getAppId(), Context.MODE_PRIVATE);
    }

    @Test
    public void profileReloadsIsCachedAndIsWipedOnAnRpcError() throws Exception {
        login("ada@example.com", "secret1");
        UserProfileProvider provider = get(stage(null), UserProfileProvider.class);
        provider.reload();
        // Both the provider's profile and the stored profileId must be present before the ids are
        // compared.
        assertTrue(await(() -> provider.profile() != null && appPrefs().contains("profileId")));
        assertEquals("p0000000001", provider.profile().id);
        assertEquals("p0000000001", appPrefs().getString("profileId", null));

        // a restart with a session the backend does not know: the cached profile comes back, a reload wipes it
        appPrefs().edit().putString("sessionId", "s-unknown").commit();
        // commit() writes synchronously, so the unknown sessionId is already stored when the
        // graphs are rebuilt here.
        app().resetGraphs();
        UserProfileProvider restarted = get(stage(null), UserProfileProvider.class);
        Profile cached = restarted.profile();
        // This provider is fresh and has not reloaded yet, so a non-null profile can only come
        // from what was stored.
        assertNotNull("rehydrated", cached);
        restarted.reload();
        // The reload with the unknown session must clear both the profile and profileId;
        // getString's default of "null" passes whether user_profile is gone or holds the text
        // null.
        assertTrue("wiped", await(() -> restarted.profile() == null && !appPrefs().contains("profileId")));
        assertEquals("null", appPrefs().getString("user_profile", "null"));
        // a load through the profile dataset ends as well when its reload fails
        AtomicBoolean ended = new AtomicBoolean();
        get(stage(null), ProfileReactiveDataset.class).update().subscribe(p -> { }, e -> ended.set(true), () -> ended.set(true));
        // ended is set on either error or completion, so the wait passes whichever way the update
        // ends, and fails only if it never terminates.
        assertTrue("load ended", await(ended::get));
    }

    /**
     * Linear search by stored id, which carries a chatClear: prefix (saving "b-1" is found as
     * "chatClear:b-1"); returns null when no briefcase matches.
     */
    private static Briefcase find(BriefcaseHelper helper, String id) {
        for (Briefcase briefcase : helper.getBriefcases()) {
            if (briefcase.id.equals(id)) {
                return briefcase;
            }
        }
        return null;
    }

    @Test
    public void briefcasesSaveAndSyncWithRevisions() throws Exception {
        login("ben@example.com", "secret2");
        AppStageComponent hub = stage(null);
        BriefcaseHelper helper = get(hub, BriefcaseHelper.class);
        helper.save(new ChatClearBriefcase("b-1", "m-1", "me"));
        // A non-empty rev on chatClear:b-1 shows that the backend accepted the save and returned a
        // revision.
        assertTrue("saved", await(() -> !Utils.isEmpty(find(helper, "chatClear:b-1").rev)));

        // saved while the backend refuses it: kept locally without a revision, sent by the next sync
        server.setAccessHash(Utils.hashAccessCode("CLOSED"));
        helper.save(new ChatClearBriefcase("b-2", "m-2", "me"));
        // The fixed 3 s sleep lets the refused save finish before setAccessHash(null) reopens
        // access; otherwise it could reach the server after access returns and get a rev, breaking
        // the next assertion.
        Thread.sleep(3000);
        server.setAccessHash(null);
        assertTrue(Utils.isEmpty(find(helper, "chatClear:b-2").rev));
        // Only sync should send b-2 now, so its non-empty rev afterwards proves sync uploaded what
        // the refused save left behind.
        helper.sync();
        assertTrue("uploaded by sync", await(() -> find(helper, "chatClear:b-2") != null
                && !Utils.isEmpty(find(helper, "chatClear:b-2").rev)));

        // a fresh install of the same user syncs both from the backend (once the last state is written)
        String rev = find(helper, "chatClear:b-2").rev;
        // Waits until the serialized local_briefcases string contains the synced rev, so the state
        // is on disk before it is removed below.
        assertTrue("stored", await(() -> appPrefs().getString("local_briefcases", "").contains(rev)));
        // a later revision of a kept briefcase (as a save returns it) is stored as well
        app().getAppComponent().dispatcher().dispatch(Actions.from(Briefcases.BriefcasesActions.class)
                .updateBriefcaseRevision("chatClear:b-2", rev + "1"));
        assertTrue("new revision stored", await(() -> appPrefs().getString("local_briefcases", "").contains(rev + "1")));
        // Removing local_briefcases and rebuilding the graphs makes the new helper start empty, so
        // only sync can fill it.
        appPrefs().edit().remove("local_briefcases").commit();
        app().resetGraphs();
        BriefcaseHelper fresh = get(stage(null), BriefcaseHelper.class);
        assertTrue(fresh.getBriefcases().isEmpty());
        fresh.sync();
        // Exactly two briefcases come back; b-1's attrs.version is m-1, the second constructor
        // argument it was saved with, so that value survives the round trip through the backend.
        assertTrue("synced", await(() -> fresh.getBriefcases().size() == 2));
        List<Briefcase> synced = fresh.getBriefcases();
        // Only the type of the first item is checked; the order of the list is not asserted.
        assertTrue(synced.get(0) instanceof ChatClearBriefcase);
        assertEquals("m-1", ((ChatClearBriefcase) find(fresh, "chatClear:b-1")).attrs.version);
    }
}
