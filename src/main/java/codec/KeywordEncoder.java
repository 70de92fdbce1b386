package codec;

/**
 * Turns a scholar name into the where clause of a CustomizeSearch over the scholar database, in
 * the clause form that the custom search writes (column%='value'): 学者%='name'. Single quotes in
 * the name are doubled so the name cannot close the literal early.
 */
public final class KeywordEncoder {

    private KeywordEncoder() {
    }

    public static String encode(String keyword) {
        String value = keyword == null ? "" : keyword.replace("'", "''");
        return String.format("学者%%='%s'", value);
    }
}
