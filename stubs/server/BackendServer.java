package server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.NullNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stands in for the app's backend host on 127.0.0.1: the JSON-RPC 2.0 endpoint (POST {base}rpc, the
 * calls of RpcApi), the photo upload (POST {base}photos, GET {base}photos/{id}) and Keen's analytics
 * event API (any other POST under the base, e.g. {base}keen/3.0/projects/{id}/events/{collection}),
 * and Twitter's search with its token ({base}1.1/search/tweets.json, {base}oauth2/token; {@link TwitterSearch}).
 * The state and the logic of each method live in {@link Backend}.
 */
public final class BackendServer {

    private static final String[] HEADERS = {"X-App-Id", "X-Event-Id", "X-Session-Id", "X-Access-Hash", "X-Device-Id"};

    private final ObjectMapper json = new ObjectMapper();
    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(4);
    private final Backend backend;
    private final List<ObjectNode> analytics = Collections.synchronizedList(new ArrayList<>());
    private final List<ObjectNode> rpcCalls = Collections.synchronizedList(new ArrayList<>());

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        backend = new Backend("http://127.0.0.1:" + http.getAddress().getPort() + "/");
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    /** Starts the server on 127.0.0.1; port 0 takes a free port. */
    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the backend stand-in on port " + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL with a trailing slash, e.g. http://127.0.0.1:8765/ (the app's rpc_base_url). */
    public String baseUrl() {
        return backend.base;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The analytics (Keen) events received so far: {"collection","path","event"} each. */
    public List<ObjectNode> analyticsEvents() {
        synchronized (analytics) {
            return new ArrayList<>(analytics);
        }
    }

    /** The JSON-RPC requests received so far, in arrival order: {"method","params","headers"} each. */
    public List<ObjectNode> rpcCalls() {
        synchronized (rpcCalls) {
            return new ArrayList<>(rpcCalls);
        }
    }

    /** The mails the backend "sent" (verification and password reset): {"to","subject","link"} each. */
    public List<ObjectNode> sentMails() {
        return backend.mails();
    }

    /** Turns the access-code gate on (the lowercase hex SHA-256 of the code) or, with null, off. */
    public void setAccessHash(String accessHash) {
        backend.setAccessHash(accessHash);
    }

    /** The demo requests received through hub.requestDemo. */
    public List<ObjectNode> demoRequests() {
        return backend.demoRequests();
    }

    public static void main(String[] args) throws InterruptedException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("Backend stand-in listening on " + server.baseUrl());
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        Thread.currentThread().join();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            if ("POST".equals(method) && path.equals("/rpc")) {
                rpc(ex);
            } else if ("POST".equals(method) && path.equals("/photos")) {
                String id = backend.storePhoto(read(ex), ex.getRequestHeaders().getFirst("Content-Type"));
                send(ex, 200, json.createObjectNode().put("url", backend.base + "photos/" + id));
            } else if ("GET".equals(method) && path.startsWith("/photos/")) {
                Backend.Photo photo = backend.photo(path.substring("/photos/".length()));
                if (photo == null) {
                    send(ex, 404, json.createObjectNode().put("error", "not found"));
                } else {
                    ex.getResponseHeaders().set("Content-Type", photo.type);
                    ex.sendResponseHeaders(200, photo.bytes.length);
                    try (OutputStream out = ex.getResponseBody()) {
                        out.write(photo.bytes);
                    }
                }
            } else if ("GET".equals(method) && path.equals("/verify")) {
                boolean ok = backend.verifyEmail(query(ex.getRequestURI()).get("token"));
                send(ex, ok ? 200 : 404, json.createObjectNode().put("verified", ok));
            } else if ("POST".equals(method) && path.equals("/oauth2/token")) {
                TwitterSearch.Answer answer = backend.twitter.token(ex.getRequestHeaders().getFirst("Authorization"),
                        new String(read(ex), StandardCharsets.UTF_8));
                send(ex, answer.status, answer.body);
            } else if ("GET".equals(method) && path.equals("/1.1/search/tweets.json")) {
                TwitterSearch.Answer answer = backend.twitter.search(ex.getRequestHeaders().getFirst("Authorization"),
                        ex.getRequestURI().getRawQuery());
                send(ex, answer.status, answer.body);
            } else if ("POST".equals(method)) {
                send(ex, 200, analytics(path, read(ex)));
            } else {
                send(ex, 404, json.createObjectNode().put("error", "not found"));
            }
        } catch (RuntimeException e) {
            send(ex, 500, json.createObjectNode().put("error", String.valueOf(e)));
        } finally {
            ex.close();
        }
    }

    private void rpc(HttpExchange ex) throws IOException {
        ObjectNode answer = json.createObjectNode().put("jsonrpc", "2.0");
        JsonNode request;
        try {
            request = json.readTree(read(ex));
        } catch (IOException e) {
            answer.putNull("id");
            answer.putObject("error").put("code", -32700).put("message", "Parse error");
            send(ex, 200, answer);
            return;
        }
        // A request without an id is still answered, with id null, whereas JSON-RPC 2.0 sends no
        // response to such a notification.
        answer.set("id", request.has("id") ? request.get("id") : NullNode.getInstance());
        Map<String, String> headers = new HashMap<>();
        for (String name : HEADERS) {
            String value = ex.getRequestHeaders().getFirst(name);
            if (value != null) {
                headers.put(name, value);
            }
        }
        JsonNode params = request.path("params");
        ObjectNode received = json.createObjectNode().put("method", request.path("method").asText());
        received.set("params", params);
        received.set("headers", json.valueToTree(headers));
        rpcCalls.add(received);
        try {
            // A batch sent as a JSON array has no method here, so it gets one Invalid Request
            // error with id null, whereas JSON-RPC 2.0 answers each call in the batch; the jsonrpc
            // version member is never checked.
            if (!request.path("method").isTextual()) {
                throw new RpcFault(-32600, "Invalid Request");
            }
            JsonNode result = backend.call(request.get("method").asText(),
                    params.isArray() ? (ArrayNode) params : json.createArrayNode(), headers);
            answer.set("result", result == null ? NullNode.getInstance() : result);
        } catch (RpcFault fault) {
            ObjectNode error = answer.putObject("error").put("code", fault.code).put("message", fault.getMessage());
            error.set("payload", fault.payload == null ? json.createObjectNode() : fault.payload);
        }
        send(ex, 200, answer);
    }

    /**
     * Records a Keen event POST. A single event goes to .../events/{collection} and is answered
     * {"created":true}; a batch goes to .../events as {collection:[event,..]} and is answered with
     * {collection:[{"success":true},..]}, as Keen's API does.
     */
    private ObjectNode analytics(String path, byte[] body) {
        JsonNode event;
        try {
            event = json.readTree(body);
        } catch (IOException e) {
            event = json.getNodeFactory().textNode(new String(body, StandardCharsets.UTF_8));
        }
        ObjectNode answer = json.createObjectNode();
        String[] parts = path.split("/");
        if (path.endsWith("/events") && event != null && event.isObject()) {
            for (Iterator<Map.Entry<String, JsonNode>> it = event.fields(); it.hasNext(); ) {
                Map.Entry<String, JsonNode> collection = it.next();
                ArrayNode results = answer.putArray(collection.getKey());
                for (JsonNode one : collection.getValue()) {
                    record(collection.getKey(), path, one);
                    results.addObject().put("success", true);
                }
            }
        } else {
            record(parts.length > 0 ? parts[parts.length - 1] : "", path, event);
            answer.put("created", true);
        }
        return answer;
    }

    private void record(String collection, String path, JsonNode event) {
        ObjectNode entry = json.createObjectNode().put("collection", collection).put("path", path);
        entry.set("event", event);
        analytics.add(entry);
    }

    private static Map<String, String> query(URI uri) {
        Map<String, String> map = new HashMap<>();
        if (uri.getRawQuery() != null) {
            for (String pair : uri.getRawQuery().split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    map.put(pair.substring(0, eq), java.net.URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return map;
    }

    private static byte[] read(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        }
    }

    private void send(HttpExchange ex, int status, JsonNode body) throws IOException {
        byte[] bytes = json.writeValueAsBytes(body);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
