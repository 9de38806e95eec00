package com.brivivel.android.app.providers;

import com.brivivel.android.app.rpc.JsonRpcException;
import com.brivivel.android.app.rpc.RpcError;

/**
 * An RPC error that means the app's access code is missing or wrong. Callers send the user to the
 * access-code screen; the AccessSettings epics deny access when a config reload fails with it.
 */
public class SecurityApiException extends JsonRpcException {
    public SecurityApiException(RpcError error) {
        super(error);
    }
}
