package com.dravador.namola.helper;

import org.json.JSONObject;

import java.util.Comparator;

/**
 * Orders JSON objects by the whole number under one key, smallest first; a missing key counts as 0.
 */
public class JSONComparator implements Comparator<JSONObject> {
    private final String key;

    public JSONComparator(String key) {
        this.key = key;
    }

    @Override
    public int compare(JSONObject first, JSONObject second) {
        return Long.compare(first.optLong(key), second.optLong(key));
    }
}
