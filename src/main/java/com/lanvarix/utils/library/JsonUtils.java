package com.lanvarix.utils.library;

import org.json.JSONObject;

import java.util.Iterator;

/**
 * The first key of a JSON object, for responses keyed by a search word.
 */
public class JsonUtils {

    /**
     * The first key, or null for a null or empty object.
     */
    public static String firstKey(JSONObject object) {
        if (object == null) return null;
        Iterator<String> keys = object.keys();
        return keys.hasNext() ? keys.next() : null;
    }

    public static String getFirstKey(JSONObject object) {
        return firstKey(object);
    }

    public static String getKey(JSONObject object) {
        return firstKey(object);
    }
}
