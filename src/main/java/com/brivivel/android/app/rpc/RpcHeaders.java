/*
 * Holds the per-call header values and turns them into HTTP headers for RpcApiClient.call.
 * Instances are immutable: the injected constructor fills only the app id, and further values are
 * added by copying into a Builder, changing fields there and building a new RpcHeaders, so a
 * shared base instance is never altered.
 */
package com.brivivel.android.app.rpc;

import com.brivivel.android.app.dagger.annotations.AppId;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * The headers of an RPC call (app, event, session, access hash, device). They travel as HTTP headers;
 * null values are left out.
 */
public class RpcHeaders {
    final String app;
    final String event;
    final String session;
    final String access;
    final String device;

    @Inject
    public RpcHeaders(@AppId String appId) {
        this(appId, null, null, null, null);
    }

    RpcHeaders(String app, String event, String session, String access, String device) {
        this.app = app;
        this.event = event;
        this.session = session;
        this.access = access;
        this.device = device;
    }

    public Builder toBuilder() {
        return new Builder(this);
    }

    /**
     * The header order is fixed as app, event, session, access, device, and LinkedHashMap keeps
     * it. A null field is skipped, so with only an app id set the map holds just X-App-Id. An
     * empty string is not null and is sent.
     */
    Map<String, String> asHttpHeaders() {
        Map<String, String> headers = new LinkedHashMap<>();
        put(headers, "X-App-Id", app);
        put(headers, "X-Event-Id", event);
        put(headers, "X-Session-Id", session);
        put(headers, "X-Access-Hash", access);
        put(headers, "X-Device-Id", device);
        return headers;
    }

    private static void put(Map<String, String> headers, String name, String value) {
        if (value != null) {
            headers.put(name, value);
        }
    }

    public static class Builder {
        /**
         * app has no setter, so every header set built from one instance keeps that instance's app
         * id.
         */
        private final String app;
        private String event;
        private String session;
        private String access;
        private String device;

        /**
         * Copies all five values, so setting only session on the builder keeps the source's event,
         * access and device.
         */
        Builder(RpcHeaders headers) {
            this.app = headers.app;
            this.event = headers.event;
            this.session = headers.session;
            this.access = headers.access;
            this.device = headers.device;
        }

        public Builder event(String event) {
            this.event = event;
            return this;
        }

        public Builder session(String session) {
            this.session = session;
            return this;
        }

        public Builder access(String access) {
            this.access = access;
            return this;
        }

        public Builder device(String device) {
            this.device = device;
            return this;
        }

        public RpcHeaders build() {
            return new RpcHeaders(app, event, session, access, device);
        }
    }
}
