/*
 * Collects JSON body fields in one static map shared by every caller. init starts or extends the
 * map, and put and the field overloads add entries to it. body() and map() hand the map over and
 * clear both statics, so the next init starts fresh. Example: init("a", 1).put("b", 2).body()
 * sends a JSON object with keys a and b as application/json.
 */
package com.tordavo.dhome.oa.api;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BodyBuilder {
    public static RequestBody body(String json) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }

    private static BodyBuilder builder;
    private static Map<String, Object> map;

    /**
     * A repeated key overwrites the earlier value, and a second init before body() adds to the
     * same pending map.
     */
    public static BodyBuilder init(String field, Object value) {
        if (map==null){
            map = new HashMap<>();
        }
        map.put(field, value);
        if (builder == null) {
            builder = new BodyBuilder();
        }
        return builder;
    }

    public Map<String, Object> map(String field, Object value) {
        map.put(field, value);
        return map();
    }

    public BodyBuilder put(String field, Object value) {
        map.put(field, value);
        return builder;
    }

    public RequestBody body() {

        Map<String, Object> map = BodyBuilder.map;
        BodyBuilder.map = null;
        builder = null;
        Gson gson = new Gson();
        return body(gson.toJson(map));
    }

    public Map<String, Object> map() {
        Map<String, Object> map = BodyBuilder.map;
        BodyBuilder.map = null;
        builder = null;
        return map;
    }

    public RequestBody body(String field, Object value) {
        map.put(field, value);
        return body();
    }

    /**
     * Serializes any object directly with Gson, without touching the shared map.
     */
    public static RequestBody body(Object data) {
        Gson gson = new Gson();
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(data));
    }
}
