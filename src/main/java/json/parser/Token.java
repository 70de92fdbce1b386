package json.parser;

/**
 * One token of JSON text. Types: -1 end, 0 value, 1 '{', 2 '}', 3 '[', 4 ']', 5 ',', 6 ':'.
 * Only a value token carries a value (String, Long, Double, Boolean or null).
 */
public class Token {
    public final int type;
    public final Object value;

    public Token(int type, Object value) {
        this.type = type;
        this.value = value;
    }

    @Override
    public String toString() {
        return type == 0 ? "VALUE(" + value + ")" : "TOKEN(" + type + ")";
    }
}
