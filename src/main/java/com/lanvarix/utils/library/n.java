package com.lanvarix.utils.library;

import org.json.JSONObject;

/**
 * The first key of a JSON object; see JsonUtils.
 */
public final class n {

    private n() {
    }

    public static String a(JSONObject object) {
        return JsonUtils.firstKey(object);
    }
}
