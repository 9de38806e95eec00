package com.brivivel.android.app.rpc;

import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.JsonNode;

/**
 * The "error" member of a JSON-RPC answer. JSON-RPC's "data" member is read into payload too.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RpcError {
    public int code;
    public String message;
    @JsonAlias("data")
    public JsonNode payload;

    public RpcError() {
    }
}
