/*
 * Orders strings naturally, so runs of digits compare by numeric value ("a2" before "a10") and
 * letters compare case-insensitively. Case breaks ties only between strings that are equal apart
 * from case. Spaces and leading zeros are skipped, and compareStrings hands each aligned pair of
 * digit runs to compareRight.
 */
package util.text;

import java.util.Comparator;

public class NaturalOrderComparator implements Comparator {
    /**
     * Compares two digit runs from their starts: the longer run wins, and for equal lengths the
     * first differing digit decides. For "123" vs "99", bias becomes -1 at '1' < '9', but b runs
     * out of digits first, so the result is +1.
     */
    int compareRight(String a, String b) {
        int bias = 0;
        int ia = 0;
        int ib = 0;
        for (; true; ia++, ib++) {
            char ca = charAt(a, ia);
            char cb = charAt(b, ib);
            if (!Character.isDigit(ca)
                    && !Character.isDigit(cb)) {
                return bias;
            } else if (!Character.isDigit(ca)) {
                return -1;
            } else if (!Character.isDigit(cb)) {
                return +1;
            } else if (ca < cb) {
                if (bias == 0) {
                    bias = -1;
                }
            } else if (ca > cb) {
                if (bias == 0)
                    bias = +1;
            } else if (ca == 0 && cb == 0) {
                return bias;
            }
        }
    }

    /**
     * Both arguments must be non-null Strings, given the cast and the toLowerCase calls.
     */
    public int compare(Object a, Object b) {
        return compareStrings((String) a, (String) b);
    }

    public int compareStrings(String a, String b) {
        // Lowercases and retries when either string has uppercase letters and they differ beyond
        // case. Strings equal ignoring case fall through and compare raw, so "A" sorts before "a".
        if (!(a.toLowerCase().equals(a) && b.toLowerCase().equals(b))
                && !a.equalsIgnoreCase(b)) {
            return compareStrings(a.toLowerCase(), b.toLowerCase());
        } else {
            int ia = 0;
            int ib = 0;
            int nza = 0;
            int nzb = 0;
            while (true) {
                char ca = charAt(a, ia);
                char cb = charAt(b, ib);
                // skip spaces and leading zeros, counting the zeros
                while (Character.isSpaceChar(ca) || ca == '0') {
                    if (ca == '0') {
                        nza++;
                    } else {
                        // A space resets the count, so only zeros after the last skipped space are
                        // counted.
                        nza = 0;
                    }
                    ca = charAt(a, ++ia);
                }

                while (Character.isSpaceChar(cb) || cb == '0') {
                    if (cb == '0') {
                        nzb++;
                    } else {
                        nzb = 0;
                    }
                    cb = charAt(b, ++ib);
                }

                if (Character.isDigit(ca) && Character.isDigit(cb)) {
                    int bias = compareRight(a.substring(ia), b.substring(ib));
                    if (bias != 0) {
                        return bias;
                    }
                }

                // When both strings end, the one that skipped more zeros sorts later: "a01" comes
                // after "a1", since 1 - 0 is 1.
                if (ca == 0 && cb == 0) {
                    return nza - nzb;
                }

                if (ca < cb) {
                    return -1;
                } else if (ca > cb) {
                    return +1;
                }
                ++ia;
                ++ib;
            }
        }
    }

    /**
     * Returns char 0 past the end as a terminator; it is neither a digit nor a space, so the loops
     * above stop on it.
     */
    static char charAt(String s, int i) {
        if (i >= s.length()) {
            return 0;
        } else {
            return s.charAt(i);
        }
    }
}
