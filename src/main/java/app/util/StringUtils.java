package app.util;

import java.util.List;
import java.util.Objects;

import app.convert.Converter;

public abstract class StringUtils {
    /**
     * A null list gives an empty string. The separator goes only between items: [1,2,3] with ","
     * gives "1,2,3". The converter must be non-null whenever the list has items.
     */
    public static String join(List list, String separator, Converter dataConverter) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < (list == null ? 0 : list.size()); i++) {
            sb.append(dataConverter.convert(list.get(i)));
            sb.append(i == list.size() - 1 ? "" : separator);
        }
        return sb.toString();
    }

    public static boolean equals(String s1, String s2) {
        return Objects.equals(s1, s2);
    }

    public static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }

    public static String defaultIfEmpty(String s, String defaultStr) {
        return isEmpty(s) ? defaultStr : s;
    }

    public static boolean isEmpty(String s) {
        // Whitespace-only text counts as empty, so defaultIfEmpty and anyEmpty treat "  " like
        // null.
        return s == null || s.trim().length() == 0;
    }

    public static boolean anyEmpty(String... strings) {
        for (String s : strings) {
            if (isEmpty(s)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isNull(String s) {
        return s == null;
    }

    public static boolean isNullString(String s) {
        // Matches the literal text NULL in any letter case, not a null reference.
        return "NULL".equalsIgnoreCase(s);
    }



}
