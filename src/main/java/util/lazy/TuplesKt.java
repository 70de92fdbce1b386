/*
 * Builds a Pair2 from its two arguments, in order.
 */
package util.lazy;

public abstract class TuplesKt {

    public static final Pair2 to(final Object that, final Object that2) {
        return new Pair2(that, that2);
    }

}
