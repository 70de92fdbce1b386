package parser;

/**
 * Turns pushed message payloads into messages. The parser names the token of a payload; the
 * method marked {@code @Router(parser = token)} then takes (String token, payload).
 */
public interface UriParser {

    /**
     * The token of a payload, or null when it has none.
     */
    String onGetToken(Object parser);
}
