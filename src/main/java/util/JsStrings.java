package util;

import org.json.JSONObject;

/**
 * Builds JavaScript literals for the scripts the editor sends to its page.
 */
public final class JsStrings {

    private JsStrings() {
    }

    /**
     * The value as a double-quoted JavaScript string literal, with quotes, backslashes and line
     * breaks escaped; null gives the literal null.
     */
    public static String quote(String value) {
        if (value == null) {
            return "null";
        }
        return JSONObject.quote(value);
    }
}
