// Stand-in for the event server's database: the in-memory data the stand-in REST and chat servers
// share (collections of JSON objects keyed by type), loaded from seed.json and changed by requests.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

public final class Store {
    /** Receives pushes for the socket.io side (set by ChatServer). */
    public interface Push {
        void toUser(String userId, String event, JsonObject payload);
        boolean isOnline(String userId);
    }

    final JsonObject event;
    final JsonObject config;
    final JsonObject filters;
    final JsonArray cities;
    final Map<String, List<JsonObject>> data = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    final long startedAt = System.currentTimeMillis();
    /** Midnight (UTC) of the event's first day; seed times are minutes from here. */
    final long dayZero;
    volatile Push push;
    private final SecureRandom random = new SecureRandom();
    private long sequence = 1;

    private Store(JsonObject seed) {
        event = seed.getAsJsonObject("event");
        config = seed.getAsJsonObject("config");
        filters = seed.getAsJsonObject("filters");
        cities = seed.getAsJsonArray("cities");
        dayZero = LocalDate.now(ZoneOffset.UTC).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (e.getValue().isJsonArray() && !e.getKey().equals("cities")) {
                List<JsonObject> list = all(e.getKey());
                for (JsonElement item : e.getValue().getAsJsonArray()) list.add(item.getAsJsonObject());
            }
        }
        for (JsonObject o : all("feeds")) stamp(o);
        for (JsonObject o : all("comments")) stamp(o);
        for (JsonObject o : all("notifications")) stamp(o);
        for (JsonObject o : all("chats")) stamp(o);
        for (JsonObject o : all("messages")) stamp(o);
        for (JsonObject u : all("users")) {
            u.addProperty("localCreatedAt", String.valueOf(startedAt));
        }
    }

    private void stamp(JsonObject o) {
        long t = startedAt - 60_000L * Json.num(o, "minutes_ago", 0);
        o.addProperty("localCreatedAt", String.valueOf(t));
        o.addProperty("createdAt", Instant.ofEpochMilli(t).toString());
        o.remove("minutes_ago");
    }

    /** Loads the seed from a path, or the default one (property events.seed, else stubs/standin/server/seed.json). */
    public static Store load(Path seed) throws IOException {
        if (seed == null) seed = defaultSeed();
        String text = new String(Files.readAllBytes(seed), StandardCharsets.UTF_8);
        return new Store(JsonParser.parseString(text).getAsJsonObject());
    }

    static Path defaultSeed() {
        String p = System.getProperty("events.seed");
        if (p != null && !p.isEmpty()) return Paths.get(p);
        Path rel = Paths.get("stubs", "standin", "server", "seed.json");
        if (Files.exists(rel)) return rel.toAbsolutePath();
        // Else walk up from where the compiled class lies (target/classes -> project root).
        java.net.URL[] places = {ClassLoader.getSystemResource("standin/server/Store.class"), Store.class.getResource("Store.class")};
        for (java.net.URL url : places) {
            try {
                if (url == null || !url.getProtocol().equals("file")) continue;
                for (Path d = Paths.get(url.toURI()); d != null; d = d.getParent()) {
                    if (Files.exists(d.resolve(rel))) return d.resolve(rel);
                }
            } catch (Exception ignored) {
            }
        }
        return rel.toAbsolutePath();
    }

    /** The event's settings that statecall serves (an organiser may change them, e.g. to OTP login). */
    public JsonObject config() {
        return config;
    }

    public synchronized List<JsonObject> all(String type) {
        return data.computeIfAbsent(type, k -> new ArrayList<>());
    }

    synchronized List<JsonObject> where(String type, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all(type)) if (p.test(o)) out.add(o);
        return out;
    }

    synchronized JsonObject find(String type, String key, String value) {
        if (value == null) return null;
        for (JsonObject o : all(type)) if (value.equals(Json.str(o, key))) return o;
        return null;
    }

    synchronized JsonObject first(String type, Predicate<JsonObject> p) {
        for (JsonObject o : all(type)) if (p.test(o)) return o;
        return null;
    }

    synchronized JsonObject add(String type, JsonObject o) {
        if (!o.has("_id")) o.addProperty("_id", newId());
        if (!o.has("localCreatedAt")) {
            long now = System.currentTimeMillis();
            o.addProperty("localCreatedAt", String.valueOf(now));
            o.addProperty("createdAt", Instant.ofEpochMilli(now).toString());
        }
        all(type).add(o);
        return o;
    }

    synchronized boolean remove(String type, Predicate<JsonObject> p) {
        return all(type).removeIf(p);
    }

    /** A Mongo-style 24-digit hex id, unique within this store. */
    synchronized String newId() {
        return String.format("6a%08x%014x", (int) (startedAt / 1000), sequence++);
    }

    String token() {
        byte[] b = new byte[20];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    String otp() {
        return String.format("%04d", random.nextInt(10000));
    }

    JsonObject user(String id) {
        return find("users", "_id", id);
    }

    synchronized JsonObject userByToken(String token) {
        if (token == null || token.isEmpty()) return null;
        String id = tokens.get(token);
        return id == null ? null : user(id);
    }
}
