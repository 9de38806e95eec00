/*
 * Each test starts its own BackendServer and points RpcApiClient.BASE_URL_PROPERTY at it, so the
 * calls that rpcCalls records belong to that test alone. The RpcApi comes from a FindEventFragment
 * injected by a stage component and read through reflection, so it is wired as the graph wires it.
 * Calls are blocked on with a 10 s timeout, and failure turns an error into a returned value so
 * tests can check its type. received filters the recorded JSON calls by method to inspect params
 * and headers, and session and device ids are read back from the storate_<appId> preferences.
 */
package com.brivivel.android.app.providers.retroapi;

import android.content.SharedPreferences;

import com.brivivel.android.app.BaseBrivivelApplication;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.event.FindEventFragment;
import com.brivivel.android.app.model.IdAndRev;
import com.brivivel.android.app.rpc.JsonRpcException;
import com.brivivel.android.app.rpc.RpcApiClient;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Single;
import server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The RPC path as the graph joins it (Rpcfit → RequestManager → AccessManager/SessionManager →
 * RpcApiClient) against the backend stand-in: the session bootstrap, results, backend errors,
 * transport failures and Rpcfit's parameter rules, checked by what the backend receives.
 */
@RunWith(RobolectricTestRunner.class)
public class RpcPathTest {
    private BackendServer server;

    @Before
    public void startBackend() {
        server = BackendServer.start(0);
        System.setProperty(RpcApiClient.BASE_URL_PROPERTY, server.baseUrl());
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void firstCallRegistersTheDeviceAndLaterCallsReuseItsSession() {
        RpcApi api = api();
        // On a fresh install the first call must trigger exactly one device.registerWithSession
        // before the call itself goes out.
        IdAndRev joined = await(api.joinEvent("e0000000004", "MEETUP42"));
        assertNotNull(joined.id);
        assertNotNull(await(api.hubSettings()));

        List<ObjectNode> registrations = received("device.registerWithSession");
        assertEquals(1, registrations.size());
        // The registration params are compared as an exact JSON array string, so any change in
        // what registration sends fails here.
        assertEquals("[\"android\",\"v2.7.11.27\",\"1\"]", registrations.get(0).get("params").toString());
        String session = appPrefs().getString("sessionId", null);
        assertNotNull(appPrefs().getString("deviceId", null));
        assertNotNull(session);
        // The stored session must arrive as X-Session-Id on both later calls, showing they reused
        // it instead of registering again.
        assertEquals(session, received("events.join").get(0).path("headers").path("X-Session-Id").asText());
        assertEquals(session, received("hub.settings").get(0).path("headers").path("X-Session-Id").asText());
    }

    @Test
    public void aKnownDeviceRestoresASessionInsteadOfRegistering() {
        // With a deviceId already stored, the first call must restore rather than register, send
        // d-known as X-Device-Id and leave the stored deviceId unchanged.
        appPrefs().edit().putString("deviceId", "d-known").commit();
        await(api().hubSettings());

        assertTrue(received("device.registerWithSession").isEmpty());
        List<ObjectNode> restores = received("device.restoreSession");
        assertEquals(1, restores.size());
        assertEquals("d-known", restores.get(0).path("headers").path("X-Device-Id").asText());
        assertEquals("d-known", appPrefs().getString("deviceId", null));
        assertEquals(appPrefs().getString("sessionId", null),
                received("hub.settings").get(0).path("headers").path("X-Session-Id").asText());
    }

    @Test
    public void aSessionTheBackendNoLongerKnowsIsDroppedAndRestored() {
        RpcApi api = api();
        await(api.hubSettings());
        String oldSession = appPrefs().getString("sessionId", null);
        // A second server takes over the base URL and does not know the old session: the first
        // call fails with a JsonRpcException, and the next one restores exactly once and stores a
        // new sessionId.
        BackendServer restarted = BackendServer.start(0);
        try {
            System.setProperty(RpcApiClient.BASE_URL_PROPERTY, restarted.baseUrl());
            Throwable error = failure(api.hubSettings());
            assertTrue(String.valueOf(error), error instanceof JsonRpcException);
            await(api.hubSettings());
            assertEquals(1, restarted.rpcCalls().stream().filter(c -> c.path("method").asText().equals("device.restoreSession")).count());
            assertFalse(oldSession.equals(appPrefs().getString("sessionId", null)));
        } finally {
            // Stops the second server even when an assertion fails; the first one is stopped by
            // stopBackend.
            restarted.stop();
        }
    }

    @Test
    public void aBackendErrorReachesTheCallerWithItsPayload() {
        // Joining e0000000005 with a null code fails, and the code, message and payload field
        // organizerEmail must all reach mRpcError as the backend sent them.
        Throwable error = failure(api().joinEvent("e0000000005", null));

        assertTrue(String.valueOf(error), error instanceof JsonRpcException);
        JsonRpcException rpcError = (JsonRpcException) error;
        assertEquals(-32603, rpcError.mRpcError.code);
        assertEquals("Registration is closed", rpcError.mRpcError.message);
        assertEquals("gala@cityarts.example.com", rpcError.mRpcError.payload.path("organizerEmail").asText());
    }

    @Test
    public void aTransportFailureIsNotAJsonRpcException() {
        RpcApi api = api();
        await(api.hubSettings());
        String session = appPrefs().getString("sessionId", null);
        BackendServer gone = BackendServer.start(0);
        // Starting and at once stopping a server gives an address that nothing answers on, so the
        // call fails with an IOException and the stored session stays as it was.
        gone.stop();
        System.setProperty(RpcApiClient.BASE_URL_PROPERTY, gone.baseUrl());

        Throwable error = failure(api.hubSettings());

        assertTrue(String.valueOf(error), error instanceof IOException);
        assertEquals(session, appPrefs().getString("sessionId", null));
    }

    @Test
    public void optionalNullsAreLeftOutAndTheEventArgumentTravelsAsTheEventHeader() {
        BaseBrivivelApplication app = (BaseBrivivelApplication) RuntimeEnvironment.getApplication();
        // briefcaseSync(null) must send empty params; joinEvent's event id travels as X-Event-Id,
        // leaving only the code in params.
        await(api().briefcaseSync(null));
        await(api().joinEvent("e0000000004", "MEETUP42"));
        // A stage created for e0000000001 must add that X-Event-Id to a call that has no event
        // argument.
        await(api(app.getOrCreateAppStageComponent(app.getAppId(), "e0000000001")).hubSettings());

        assertEquals("[]", received("briefcase.sync").get(0).get("params").toString());
        ObjectNode join = received("events.join").get(0);
        assertEquals("[\"MEETUP42\"]", join.get("params").toString());
        assertEquals("e0000000004", join.path("headers").path("X-Event-Id").asText());
        assertEquals("e0000000001", received("hub.settings").get(0).path("headers").path("X-Event-Id").asText());
    }

    /** The root stage's RpcApi, as the graph injects it. */
    private static RpcApi api() {
        BaseBrivivelApplication app = (BaseBrivivelApplication) RuntimeEnvironment.getApplication();
        return api(app.getOrCreateAppStageComponent(app.getAppId(), null));
    }

    /**
     * Injects a throwaway FindEventFragment and reads its private rpcApi field, so the RpcApi
     * comes from the given stage's graph; a missing field or blocked access becomes an
     * AssertionError.
     */
    private static RpcApi api(AppStageComponent stage) {
        FindEventFragment fragment = new FindEventFragment();
        stage.inject(fragment);
        try {
            Field field = FindEventFragment.class.getDeclaredField("rpcApi");
            field.setAccessible(true);
            return (RpcApi) field.get(fragment);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static <T> T await(Single<T> single) {
        // timeout makes a call that never answers fail after 10 s instead of hanging; value()
        // throws when the Single fails.
        return single.timeout(10, TimeUnit.SECONDS).toBlocking().value();
    }

    private static Throwable failure(Single<?> single) {
        // Success maps to null and an error to itself, so the caller gets the Throwable as a
        // value; a call that succeeds returns null and fails the callers' instanceof checks.
        return single.map(result -> (Throwable) null).onErrorReturn(error -> error)
                .timeout(10, TimeUnit.SECONDS).toBlocking().value();
    }

    private static SharedPreferences appPrefs() {
        BaseBrivivelApplication app = (BaseBrivivelApplication) RuntimeEnvironment.getApplication();
        // Mode 0 is Context.MODE_PRIVATE, the same file the app writes as storate_ plus the app
        // id.
        return app.getSharedPreferences("storate_" + app.getAppId(), 0);
    }

    /**
     * Keeps the order of server.rpcCalls(), so get(0) is the first call of that method in that
     * list.
     */
    private List<ObjectNode> received(String method) {
        List<ObjectNode> calls = new ArrayList<>();
        for (ObjectNode call : server.rpcCalls()) {
            if (call.path("method").asText().equals(method)) {
                calls.add(call);
            }
        }
        return calls;
    }
}
