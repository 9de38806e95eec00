package com.brivivel.android.app.rpc;

import com.brivivel.android.app.BaseBrivivelApplication;
import com.brivivel.android.app.R;
import com.brivivel.android.app.providers.SecurityApiException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import rx.Single;
import rx.subscriptions.Subscriptions;

/**
 * Sends a JSON-RPC 2.0 request as an HTTP POST to {@code <base>rpc} and decodes its "result" into the
 * asked type. An "error" member becomes a {@link JsonRpcException} (a {@link SecurityApiException}
 * when its code is {@link #ACCESS_DENIED_CODE}: the app's access code is missing or wrong); a
 * transport or HTTP failure an {@link IOException}. The base address is the system property {@code brivivel.rpc.url}, else the
 * string resource {@code rpc_base_url}.
 */
public class RpcApiClient {
    public static final String BASE_URL_PROPERTY = "brivivel.rpc.url";

    /**
     * The error code of a call refused for the app's access code (X-Access-Hash).
     */
    public static final int ACCESS_DENIED_CODE = -32003;

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final OkHttpClient client;
    private final ObjectMapper mapper;

    @Inject
    public RpcApiClient(OkHttpClient client, ObjectMapper mapper) {
        this.client = client;
        this.mapper = mapper;
    }

    public static String baseUrl() {
        String base = System.getProperty(BASE_URL_PROPERTY);
        if (base == null || base.isEmpty()) {
            base = BaseBrivivelApplication.getAppContext().getString(R.string.rpc_base_url);
        }
        return base.endsWith("/") ? base : base + "/";
    }

    public <T> Single<T> call(RpcRequest request, Type type, RpcHeaders headers) {
        return Single.create(subscriber -> {
            final Call call;
            try {
                Request.Builder builder = new Request.Builder()
                        .url(baseUrl() + "rpc")
                        .post(RequestBody.create(JSON, mapper.writeValueAsBytes(request)));
                for (Map.Entry<String, String> header : headers.asHttpHeaders().entrySet()) {
                    builder.header(header.getKey(), header.getValue());
                }
                call = client.newCall(builder.build());
            } catch (Exception e) {
                subscriber.onError(e);
                return;
            }
            subscriber.add(Subscriptions.create(call::cancel));
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call c, IOException e) {
                    // A cancelled call (the subscriber left) is reported to nobody.
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onError(e);
                    }
                }

                @Override
                public void onResponse(Call c, Response response) {
                    final T result;
                    try {
                        result = decode(request, response, type);
                    } catch (Exception e) {
                        subscriber.onError(e);
                        return;
                    }
                    subscriber.onSuccess(result);
                }
            });
        });
    }

    private <T> T decode(RpcRequest request, Response response, Type type) throws IOException {
        JsonNode root;
        try (ResponseBody body = response.body()) {
            String text = body == null ? "" : body.string();
            try {
                root = mapper.readTree(text);
            } catch (IOException e) {
                root = null;
            }
            if (root == null || !root.isObject() || !(root.has("error") || root.has("result"))) {
                throw new IOException("RPC " + request.method + ": HTTP " + response.code() + " without a JSON-RPC answer");
            }
        }
        JsonNode error = root.get("error");
        if (error != null && !error.isNull()) {
            RpcError rpcError = mapper.treeToValue(error, RpcError.class);
            throw rpcError.code == ACCESS_DENIED_CODE ? new SecurityApiException(rpcError) : new JsonRpcException(rpcError);
        }
        if (!response.isSuccessful()) {
            throw new IOException("RPC " + request.method + ": HTTP " + response.code());
        }
        JsonNode result = root.get("result");
        return mapper.readValue(mapper.treeAsTokens(result), mapper.constructType(type));
    }
}
