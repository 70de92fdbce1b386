/*
 * Predicate for removeIf; returning true removes the tested item.
 */
package history;

public interface StackFilter {
    boolean test(Object item);
}
