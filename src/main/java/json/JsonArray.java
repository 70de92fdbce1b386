package json;

import java.util.ArrayList;

/**
 * A JSON array as the parser builds it: its values in order.
 */
public class JsonArray extends ArrayList {
}
