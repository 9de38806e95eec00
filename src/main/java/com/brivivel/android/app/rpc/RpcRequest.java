/*
 * Request body that RpcApiClient serializes; each instance takes the next id from a process-wide
 * counter when it is constructed.
 */
package com.brivivel.android.app.rpc;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A JSON-RPC 2.0 request body: {"jsonrpc":"2.0","id":N,"method":...,"params":[...]}, params positional.
 */
public class RpcRequest {
    /**
     * AtomicLong keeps ids unique across threads: the first request gets 1, the next 2, and so on.
     */
    private static final AtomicLong NEXT_ID = new AtomicLong(1);

    public final String jsonrpc = "2.0";
    public final long id = NEXT_ID.getAndIncrement();
    public final String method;
    public final List<Object> params;

    public RpcRequest(String method) {
        this(method, Collections.emptyList());
    }

    public RpcRequest(String method, List<Object> params) {
        this.method = method;
        this.params = params;
    }
}
