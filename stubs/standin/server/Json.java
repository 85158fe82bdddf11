// Stand-in servers: small Gson helpers shared by the stand-in REST and chat servers.
package standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

final class Json {
    static final Gson GSON = new Gson();

    private Json() {
    }

    /** The value as a string, or null when absent or JSON null. */
    static String str(JsonObject o, String key) {
        if (o == null) return null;
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** The value as a string, or "" when absent. */
    static String s(JsonObject o, String key) {
        String v = str(o, key);
        return v == null ? "" : v;
    }

    static long num(JsonObject o, String key, long def) {
        String v = str(o, key);
        if (v == null || v.trim().isEmpty()) return def;
        try {
            return (long) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static boolean yes(JsonObject o, String key) {
        String v = s(o, key).trim();
        return v.equalsIgnoreCase("YES") || v.equals("1") || v.equalsIgnoreCase("true");
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) put(o, (String) kv[i], kv[i + 1]);
        return o;
    }

    static void put(JsonObject o, String key, Object v) {
        o.add(key, el(v));
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) a.add(el(x));
            return a;
        }
        return GSON.toJsonTree(v);
    }

    static JsonObject copy(JsonObject o) {
        return o == null ? null : o.deepCopy();
    }

    static JsonArray arr(Collection<?> items) {
        return (JsonArray) el(items);
    }

    static List<String> strings(JsonObject o, String key) {
        List<String> out = new ArrayList<>();
        if (o == null) return out;
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) return out;
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) if (x.isJsonPrimitive()) out.add(x.getAsString());
        } else if (e.isJsonPrimitive() && e.getAsString().trim().startsWith("[")) {
            // a JSON array sent as text (the app posts intrests as JSONArray.toString())
            JsonObject wrapped = new JsonObject();
            wrapped.add(key, com.google.gson.JsonParser.parseString(e.getAsString()));
            return strings(wrapped, key);
        } else if (e.isJsonPrimitive()) {
            for (String p : e.getAsString().split(",")) if (!p.trim().isEmpty()) out.add(p.trim());
        }
        return out;
    }
}
