// Stand-in for the OA backend used by runs and tests: the in-memory tables, seeded from seed.json.
package oa.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.Reader;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Every table is a list of JSON records, newest first; callers lock on the store. */
final class Store {
    final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    final Map<String, Integer> sessions = new HashMap<>();   // token -> staff id
    final Map<String, String> smsCodes = new HashMap<>();    // phone -> code sent and not yet used
    final Map<String, String> smsSent = new HashMap<>();     // phone -> last code sent (test hook)
    final Map<String, String> phoneTokens = new HashMap<>(); // findPWD phoneToken -> phone
    final Map<Integer, byte[]> blobs = new HashMap<>();      // file id -> uploaded bytes

    Store(Reader seed) {
        JsonObject root = JsonParser.parseReader(seed).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : root.entrySet()) {
            if (e.getKey().startsWith("_")) continue;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement r : e.getValue().getAsJsonArray()) {
                JsonObject row = r.getAsJsonObject();
                // a month summary seeded as monthsAgo (0: this month) belongs to that month of the run
                if (row.has("monthsAgo")) row.addProperty("belongTime", YearMonth.now().minusMonths(row.remove("monthsAgo").getAsInt()).toString());
                rows.add(row);
            }
            tables.put(e.getKey(), rows);
        }
        for (JsonObject f : table("files")) {
            if (f.has("base64")) blobs.put(f.get("id").getAsInt(), Base64.getDecoder().decode(f.remove("base64").getAsString()));
        }
    }

    List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    JsonObject find(String table, String field, Object value) {
        if (value == null) return null;
        for (JsonObject r : table(table)) if (matches(r, field, String.valueOf(value))) return r;
        return null;
    }

    JsonObject insert(String table, JsonObject row) {
        if (!row.has("id") || row.get("id").isJsonNull()) {
            int max = 0;
            for (JsonObject r : table(table)) if (r.has("id")) max = Math.max(max, r.get("id").getAsInt());
            row.addProperty("id", max + 1);
        }
        table(table).add(0, row);
        return row;
    }

    boolean remove(String table, String field, Object value) {
        return table(table).removeIf(r -> matches(r, field, String.valueOf(value)));
    }

    /** The staff member a session token belongs to, or null. */
    JsonObject user(String token) {
        Integer id = token == null ? null : sessions.get(token);
        return id == null ? null : find("staff", "id", id);
    }

    String login(JsonObject staff) {
        sessions.values().removeIf(id -> id == staff.get("id").getAsInt()); // one session per account
        String token = java.util.UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, staff.get("id").getAsInt());
        return token;
    }

    /** A field equals the value (a date prefix "2024-06" matches "2024-06-05 ..."); arrays match by element. */
    static boolean matches(JsonObject row, String field, String value) {
        JsonElement v = row.get(field);
        if (v == null || v.isJsonNull() || value == null) return false;
        if (v.isJsonArray()) {
            for (JsonElement e : v.getAsJsonArray()) if (e.isJsonPrimitive() && e.getAsString().equals(value)) return true;
            return false;
        }
        if (!v.isJsonPrimitive()) return false;
        String s = v.getAsString();
        return s.equals(value) || (value.contains("-") && s.startsWith(value));
    }

    /** Fuzzy search: some text field of the record contains the word. */
    static boolean mentions(JsonObject row, String word) {
        for (Map.Entry<String, JsonElement> e : row.entrySet()) {
            JsonElement v = e.getValue();
            if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString() && v.getAsString().contains(word)) return true;
        }
        return false;
    }

    static String str(JsonObject o, String field) {
        JsonElement v = o == null ? null : o.get(field);
        return v == null || v.isJsonNull() || !v.isJsonPrimitive() ? null : v.getAsString();
    }

    /** What leaves the server: a copy without the password hash. */
    static JsonObject pub(JsonObject row) {
        JsonObject c = row.deepCopy();
        c.remove("password");
        return c;
    }

    static JsonArray pub(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject r : rows) a.add(pub(r));
        return a;
    }
}
