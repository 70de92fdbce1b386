package app.arrays;

import kotlin.collections.ArraysKt;

/**
 * Array look-ups for Java callers, through Kotlin's array functions.
 */
public final class ArrayUtils {

    private ArrayUtils() {
    }

    /**
     * The first index of item (compared with equals), or -1.
     */
    public static <T> int indexOf(T[] array, T item) {
        return ArraysKt.indexOf(array, item);
    }

    /**
     * The element at index, or null when index is outside the array.
     */
    public static <T> T getOrNull(T[] array, int index) {
        return ArraysKt.getOrNull(array, index);
    }
}
