/*
 * Serves the app's RPC calls from memory: the constructor reads the class-path seed into maps and
 * lists of users, organizations, events, content, polls, messages, notifications and ads, and
 * turns each seed image spec into a generated 64×64 solid-colour PNG kept in the photo map and
 * addressed as base + "photos/" + name. Each RPC goes through the synchronized call method, which
 * resolves the X-Session-Id header to a session and refreshes its activity time, then checks
 * X-Access-Hash for methods outside "device." and "hub.settings" when a hash is set. It then
 * switches on the method name and returns a Jackson node or throws RpcFault with a numeric code. A
 * session without a logged-in profile gets a guest user created on its first user() call; member()
 * turns guests away. The photo, email-verification, access-hash, mail and demo-request methods at
 * the end are called outside RPC and take the same lock.
 */
package server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.NullNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.fasterxml.jackson.databind.node.TextNode;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.zip.CRC32;

import javax.imageio.ImageIO;

/**
 * Stands in for the app's backend: in-memory state seeded from the class-path resource
 * /server/seed.json, and the logic of every RpcApi method (names, argument order and result shapes
 * from providers/retroapi/RpcApi.java and the model classes' JSON). Ids and revisions are
 * zero-padded numbers from one counter, so they sort as text in creation order.
 */
final class Backend {

    static final int PAGE = 5, EVENT_PAGE = 8, ATTENDEE_PAGE = 10, FEED_PAGE = 10, SYNC_PAGE = 50;
    static final String ZONE = "Europe/Berlin";

    final String base;
    private final ObjectMapper json = new ObjectMapper();
    private long seq = 1000;

    private String accessHash;
    private ObjectNode hubSettings;
    private ObjectNode hubConfig;
    private final Map<String, Device> devices = new LinkedHashMap<>();
    private final Map<String, Session> sessions = new LinkedHashMap<>();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Org> orgs = new LinkedHashMap<>();
    private final Map<String, Ev> events = new LinkedHashMap<>();
    private final Map<String, Content> contents = new LinkedHashMap<>();
    private final Map<String, Poll> polls = new LinkedHashMap<>();
    private final List<Msg> messages = new ArrayList<>();
    private final List<Note> notes = new ArrayList<>();
    private final List<Act> activity = new ArrayList<>();
    private final List<Ad> ads = new ArrayList<>();
    private final Map<String, Page> cursors = new HashMap<>();
    private final Map<String, Photo> photos = new HashMap<>();
    private final List<ObjectNode> mails = new ArrayList<>();
    private final List<ObjectNode> demoRequests = new ArrayList<>();
    private ObjectNode feeds;
    TwitterSearch twitter;

    static final class Photo {
        final byte[] bytes;
        final String type;

        Photo(byte[] bytes, String type) {
            this.bytes = bytes;
            this.type = type;
        }
    }

    static final class Device { String id, platform, build, pushToken; JsonNode info; }

    static final class Session { String id, token, deviceId, profileId, guestId, platform, build; long created, active; }

    static final class User {
        String id, rev, email, password, verifyToken;
        boolean verified = true, banned, guest;
        ObjectNode attrs, social, settings;
        long created;
        final Set<String> follows = new LinkedHashSet<>();
        final Map<String, ObjectNode> briefcases = new LinkedHashMap<>();
        final LinkedList<String> recents = new LinkedList<>();
    }

    static final class Ev {
        String id, orgId, code, organizerEmail;
        boolean featured, suggested, closed;
        LocalDate start, end;
        ObjectNode card;
        ArrayNode tags, features;
        List<String> inviteList, requiredFields;
        final Map<String, Att> attendees = new LinkedHashMap<>();
    }

    static final class Att { String id, rev, profileId; long created, updated, checkedAt; boolean checkedIn; int points; List<String> tags, labels; }

    static final class Org { String id; ObjectNode descriptor; final List<String> events = new ArrayList<>(); }

    static final class Content {
        String id, rev, type, eventId, authorId, text;
        String photoUrl;
        JsonNode attachments, hideSettings;
        long created, updated;
        boolean hidden;
        final Set<String> likes = new LinkedHashSet<>(), reports = new LinkedHashSet<>();
        final List<Reply> replies = new ArrayList<>();
    }

    static final class Reply { String id, rev, authorId, text; long created, updated; }

    static final class Poll {
        String id, rev, eventId, question, linkedTo;
        List<String> options;
        boolean isPublic;
        long created;
        final Map<String, Integer> votes = new LinkedHashMap<>();
        final Map<String, Long> votedAt = new HashMap<>();
    }

    static final class Msg { String id, rev, eventId, from, to, text; long created; }

    /** A notification; profileId null means every attendee of the event gets it. */
    static final class Note { String id, rev, eventId, profileId, type, actorId, contentId, text; long created; }

    static final class Act { String id, eventId, type, actorId, targetId; long created; }

    static final class Ad { String id, rev, eventId; ObjectNode json; }

    static final class Page { List<JsonNode> items; int offset, size; }

    /** One RPC call: its headers and the session, user and event they name. */
    final class Call {
        final ArrayNode params;
        final Map<String, String> headers;
        Session session;

        Call(ArrayNode params, Map<String, String> headers) {
            this.params = params;
            this.headers = headers;
        }

        String str(int i) {
            JsonNode n = params.get(i);
            return n == null || n.isNull() ? null : n.isValueNode() ? n.asText() : n.toString();
        }

        String required(int i) {
            String s = str(i);
            if (s == null) {
                throw new RpcFault(-32602, "Invalid params: argument " + (i + 1) + " is missing");
            }
            return s;
        }

        JsonNode node(int i) {
            JsonNode n = params.get(i);
            return n == null ? NullNode.getInstance() : n;
        }

        /** The caller's user: the logged-in profile, else a guest profile bound to the session. */
        User user() {
            if (session == null) {
                throw new RpcFault(-32000, "Invalid session");
            }
            if (session.profileId != null) {
                return users.get(session.profileId);
            }
            if (session.guestId == null) {
                User guest = newUser(null, null);
                guest.guest = true;
                session.guestId = guest.id;
            }
            return users.get(session.guestId);
        }

        /** The caller's user, who must be logged in. */
        User member() {
            User u = user();
            if (u.guest) {
                throw new RpcFault(-32001, "Not logged in");
            }
            return u;
        }

        Ev event() {
            String id = headers.get("X-Event-Id");
            Ev e = id == null ? null : events.get(id);
            if (e == null) {
                throw new RpcFault(-32602, "Unknown event: " + id);
            }
            return e;
        }
    }

    Backend(String base) {
        this.base = base;
        try (InputStream in = Backend.class.getResourceAsStream("/server/seed.json")) {
            if (in == null) {
                throw new IllegalStateException("class-path resource /server/seed.json is missing");
            }
            seed((ObjectNode) json.readTree(in));
        } catch (IOException e) {
            throw new IllegalStateException("cannot read /server/seed.json", e);
        }
    }

    // ---------------------------------------------------------------- ids, time, helpers

    private String newId(String prefix) {
        return prefix + String.format("%010d", ++seq);
    }

    private String newRev() {
        return String.format("%012d", ++seq);
    }

    private static long now() {
        return System.currentTimeMillis();
    }

    private static long minutesAgo(JsonNode seed) {
        return now() - seed.path("minutesAgo").asLong(0) * 60_000L;
    }

    private ObjectNode obj() {
        return json.createObjectNode();
    }

    private ArrayNode arr() {
        return json.createArrayNode();
    }

    private static List<String> strings(JsonNode array) {
        List<String> list = new ArrayList<>();
        for (JsonNode n : array) {
            list.add(n.asText());
        }
        return list;
    }

    private ArrayNode array(Iterable<String> strings) {
        ArrayNode a = arr();
        strings.forEach(a::add);
        return a;
    }

    private ObjectNode list(List<? extends JsonNode> items) {
        ObjectNode o = obj();
        o.putArray("items").addAll(items);
        o.put("totalCount", items.size());
        return o;
    }

    private ArrayNode idAndRevArray(String id, String rev) {
        return arr().add(id).add(rev);
    }

    private ObjectNode hidden(boolean status) {
        return obj().put("status", status);
    }

    /** A page of a list taken once at the initial fetch; the cursor names the rest. */
    private ObjectNode stream(List<JsonNode> all, int size) {
        Page p = new Page();
        p.items = all;
        p.size = size;
        return page(p);
    }

    private ObjectNode page(Page p) {
        int to = Math.min(p.items.size(), p.offset + p.size);
        ObjectNode o = obj();
        o.putArray("items").addAll(p.items.subList(p.offset, to));
        boolean hasNext = to < p.items.size();
        if (hasNext) {
            String cursor = newId("cur");
            Page next = new Page();
            next.items = p.items;
            next.offset = to;
            next.size = p.size;
            cursors.put(cursor, next);
            o.put("cursor", cursor);
        } else {
            o.putNull("cursor");
        }
        o.put("hasNext", hasNext).put("totalCount", p.items.size());
        return o;
    }

    private ObjectNode nextPage(String cursor) {
        Page p = cursor == null ? null : cursors.get(cursor);
        if (p == null) {
            throw new RpcFault(-32602, "Invalid cursor");
        }
        return page(p);
    }

    /**
     * A newest-first page of items whose key (id or rev) sorts before "from", or the newest page when
     * from is null; the cursor is the last key of the page.
     */
    private <T> ObjectNode feed(List<T> items, java.util.function.Function<T, String> key,
                                java.util.function.Function<T, JsonNode> render, String from, int size) {
        List<T> sorted = new ArrayList<>(items);
        sorted.sort(Comparator.comparing(key).reversed());
        List<JsonNode> page = new ArrayList<>();
        String last = null;
        boolean hasNext = false;
        for (T t : sorted) {
            if (from != null && key.apply(t).compareTo(from) >= 0) {
                continue;
            }
            if (page.size() == size) {
                hasNext = true;
                break;
            }
            page.add(render.apply(t));
            last = key.apply(t);
        }
        ObjectNode o = list(page);
        o.put("cursor", last).put("hasNext", hasNext).put("totalCount", sorted.size());
        return o;
    }

    /** Items with a revision above "rev" (all when null), oldest first, at most SYNC_PAGE. */
    private ObjectNode sinceRev(List<ObjectNode> items, String rev) {
        List<ObjectNode> newer = new ArrayList<>();
        for (ObjectNode n : items) {
            if (rev == null || n.path("rev").asText().compareTo(rev) > 0) {
                newer.add(n);
            }
        }
        newer.sort(Comparator.comparing(n -> n.path("rev").asText()));
        return list(newer.subList(0, Math.min(SYNC_PAGE, newer.size())));
    }

    private static boolean contains(String text, String query) {
        return text != null && text.toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT));
    }

    // ---------------------------------------------------------------- seed

    private void seed(ObjectNode seed) {
        JsonNode hub = seed.path("hub");
        accessHash = hub.path("accessHash").isTextual() ? hub.get("accessHash").asText() : null;
        hubSettings = (ObjectNode) images(hub.get("settings"));
        hubConfig = (ObjectNode) images(hub.get("config"));
        feeds = (ObjectNode) seed.path("feeds");
        twitter = new TwitterSearch(images(seed.path("tweets")));
        for (JsonNode s : seed.path("users")) {
            User u = new User();
            u.id = s.get("id").asText();
            u.rev = newRev();
            u.email = s.path("email").isTextual() ? s.get("email").asText() : null;
            u.password = s.path("password").isTextual() ? s.get("password").asText() : null;
            u.verified = s.path("verified").asBoolean(true);
            u.attrs = (ObjectNode) images(s.path("attrs").deepCopy());
            u.social = s.path("social").isObject() ? (ObjectNode) s.get("social").deepCopy() : obj();
            u.settings = s.path("settings").isObject() ? (ObjectNode) s.get("settings").deepCopy() : obj();
            u.created = now() - 90L * 24 * 3600 * 1000;
            users.put(u.id, u);
        }
        for (JsonNode s : seed.path("organizations")) {
            Org o = new Org();
            o.id = s.get("id").asText();
            o.descriptor = obj().put("name", s.path("name").asText()).put("description", s.path("description").asText())
                    .put("location", s.path("location").asText());
            o.descriptor.set("logo", images(s.path("logo")));
            o.descriptor.set("cover", images(s.path("cover")));
            for (String follower : strings(s.path("followers"))) {
                users.get(follower).follows.add(o.id);
            }
            orgs.put(o.id, o);
        }
        for (JsonNode s : seed.path("events")) {
            Ev e = new Ev();
            e.id = s.get("id").asText();
            e.orgId = s.path("organization").asText(null);
            e.code = s.path("code").asText(null);
            e.organizerEmail = s.path("organizerEmail").asText(null);
            e.featured = s.path("featured").asBoolean();
            e.suggested = s.path("suggested").asBoolean();
            e.closed = s.path("registrationClosed").asBoolean();
            e.start = LocalDate.now().plusDays(s.path("startInDays").asLong());
            e.end = e.start.plusDays(Math.max(0, s.path("days").asLong(1) - 1));
            e.card = (ObjectNode) images(s.get("card").deepCopy());
            e.tags = arr();
            for (JsonNode t : s.path("tags")) {
                e.tags.add(((ObjectNode) t.deepCopy()).put("rev", newRev()).put("createdAt", now()).put("addedAt", now())
                        .set("hidden", hidden(false)));
            }
            e.features = (ArrayNode) images(s.path("features").deepCopy());
            e.inviteList = s.has("inviteList") ? strings(s.get("inviteList")) : null;
            e.requiredFields = strings(s.path("requiredFields"));
            if (e.orgId != null) {
                orgs.get(e.orgId).events.add(e.id);
            }
            events.put(e.id, e);
            for (JsonNode a : s.path("attendees")) {
                Att att = join(e, users.get(a.get("profile").asText()), false);
                att.points = a.path("points").asInt();
                att.tags = strings(a.path("tags"));
                att.labels = strings(a.path("labels"));
                if (a.path("checkedIn").asBoolean()) {
                    att.checkedIn = true;
                    att.checkedAt = now();
                }
            }
            for (JsonNode c : s.path("content")) {
                Content ct = new Content();
                ct.id = c.get("id").asText();
                ct.rev = newRev();
                ct.type = c.path("type").asText("post");
                ct.eventId = e.id;
                ct.authorId = c.get("author").asText();
                ct.text = c.path("text").asText();
                ct.photoUrl = images(c.path("photo")).path("origin").path("cropUrl").asText(null);
                ct.attachments = arr();
                ct.hideSettings = obj();
                ct.created = ct.updated = minutesAgo(c);
                ct.likes.addAll(strings(c.path("likes")));
                for (JsonNode r : c.path("replies")) {
                    Reply reply = new Reply();
                    reply.id = r.get("id").asText();
                    reply.rev = newRev();
                    reply.authorId = r.get("author").asText();
                    reply.text = r.path("text").asText();
                    reply.created = reply.updated = minutesAgo(r);
                    ct.replies.add(reply);
                }
                contents.put(ct.id, ct);
            }
            for (JsonNode q : s.path("polls")) {
                Poll p = new Poll();
                p.id = q.get("id").asText();
                p.rev = newRev();
                p.eventId = e.id;
                p.question = q.path("question").asText();
                p.options = strings(q.path("options"));
                p.linkedTo = q.path("linkedTo").asText("timeline");
                p.isPublic = q.path("isPublic").asBoolean(true);
                p.created = minutesAgo(q);
                for (Iterator<Map.Entry<String, JsonNode>> it = q.path("votes").fields(); it.hasNext(); ) {
                    Map.Entry<String, JsonNode> v = it.next();
                    p.votes.put(v.getKey(), v.getValue().asInt());
                    p.votedAt.put(v.getKey(), p.created);
                }
                polls.put(p.id, p);
            }
            for (JsonNode a : s.path("ads")) {
                Ad ad = new Ad();
                ad.id = a.get("id").asText();
                ad.rev = newRev();
                ad.eventId = e.id;
                ad.json = obj().put("id", ad.id).put("rev", ad.rev).put("type", a.path("type").asText())
                        .put("targetId", a.path("targetId").asText()).put("text", a.path("text").asText(null));
                JsonNode target = featureItem(e, a.path("target").asText(), ad.json.get("targetId").asText());
                ad.json.put("imageUrl", target.path("logo").path("origin").path("cropUrl").asText(null))
                        .put("link", target.path("website").asText(null));
                ad.json.putObject("entities").set("target", target);
                ads.add(ad);
            }
            for (JsonNode a : s.path("announcements")) {
                Note n = note(e.id, null, "announcement", null, null, a.path("text").asText());
                n.created = minutesAgo(a);
            }
            for (JsonNode m : s.path("messages")) {
                Msg msg = message(e.id, m.get("from").asText(), m.get("to").asText(), m.path("text").asText());
                msg.created = minutesAgo(m);
            }
        }
    }

    /**
     * Seed images: an object {"id","color"} becomes an Image whose URLs this server serves, a string
     * "img:name:#rgb" becomes the URL alone.
     */
    private JsonNode images(JsonNode node) {
        if (node == null || node.isMissingNode()) {
            return NullNode.getInstance();
        }
        if (node.isTextual() && node.asText().startsWith("img:")) {
            String[] parts = node.asText().split(":");
            return TextNode.valueOf(seedImage(parts[1], parts[2]));
        }
        if (node.isObject() && node.size() == 2 && node.has("id") && node.has("color")) {
            String url = seedImage(node.get("id").asText(), node.get("color").asText());
            ObjectNode image = obj().put("id", node.get("id").asText());
            ObjectNode origin = image.putObject("origin").put("originUrl", url).put("cropUrl", url)
                    .put("originId", node.get("id").asText()).put("cropZoom", 1);
            origin.putObject("cropResizeUrls").put("for_android", url).put("for_ios", url);
            return image;
        }
        if (node.isObject()) {
            for (Iterator<Map.Entry<String, JsonNode>> it = node.fields(); it.hasNext(); ) {
                Map.Entry<String, JsonNode> f = it.next();
                f.setValue(images(f.getValue()));
            }
        } else if (node.isArray()) {
            for (int i = 0; i < node.size(); i++) {
                ((ArrayNode) node).set(i, images(node.get(i)));
            }
        }
        return node;
    }

    private String seedImage(String name, String color) {
        try {
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = img.createGraphics();
            g.setColor(Color.decode(color));
            g.fillRect(0, 0, 64, 64);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            photos.put(name, new Photo(out.toByteArray(), "image/png"));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return base + "photos/" + name;
    }

    // ---------------------------------------------------------------- records shared by methods

    private User newUser(String email, String password) {
        User u = new User();
        u.id = newId("p");
        u.rev = newRev();
        u.email = email;
        u.password = password;
        u.attrs = obj();
        u.social = obj();
        u.settings = obj();
        u.created = now();
        users.put(u.id, u);
        return u;
    }

    private Session newSession(Device d) {
        Session s = new Session();
        s.id = newId("s");
        s.token = UUID.randomUUID().toString();
        s.deviceId = d.id;
        s.platform = d.platform;
        s.build = d.build;
        s.created = s.active = now();
        sessions.put(s.id, s);
        return s;
    }

    private Att join(Ev e, User u, boolean log) {
        Att a = e.attendees.get(u.id);
        if (a != null) {
            return a;
        }
        a = new Att();
        a.id = e.id + "@" + u.id;
        a.rev = newRev();
        a.profileId = u.id;
        a.created = a.updated = now();
        a.tags = new ArrayList<>();
        a.labels = new ArrayList<>();
        e.attendees.put(u.id, a);
        if (log) {
            act(e.id, "join", u.id, e.id);
        }
        return a;
    }

    private Note note(String eventId, String profileId, String type, String actorId, String contentId, String text) {
        Note n = new Note();
        n.id = newId("n");
        n.rev = newRev();
        n.eventId = eventId;
        n.profileId = profileId;
        n.type = type;
        n.actorId = actorId;
        n.contentId = contentId;
        n.text = text;
        n.created = now();
        notes.add(n);
        return n;
    }

    /** A "mention" story for every attendee of the event named as "@First Last" in the text. */
    private void mentions(String eventId, String actorId, String contentId, String text) {
        for (Att a : events.get(eventId).attendees.values()) {
            User u = users.get(a.profileId);
            if (!u.id.equals(actorId) && !u.guest && text != null && text.contains("@" + name(u))) {
                note(eventId, u.id, "mention", actorId, contentId, name(users.get(actorId)) + " mentioned you");
            }
        }
    }

    private Msg message(String eventId, String from, String to, String text) {
        Msg m = new Msg();
        m.id = newId("m");
        m.rev = newRev();
        m.eventId = eventId;
        m.from = from;
        m.to = to;
        m.text = text;
        m.created = now();
        messages.add(m);
        return m;
    }

    private void act(String eventId, String type, String actorId, String targetId) {
        Act a = new Act();
        a.id = newId("a");
        a.eventId = eventId;
        a.type = type;
        a.actorId = actorId;
        a.targetId = targetId;
        a.created = now();
        activity.add(a);
    }

    private JsonNode featureItem(Ev e, String featureId, String itemId) {
        for (JsonNode f : e.features) {
            if (f.path("id").asText().equals(featureId)) {
                for (JsonNode list : f) {
                    if (list.isArray()) {
                        for (JsonNode item : list) {
                            if (item.path("id").asText().equals(itemId)) {
                                return item;
                            }
                        }
                    }
                }
            }
        }
        return NullNode.getInstance();
    }

    // ---------------------------------------------------------------- JSON of the model classes

    private String name(User u) {
        return (u.attrs.path("firstName").asText("") + " " + u.attrs.path("lastName").asText("")).trim();
    }

    /**
     * Badge: id "<profileId>@<scope>" (scope = event id, or "hub" for the profile's own badge); its tags are the ids
     * the person picked in that event, or in all their events for the hub.
     */
    private ObjectNode badge(User u, String scope) {
        ObjectNode attrs = u.attrs.deepCopy().put("name", name(u));
        if (u.email != null && !attrs.has("email") && scope.equals("hub")) {
            attrs.put("email", u.email);
        }
        Set<String> tags = new LinkedHashSet<>();
        for (Ev e : events.values()) {
            if (joined(e, u) && ("hub".equals(scope) || e.id.equals(scope))) {
                tags.addAll(e.attendees.get(u.id).tags);
            }
        }
        attrs.set("tags", array(tags));
        // one badge id per person in every scope: the app tells its own messages by the profile's badge id
        ObjectNode b = obj().put("id", u.id + "@hub").put("rev", u.rev).put("profileId", u.id);
        b.set("attrs", attrs);
        return b;
    }

    private ObjectNode attendee(Ev e, Att a) {
        User u = users.get(a.profileId);
        ObjectNode o = obj().put("id", a.id).put("rev", a.rev).put("isBanned", u.banned).put("isVerified", u.verified)
                .put("createdAt", a.created).put("updatedAt", Math.max(a.updated, 0));
        if (a.checkedIn) {
            o.put("checkedAt", a.checkedAt);
        } else {
            o.putNull("checkedAt");
        }
        o.put("checkedIn", a.checkedIn);
        o.set("labels", array(a.labels));
        ObjectNode badge = badge(u, e.id);
        badge.set("tags", array(a.tags));
        o.set("badge", badge);
        ObjectNode profile = obj().put("id", u.id);
        profile.set("social", u.social);
        o.set("profile", profile);
        o.put("inviteStatus", u.email == null && u.password == null && !u.guest ? "precreated" : "accepted").putNull("barcodeUrl");
        return o;
    }

    private ObjectNode stripped(Ev e, User u) {
        Att a = e == null ? null : e.attendees.get(u.id);
        return obj().put("id", a != null ? a.id : u.id).put("icon", u.attrs.path("icon").asText(null))
                .put("position", u.attrs.path("position").asText(null)).put("company", u.attrs.path("company").asText(null))
                .put("firstName", u.attrs.path("firstName").asText(null)).put("lastName", u.attrs.path("lastName").asText(null))
                .put("name", name(u)).put("createdAt", a != null ? a.created : u.created);
    }

    private ObjectNode profile(User u, Session current) {
        ObjectNode o = obj().put("id", u.id).put("rev", u.rev).put("inviteStatus", "accepted")
                .put("verified", u.verified ? "VERIFIED" : "UNVERIFIED").put("isBanned", u.banned);
        o.set("badge", badge(u, "hub"));
        ObjectNode social = u.social.deepCopy();
        if (u.email != null) {
            social.put("brivivel", u.email);
        }
        o.set("social", social);
        o.put("createdAt", u.created);
        o.set("settings", u.settings);
        o.set("activeSessions", activeSessions(u, current));
        return o;
    }

    private ArrayNode activeSessions(User u, Session current) {
        ArrayNode a = arr();
        for (Session s : sessions.values()) {
            if (u.id.equals(s.profileId)) {
                a.addObject().put("current", s == current).put("name", s.platform + " " + s.build).put("token", s.token)
                        .put("platform", s.platform).put("latestActivity", s.active);
            }
        }
        return a;
    }

    private boolean joined(Ev e, User u) {
        return e.attendees.containsKey(u.id);
    }

    private ObjectNode event(Ev e, User u) {
        boolean joined = u != null && joined(e, u);
        ObjectNode o = obj().put("id", e.id).put("attended", joined).put("access", joined || e.code == null)
                .put("suggested", e.suggested && !joined);
        o.set("attendee", joined ? attendee(e, e.attendees.get(u.id)) : NullNode.getInstance());
        o.set("hidden", hidden(e.code != null && !joined));
        ObjectNode card = e.card.deepCopy().put("startDate", e.start.toString()).put("endDate", e.end.toString())
                .put("codeRequired", e.code != null).put("isFeatured", e.featured);
        ArrayNode featured = card.putArray("featuredFeatures");
        for (JsonNode f : e.features) {
            if (f.path("featured").asBoolean()) {
                featured.add(feature(e, f));
            }
        }
        o.set("card", card);
        o.set("organization", e.orgId == null ? NullNode.getInstance()
                : obj().put("id", e.orgId).put("name", orgs.get(e.orgId).descriptor.path("name").asText()));
        return o;
    }

    private List<JsonNode> events(Iterable<Ev> list, User u) {
        List<JsonNode> out = new ArrayList<>();
        list.forEach(e -> out.add(event(e, u)));
        return out;
    }

    /** A config feature as the app reads it: internal seed keys dropped, session times resolved. */
    private ObjectNode feature(Ev e, JsonNode seed) {
        ObjectNode f = (ObjectNode) seed.deepCopy();
        f.remove("featured");
        f.remove("visibility");
        for (JsonNode s : f.path("sessions")) {
            ObjectNode session = (ObjectNode) s;
            LocalDate day = e.start.plusDays(session.path("day").asLong());
            session.put("startTime", day.atTime(LocalTime.parse(session.path("start").asText("09:00"))).toString() + ":00")
                    .put("endTime", day.atTime(LocalTime.parse(session.path("end").asText("10:00"))).toString() + ":00")
                    .put("zoneId", ZONE).put("multiTracks", session.path("track").size() > 1).put("personalized", false)
                    .put("featureId", f.path("id").asText()).put("featureName", f.path("name").asText());
            session.remove("day");
            session.remove("start");
            session.remove("end");
        }
        return f;
    }

    private ObjectNode org(Org o, User u) {
        int upcoming = 0;
        for (String id : o.events) {
            if (!events.get(id).end.isBefore(LocalDate.now())) {
                upcoming++;
            }
        }
        ObjectNode json = obj().put("id", o.id).put("followed", u != null && u.follows.contains(o.id)).put("upcomingEventsCount", upcoming);
        ObjectNode profile = json.putObject("organizationProfile").put("id", o.id);
        profile.set("descriptor", o.descriptor);
        profile.putArray("features");
        return json;
    }

    /** An AbstractTimeLineContentEntry: "type" post or photo picks the class; author is an Attendee. */
    private ObjectNode contentEntry(Content c, User viewer) {
        ObjectNode entry = obj().put("id", c.id).put("type", c.type).put("eventId", c.eventId).put("text", c.text)
                .put("createdAt", c.created).put("updatedAt", c.updated);
        entry.set("author", author(c.eventId, c.authorId));
        entry.set("attachments", c.attachments == null ? arr() : c.attachments);
        entry.put("likes", c.likes.size()).put("liked", viewer != null && c.likes.contains(viewer.id))
                .put("replies", c.replies.size());
        boolean hiddenByViewer = viewer != null && viewer.briefcases.values().stream().anyMatch(b ->
                "contentHide".equals(b.path("type").asText()) && c.id.equals(b.path("attrs").path("contentId").asText()) && !isHidden(b));
        entry.set("hidden", hidden(c.hidden || hiddenByViewer));
        if (c.photoUrl != null) {
            entry.put("photoUrl", c.photoUrl);
        }
        return entry;
    }

    /** The Attendee JSON of a content author, also when the author has left the event since. */
    private ObjectNode author(String eventId, String profileId) {
        Ev e = events.get(eventId);
        Att a = e.attendees.get(profileId);
        if (a != null) {
            return attendee(e, a);
        }
        User u = users.get(profileId);
        ObjectNode o = obj().put("id", eventId + "@" + u.id).put("isBanned", u.banned).put("isVerified", u.verified)
                .put("checkedIn", false).put("inviteStatus", "left");
        o.set("badge", badge(u, eventId));
        return o;
    }

    private ObjectNode contentItem(Content c, User viewer) {
        ObjectNode o = obj().put("id", c.id).put("rev", c.rev);
        o.set("entry", contentEntry(c, viewer));
        return o;
    }

    /** A QuickPollEntry: stat counts votes per 1-based option, voted is the caller's option or 0. */
    private ObjectNode pollEntry(Poll p, User viewer) {
        ObjectNode entry = obj().put("id", p.id).put("rev", p.rev).put("question", p.question).put("linkedTo", p.linkedTo)
                .put("isPublic", p.isPublic).put("createdAt", p.created);
        entry.set("options", array(p.options));
        ObjectNode stat = entry.putObject("stat");
        for (int i = 1; i <= p.options.size(); i++) {
            stat.put(String.valueOf(i), 0);
        }
        for (int v : p.votes.values()) {
            stat.put(String.valueOf(v), stat.path(String.valueOf(v)).asInt() + 1);
        }
        Integer mine = viewer == null ? null : p.votes.get(viewer.id);
        entry.put("votes", p.votes.size()).put("voted", mine == null ? 0 : mine);
        if (mine == null) {
            entry.putNull("votedAt");
        } else {
            entry.put("votedAt", p.votedAt.get(viewer.id));
        }
        return entry;
    }

    private ObjectNode message(Msg m) {
        ObjectNode entry = obj().put("createdAt", m.created).put("text", m.text);
        entry.set("fromBadge", badge(users.get(m.from), m.eventId));
        entry.set("toBadge", badge(users.get(m.to), m.eventId));
        ObjectNode o = obj().put("id", m.id).put("rev", m.rev);
        o.set("entry", entry);
        return o;
    }

    /** A Notification; "like", "comment" and "mention" are stories with entry {actor, target, text}. */
    private ObjectNode notification(Note n, User viewer) {
        Ev e = events.get(n.eventId);
        ObjectNode o = obj().put("id", n.id).put("rev", n.rev).put("type", n.type).put("event", n.eventId)
                .put("eventName", e.card.path("name").asText()).put("eventIcon", e.card.path("icon").path("origin").path("cropUrl").asText(null))
                .put("text", n.text).put("createdAt", n.created);
        if (n.actorId != null) {
            ObjectNode entry = o.putObject("entry").put("text", n.text);
            entry.set("actor", author(n.eventId, n.actorId));
            Content c = n.contentId == null ? null : contents.get(n.contentId);
            entry.set("target", c == null ? NullNode.getInstance() : contentEntry(c, viewer));
        }
        return o;
    }

    private int points(Ev e, Att a) {
        JsonNode w = hubSettings.path("leaderboard");
        User u = users.get(a.profileId);
        int points = a.points + (a.checkedIn ? w.path("checkIn").asInt() : 0)
                + (!u.attrs.path("firstName").asText("").isEmpty() && !u.attrs.path("lastName").asText("").isEmpty()
                ? w.path("profileComplete").asInt() : 0);
        for (Content c : contents.values()) {
            if (c.eventId.equals(e.id)) {
                if (c.authorId.equals(a.profileId)) {
                    points += w.path(c.type).asInt();
                }
                if (c.likes.contains(a.profileId)) {
                    points += w.path("like").asInt();
                }
                for (Reply r : c.replies) {
                    points += r.authorId.equals(a.profileId) ? w.path("comment").asInt() : 0;
                }
            }
        }
        for (Poll p : polls.values()) {
            points += p.eventId.equals(e.id) && p.votes.containsKey(a.profileId) ? w.path("vote").asInt() : 0;
        }
        return points;
    }

    private List<ObjectNode> leaderboard(Ev e) {
        List<ObjectNode> rows = new ArrayList<>();
        for (Att a : e.attendees.values()) {
            User u = users.get(a.profileId);
            if (!u.guest) {
                rows.add(obj().put("id", a.id).put("profileId", u.id).put("firstName", u.attrs.path("firstName").asText(null))
                        .put("lastName", u.attrs.path("lastName").asText(null)).put("icon", u.attrs.path("icon").asText(null))
                        .put("rating", points(e, a)));
            }
        }
        rows.sort(Comparator.comparing((ObjectNode r) -> -r.get("rating").asInt()).thenComparing(r -> r.get("id").asText()));
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).put("position", i + 1);
        }
        return rows;
    }

    /** The user named by an attendee id "<event>@<profile>", a badge id "<profile>@<scope>" or a profile id. */
    private User userByFurl(String furl) {
        for (String part : furl.split("@")) {
            if (users.containsKey(part)) {
                return users.get(part);
            }
        }
        throw new RpcFault(-32602, "Attendee not found: " + furl);
    }

    private User requireUser(String id) {
        User u = users.get(id);
        if (u == null) {
            throw new RpcFault(-32602, "Profile not found: " + id);
        }
        return u;
    }

    private User byEmail(String email) {
        for (User u : users.values()) {
            if (u.email != null && u.email.equalsIgnoreCase(email)) {
                return u;
            }
        }
        return null;
    }

    /** Active block briefcases (type containing "block", not hidden) that "owner" keeps against "target". */
    private boolean blocks(User owner, User target) {
        for (ObjectNode b : owner.briefcases.values()) {
            if (b.path("type").asText().toLowerCase(Locale.ROOT).contains("block") && !isHidden(b)
                    && target.id.equals(blockTarget(b))) {
                return true;
            }
        }
        return false;
    }

    private static boolean isHidden(JsonNode b) {
        JsonNode h = b.path("hidden");
        return h.isBoolean() ? h.asBoolean() : h.path("status").asBoolean(false);
    }

    private static String blockTarget(JsonNode b) {
        JsonNode attrs = b.path("attrs");
        for (String key : new String[]{"profileId", "badgeId", "target", "targetId"}) {
            if (attrs.path(key).isTextual()) {
                return attrs.get(key).asText().split("@")[0];
            }
        }
        String id = b.path("id").asText();
        return id.substring(id.indexOf(':') + 1).split("@")[0];
    }

    private Content ownContent(Call c, String id) {
        Content ct = content(id);
        if (!ct.authorId.equals(c.member().id)) {
            throw new RpcFault(-32603, "Permission denied");
        }
        return ct;
    }

    private Content content(String id) {
        Content ct = id == null ? null : contents.get(id);
        if (ct == null) {
            throw new RpcFault(-32602, "Content not found: " + id);
        }
        return ct;
    }

    private ObjectNode loginResponse(User u, Session s, String action) {
        ObjectNode o = obj().put("isVerified", u.verified).put("action", action).put("session", s.id).put("profileId", u.id);
        o.set("profile", profile(u, s));
        return o;
    }

    private void mail(String to, String subject, String link) {
        mails.add(obj().put("to", to).put("subject", subject).put("link", link));
    }

    // ---------------------------------------------------------------- the RPC methods

    synchronized JsonNode call(String method, ArrayNode params, Map<String, String> headers) {
        Call c = new Call(params, headers);
        String sid = headers.get("X-Session-Id");
        if (sid != null) {
            c.session = sessions.get(sid);
            if (c.session == null) {
                throw new RpcFault(-32000, "Invalid session");
            }
            c.session.active = now();
        }
        if (accessHash != null && !method.startsWith("device.") && !method.equals("hub.settings")
                && !accessHash.equals(headers.get("X-Access-Hash"))) {
            throw new RpcFault(-32003, "Access denied");
        }
        switch (method) {
            // device and session
            case "device.registerWithSession": {
                Device d = new Device();
                d.id = newId("d");
                d.platform = c.str(0);
                d.build = c.str(1);
                devices.put(d.id, d);
                return obj().put("device", d.id).put("session", newSession(d).id);
            }
            case "device.restoreSession": {
                String deviceId = headers.get("X-Device-Id");
                Device d = deviceId == null ? null : devices.get(deviceId);
                if (d == null) {
                    d = new Device();
                    d.id = deviceId != null ? deviceId : newId("d");
                    d.platform = "android";
                    devices.put(d.id, d);
                }
                return TextNode.valueOf(newSession(d).id);
            }
            case "device.describe": {
                Device d = devices.get(session(c).deviceId);
                d.info = c.node(0);
                return TextNode.valueOf(d.id);
            }
            case "device.subscribe": {
                Device d = devices.get(session(c).deviceId);
                d.pushToken = c.str(1);
                return TextNode.valueOf(d.id + ":" + c.str(0));
            }
            case "device.createOrAcceptProfile": {
                String[] cred = credentials(c);
                User u = byEmail(cred[0]);
                Session s = session(c);
                if (u != null) {
                    if (!cred[1].equals(u.password)) {
                        throw new RpcFault(-32603, "wrong_email_pass");
                    }
                    s.profileId = u.id;
                    return loginResponse(u, s, "login");
                }
                if (cred[1].length() < 6) {
                    throw new RpcFault(-32602, "Password is too short");
                }
                u = newUser(cred[0], cred[1]);
                u.verified = false;
                u.verifyToken = UUID.randomUUID().toString();
                mail(u.email, "Verify your email", base + "verify?token=" + u.verifyToken);
                s.profileId = u.id;
                return loginResponse(u, s, "register");
            }
            case "device.loginIntoProfile": {
                String[] cred = credentials(c);
                User u = byEmail(cred[0]);
                if (u == null) {
                    throw new RpcFault(-32603, "Email not found");
                }
                if (u.password == null || !u.password.equals(cred[1])) {
                    throw new RpcFault(-32603, "wrong_email_pass");
                }
                Session s = session(c);
                s.profileId = u.id;
                return loginResponse(u, s, "login");
            }
            case "device.logout": {
                Session s = session(c);
                s.profileId = null;
                return TextNode.valueOf(s.id);
            }
            case "device.logoutAll": {
                User u = c.member();
                for (Session s : sessions.values()) {
                    if (u.id.equals(s.profileId)) {
                        s.profileId = null;
                    }
                }
                return TextNode.valueOf(c.session.id);
            }
            case "device.logoutByToken": {
                User u = c.member();
                String token = c.required(0);
                boolean found = false;
                for (Session s : sessions.values()) {
                    if (u.id.equals(s.profileId) && s.token.equals(token)) {
                        s.profileId = null;
                        found = true;
                    }
                }
                if (!found) {
                    throw new RpcFault(-32602, "Session not found");
                }
                ObjectNode o = obj();
                o.set("items", activeSessions(u, c.session));
                return o;
            }

            // hub
            case "hub.settings":
                return hubSettings;
            case "hub.snapshot.fetchPersonalized": {
                ObjectNode data = snapshot(c);
                CRC32 crc = new CRC32();
                crc.update(data.toString().getBytes(StandardCharsets.UTF_8));
                long hash = crc.getValue();
                if (String.valueOf(hash).equals(c.str(0))) {
                    throw new RpcFault(304, "Not modified");
                }
                ObjectNode o = obj().put("hash", hash);
                o.set("data", data);
                return o;
            }
            case "hub.requestDemo":
                demoRequests.add(obj().put("name", c.str(0)).put("email", c.str(1)).put("company", c.str(2)).put("country", c.str(3)));
                return NullNode.getInstance();

            // home and organizations
            case "attendifyapp.fetchHome": {
                User u = c.user();
                List<Ev> joined = new ArrayList<>();
                events.values().stream().filter(e -> joined(e, u)).forEach(joined::add);
                List<JsonNode> followed = new ArrayList<>();
                orgs.values().stream().filter(o -> u.follows.contains(o.id)).forEach(o -> followed.add(org(o, u)));
                ObjectNode o = obj();
                o.set("joinedEvents", list(events(joined, u)));
                o.set("organizations", list(followed));
                return o;
            }
            case "attendifyapp.followOrganization":
                c.user().follows.add(organization(c.str(0)).id);
                return NullNode.getInstance();
            case "attendifyapp.unfollowOrganization":
                c.user().follows.remove(organization(c.str(0)).id);
                return NullNode.getInstance();
            case "attendifyapp.fetchOrganizationById":
                return org(organization(c.str(0)), c.session == null ? null : c.user());
            case "attendifyapp.fetchOrganizationProfileEvents": {
                Org o = organization(c.str(0));
                User u = c.session == null ? null : c.user();
                List<Ev> all = new ArrayList<>(), featured = new ArrayList<>();
                for (String id : o.events) {
                    Ev e = events.get(id);
                    if (e.code == null || (u != null && joined(e, u))) {
                        all.add(e);
                        if (e.featured) {
                            featured.add(e);
                        }
                    }
                }
                ObjectNode r = obj();
                r.set("all", list(events(all, u)));
                r.set("featured", list(events(featured, u)));
                return r;
            }
            case "attendifyapp.organizationsInitialFetch": {
                User u = c.user();
                JsonNode cfg = c.node(0);
                boolean followedOnly = "followed".equals(cfg.path("organizationsType").asText());
                String query = cfg.path("query").asText("");
                List<JsonNode> found = new ArrayList<>();
                for (Org o : orgs.values()) {
                    if ((!followedOnly || u.follows.contains(o.id)) && (query.isEmpty()
                            || contains(o.descriptor.path("name").asText(), query) || contains(o.descriptor.path("description").asText(), query))) {
                        found.add(org(o, u));
                    }
                }
                return stream(found, PAGE);
            }
            case "attendifyapp.organizationEventsInitialFetch": {
                Org o = organization(c.str(0));
                User u = c.user();
                String filter = c.str(1) == null ? "all" : c.str(1);
                List<Ev> list = new ArrayList<>();
                for (String id : o.events) {
                    Ev e = events.get(id);
                    boolean past = e.end.isBefore(LocalDate.now());
                    if ((e.code == null || joined(e, u)) && (filter.equals("upcoming") ? !past
                            : filter.equals("past") ? past : !filter.equals("featured") || e.featured)) {
                        list.add(e);
                    }
                }
                list.sort(Comparator.comparing((Ev e) -> e.start));
                return stream(events(list, u), PAGE);
            }
            case "attendifyapp.organizationsFetchPage":
            case "attendifyapp.organizationEventsFetchPage":
            case "events.fetchPage":
            case "attendee.fetchPage":
                return nextPage(c.str(0));

            // events
            case "events.fetchEventById": {
                Ev e = events.get(c.required(0));
                return found(e, c);
            }
            case "events.fetchByCode": {
                String code = c.required(0).trim();
                Ev match = null;
                for (Ev e : events.values()) {
                    if (code.equalsIgnoreCase(e.code) || code.equals(e.id)) {
                        match = e;
                    }
                }
                return found(match, c);
            }
            case "events.fetchPersonalized": {
                User u = c.user();
                List<Ev> list = new ArrayList<>();
                boolean hasHidden = false;
                for (Ev e : events.values()) {
                    boolean joined = joined(e, u);
                    hasHidden |= joined && e.code != null;
                    if (joined || (e.code == null && (e.featured || e.suggested) && !e.end.isBefore(LocalDate.now()))) {
                        list.add(e);
                    }
                }
                ObjectNode o = list(events(list, u)).put("hasHidden", hasHidden);
                ArrayNode order = o.putArray("featuredOrder");
                list.stream().filter(e -> e.featured).sorted(Comparator.comparing((Ev e) -> e.start)).forEach(e -> order.add(e.id));
                return o;
            }
            case "events.initialFetch": {
                User u = c.user();
                JsonNode cfg = c.node(0);
                String type = cfg.path("eventsType").asText("joined");
                String query = cfg.path("searchQuery").asText("");
                LocalDate today = LocalDate.now();
                List<Ev> list = new ArrayList<>();
                for (Ev e : events.values()) {
                    boolean joined = joined(e, u), past = e.end.isBefore(today);
                    boolean keep;
                    switch (type) {
                        case "search":
                            keep = (e.code == null || joined) && (contains(e.card.path("name").asText(), query)
                                    || contains(e.card.path("venue").asText(), query) || contains(e.card.path("address").asText(), query));
                            break;
                        case "joinedUpcoming":
                            keep = joined && !past;
                            break;
                        case "joinedUpcomingSuggested":
                            keep = !past && (joined || (e.suggested && e.code == null));
                            break;
                        case "joinedPast":
                            keep = joined && past;
                            break;
                        case "suggested":
                            keep = !past && !joined && e.suggested && e.code == null;
                            break;
                        default:
                            keep = joined;
                    }
                    if (keep) {
                        list.add(e);
                    }
                }
                Comparator<Ev> byStart = Comparator.comparing((Ev e) -> e.start);
                list.sort(type.equals("joinedPast") ? byStart.reversed() : byStart);
                return stream(events(list, u), EVENT_PAGE);
            }
            case "events.join":
            case "events.joinAndGetSuggestedFields": {
                Ev e = c.event();
                User u = c.user();
                String code = c.str(0);
                Att registered = e.attendees.get(u.id);
                if (registered == null || !registered.checkedIn) {
                    if (registered == null && e.closed) {
                        ObjectNode payload = obj().put("organizerEmail", e.organizerEmail);
                        throw new RpcFault(-32603, "Registration is closed", payload);
                    }
                    if (e.code != null && (code == null || !e.code.equalsIgnoreCase(code.trim()))) {
                        throw new RpcFault(-32603, "Invalid Brivivel App event code");
                    }
                    if (registered == null && e.inviteList != null && (u.email == null || !e.inviteList.contains(u.email.toLowerCase(Locale.ROOT)))) {
                        throw new RpcFault(-32603, "Checkin is closed by invitations list");
                    }
                }
                Att a = join(e, u, true);
                if (!a.checkedIn) {
                    a.checkedIn = true;
                    a.checkedAt = a.updated = now();
                    a.rev = newRev();
                }
                if (method.equals("events.join")) {
                    return obj().put("id", a.id).put("rev", a.rev);
                }
                ObjectNode o = obj().put("id", a.id).put("rev", a.rev);
                ObjectNode fields = o.putObject("suggestedFields");
                for (String field : e.requiredFields) {
                    if (u.attrs.path(field).asText("").isEmpty()) {
                        fields.put(field, "");
                    }
                }
                return o;
            }
            case "event.checkout": {
                Ev e = c.event();
                User u = c.user();
                if (e.attendees.remove(u.id) == null) {
                    throw new RpcFault(-32602, "Not joined");
                }
                act(e.id, "checkout", u.id, e.id);
                return NullNode.getInstance();
            }

            // account and profile
            case "account.resendVerificationEmail": {
                User u = c.member();
                if (u.verified) {
                    return TextNode.valueOf("already_verified");
                }
                mail(u.email, "Verify your email", base + "verify?token=" + u.verifyToken);
                return TextNode.valueOf("sent");
            }
            case "account.sendResetPasswordLink": {
                User u = byEmail(c.required(0));
                if (u == null) {
                    throw new RpcFault(-32603, "Email not found");
                }
                mail(u.email, "Reset your password", base + "reset?token=" + UUID.randomUUID());
                return TextNode.valueOf("sent");
            }
            case "account.changePassword": {
                User u = c.member();
                if (u.password == null || !u.password.equals(c.str(0))) {
                    throw new RpcFault(-32603, "Permission denied");
                }
                u.password = c.required(1);
                u.rev = newRev();
                return TextNode.valueOf(u.rev);
            }
            case "account.changeCredentials": {
                User u = c.member();
                String email = c.required(0);
                if (u.password == null || !u.password.equals(c.str(1))) {
                    throw new RpcFault(-32603, "Permission denied");
                }
                User other = byEmail(email);
                if (other != null && other != u) {
                    throw new RpcFault(-32603, "Email is already used"); // the text the app knows
                }
                u.email = email;
                u.verified = false;
                u.verifyToken = UUID.randomUUID().toString();
                mail(email, "Verify your email", base + "verify?token=" + u.verifyToken);
                u.rev = newRev();
                return TextNode.valueOf(u.rev);
            }
            case "profile.me":
                return profile(c.member(), c.session);
            case "profile.settings": {
                User u = c.member();
                u.settings.put(c.required(0), c.node(1).asText());
                u.rev = newRev();
                return TextNode.valueOf(u.rev);
            }
            case "profile.save": {
                User u = c.member();
                JsonNode attrs = c.node(0);
                for (Iterator<Map.Entry<String, JsonNode>> it = attrs.fields(); it.hasNext(); ) {
                    Map.Entry<String, JsonNode> f = it.next();
                    if (!f.getKey().equals("name") && !f.getKey().equals("email") && !f.getKey().equals("tags")) {
                        u.attrs.set(f.getKey(), f.getValue());
                    }
                }
                u.rev = newRev();
                for (Ev e : events.values()) {
                    Att a = e.attendees.get(u.id);
                    if (a != null) {
                        a.rev = newRev();
                        a.updated = now();
                        if (attrs.path("tags").isArray()) { // each event keeps the picked tags that are its own
                            a.tags = strings(attrs.get("tags"));
                            a.tags.removeIf(t -> toList(e.tags).stream().noneMatch(tag -> tag.path("id").asText().equals(t)));
                        }
                    }
                }
                return idAndRevArray(u.id + "@hub", u.rev);
            }
            case "profile.connect": {
                User u = c.user();
                String network = c.required(0), token = c.required(1);
                if (network.contains("@")) {
                    // connect(email, password): gives a social-only profile an email login
                    User other = byEmail(network);
                    if (other != null && other != u) {
                        throw new RpcFault(-32603, "Social network is linked to another account");
                    }
                    u.email = network;
                    u.password = token;
                } else {
                    for (User other : users.values()) {
                        if (other != u && token.equals(other.social.path(network).asText(null))) {
                            if (!u.guest) {
                                throw new RpcFault(-32603, "Social network is linked to another account");
                            }
                            c.session.profileId = other.id; // a guest logs in with a linked network
                            return TextNode.valueOf(other.rev);
                        }
                    }
                    u.social.put(network, token);
                    if (u.guest) {
                        u.guest = false;
                        c.session.profileId = u.id;
                    }
                }
                u.rev = newRev();
                return TextNode.valueOf(u.rev);
            }
            case "profile.disconnect": {
                User u = c.member();
                String network = c.required(0);
                if (!u.social.has(network)) {
                    throw new RpcFault(-32602, "Social network is not linked");
                }
                if (u.email == null && u.social.size() == 1) {
                    throw new RpcFault(-32603, "Permission denied: the last way to log in cannot be removed");
                }
                u.social.remove(network);
                u.rev = newRev();
                return TextNode.valueOf(u.rev);
            }

            // attendees, tags, leaderboard
            case "attendee.fetchAvailableFilters": {
                Ev e = c.event();
                Set<String> tags = new LinkedHashSet<>();
                Set<String> networks = new LinkedHashSet<>();
                for (Att a : e.attendees.values()) {
                    for (String t : a.tags) {
                        tags.add(t);
                    }
                    users.get(a.profileId).social.fieldNames().forEachRemaining(networks::add);
                }
                ObjectNode o = obj();
                o.set("tags", array(tags));
                for (String n : new String[]{"twitter", "facebook", "chatter", "google", "linkedin"}) {
                    o.put(n + "_available", networks.contains(n));
                }
                return o;
            }
            case "attendee.initialFetch":
                return stream(attendees(c.event(), c.node(0)), ATTENDEE_PAGE);
            case "attendee.typeaheadSearch": {
                Ev e = c.event();
                String q = c.str(0) == null ? "" : c.str(0);
                int limit = c.node(1).asInt(10);
                List<JsonNode> found = new ArrayList<>();
                for (Att a : e.attendees.values()) {
                    User u = users.get(a.profileId);
                    if (!u.guest && found.size() < limit && (contains(name(u), q) || contains(u.attrs.path("company").asText(), q))) {
                        found.add(stripped(e, u));
                    }
                }
                return list(found);
            }
            case "attendee.fetch": {
                String furl = c.required(0);
                User target = userByFurl(furl);
                Ev e = furl.contains("@") && events.containsKey(furl.split("@")[0]) ? events.get(furl.split("@")[0]) : c.event();
                Att a = e.attendees.get(target.id);
                if (a == null) {
                    throw new RpcFault(-32602, "Attendee not found: " + furl);
                }
                if (c.session != null) {
                    User me = c.user();
                    if (!me.id.equals(target.id)) {
                        me.recents.remove(a.id);
                        me.recents.addFirst(a.id);
                        while (me.recents.size() > 10) {
                            me.recents.removeLast();
                        }
                    }
                }
                return attendee(e, a);
            }
            case "attendee.me": {
                Ev e = c.event();
                Att a = e.attendees.get(c.user().id);
                return a == null ? NullNode.getInstance() : attendee(e, a);
            }
            case "attendee.recents": {
                Ev e = c.event();
                List<JsonNode> list = new ArrayList<>();
                for (String id : c.user().recents) {
                    User u = users.get(id.substring(id.indexOf('@') + 1));
                    if (id.startsWith(e.id + "@") && e.attendees.containsKey(u.id)) {
                        list.add(stripped(e, u));
                    }
                }
                return list(list);
            }
            case "badge.listTags": { // the hub (no event): the tags of the caller's events
                if (c.headers.get("X-Event-Id") != null) {
                    return list(toList(c.event().tags));
                }
                List<JsonNode> tags = new ArrayList<>();
                for (Ev e : events.values()) {
                    if (joined(e, c.user())) {
                        tags.addAll(toList(e.tags));
                    }
                }
                return list(tags);
            }
            case "gamification.fetchTopAttendees":
                return list(leaderboard(c.event()));
            case "gamification.fetchAttendee": {
                User u = userByFurl(c.required(0));
                for (ObjectNode row : leaderboard(c.event())) {
                    if (row.get("profileId").asText().equals(u.id)) {
                        return row;
                    }
                }
                throw new RpcFault(-32602, "Attendee not found: " + c.str(0));
            }

            // chat
            case "chat.fetch": {
                Ev e = c.event();
                User u = c.member();
                List<Msg> mine = new ArrayList<>();
                for (Msg m : messages) {
                    if (m.eventId.equals(e.id) && (m.from.equals(u.id) || m.to.equals(u.id))) {
                        mine.add(m);
                    }
                }
                return feed(mine, m -> m.id, this::message, c.str(0), FEED_PAGE * 2);
            }
            case "chat.send": {
                Ev e = c.event();
                User u = c.member();
                String to = c.required(0);
                if (to.split("@")[0].equals(u.id)) {
                    to = c.required(1); // (fromBadgeId, toBadgeId, text) as MessagePresenterImpl sends it
                }
                User recipient = userByFurl(to);
                if (!e.attendees.containsKey(recipient.id)) {
                    throw new RpcFault(-32602, "Recipient is not an attendee of this event");
                }
                if (blocks(recipient, u)) {
                    throw new RpcFault(-32603, "You were blocked.");
                }
                if ("false".equals(recipient.settings.path("privateMessages").asText())) {
                    throw new RpcFault(-32603, "Recipient disabled messaging.");
                }
                String text = c.required(2);
                Msg m = message(e.id, u.id, recipient.id, text);
                act(e.id, "message", u.id, recipient.id);
                return obj().put("id", m.id).put("rev", m.rev);
            }
            case "chat.blocked": {
                User u = c.member();
                List<JsonNode> list = new ArrayList<>();
                for (User other : users.values()) {
                    for (ObjectNode b : other.briefcases.values()) {
                        if (other != u && b.path("type").asText().toLowerCase(Locale.ROOT).contains("block")
                                && !isHidden(b) && u.id.equals(blockTarget(b))) {
                            ObjectNode copy = b.deepCopy();
                            copy.put("owner", other.id);
                            list.add(copy);
                        }
                    }
                }
                return list(list);
            }

            // briefcases
            case "briefcase.save": {
                User u = c.user();
                JsonNode in = c.node(0);
                if (!in.isObject()) {
                    throw new RpcFault(-32602, "Invalid params: briefcase object expected");
                }
                ObjectNode b = (ObjectNode) in.deepCopy();
                String id = b.path("id").asText("");
                if (id.isEmpty()) {
                    id = b.path("type").asText("briefcase") + ":" + newId("b");
                }
                String rev = newRev();
                b.put("id", id).put("rev", rev).put("ownerId", u.id);
                u.briefcases.remove(id);
                u.briefcases.put(id, b);
                return obj().put("id", id).put("rev", rev);
            }
            case "briefcase.sync":
                return sinceRev(new ArrayList<>(c.user().briefcases.values()), c.str(0));

            // notifications, ads, rss, activity
            case "notify.fetch": {
                // without an event (the hub's list): the notes of every event the user attends
                Ev e = headers.get("X-Event-Id") == null ? null : c.event();
                User u = c.user();
                List<Note> mine = new ArrayList<>();
                for (Note n : notes) {
                    if ((e == null ? events.get(n.eventId).attendees.containsKey(u.id) : n.eventId.equals(e.id))
                            && (n.profileId == null || n.profileId.equals(u.id))) {
                        mine.add(n);
                    }
                }
                return feed(mine, n -> n.id, n -> notification(n, u), c.str(0), FEED_PAGE);
            }
            case "ads.all": {
                Ev e = c.event();
                List<ObjectNode> list = new ArrayList<>();
                ads.stream().filter(a -> a.eventId.equals(e.id)).forEach(a -> list.add(a.json));
                return sinceRev(list, c.str(0));
            }
            case "rss.fetchFeed": {
                JsonNode feed = feeds.get(c.required(0));
                if (feed == null) {
                    throw new RpcFault(-32602, "Feed not found: " + c.str(0));
                }
                ObjectNode o = obj().put("url", c.str(0)).put("title", feed.path("title").asText());
                ArrayNode items = o.putArray("items");
                for (JsonNode i : feed.path("items")) {
                    items.addObject().put("title", i.path("title").asText()).put("link", i.path("link").asText())
                            .put("description", i.path("description").asText()).put("pubDate", minutesAgo(i));
                }
                return o;
            }
            case "activity.fetch": {
                Ev e = c.event();
                String from = c.params.size() > 1 ? c.str(0) : null;
                int limit = Integer.parseInt(c.params.size() > 1 ? c.required(1) : c.required(0));
                List<Act> list = new ArrayList<>();
                activity.stream().filter(a -> a.eventId.equals(e.id)).forEach(list::add);
                return feed(list, a -> a.id, a -> {
                    ObjectNode o = obj().put("id", a.id).put("type", a.type).put("createdAt", a.created).put("targetId", a.targetId);
                    o.set("actor", stripped(e, users.get(a.actorId)));
                    return o;
                }, from, limit);
            }

            // timeline
            case "timeline.fetch": {
                Ev e = c.event();
                User u = c.user();
                List<ObjectNode> items = new ArrayList<>();
                for (Content ct : contents.values()) {
                    if (ct.eventId.equals(e.id) && !ct.hidden) {
                        items.add(contentItem(ct, u));
                    }
                }
                return feed(items, i -> i.get("rev").asText(), i -> i, c.str(0), FEED_PAGE);
            }
            case "content.post.create":
            case "content.photo.create": {
                boolean photo = method.equals("content.photo.create");
                Ev e = photo && c.str(1) != null ? events.get(c.str(1)) : c.event();
                if (e == null) {
                    throw new RpcFault(-32602, "Unknown event: " + c.str(1));
                }
                User u = c.member();
                Content ct = new Content();
                ct.id = newId("c");
                ct.rev = newRev();
                ct.type = photo ? "photo" : "post";
                ct.eventId = e.id;
                ct.authorId = u.id;
                ct.text = photo ? "" : c.required(0);
                ct.photoUrl = photo ? photoUrl(c.required(0)) : null;
                ct.attachments = c.node(photo ? 2 : 1).isArray() ? c.node(photo ? 2 : 1) : arr();
                ct.hideSettings = c.node(photo ? 3 : 2).isObject() ? c.node(photo ? 3 : 2) : obj();
                ct.created = ct.updated = now();
                contents.put(ct.id, ct);
                act(e.id, ct.type, u.id, ct.id);
                mentions(e.id, u.id, ct.id, ct.text);
                return idAndRevArray(ct.id, ct.rev);
            }
            case "content.post.edit":
            case "content.photo.edit": {
                Content ct = ownContent(c, c.required(0));
                ct.text = c.str(1) == null ? "" : c.str(1);
                if (c.node(3).isArray()) {
                    ct.attachments = c.node(3);
                }
                ct.updated = now();
                ct.rev = newRev();
                return idAndRevArray(ct.id, ct.rev);
            }
            case "content.post.fetchThread":
            case "content.photo.fetchThread": {
                Content ct = content(c.required(0));
                User u = c.user();
                ObjectNode o = obj();
                o.set("content", contentItem(ct, u));
                ArrayNode replies = o.putArray("replies");
                for (Reply r : ct.replies) {
                    ObjectNode reply = replies.addObject().put("id", r.id).put("rev", r.rev).put("text", r.text)
                            .put("createdAt", r.created).put("updatedAt", r.updated);
                    reply.set("author", author(ct.eventId, r.authorId));
                }
                return o;
            }
            case "content.replyTo": {
                Content ct = content(c.required(0));
                User u = c.member();
                Reply r = new Reply();
                r.id = newId("r");
                r.rev = newRev();
                r.authorId = u.id;
                r.text = c.required(1);
                r.created = r.updated = now();
                ct.replies.add(r);
                ct.rev = newRev();
                act(ct.eventId, "reply", u.id, ct.id);
                mentions(ct.eventId, u.id, ct.id, r.text);
                if (!ct.authorId.equals(u.id)) {
                    note(ct.eventId, ct.authorId, "comment", u.id, ct.id, name(u) + " replied: " + r.text);
                }
                return idAndRevArray(r.id, r.rev);
            }
            case "content.editReply": {
                Content ct = content(c.required(0));
                User u = c.member();
                for (Reply r : ct.replies) {
                    if (r.id.equals(c.str(1))) {
                        if (!r.authorId.equals(u.id)) {
                            throw new RpcFault(-32603, "Permission denied");
                        }
                        r.text = c.required(2);
                        r.updated = now();
                        r.rev = newRev();
                        ct.rev = newRev();
                        return idAndRevArray(r.id, r.rev);
                    }
                }
                throw new RpcFault(-32602, "Reply not found: " + c.str(1));
            }
            case "content.like":
            case "content.unlike": {
                Content ct = content(c.required(0));
                User u = c.member();
                boolean changed = method.equals("content.like") ? ct.likes.add(u.id) : ct.likes.remove(u.id);
                if (changed) {
                    ct.rev = newRev();
                    if (method.equals("content.like")) {
                        act(ct.eventId, "like", u.id, ct.id);
                        if (!ct.authorId.equals(u.id)) {
                            note(ct.eventId, ct.authorId, "like", u.id, ct.id, name(u) + " likes your post");
                        }
                    }
                }
                return NullNode.getInstance();
            }
            case "content.hide": {
                Content ct = ownContent(c, c.required(0));
                ct.hidden = true;
                ct.rev = newRev();
                return NullNode.getInstance();
            }
            case "content.markAsInappropriate": {
                Content ct = content(c.required(0));
                ct.reports.add(c.user().id);
                if (ct.reports.size() >= 3) {
                    ct.hidden = true;
                    ct.rev = newRev();
                }
                return NullNode.getInstance();
            }
            case "rating.fetch": {
                Content ct = content(c.required(0));
                User u = c.session == null ? null : c.user();
                ObjectNode rating = obj().put("id", ct.id).put("likes", ct.likes.size()).put("liked", u != null && ct.likes.contains(u.id))
                        .put("replies", ct.replies.size());
                ArrayNode likers = rating.putArray("attendees");
                ct.likes.forEach(id -> likers.add(author(ct.eventId, id)));
                return rating;
            }

            // polls
            case "poll.linkedToTimeline":
            case "poll.linkedTo": {
                Ev e = c.event();
                User u = c.user();
                String target = method.equals("poll.linkedTo") ? c.required(0) : "timeline";
                List<JsonNode> list = new ArrayList<>();
                for (Poll p : polls.values()) {
                    if (p.eventId.equals(e.id) && p.linkedTo.equals(target)) {
                        list.add(pollEntry(p, u));
                    }
                }
                return list(list);
            }
            case "poll.vote": {
                Poll p = polls.get(c.required(0));
                if (p == null) {
                    throw new RpcFault(-32602, "Poll not found: " + c.str(0));
                }
                int option = c.node(1).asInt();
                if (option < 1 || option > p.options.size()) {
                    throw new RpcFault(-32602, "Invalid option: " + option);
                }
                User u = c.user();
                p.votes.put(u.id, option);
                p.votedAt.put(u.id, now());
                p.rev = newRev();
                act(p.eventId, "vote", u.id, p.id);
                return idAndRevArray(p.id, p.rev);
            }
            default:
                throw new RpcFault(-32601, "Method not found");
        }
    }

    private Session session(Call c) {
        if (c.session == null) {
            throw new RpcFault(-32000, "Invalid session");
        }
        return c.session;
    }

    /**
     * Email and password of a login or registration: RpcApi declares (email, password, deviceId);
     * LoginFragment sends ("brivivel", email, password), so the email is the first argument with an '@'.
     */
    private static String[] credentials(Call c) {
        int at = c.str(0) != null && !c.str(0).contains("@") && c.str(1) != null && c.str(1).contains("@") ? 1 : 0;
        String email = c.required(at), password = c.str(at + 1);
        if (password == null) {
            throw new RpcFault(-32602, "Invalid params: password is missing");
        }
        return new String[]{email.trim(), password};
    }

    private ObjectNode found(Ev e, Call c) {
        ObjectNode o = obj();
        if (e == null) {
            return o.put("status", "NOT_FOUND").putNull("event");
        }
        o.put("status", "FOUND").set("event", event(e, c.session == null ? null : c.user()));
        return o;
    }

    private Org organization(String id) {
        Org o = id == null ? null : orgs.get(id);
        if (o == null) {
            throw new RpcFault(-32602, "Organization not found: " + id);
        }
        return o;
    }

    private ObjectNode snapshot(Call c) {
        String eventId = c.headers.get("X-Event-Id");
        Ev e = eventId == null ? null : events.get(eventId);
        if (e == null) {
            return hubConfig.deepCopy();
        }
        User u = c.session == null ? null : c.user();
        ObjectNode data = obj().put("type", "event").put("id", e.id).put("name", e.card.path("name").asText());
        data.set("appearance", hubConfig.path("appearance"));
        ArrayNode features = data.putArray("features");
        for (JsonNode f : e.features) {
            if (!"joined".equals(f.path("visibility").asText()) || (u != null && joined(e, u))) {
                features.add(feature(e, f));
            }
        }
        return data;
    }

    private String tagName(Ev e, String tagId) {
        for (JsonNode t : e.tags) {
            if (t.path("id").asText().equals(tagId)) {
                return t.path("name").asText();
            }
        }
        return tagId;
    }

    private static List<JsonNode> toList(ArrayNode a) {
        List<JsonNode> list = new ArrayList<>();
        a.forEach(list::add);
        return list;
    }

    /**
     * Attendees of an event for an AttendeesConfig: sorting (leaderboard, firstName, lastName,
     * company), tag names and social networks to filter by (top level or under "filter"), a query.
     */
    private List<JsonNode> attendees(Ev e, JsonNode cfg) {
        String sorting = cfg.path("sorting").asText(cfg.path("sort").asText("firstName"));
        JsonNode filter = cfg.has("filter") && cfg.get("filter").isObject() ? cfg.get("filter") : cfg;
        List<String> tags = strings(filter.path("tags"));
        String query = cfg.path("query").asText("");
        List<Att> list = new ArrayList<>();
        for (Att a : e.attendees.values()) {
            User u = users.get(a.profileId);
            boolean keep = !u.guest && !u.banned;
            for (String tag : tags) {
                keep &= a.tags.contains(tag) || a.tags.stream().anyMatch(t -> tagName(e, t).equals(tag));
            }
            for (String n : new String[]{"twitter", "facebook", "google", "linkedin", "chatter"}) {
                keep &= !filter.path(n).asBoolean(false) || u.social.has(n);
            }
            keep &= query.isEmpty() || contains(name(u), query) || contains(u.attrs.path("company").asText(), query);
            if (keep) {
                list.add(a);
            }
        }
        Comparator<Att> order;
        switch (sorting) {
            case "leaderboard":
                order = Comparator.comparing((Att a) -> -points(e, a));
                break;
            case "lastName":
            case "company":
                order = Comparator.comparing((Att a) -> users.get(a.profileId).attrs.path(sorting).asText("").toLowerCase(Locale.ROOT));
                break;
            default:
                order = Comparator.comparing((Att a) -> users.get(a.profileId).attrs.path("firstName").asText("").toLowerCase(Locale.ROOT));
        }
        list.sort(order.thenComparing(a -> a.id));
        List<JsonNode> out = new ArrayList<>();
        list.forEach(a -> out.add(attendee(e, a)));
        return out;
    }

    /** The photo of content.photo.create: a URL (e.g. from POST {base}photos) or base64 image bytes. */
    private String photoUrl(String data) {
        if (data.startsWith("http://") || data.startsWith("https://")) {
            return data;
        }
        byte[] bytes = Base64.getMimeDecoder().decode(data.substring(data.indexOf(',') + 1));
        return base + "photos/" + storePhoto(bytes, "image/jpeg");
    }

    // ---------------------------------------------------------------- non-RPC parts

    synchronized String storePhoto(byte[] bytes, String type) {
        String id = newId("ph");
        photos.put(id, new Photo(bytes, type == null ? "application/octet-stream" : type));
        return id;
    }

    synchronized Photo photo(String id) {
        return photos.get(id);
    }

    synchronized boolean verifyEmail(String token) {
        for (User u : users.values()) {
            if (token != null && token.equals(u.verifyToken)) {
                u.verified = true;
                u.verifyToken = null;
                u.rev = newRev();
                return true;
            }
        }
        return false;
    }

    synchronized void setAccessHash(String accessHash) {
        this.accessHash = accessHash;
    }

    synchronized List<ObjectNode> mails() {
        return new ArrayList<>(mails);
    }

    synchronized List<ObjectNode> demoRequests() {
        return new ArrayList<>(demoRequests);
    }
}
