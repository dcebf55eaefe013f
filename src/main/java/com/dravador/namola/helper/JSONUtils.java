package com.dravador.namola.helper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

public class JSONUtils {

    /**
     * Like JSONObject.optString, but a missing key or a JSON null gives the fallback rather than
     * the text "null".
     */
    public static String optString(JSONObject json, String key, String fallback) {
        if (json == null || !json.has(key) || json.isNull(key)) return fallback;
        return json.optString(key, fallback);
    }

    /**
     * A new object with every key of first, then every key of second; second wins on a clash.
     * Neither argument is changed.
     */
    public static JSONObject merge(JSONObject first, JSONObject second) throws JSONException {
        JSONObject merged = new JSONObject();
        for (JSONObject source : new JSONObject[]{first, second}) {
            if (source == null) continue;
            Iterator<String> keys = source.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                merged.put(key, source.get(key));
            }
        }
        return merged;
    }

    /**
     * Deep equality: the same keys with equal values, arrays equal item by item, numbers equal by
     * value (1 equals 1.0).
     */
    public static boolean areEqual(Object first, Object second) throws JSONException {
        if (first == null || first == JSONObject.NULL) {
            return second == null || second == JSONObject.NULL;
        }
        if (second == null || second == JSONObject.NULL) return false;

        if (first instanceof JSONObject && second instanceof JSONObject) {
            JSONObject a = (JSONObject) first;
            JSONObject b = (JSONObject) second;
            if (a.length() != b.length()) return false;
            Iterator<String> keys = a.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                if (!b.has(key) || !areEqual(a.get(key), b.get(key))) return false;
            }
            return true;
        }
        if (first instanceof JSONArray && second instanceof JSONArray) {
            JSONArray a = (JSONArray) first;
            JSONArray b = (JSONArray) second;
            if (a.length() != b.length()) return false;
            for (int i = 0; i < a.length(); i++) {
                if (!areEqual(a.get(i), b.get(i))) return false;
            }
            return true;
        }
        if (first instanceof Number && second instanceof Number) {
            return ((Number) first).doubleValue() == ((Number) second).doubleValue();
        }
        return first.equals(second);
    }
}
