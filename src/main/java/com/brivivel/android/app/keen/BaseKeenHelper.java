package com.brivivel.android.app.keen;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.brivivel.android.app.BaseBrivivelApplication;
import com.brivivel.android.app.R;
import com.brivivel.android.app.rpc.RpcApiClient;

import io.keen.client.android.AndroidKeenClientBuilder;
import io.keen.client.java.KeenClient;
import io.keen.client.java.KeenProject;

import timber.log.Timber;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public abstract class BaseKeenHelper {
    public static final String SCOPE_STUDIO = "studioScope";
    public static final String SCOPE_APP = "builderAppScope";

    private static String keenReportScope;

    /**
     * Any exception is caught so app startup goes on. If it is thrown before keenReportScope is
     * set, the scope stays empty and every report is dropped.
     */
    public static void initializeKeen(Context ctx, String configScope) {
        try {
            // Init client
            KeenClient client = new AndroidKeenClientBuilder(ctx).build();
            KeenClient.initialize(client);
            client.setDefaultProject(new KeenProject(ctx.getString(R.string.keen_project_id), ctx.getString(R.string.keen_write_key),
                    ctx.getString(R.string.keen_read_key)));

            // Init global params
            KeenClient.client().setGlobalProperties(new HashMap<String, Object>() {{
                put("platform", "Android");
                put("build", "v2.7.11.27");
            }});
            // This static scope is shared by all helpers. Only a helper whose getScope() equals it
            // sends anything.
            keenReportScope = configScope;

            KeenClient.client().setBaseUrl(keenBaseUrl(ctx));
        } catch (Exception exc) {
            Timber.e(exc, "Keen initialization error");
        }
    }

    /**
     * Keen's events go to the backend's host: the one the RPC address points at when it is set by
     * the system property, else the configured one. Read when a report is sent, as the RPC client
     * reads its own: the property may be set after the start.
     */
    private static String keenBaseUrl(Context ctx) {
        return System.getProperty(RpcApiClient.BASE_URL_PROPERTY) != null
                ? RpcApiClient.baseUrl() + "keen" : ctx.getString(R.string.keen_base_url);
    }

    private final String collectionName;

    private final Handler reportHandler;

    private static Handler sharedReportHandler;

    private static synchronized Handler sharedReportHandler() {
        if (sharedReportHandler == null) {
            HandlerThread thread = new HandlerThread("KeenReportHandlerThread");
            thread.start();
            sharedReportHandler = new Handler(thread.getLooper());
        }
        return sharedReportHandler;
    }

    /**
     * All instances share one background thread. Reports are built and sent there in the
     * order they were posted.
     */
    public BaseKeenHelper(String collectionName) {
        super();
        reportHandler = sharedReportHandler();
        this.collectionName = collectionName;
    }

    protected Map<String, Object> buildReportParams() {
        return new HashMap<>();
    }

    protected void sendReport(String... params) {
        if (!KeenClient.isInitialized()) {
            return;
        }
        // filter reports by scope
        if (TextUtils.isEmpty(keenReportScope) || !keenReportScope.equals(getScope())) {
            return;
        } else {
            Timber.d("Keen send report: %s", Arrays.asList(params));
            // buildReportParams() runs on the report thread, not on the caller's thread.
            reportHandler.post(() -> {
                Map<String, Object> props = buildReportParams();
                // params come as name/value pairs
                for (int i = 0; i < params.length; i += 2) {
                    String name = params[i];
                    String value = params[i + 1];
                    // A pair with a null name or value is left out, not sent as null.
                    if (name != null && value != null) {
                        props.put(name, value);
                    }
                }
                KeenClient.client().setBaseUrl(keenBaseUrl(BaseBrivivelApplication.getAppContext()));
                KeenClient.client().addEvent(collectionName, props);
            });
        }
    }

    public void reportInstall() {
        sendReport("action", "install");
    }

    public void reportSession() {
        sendReport("action", "session");
    }

    protected abstract String getScope();
}
