/*
 * Immutable, serializable pair of two nullable values with value-based equality and hashing and a
 * "(first, second)" string form; component1 and component2 return the same fields as the getters.
 */
package util.lazy;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Pair2<A, B> implements Serializable {

    private final A first;
    private final B second;

    public Pair2(final A first, final B second) {
        this.first = first;
        this.second = second;
    }

    public final A getFirst() {
        return first;
    }

    public final B getSecond() {
        return second;
    }

    public final A component1() {
        return first;
    }

    public final B component2() {
        return second;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof Pair2)) return false;

        final Pair2<?, ?> pair = (Pair2<?, ?>) o;

        // Intrinsics.areEqual handles null, so two pairs whose first values are both null match on
        // that field.
        if (!Intrinsics.areEqual(first, pair.first)) return false;
        if (!Intrinsics.areEqual(second, pair.second)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Null counts as hash 0; for example, a null first and a second that hashes to 5 give
        // 31*0+5 = 5.
        int result = first == null ? 0 : first.hashCode();
        result = 31 * result + (second == null ? 0 : second.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // For example, a pair of "a" and 1 prints as (a, 1).
        return "(" + first + ", " + second + ')';
    }
}
