package json;

import java.util.LinkedHashMap;

/**
 * A JSON object as the parser builds it: a map from key to value (String, Number, Boolean,
 * null, JsonObject or JsonArray), in the order the keys were read.
 */
public class JsonObject extends LinkedHashMap {
}
