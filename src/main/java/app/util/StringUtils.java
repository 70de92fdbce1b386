package app.util;

import android.text.Spanned;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.convert.Converter;

public abstract class StringUtils {
    /**
     * A null list gives an empty string. The separator goes only between items: [1,2,3] with ","
     * gives "1,2,3". The converter must be non-null whenever the list has items.
     */
    public static <T> String join(List<T> list, String separator, Converter<? super T> dataConverter) {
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

    public static String join(List list, String separator) {
        return join(list, separator, item -> item);
    }

    /**
     * Whether any of strings is empty; see isEmpty.
     */
    public static boolean isAnyEmpty(String... strings) {
        return anyEmpty(strings);
    }

    public static boolean hasEmpty(String... strings) {
        return anyEmpty(strings);
    }

    public static boolean equals(String s1, String s2, boolean ignoreCase) {
        if (s1 == null || s2 == null) return s1 == s2;
        return ignoreCase ? s1.equalsIgnoreCase(s2) : s1.equals(s2);
    }

    //region Text search with optional arguments
    // The calls below pass their optional arguments with a mask: a set bit (2 for the first
    // optional argument, 4 for the second) means that argument is left at its default; the last
    // argument is unused.

    public static boolean contains(CharSequence s, CharSequence other, boolean ignoreCase) {
        return indexOf(s.toString(), other.toString(), 0, ignoreCase) >= 0;
    }

    /**
     * ignoreCase defaults to false.
     */
    public static boolean contains(CharSequence s, CharSequence other, boolean ignoreCase, int mask, Object unused) {
        return contains(s, other, (mask & 2) == 0 && ignoreCase);
    }

    public static boolean containsText(String s, String other) {
        return s != null && other != null && s.contains(other);
    }

    /**
     * ignoreCase defaults to false.
     */
    public static boolean startsWith(String s, String prefix, boolean ignoreCase, int mask, Object unused) {
        boolean ic = (mask & 2) == 0 && ignoreCase;
        return s.regionMatches(ic, 0, prefix, 0, prefix.length());
    }

    /**
     * ignoreCase defaults to false.
     */
    public static boolean endsWith(String s, String suffix, boolean ignoreCase, int mask, Object unused) {
        boolean ic = (mask & 2) == 0 && ignoreCase;
        return s.regionMatches(ic, s.length() - suffix.length(), suffix, 0, suffix.length());
    }

    public static boolean endsWithText(String s, String suffix) {
        return s != null && suffix != null && s.endsWith(suffix);
    }

    /**
     * startIndex defaults to 0 and ignoreCase to false. -1 when str is not found.
     */
    public static int indexOf(CharSequence s, String str, int startIndex, boolean ignoreCase, int mask, Object unused) {
        return indexOf(s.toString(), str, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    private static int indexOf(String s, String str, int startIndex, boolean ignoreCase) {
        if (!ignoreCase) return s.indexOf(str, Math.max(startIndex, 0));
        for (int i = Math.max(startIndex, 0); i <= s.length() - str.length(); i++) {
            if (s.regionMatches(true, i, str, 0, str.length())) return i;
        }
        return -1;
    }

    /**
     * Every occurrence of oldValue; ignoreCase defaults to false.
     */
    public static String replace(String s, String oldValue, String newValue, boolean ignoreCase, int mask, Object unused) {
        boolean ic = (mask & 4) == 0 && ignoreCase;
        if (!ic) return s.replace(oldValue, newValue);
        StringBuilder result = new StringBuilder();
        int from = 0;
        int at;
        while ((at = indexOf(s, oldValue, from, true)) >= 0 && oldValue.length() > 0) {
            result.append(s, from, at).append(newValue);
            from = at + oldValue.length();
        }
        return result.append(s.substring(from)).toString();
    }

    public static String replaceText(String s, String oldValue, String newValue) {
        return s == null ? null : s.replace(oldValue, newValue);
    }

    /**
     * The parts of s between the delimiters, taken literally; ignoreCase defaults to false and
     * limit (the most parts, 0 for no limit) to 0.
     */
    public static List<String> split(CharSequence s, String[] delimiters, boolean ignoreCase, int limit, int mask, Object unused) {
        boolean ic = (mask & 2) == 0 && ignoreCase;
        int max = (mask & 4) != 0 ? 0 : limit;
        String text = s.toString();
        List<String> parts = new ArrayList<>();
        int from = 0;
        while (max == 0 || parts.size() < max - 1) {
            int best = -1;
            String found = null;
            for (String delimiter : delimiters) {
                if (delimiter.isEmpty()) continue;
                int at = indexOf(text, delimiter, from, ic);
                if (at >= 0 && (best < 0 || at < best)) {
                    best = at;
                    found = delimiter;
                }
            }
            if (best < 0) break;
            parts.add(text.substring(from, best));
            from = best + found.length();
        }
        parts.add(text.substring(from));
        return parts;
    }

    /**
     * The text after the first delimiter; when there is none, missingDelimiterValue, which
     * defaults to s.
     */
    public static String substringAfter(String s, String delimiter, String missingDelimiterValue, int mask, Object unused) {
        int at = s.indexOf(delimiter);
        if (at < 0) return (mask & 2) != 0 ? s : missingDelimiterValue;
        return s.substring(at + delimiter.length());
    }
    //endregion

    public static String trim(String s) {
        return s == null ? null : s.trim();
    }

    public static CharSequence trim(CharSequence s) {
        int start = 0;
        int end = s.length();
        while (start < end && Character.isWhitespace(s.charAt(start))) start++;
        while (end > start && Character.isWhitespace(s.charAt(end - 1))) end--;
        return s.subSequence(start, end);
    }

    /**
     * The text without leading and trailing whitespace, its styles kept.
     */
    public static CharSequence trimSpanned(Spanned s) {
        return trim((CharSequence) s);
    }

    public static String toPlainText(Spanned s) {
        return s == null ? "" : s.toString();
    }

    /**
     * s without the given characters at its end, such as trailing zeros and a trailing point.
     */
    public static String trimTrailing(String s, char... chars) {
        int end = s.length();
        outer:
        while (end > 0) {
            char c = s.charAt(end - 1);
            for (char t : chars) {
                if (c == t) {
                    end--;
                    continue outer;
                }
            }
            break;
        }
        return s.substring(0, end);
    }

    /**
     * Empties builder and returns it.
     */
    public static StringBuilder clear(StringBuilder builder) {
        builder.setLength(0);
        return builder;
    }
}
