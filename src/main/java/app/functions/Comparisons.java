package app.functions;

/**
 * Three-way comparison of primitive values: negative, zero or positive.
 */
public final class Comparisons {

    private Comparisons() {
    }

    public static int compare(int a, int b) {
        return Integer.compare(a, b);
    }

    public static int compare(long a, long b) {
        return Long.compare(a, b);
    }
}
