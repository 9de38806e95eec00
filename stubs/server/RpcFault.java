package server;

import com.fasterxml.jackson.databind.node.ObjectNode;

/**
 * Stands in for the backend's JSON-RPC error answer: becomes {"code","message","payload"} in the
 * "error" member, which the app reads into its RpcError.
 */
final class RpcFault extends RuntimeException {
    final int code;
    final ObjectNode payload;

    RpcFault(int code, String message, ObjectNode payload) {
        super(message);
        this.code = code;
        this.payload = payload;
    }

    RpcFault(int code, String message) {
        this(code, message, null);
    }
}
