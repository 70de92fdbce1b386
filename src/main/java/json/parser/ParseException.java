package json.parser;

/**
 * JSON text that does not parse: where (the character position), why (1 an unexpected token,
 * 2 an unexpected character) and what was found.
 */
public class ParseException extends Exception {
    public static final int ERROR_UNEXPECTED_TOKEN = 1;
    public static final int ERROR_UNEXPECTED_CHAR = 2;

    private final int position;
    private final int errorType;
    private final Object unexpected;

    public ParseException(int position, int errorType, Object unexpected) {
        super("Unexpected " + (errorType == ERROR_UNEXPECTED_CHAR ? "character " : "token ")
                + unexpected + " at position " + position);
        this.position = position;
        this.errorType = errorType;
        this.unexpected = unexpected;
    }

    public int getPosition() {
        return position;
    }

    public int getErrorType() {
        return errorType;
    }

    public Object getUnexpected() {
        return unexpected;
    }
}
