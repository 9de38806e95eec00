/*
 * Starts one backend server for the class and points the RPC client at it through a system
 * property. It then polls the server's recorded analytics events for a report with a given action.
 * The install report is expected without any step from the test, because application start-up
 * produces it. The checkout report comes from the KeenHelper that the stage graph injected into a
 * FindEventFragment; the test reads that helper by reflection and calls it directly.
 */
package com.brivivel.android.app.keen;

import com.brivivel.android.app.BaseBrivivelApplication;
import com.brivivel.android.app.fragments.event.FindEventFragment;
import com.brivivel.android.app.persistance.StorageKeys;
import com.brivivel.android.app.rpc.RpcApiClient;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * Keen reports, as the Application initialises Keen and the graph gives KeenHelper, reach the
 * backend stand-in: into the app id's collection, with the stage's event and the app's device id.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
    /**
     * Shared by both tests: started once before them and stopped once after them.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() {
        // Port 0 asks for any free port, and baseUrl carries whichever port was chosen.
        server = BackendServer.start(0);
        // Set before any test runs, so the RPC client sends its calls to this server.
        System.setProperty(RpcApiClient.BASE_URL_PROPERTY, server.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Test
    public void theInstallIsReportedAtStart() throws Exception {
        ObjectNode install = awaitReport("install");
        assertEquals(app().getAppId(), install.path("collection").asText());
    }

    @Test
    public void aStageReportCarriesItsEventAndTheDevice() throws Exception {
        // Writes the device id into the app-level preferences, and the test expects it back as the
        // report's device field.
        app().getSharedPreferences("storate_" + app().getAppId(), 0).edit().putString("deviceId", "d-keen").commit();
        FindEventFragment fragment = new FindEventFragment();
        // Injecting through the stage component of event e0000000001 fills the non-public
        // keenHelper field, which is then read by reflection.
        app().getOrCreateAppStageComponent(app().getAppId(), "e0000000001").inject(fragment);
        Field field = FindEventFragment.class.getDeclaredField("keenHelper");
        field.setAccessible(true);

        ((KeenHelper) field.get(fragment)).reportCheckout("e0000000001");

        // The report's "event" object carries the event, objectId and device fields checked below.
        ObjectNode checkout = awaitReport("checkout");
        assertEquals(app().getAppId(), checkout.path("collection").asText());
        assertEquals("e0000000001", checkout.path("event").path("event").asText());
        assertEquals("e0000000001", checkout.path("event").path("objectId").asText());
        assertEquals("d-keen", checkout.path("event").path("device").asText());
    }

    private static BaseBrivivelApplication app() {
        return (BaseBrivivelApplication) RuntimeEnvironment.getApplication();
    }

    /**
     * Makes up to 100 rounds 100 ms apart, about ten seconds in all. Each round scans every
     * recorded event and returns the first one whose event.action matches.
     */
    private static ObjectNode awaitReport(String action) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            for (ObjectNode report : server.analyticsEvents()) {
                if (action.equals(report.path("event").path("action").asText())) {
                    return report;
                }
            }
            Thread.sleep(100);
        }
        // assertNotNull on a literal null always fails and lists the events seen; the return below
        // exists only because the method must return a value.
        assertNotNull("no " + action + " report reached the backend: " + server.analyticsEvents(), null);
        return null;
    }
}
