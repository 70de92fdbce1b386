/*
 * Null-tolerant helpers: a null hashes to 0, two nulls are equal, and null never equals a non-null
 * value.
 */
package util.text;

public abstract class ObjectUtils {
    public static int hashCodeOf(Object obj) {
        return obj != null ? obj.hashCode() : 0;
    }

    public static boolean equalsSafe(Object x, Object y) {
        return x == null ? y == null : x.equals(y);
    }
}
