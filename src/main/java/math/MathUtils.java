/*
 * Static numeric helpers; the private constructor stops instances.
 */
package math;

/**
 * Small numeric helpers.
 */
public final class MathUtils {

    private MathUtils() {
    }

    public static int max(int a, int b) {
        return Math.max(a, b);
    }
}
