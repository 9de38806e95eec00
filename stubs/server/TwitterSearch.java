/*
 * Serves Twitter's v1.1 search and app-only token from seeded tweets: token() mints bearer tokens
 * into an in-memory set, and search() accepts only those, returning matching tweets newest first.
 */
package server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

/**
 * Stands in for Twitter's search (v1.1 GET {base}1.1/search/tweets.json) and its app-only OAuth2
 * token (POST {base}oauth2/token), as the served twitter4j client calls them: a bearer token is
 * given for a consumer key and secret sent with grant_type=client_credentials, and a search with
 * that token answers the seed's tweets (seed.json "tweets") whose text holds every word of the
 * query, newest first, in Twitter's JSON.
 */
final class TwitterSearch {

    /** An HTTP answer: status and JSON body. */
    static final class Answer {
        final int status;
        final ObjectNode body;

        Answer(int status, ObjectNode body) {
            this.status = status;
            this.body = body;
        }
    }

    private final ObjectMapper json = new ObjectMapper();
    private final List<Tweet> tweets = new ArrayList<>();
    private final Set<String> tokens = new HashSet<>();

    private static final class Tweet { long id, created; String text, source; JsonNode user; }

    /** The seed's tweets: {"id","text","source","minutesAgo","user":{Twitter's user fields}} each. */
    TwitterSearch(JsonNode seed) {
        for (JsonNode s : seed) {
            Tweet t = new Tweet();
            t.id = s.path("id").asLong();
            t.created = System.currentTimeMillis() - s.path("minutesAgo").asLong(0) * 60_000L;
            t.text = s.path("text").asText();
            t.source = s.path("source").asText("web");
            t.user = s.path("user");
            tweets.add(t);
        }
    }

    /** POST oauth2/token: Basic auth with the consumer key and secret, body grant_type=client_credentials. */
    synchronized Answer token(String authorization, String body) {
        String[] credentials = credentials(authorization);
        // Any non-empty key and secret get a token, unlike Twitter, which checks them against a
        // registered app and returns that app's same token on repeated requests; here each call
        // mints a new one.
        if (credentials == null || credentials[0].isEmpty() || credentials[1].isEmpty()) {
            return error(403, 99, "Unable to verify your credentials");
        }
        if (!"client_credentials".equals(form(body).get("grant_type"))) {
            return error(403, 170, "Missing required parameter: grant_type");
        }
        String token = "AAAA" + UUID.randomUUID().toString().replace("-", "");
        tokens.add(token);
        return new Answer(200, json.createObjectNode().put("token_type", "bearer").put("access_token", token));
    }

    /** GET 1.1/search/tweets.json?q=..[&count=..][&tweet_mode=extended] with a bearer token. */
    synchronized Answer search(String authorization, String rawQuery) {
        if (authorization == null || !authorization.startsWith("Bearer ")
                || !tokens.contains(authorization.substring("Bearer ".length()))) {
            return error(401, 89, "Invalid or expired token.");
        }
        // Only q, count and tweet_mode are read; Twitter's since_id, max_id, result_type, lang and
        // until are ignored here, so paging gives the same first page.
        Map<String, String> params = form(rawQuery);
        String q = params.get("q");
        if (q == null || q.trim().isEmpty()) {
            return error(400, 25, "Query parameters are missing.");
        }
        int count = params.containsKey("count") ? Math.min(100, Integer.parseInt(params.get("count"))) : 15;
        boolean extended = "extended".equals(params.get("tweet_mode"));
        List<Tweet> found = new ArrayList<>();
        for (Tweet t : tweets) {
            if (matches(t.text, q)) {
                found.add(t);
            }
        }
        found.sort((a, b) -> Long.compare(b.created, a.created));
        ObjectNode answer = json.createObjectNode();
        ArrayNode statuses = answer.putArray("statuses");
        long maxId = 0;
        for (Tweet t : found.subList(0, Math.min(count, found.size()))) {
            ObjectNode status = statuses.addObject().put("created_at", date(t.created)).put("id", t.id)
                    .put("id_str", String.valueOf(t.id)).put(extended ? "full_text" : "text", t.text)
                    .put("truncated", false).put("source", t.source).put("lang", "en")
                    .put("retweet_count", 0).put("favorite_count", 0).put("favorited", false).put("retweeted", false);
            if (extended) {
                status.putArray("display_text_range").add(0).add(t.text.codePointCount(0, t.text.length()));
            }
            status.set("user", t.user);
            maxId = Math.max(maxId, t.id);
        }
        answer.putObject("search_metadata").put("completed_in", 0.001).put("max_id", maxId)
                .put("max_id_str", String.valueOf(maxId)).put("query", encode(q))
                .put("refresh_url", "?since_id=" + maxId + "&q=" + encode(q)).put("count", count)
                .put("since_id", 0).put("since_id_str", "0");
        return new Answer(200, answer);
    }

    /** Each word of the query is a word of the text (case aside); a word without '#' also matches that hashtag. */
    private static boolean matches(String text, String query) {
        Set<String> words = new HashSet<>();
        for (String word : text.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}_#@]+")) {
            words.add(word);
            words.add(word.replaceFirst("^[#@]", ""));
        }
        // Each term must appear literally, unlike Twitter, which also reads OR, quoted phrases and
        // operators.
        for (String term : query.toLowerCase(Locale.ROOT).trim().split("\\s+")) {
            if (!words.contains(term)) {
                return false;
            }
        }
        return true;
    }

    /** The key and secret of a Basic authorization header (each URL-encoded as OAuth2 asks), or null. */
    private static String[] credentials(String authorization) {
        if (authorization == null || !authorization.startsWith("Basic ")) {
            return null;
        }
        String pair;
        try {
            pair = new String(Base64.getDecoder().decode(authorization.substring("Basic ".length()).trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
        int colon = pair.indexOf(':');
        return colon < 0 ? null : new String[]{URLDecoder.decode(pair.substring(0, colon), StandardCharsets.UTF_8),
                URLDecoder.decode(pair.substring(colon + 1), StandardCharsets.UTF_8)};
    }

    private Answer error(int status, int code, String message) {
        ObjectNode body = json.createObjectNode();
        body.putArray("errors").addObject().put("code", code).put("message", message);
        return new Answer(status, body);
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    map.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return map;
    }

    private static String encode(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8).replace("+", "%20");
    }

    /** Twitter's time format, e.g. "Wed Aug 27 13:08:45 +0000 2008". */
    private static String date(long time) {
        SimpleDateFormat format = new SimpleDateFormat("EEE MMM dd HH:mm:ss Z yyyy", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(time));
    }
}
