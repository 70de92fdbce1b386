package util;

import org.json.JSONObject;

/**
 * Joins the arguments of a quill call into JavaScript source: strings are quoted, numbers and
 * booleans written as they are, null as null.
 */
public final class DimensionUtils {

    private DimensionUtils() {
    }

    public static String toJsArgs(Object... args) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < args.length; i++) {
            if (i > 0) {
                sb.append(',');
            }
            Object arg = args[i];
            if (arg == null) {
                sb.append("null");
            } else if (arg instanceof Number || arg instanceof Boolean) {
                sb.append(arg);
            } else {
                sb.append(JSONObject.quote(String.valueOf(arg)));
            }
        }
        return sb.toString();
    }
}
