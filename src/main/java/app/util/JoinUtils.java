package app.util;

import java.util.function.Function;

public abstract class JoinUtils {
    /**
     * Joins the text that part gives for each item, separator between; a null list gives "".
     */
    public static <T> String join(Iterable<T> items, String separator, Function<T, String> part) {
        StringBuilder sb = new StringBuilder();
        if (items == null) return "";
        boolean first = true;
        for (T item : items) {
            if (!first) sb.append(separator);
            sb.append(part.apply(item));
            first = false;
        }
        return sb.toString();
    }
}
