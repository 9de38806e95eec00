package com.brivivel.android.app.rpc;

/**
 * An error answered by the backend (as opposed to a transport or HTTP failure).
 */
public class JsonRpcException extends RuntimeException {
    public final RpcError mRpcError;

    public JsonRpcException(RpcError rpcError) {
        super(rpcError.code + ": " + rpcError.message);
        this.mRpcError = rpcError;
    }
}
