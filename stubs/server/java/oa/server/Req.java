// Stand-in for the OA backend used by runs and tests: one request as the route actions see it.
package oa.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Req {
    final String method, path, origin, orgId, token; // origin: "https://files.example"
    final Map<String, String> vars = new HashMap<>();
    final Map<String, String> query;
    final JsonElement body;
    final List<Part> parts;
    JsonObject user; // the staff member of the token, set for routes behind the token check

    Req(String method, String path, String origin, String orgId, String token, Map<String, String> query, JsonElement body, List<Part> parts) {
        this.method = method;
        this.path = path;
        this.origin = origin;
        this.orgId = orgId == null || orgId.isEmpty() || orgId.equals("null") ? null : orgId;
        this.token = token;
        this.query = query;
        this.body = body == null ? JsonNull.INSTANCE : body;
        this.parts = parts == null ? new ArrayList<>() : parts;
    }

    /** A parameter from the path, else the query, else the JSON body; null when absent. */
    String p(String name) {
        if (vars.containsKey(name)) return vars.get(name);
        if (query.containsKey(name)) return query.get(name);
        return Store.str(obj(), name);
    }

    String need(String name, String message) {
        String v = p(name);
        if (v == null || v.trim().isEmpty()) throw new Fail(400, message);
        return v.trim();
    }

    int num(String name, int def) {
        try {
            String v = p(name);
            return v == null ? def : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    JsonObject obj() {
        return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
    }

    int uid() {
        return user.get("id").getAsInt();
    }

    /** A refusal: the app shows msg; code 11000 sends it back to login. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static Fail fail(String msg) {
        return new Fail(500, msg);
    }

    /** One part of a multipart body. */
    static final class Part {
        String name, fileName, type;
        byte[] data;
    }

    /** A reply that is raw bytes (an uploaded file), not the JSON envelope. */
    static final class Raw {
        final String type;
        final byte[] data;

        Raw(String type, byte[] data) {
            this.type = type;
            this.data = data;
        }
    }
}
