/*
 * Single shared instance; the private constructor allows no others.
 */
package util.lazy;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }

    public String toString() {
        return "kotlin.Unit";
    }
}
