/*
 * Stateless static helpers: most forward straight to kotlin.collections, so their results and
 * exceptions are Kotlin's. sort, sizeOrDefault, refill, throwIndexOverflow and the mask-decoding
 * joinToString carry their own logic. Nothing is shared between calls.
 */
package app.arrays;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin's collection functions for the Java callers (they hand on to kotlin.collections), with
 * the few helpers that Kotlin has no public name for.
 */
public final class CollectionUtils {

    /**
     * Private so the class is never instantiated; every member is static.
     */
    private CollectionUtils() {
    }

    @SafeVarargs
    public static <T> ArrayList<T> arrayListOf(T... items) {
        return CollectionsKt.arrayListOf(items);
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        return CollectionsKt.listOf(items);
    }

    @SafeVarargs
    public static <T> List<T> asList(T... items) {
        return ArraysKt.asList(items);
    }

    public static <T> List<T> emptyList() {
        return CollectionsKt.emptyList();
    }

    public static <T> boolean addAll(Collection<? super T> target, Iterable<? extends T> items) {
        return CollectionsKt.addAll(target, items);
    }

    public static <T> boolean contains(Iterable<? extends T> items, T item) {
        return CollectionsKt.contains(items, item);
    }

    public static <T> int indexOf(Iterable<? extends T> items, T item) {
        return CollectionsKt.indexOf(items, item);
    }

    /**
     * Kotlin's first and last throw NoSuchElementException on an empty list rather than returning
     * null.
     */
    public static <T> T first(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    public static <T> T last(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    /**
     * Kotlin's take rejects a negative n with IllegalArgumentException, and an n past the end
     * returns every item.
     */
    public static <T> List<T> take(Iterable<? extends T> items, int n) {
        return CollectionsKt.take(items, n);
    }

    public static <T> List<T> toList(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    public static <T> List<T> toMutableList(Collection<? extends T> items) {
        return CollectionsKt.toMutableList(items);
    }

    public static <T> Set<T> toSet(Iterable<? extends T> items) {
        return CollectionsKt.toSet(items);
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    /**
     * The raw list is sorted in place by natural order, so its elements must be mutually
     * Comparable, otherwise Collections.sort throws ClassCastException.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void sort(List list) {
        java.util.Collections.sort(list);
    }

    /**
     * The size of a collection, else the default (a capacity hint).
     */
    public static int sizeOrDefault(Iterable<?> items, int defaultSize) {
        // Example: a three-element ArrayList gives 3 whatever the default, while a bare Iterable
        // with default 10 gives 10 without walking it.
        return items instanceof Collection ? ((Collection<?>) items).size() : defaultSize;
    }

    /**
     * Returns exactly what sizeOrDefault returns for the same arguments.
     */
    public static int sizedCopy(Iterable<?> items, int defaultSize) {
        return sizeOrDefault(items, defaultSize);
    }

    /**
     * Replaces the list's items with the given ones.
     */
    public static <T> void refill(List<T> list, Collection<? extends T> items) {
        // Clearing comes first, so a null items leaves the list empty, and passing the list itself
        // as items also leaves it empty.
        list.clear();
        if (items != null) {
            list.addAll(items);
        }
    }

    /**
     * Always throws, so callers never see a return from it.
     */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /**
     * joinToString with Kotlin's default-argument mask: bit 1 prefix, 2 postfix, 3 limit,
     * 4 truncated, 5 transform take their defaults when set.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
                                      int limit, CharSequence truncated, Function1 transform, int mask, Object marker) {
        // Each set bit replaces one argument with Kotlin's default: 1 separator, 2 prefix, 4
        // postfix, 8 limit, 16 truncated, 32 transform. Example: mask 9 with prefix "<" and
        // postfix ">" turns [a, b] into "<a, b>", with the separator ", " and no limit.
        if ((mask & 1) != 0) separator = ", ";
        if ((mask & 2) != 0) prefix = "";
        if ((mask & 4) != 0) postfix = "";
        if ((mask & 8) != 0) limit = -1;
        if ((mask & 16) != 0) truncated = "...";
        if ((mask & 32) != 0) transform = null;
        return CollectionsKt.joinToString(items, separator, prefix, postfix, limit, truncated, transform);
    }
}
